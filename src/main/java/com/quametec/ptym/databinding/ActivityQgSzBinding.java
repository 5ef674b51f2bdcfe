// View binding of layout/activity_qg_sz.xml, written by hand in the generated pattern (no binding compiler runs in this build).
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quametec.ptym.R;

/**
 * Binds activity_qg_sz: a LinearLayout root plus eighteen required children, including three
 * numbered groups of a text view, a calculate view and a clear view. All lookups and casts happen
 * in bind; the constructor only stores them.
 */
public final class ActivityQgSzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * titleIcon and dateIcon come from R.id.iv_title_qigua and R.id.tv_auto_time, so both views must
   * be ImageView in this layout.
   */
  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView askTypeText;

  /**
   * numberText1 to numberText3 pair by suffix with calculateButton and clearButton of the same
   * digit. The binding keeps no link between them, so callers match them by name.
   */
  @NonNull
  public final TextView numberText1;

  @NonNull
  public final TextView numberText2;

  @NonNull
  public final TextView numberText3;

  /**
   * Typed as plain View, so any widget may carry these ids. Only click handling and other View
   * methods are reachable without a cast.
   */
  @NonNull
  public final View calculateButton1;

  @NonNull
  public final View calculateButton2;

  @NonNull
  public final View calculateButton3;

  @NonNull
  public final View clearButton1;

  @NonNull
  public final View clearButton2;

  @NonNull
  public final View clearButton3;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The only Button-typed field here, so R.id.save_button must be a Button or a subclass of it.
   */
  @NonNull
  public final Button saveButton;

  @NonNull
  public final View calendarButton;

  /**
   * Nineteen parameters in the same order as the fields. The constructor is private, so only bind
   * calls it.
   */
  private ActivityQgSzBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView titleIcon, @NonNull ImageView dateIcon, @NonNull TextView dateText,
      @NonNull TextView timeText, @NonNull TextView askTypeText, @NonNull TextView numberText1,
      @NonNull TextView numberText2, @NonNull TextView numberText3, @NonNull View calculateButton1,
      @NonNull View calculateButton2, @NonNull View calculateButton3, @NonNull View clearButton1,
      @NonNull View clearButton2, @NonNull View clearButton3, @NonNull ScrollView scrollView,
      @NonNull Button saveButton, @NonNull View calendarButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.titleIcon = titleIcon;
    this.dateIcon = dateIcon;
    this.dateText = dateText;
    this.timeText = timeText;
    this.askTypeText = askTypeText;
    this.numberText1 = numberText1;
    this.numberText2 = numberText2;
    this.numberText3 = numberText3;
    this.calculateButton1 = calculateButton1;
    this.calculateButton2 = calculateButton2;
    this.calculateButton3 = calculateButton3;
    this.clearButton1 = clearButton1;
    this.clearButton2 = clearButton2;
    this.clearButton3 = clearButton3;
    this.scrollView = scrollView;
    this.saveButton = saveButton;
    this.calendarButton = calendarButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQgSzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to the screen.
    return bind(inflater.inflate(R.layout.activity_qg_sz, null, false));
  }

  @NonNull
  public static ActivityQgSzBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block for the error code and the remaining ids
    // go unchecked.
    missingId: {
      id = R.id.tv_title_qigua;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iv_title_qigua;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.tv_auto_time;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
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

      // Each numbered kind is checked 1, 2, 3 before the next kind. If numberText3 and
      // calculateButton1 are both absent, numberText3 is the one reported.
      id = R.id.numberText1;
      TextView numberText1 = ViewBindings.findChildViewById(rootView, id);
      if (numberText1 == null) {
        break missingId;
      }

      id = R.id.numberText2;
      TextView numberText2 = ViewBindings.findChildViewById(rootView, id);
      if (numberText2 == null) {
        break missingId;
      }

      id = R.id.numberText3;
      TextView numberText3 = ViewBindings.findChildViewById(rootView, id);
      if (numberText3 == null) {
        break missingId;
      }

      id = R.id.calculateButton1;
      View calculateButton1 = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton1 == null) {
        break missingId;
      }

      id = R.id.calculateButton2;
      View calculateButton2 = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton2 == null) {
        break missingId;
      }

      id = R.id.calculateButton3;
      View calculateButton3 = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton3 == null) {
        break missingId;
      }

      id = R.id.clearButton1;
      View clearButton1 = ViewBindings.findChildViewById(rootView, id);
      if (clearButton1 == null) {
        break missingId;
      }

      id = R.id.clearButton2;
      View clearButton2 = ViewBindings.findChildViewById(rootView, id);
      if (clearButton2 == null) {
        break missingId;
      }

      id = R.id.clearButton3;
      View clearButton3 = ViewBindings.findChildViewById(rootView, id);
      if (clearButton3 == null) {
        break missingId;
      }

      // scrollView, save_button and calendar_button are checked last, so they are reported only
      // when every numbered view is present.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.calendar_button;
      View calendarButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarButton == null) {
        break missingId;
      }

      // Argument order is positional, and the three groups of View parameters share one type.
      // Swapping clearButton1 with calculateButton1 would compile yet bind the wrong views.
      return new ActivityQgSzBinding((LinearLayout) rootView, titleText, titleIcon, dateIcon,
          dateText, timeText, askTypeText, numberText1, numberText2, numberText3, calculateButton1,
          calculateButton2, calculateButton3, clearButton1, clearButton2, clearButton3, scrollView,
          saveButton, calendarButton);
    }
    // For example, with only save_button absent, id is R.id.save_button and the thrown message
    // ends in :id/save_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
