// View binding of layout/activity_qg_zhiding.xml, written by hand in the generated pattern (no binding compiler runs in this build).
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quametec.ptym.R;

/**
 * bind fills all seventeen public fields or throws, so an instance never holds a null view;
 * rootView and rootLayout refer to one and the same RelativeLayout.
 */
public final class ActivityQgZhidingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public alias of the root, set from the same cast as rootView rather than from a lookup, so
   * code can reach the root without calling getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView askTypeView;

  @NonNull
  public final TextView yao1View;

  @NonNull
  public final TextView yao2View;

  @NonNull
  public final TextView yao3View;

  @NonNull
  public final TextView yao4View;

  @NonNull
  public final TextView yao5View;

  @NonNull
  public final TextView yao6View;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as plain View, so any widget class under calendar_button is accepted; only its presence
   * is checked.
   */
  @NonNull
  public final View calendarButton;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityQgZhidingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull TextView titleView, @NonNull ImageView iconView,
      @NonNull ImageView bottomIcon, @NonNull TextView dateView, @NonNull TextView timeView,
      @NonNull TextView askTypeView, @NonNull TextView yao1View, @NonNull TextView yao2View,
      @NonNull TextView yao3View, @NonNull TextView yao4View, @NonNull TextView yao5View,
      @NonNull TextView yao6View, @NonNull LinearLayout contentLayout, @NonNull Button submitButton,
      @NonNull ScrollView scrollView, @NonNull View calendarButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.iconView = iconView;
    this.bottomIcon = bottomIcon;
    this.dateView = dateView;
    this.timeView = timeView;
    this.askTypeView = askTypeView;
    this.yao1View = yao1View;
    this.yao2View = yao2View;
    this.yao3View = yao3View;
    this.yao4View = yao4View;
    this.yao5View = yao5View;
    this.yao6View = yao6View;
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.calendarButton = calendarButton;
  }

  /**
   * Always the same RelativeLayout, also reachable as rootLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach: the returned root is detached and its own layout_ attributes are
   * dropped, so the caller must add it to a parent.
   */
  @NonNull
  public static ActivityQgZhidingBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_qg_zhiding, null, false));
  }

  /**
   * Finds sixteen children of rootView by id in declaration order and throws for the first absent
   * one; the root itself is cast at the end rather than searched.
   */
  @NonNull
  public static ActivityQgZhidingBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Must be an ImageView; the generic result of findChildViewById is cast on assignment, so
      // another view class throws ClassCastException here.
      id = R.id.bottomIcon;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.askTypeView;
      TextView askTypeView = ViewBindings.findChildViewById(rootView, id);
      if (askTypeView == null) {
        break missingId;
      }

      // The six yao views are TextViews found one after another; a layout missing only yao3View is
      // reported after eight successful lookups.
      id = R.id.yao1View;
      TextView yao1View = ViewBindings.findChildViewById(rootView, id);
      if (yao1View == null) {
        break missingId;
      }

      id = R.id.yao2View;
      TextView yao2View = ViewBindings.findChildViewById(rootView, id);
      if (yao2View == null) {
        break missingId;
      }

      id = R.id.yao3View;
      TextView yao3View = ViewBindings.findChildViewById(rootView, id);
      if (yao3View == null) {
        break missingId;
      }

      id = R.id.yao4View;
      TextView yao4View = ViewBindings.findChildViewById(rootView, id);
      if (yao4View == null) {
        break missingId;
      }

      id = R.id.yao5View;
      TextView yao5View = ViewBindings.findChildViewById(rootView, id);
      if (yao5View == null) {
        break missingId;
      }

      id = R.id.yao6View;
      TextView yao6View = ViewBindings.findChildViewById(rootView, id);
      if (yao6View == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // submit_button is the same id resource that ActivityQgZhiDing2Binding looks up; each
      // binding searches only inside its own root.
      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Last lookup; reaching the return requires all sixteen ids to resolve.
      id = R.id.calendar_button;
      View calendarButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarButton == null) {
        break missingId;
      }

      // findChildViewById never returns the root itself, so the root is reused by casting; a root
      // of another class throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      // The root is passed twice, once as rootView and once as rootLayout.
      return new ActivityQgZhidingBinding((RelativeLayout) rootView, rootLayout, titleView,
          iconView, bottomIcon, dateView, timeView, askTypeView, yao1View, yao2View, yao3View,
          yao4View, yao5View, yao6View, contentLayout, submitButton, scrollView, calendarButton);
    }
    // Maps the saved numeric id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing null was dereferenced; its
    // message carries the missing id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
