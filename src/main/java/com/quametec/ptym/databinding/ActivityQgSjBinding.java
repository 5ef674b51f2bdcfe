// View binding of layout/activity_qg_sj.xml, written by hand in the generated pattern (no binding compiler runs in this build).
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quametec.ptym.R;

/**
 * Binds activity_qg_sj with a LinearLayout root and fifteen required children found in bind. No
 * field aliases the root. Eight children are typed as plain View, so their widgets in the layout
 * may be of any class.
 */
public final class ActivityQgSjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Bound to R.id.iv_title_qigua, which the other qg bindings declare as ImageView; here any View
   * satisfies the lookup.
   */
  @NonNull
  public final View clearTitleButton;

  /**
   * Bound to R.id.tv_auto_time. The names differ, so search the layout by id, not by field name.
   */
  @NonNull
  public final View clearTimeButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView askTypeText;

  @NonNull
  public final View calendarButton;

  @NonNull
  public final View startButton;

  /**
   * Each of the two switches is an ImageView, while its option and label views are plain View.
   * Only the switch must keep that class in the layout.
   */
  @NonNull
  public final ImageView nowTimeSwitch;

  @NonNull
  public final View nowTimeOption;

  @NonNull
  public final View nowTimeLabel;

  @NonNull
  public final ImageView yearGanSwitch;

  @NonNull
  public final View yearGanOption;

  @NonNull
  public final View yearGanLabel;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Sixteen references stored as given. The constructor is private, so only bind can build one.
   */
  private ActivityQgSjBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull View clearTitleButton, @NonNull View clearTimeButton, @NonNull TextView dateText,
      @NonNull TextView timeText, @NonNull TextView askTypeText, @NonNull View calendarButton,
      @NonNull View startButton, @NonNull ImageView nowTimeSwitch, @NonNull View nowTimeOption,
      @NonNull View nowTimeLabel, @NonNull ImageView yearGanSwitch, @NonNull View yearGanOption,
      @NonNull View yearGanLabel, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.clearTitleButton = clearTitleButton;
    this.clearTimeButton = clearTimeButton;
    this.dateText = dateText;
    this.timeText = timeText;
    this.askTypeText = askTypeText;
    this.calendarButton = calendarButton;
    this.startButton = startButton;
    this.nowTimeSwitch = nowTimeSwitch;
    this.nowTimeOption = nowTimeOption;
    this.nowTimeLabel = nowTimeLabel;
    this.yearGanSwitch = yearGanSwitch;
    this.yearGanOption = yearGanOption;
    this.yearGanLabel = yearGanLabel;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQgSjBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, and callers attach getRoot() themselves. Because no parent is
    // given, the XML root's layout_ attributes are not turned into LayoutParams by this call.
    return bind(inflater.inflate(R.layout.activity_qg_sj, null, false));
  }

  @NonNull
  public static ActivityQgSjBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the error code. Each found view is kept in a local
    // until the single constructor call.
    missingId: {
      id = R.id.tv_title_qigua;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iv_title_qigua;
      View clearTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (clearTitleButton == null) {
        break missingId;
      }

      id = R.id.tv_auto_time;
      View clearTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (clearTimeButton == null) {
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

      // calendar_button and start_button come after the shared header ids, so a layout missing any
      // header view fails before these are checked.
      id = R.id.calendar_button;
      View calendarButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.start_button;
      View startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.now_time_switch;
      ImageView nowTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nowTimeSwitch == null) {
        break missingId;
      }

      id = R.id.now_time_option;
      View nowTimeOption = ViewBindings.findChildViewById(rootView, id);
      if (nowTimeOption == null) {
        break missingId;
      }

      id = R.id.now_time_label;
      View nowTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (nowTimeLabel == null) {
        break missingId;
      }

      id = R.id.year_gan_switch;
      ImageView yearGanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (yearGanSwitch == null) {
        break missingId;
      }

      id = R.id.year_gan_option;
      View yearGanOption = ViewBindings.findChildViewById(rootView, id);
      if (yearGanOption == null) {
        break missingId;
      }

      id = R.id.year_gan_label;
      View yearGanLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearGanLabel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Many parameters are plain View, so swapping two here still compiles but binds the wrong
      // views. This order must match the constructor's.
      return new ActivityQgSjBinding((LinearLayout) rootView, titleText, clearTitleButton,
          clearTimeButton, dateText, timeText, askTypeText, calendarButton, startButton,
          nowTimeSwitch, nowTimeOption, nowTimeLabel, yearGanSwitch, yearGanOption, yearGanLabel,
          scrollView);
    }
    // For example, if only year_gan_label is absent, all earlier lookups pass, id is
    // R.id.year_gan_label, and the message ends in :id/year_gan_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
