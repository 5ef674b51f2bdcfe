package com.quametec.ptym;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quametec.ptym.databinding.GuahistoryItemBindingImpl;
import com.quametec.ptym.databinding.KnowledgeItemListOneimgBindingImpl;
import com.quametec.ptym.databinding.KnowledgeItemListOnlytextBindingImpl;
import com.quametec.ptym.databinding.KnowledgeItemListThreeimgBindingImpl;
import com.quametec.ptym.databinding.TagLocalItemBindingImpl;
import com.quametec.ptym.databinding.TagServerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GUAHISTORY_ITEM = 1;
  private static final int LAYOUT_KNOWLEDGE_ITEM_LIST_ONEIMG = 2;
  private static final int LAYOUT_KNOWLEDGE_ITEM_LIST_ONLYTEXT = 3;
  private static final int LAYOUT_KNOWLEDGE_ITEM_LIST_THREEIMG = 4;
  private static final int LAYOUT_TAG_LOCAL_ITEM = 5;
  private static final int LAYOUT_TAG_SERVER_ITEM = 6;
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    LAYOUT_ID_LOOKUP.put(R.layout.guahistory_item, LAYOUT_GUAHISTORY_ITEM);
    LAYOUT_ID_LOOKUP.put(R.layout.knowledge_item_list_oneimg, LAYOUT_KNOWLEDGE_ITEM_LIST_ONEIMG);
    LAYOUT_ID_LOOKUP.put(R.layout.knowledge_item_list_onlytext, LAYOUT_KNOWLEDGE_ITEM_LIST_ONLYTEXT);
    LAYOUT_ID_LOOKUP.put(R.layout.knowledge_item_list_threeimg, LAYOUT_KNOWLEDGE_ITEM_LIST_THREEIMG);
    LAYOUT_ID_LOOKUP.put(R.layout.tag_local_item, LAYOUT_TAG_LOCAL_ITEM);
    LAYOUT_ID_LOOKUP.put(R.layout.tag_server_item, LAYOUT_TAG_SERVER_ITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrIdLookup.keys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_GUAHISTORY_ITEM:
          if (!"layout/guahistory_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for guahistory_item is invalid. Received: " + tag);
          }
          return new GuahistoryItemBindingImpl(component, view);
        case LAYOUT_KNOWLEDGE_ITEM_LIST_ONEIMG:
          if (!"layout/knowledge_item_list_oneimg_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for knowledge_item_list_oneimg is invalid. Received: " + tag);
          }
          return new KnowledgeItemListOneimgBindingImpl(component, view);
        case LAYOUT_KNOWLEDGE_ITEM_LIST_ONLYTEXT:
          if (!"layout/knowledge_item_list_onlytext_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for knowledge_item_list_onlytext is invalid. Received: " + tag);
          }
          return new KnowledgeItemListOnlytextBindingImpl(component, view);
        case LAYOUT_KNOWLEDGE_ITEM_LIST_THREEIMG:
          if (!"layout/knowledge_item_list_threeimg_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for knowledge_item_list_threeimg is invalid. Received: " + tag);
          }
          return new KnowledgeItemListThreeimgBindingImpl(component, view);
        case LAYOUT_TAG_LOCAL_ITEM:
          if (!"layout/tag_local_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for tag_local_item is invalid. Received: " + tag);
          }
          return new TagLocalItemBindingImpl(component, view);
        case LAYOUT_TAG_SERVER_ITEM:
          if (!"layout/tag_server_item_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for tag_server_item is invalid. Received: " + tag);
          }
          return new TagServerItemBindingImpl(component, view);
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views != null && views.length != 0 && LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdLookup.keys.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  private static class LayoutIdLookup {
    static final HashMap<String, Integer> keys = new HashMap<>(6);

    static {
      keys.put("layout/guahistory_item_0", R.layout.guahistory_item);
      keys.put("layout/knowledge_item_list_oneimg_0", R.layout.knowledge_item_list_oneimg);
      keys.put("layout/knowledge_item_list_onlytext_0", R.layout.knowledge_item_list_onlytext);
      keys.put("layout/knowledge_item_list_threeimg_0", R.layout.knowledge_item_list_threeimg);
      keys.put("layout/tag_local_item_0", R.layout.tag_local_item);
      keys.put("layout/tag_server_item_0", R.layout.tag_server_item);
    }
  }

  private static class BrIdLookup {
    static final SparseArray<String> keys = new SparseArray<>(5);

    static {
      keys.put(0, "_all");
      keys.put(1, "canSwipMenu");
      keys.put(2, "checked");
      keys.put(3, "m");
      keys.put(4, "visibility");
    }
  }
}
