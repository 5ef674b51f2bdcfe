/*
 * Maps layout resource ids to generated data-binding classes for six list and tag layouts.
 * LAYOUT_ID_LOOKUP turns an R.layout id into a small local constant, and getDataBinder switches on
 * it. Before building a binding, getDataBinder checks that the view's tag has the form
 * "layout/<name>_0". getLayoutId runs the other way, from tag to layout id, and
 * convertBrIdToString names binding variable ids. collectDependencies chains two further mappers,
 * the base-adapters one and com.drake.brv's.
 */
package com.quametec.ptym;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quametec.ptym.databinding.SwipeItemBindingImpl;
import com.quametec.ptym.databinding.CardItemBindingImpl;
import com.quametec.ptym.databinding.ListItemBindingImpl;
import com.quametec.ptym.databinding.DetailItemBindingImpl;
import com.quametec.ptym.databinding.LocalTagItemBindingImpl;
import com.quametec.ptym.databinding.TagItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_GUAHISTORY_ITEM = 1;
  private static final int LAYOUT_KNOWLEDGE_ITEM_LIST_ONEIMG = 2;
  private static final int LAYOUT_KNOWLEDGE_ITEM_LIST_ONLYTEXT = 3;
  private static final int LAYOUT_KNOWLEDGE_ITEM_LIST_THREEIMG = 4;
  private static final int LAYOUT_TAG_LOCAL_ITEM = 5;
  private static final int LAYOUT_TAG_SERVER_ITEM = 6;
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    LAYOUT_ID_LOOKUP.put(R.layout.swipe_item, LAYOUT_GUAHISTORY_ITEM);
    LAYOUT_ID_LOOKUP.put(R.layout.card_item, LAYOUT_KNOWLEDGE_ITEM_LIST_ONEIMG);
    LAYOUT_ID_LOOKUP.put(R.layout.list_item, LAYOUT_KNOWLEDGE_ITEM_LIST_ONLYTEXT);
    LAYOUT_ID_LOOKUP.put(R.layout.detail_item, LAYOUT_KNOWLEDGE_ITEM_LIST_THREEIMG);
    LAYOUT_ID_LOOKUP.put(R.layout.local_tag_item, LAYOUT_TAG_LOCAL_ITEM);
    LAYOUT_ID_LOOKUP.put(R.layout.local_tag, LAYOUT_TAG_SERVER_ITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the mappers whose layouts and variables this one depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id not listed in BrIdLookup.
    return BrIdLookup.keys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped layout id gives 0, which skips the switch and returns null. For example,
    // R.layout.card_item gives 2 and builds a CardItemBindingImpl.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root view has no tag is rejected here, before any tag comparison.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_GUAHISTORY_ITEM:
          // The tag must match exactly, including the "_0" suffix. Any other value for a known
          // layout throws instead of returning null.
          if (!"layout/swipe_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for swipe_item is invalid. Received: " + tag);
          }
          return new SwipeItemBindingImpl(component, view);
        case LAYOUT_KNOWLEDGE_ITEM_LIST_ONEIMG:
          if (!"layout/card_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for card_item is invalid. Received: " + tag);
          }
          return new CardItemBindingImpl(component, view);
        case LAYOUT_KNOWLEDGE_ITEM_LIST_ONLYTEXT:
          if (!"layout/list_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
          }
          return new ListItemBindingImpl(component, view);
        case LAYOUT_KNOWLEDGE_ITEM_LIST_THREEIMG:
          if (!"layout/detail_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for detail_item is invalid. Received: " + tag);
          }
          return new DetailItemBindingImpl(component, view);
        case LAYOUT_TAG_LOCAL_ITEM:
          if (!"layout/local_tag_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for local_tag_item is invalid. Received: " + tag);
          }
          return new LocalTagItemBindingImpl(component, view);
        case LAYOUT_TAG_SERVER_ITEM:
          if (!"layout/local_tag_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for local_tag is invalid. Received: " + tag);
          }
          return new TagItemBinding(component, view);
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the mapped layouts binds from a view array. This variant only checks that the first
    // view carries a tag when the layout is known, and otherwise always returns null.
    if (views != null && views.length != 0 && LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "no layout" value that LAYOUT_ID_LOOKUP
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdLookup.keys.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  private static class LayoutIdLookup {
    /**
     * The tag strings here must match the ones getDataBinder checks, so a layout added in one
     * place must be added in all three.
     */
    static final HashMap<String, Integer> keys = new HashMap<>(6);

    static {
      keys.put("layout/swipe_item_0", R.layout.swipe_item);
      keys.put("layout/card_item_0", R.layout.card_item);
      keys.put("layout/list_item_0", R.layout.list_item);
      keys.put("layout/detail_item_0", R.layout.detail_item);
      keys.put("layout/local_tag_item_0", R.layout.local_tag_item);
      keys.put("layout/local_tag_0", R.layout.local_tag);
    }
  }

  private static class BrIdLookup {
    static final SparseArray<String> keys = new SparseArray<>(5);

    static {
      // Id 0, "_all", is the entry reserved for all variables; ids 1 to 4 name the bindable
      // variables.
      keys.put(0, "_all");
      keys.put(1, "canSwipMenu");
      keys.put(2, "checked");
      keys.put(3, "m");
      keys.put(4, "visibility");
    }
  }
}
