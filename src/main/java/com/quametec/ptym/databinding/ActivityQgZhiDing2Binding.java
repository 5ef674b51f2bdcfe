// View binding of layout/activity_qg_zhi_ding2.xml, written by hand in the generated pattern (no binding compiler runs in this build).
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quametec.ptym.R;

/**
 * Each instance is built only by bind, which either finds all sixteen child views and a
 * LinearLayout root or throws, so no field of a live instance is ever null.
 */
public final class ActivityQgZhiDing2Binding implements ViewBinding {
  /**
   * The only view of this binding not found by id: the object bind was given, returned unchanged
   * by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView askTypeText;

  @NonNull
  public final LinearLayout pickerLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RadioGroup yaoGroup1;

  @NonNull
  public final RadioGroup yaoGroup2;

  @NonNull
  public final RadioGroup yaoGroup3;

  @NonNull
  public final RadioGroup yaoGroup4;

  @NonNull
  public final RadioGroup yaoGroup5;

  @NonNull
  public final RadioGroup yaoGroup6;

  /**
   * Private so the checks in bind cannot be bypassed; it only stores references and does no
   * lookups.
   */
  private ActivityQgZhiDing2Binding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView dateText,
      @NonNull TextView timeText, @NonNull TextView askTypeText, @NonNull LinearLayout pickerLayout,
      @NonNull Button submitButton, @NonNull RelativeLayout headerLayout,
      @NonNull ScrollView scrollView, @NonNull RadioGroup yaoGroup1, @NonNull RadioGroup yaoGroup2,
      @NonNull RadioGroup yaoGroup3, @NonNull RadioGroup yaoGroup4, @NonNull RadioGroup yaoGroup5,
      @NonNull RadioGroup yaoGroup6) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.dateText = dateText;
    this.timeText = timeText;
    this.askTypeText = askTypeText;
    this.pickerLayout = pickerLayout;
    this.submitButton = submitButton;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.yaoGroup1 = yaoGroup1;
    this.yaoGroup2 = yaoGroup2;
    this.yaoGroup3 = yaoGroup3;
    this.yaoGroup4 = yaoGroup4;
    this.yaoGroup5 = yaoGroup5;
    this.yaoGroup6 = yaoGroup6;
  }

  /**
   * Returns the same root object on every call; the binding keeps no other state.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root's own layout_ attributes are dropped
   * and the caller must attach getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityQgZhiDing2Binding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_qg_zhi_ding2, null, false));
  }

  /**
   * Looks up each child below rootView by id in a fixed order and throws on the first one absent;
   * a found view whose class does not match its declared variable fails with ClassCastException at
   * the assignment instead.
   */
  @NonNull
  public static ActivityQgZhiDing2Binding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    // Labeled block: every break jumps to the code after it, and the block can only otherwise end
    // through its return.
    missingId: {
      id = R.id.tv_title_qigua;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iv_title_qigua;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // The view stored as rightIcon is the one with id tv_auto_time and must be an ImageView in
      // the layout.
      id = R.id.tv_auto_time;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_ask_type_group;
      TextView askTypeText = ViewBindings.findChildViewById(rootView, id);
      if (askTypeText == null) {
        break missingId;
      }

      id = R.id.picker_layout;
      LinearLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The six RadioGroups are checked last; a layout lacking only yaoGroup4, for example, passes
      // thirteen lookups and then reports yaoGroup4.
      id = R.id.yaoGroup1;
      RadioGroup yaoGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (yaoGroup1 == null) {
        break missingId;
      }

      id = R.id.yaoGroup2;
      RadioGroup yaoGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (yaoGroup2 == null) {
        break missingId;
      }

      id = R.id.yaoGroup3;
      RadioGroup yaoGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (yaoGroup3 == null) {
        break missingId;
      }

      id = R.id.yaoGroup4;
      RadioGroup yaoGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (yaoGroup4 == null) {
        break missingId;
      }

      id = R.id.yaoGroup5;
      RadioGroup yaoGroup5 = ViewBindings.findChildViewById(rootView, id);
      if (yaoGroup5 == null) {
        break missingId;
      }

      id = R.id.yaoGroup6;
      RadioGroup yaoGroup6 = ViewBindings.findChildViewById(rootView, id);
      if (yaoGroup6 == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only the children of
      // rootView; a root that is not a LinearLayout throws ClassCastException here after all
      // lookups succeeded.
      return new ActivityQgZhiDing2Binding((LinearLayout) rootView, titleText, leftIcon, rightIcon,
          dateText, timeText, askTypeText, pickerLayout, submitButton, headerLayout, scrollView,
          yaoGroup1, yaoGroup2, yaoGroup3, yaoGroup4, yaoGroup5, yaoGroup6);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
