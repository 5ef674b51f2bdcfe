/*
 * Declares the data-binding base for the local_tag layout: eleven view fields fixed at
 * construction and a bindable LocalTagBean that a concrete subclass sets through setTagBean. The
 * static inflate and bind overloads all delegate to ViewDataBinding, passing either
 * DataBindingUtil's default component or one given by the caller. Each returns the binding created
 * for R.layout.local_tag.
 */
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.quametec.ptym.R;
import com.quametec.ptym.bean.LocalTagBean;
import com.quametec.ptym.control.ExpandableTextView;

public abstract class LocalTagBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView tvDescription;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView swipeAction;

  @NonNull
  public final ImageView cityAdd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final LinearLayout rightMenu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final EasySwipeMenuLayout swipeMenu;

  /**
   * The current bean, changed only through setTagBean and read when bindings execute.
   */
  @Bindable
  protected LocalTagBean mTag;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the subclass will register.
   * The view arguments arrive in a different order from the field declarations and are matched by
   * name, so a subclass must pass them in this parameter order.
   */
  protected LocalTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ImageView cityAdd, TextView swipeAction,
      ExpandableTextView tvDescription, ImageButton moreButton, TextView tvTime,
      EasySwipeMenuLayout swipeMenu, LinearLayout rightMenu, LinearLayout itemLayout,
      ImageView icon, ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.icon = icon;
    this.swipeAction = swipeAction;
    this.cityAdd = cityAdd;
    this.tvTitle = tvTitle;
    this.moreButton = moreButton;
    this.rightMenu = rightMenu;
    this.tvTime = tvTime;
    this.itemLayout = itemLayout;
    this.avatar = avatar;
    this.swipeMenu = swipeMenu;
  }

  public abstract void setTagBean(@Nullable LocalTagBean tag);

  @Nullable
  public LocalTagBean getTag() {
    return mTag;
  }

  @NonNull
  public static LocalTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.local_tag and creates its binding; the view is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.local_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LocalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unparented and unattached, with the caller's component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.local_tag, null, false, component);
  }

  public static LocalTagBinding bind(@NonNull View view) {
    // For a view already inflated from local_tag, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for
    // R.layout.local_tag.
    return (LocalTagBinding)ViewDataBinding.bind(component, view, R.layout.local_tag);
  }
}
