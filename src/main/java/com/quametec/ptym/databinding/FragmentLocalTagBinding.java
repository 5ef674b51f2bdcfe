/*
 * Binds a PageRefreshLayout root and its RecyclerView. inflate creates the tree under an optional
 * parent and hands it to bind, which resolves recycler_view and returns a binding with the root
 * stored twice, or throws naming recycler_view when it is absent.
 */
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drake.brv.PageRefreshLayout;
import com.quametec.ptym.R;

/**
 * Holds the views of R.layout.fragment_local_tag, the list of local tags.
 */
public final class FragmentLocalTagBinding implements ViewBinding {
  @NonNull
  private final PageRefreshLayout rootView;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLocalTagBinding(@NonNull PageRefreshLayout rootView, @NonNull PageRefreshLayout pageRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pageRefreshLayout = pageRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * The parent supplies layout params, but the view is added to it only when attachToParent is
   * true; a true flag with a null parent throws at addView.
   */
  @NonNull
  public static FragmentLocalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_local_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalTagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout cannot come from findChildViewById, which searches only children, so
      // rootView is cast for both fields; a root of another class throws ClassCastException.
      return new FragmentLocalTagBinding((PageRefreshLayout) rootView, (PageRefreshLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
