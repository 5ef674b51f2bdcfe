/*
 * Gives typed access to the filter_list layout: a RelativeLayout, a Filter widget, a RecyclerView
 * and a PageRefreshLayout under a ConstraintLayout root. Inflation goes through bind, which
 * requires all four children and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.quametec.ptym.R;
import com.yalantis.filter.widget.Filter;

public final class FilterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final Filter filter;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  private FilterListBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout layout,
      @NonNull Filter filter, @NonNull RecyclerView list,
      @NonNull PageRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layout = layout;
    this.filter = filter;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent can still supply layout params. When attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each step assigns id before its lookup, so a break leaves id set to the missing view. For
    // example, if layout and filter are found but list is not, the error names R.id.list.
    missingId: {
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.filter;
      Filter filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView is cast, not searched for; if it is not a ConstraintLayout a ClassCastException
      // is thrown here.
      return new FilterListBinding((ConstraintLayout) rootView, layout, filter, list, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
