/*
 * Exposes the views of one swipe-menu history row, plus the record it shows, to the data-binding
 * framework. The subclass builds the instance and passes each already-found view to the
 * constructor; the views are then read through the final fields. setItem is the way a record
 * enters the row, and the bound item drives what the row's views show.
 */
package com.quametec.ptym.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.quametec.ptym.bean.Liuyaobean;

/**
 * Data-binding base for R.layout.swipe_item, one history record row. SwipeItemBindingImpl
 * supplies setItem and the binding logic.
 */
public abstract class SwipeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView guaNameText;

  @NonNull
  public final EasySwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatImageView guaIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView showIcon;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView editIcon;

  /**
   * Bindable, so a change to it can be signalled to the binding framework; it is null until
   * setItem is called, and setItem accepts null.
   */
  @Bindable
  protected Liuyaobean item;

  /**
   * The object, root view and local field count go straight to ViewDataBinding, which uses them to
   * track observed fields; the views that follow are stored as they are and never looked up again
   * here.
   */
  protected SwipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guaNameText, EasySwipeMenuLayout swipeMenuLayout, LinearLayout menuLayout,
      LinearLayout itemLayout, AppCompatImageView guaIcon, ImageView deleteIcon,
      TextView titleText, TextView timeText, ImageView showIcon, AppCompatCheckBox checkBox,
      ImageView editIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guaNameText = guaNameText;
    this.swipeMenuLayout = swipeMenuLayout;
    this.menuLayout = menuLayout;
    this.itemLayout = itemLayout;
    this.guaIcon = guaIcon;
    this.deleteIcon = deleteIcon;
    this.titleText = titleText;
    this.timeText = timeText;
    this.showIcon = showIcon;
    this.checkBox = checkBox;
    this.editIcon = editIcon;
  }

  public abstract void setItem(@Nullable Liuyaobean item);
}
