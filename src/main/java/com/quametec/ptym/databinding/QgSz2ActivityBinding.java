// View binding of layout/qg_sz2_activity.xml, written by hand in the generated pattern (no binding compiler runs in this build).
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
 * bind fills all eighteen public fields or throws, so a binding never holds a null view; field
 * names differ from the ids they come from, for example ivCalcUpper comes from calculateButton1.
 */
public final class QgSz2ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Found under R.id.tv_auto_time and required to be an ImageView there.
   */
  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvAskType;

  @NonNull
  public final TextView tvUpperNumber;

  @NonNull
  public final TextView tvLowerNumber;

  @NonNull
  public final TextView tvThirdNumber;

  /**
   * The seven controls from ivCalcUpper to ivPickDate are typed as plain View, so any widget class
   * satisfies them; only presence is checked.
   */
  @NonNull
  public final View ivCalcUpper;

  @NonNull
  public final View ivCalcLower;

  @NonNull
  public final View ivCalcThird;

  @NonNull
  public final View ivClearUpper;

  @NonNull
  public final View ivClearLower;

  @NonNull
  public final View ivRestoreThird;

  @NonNull
  public final View ivPickDate;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Private; reachable only through bind after every lookup has passed.
   */
  private QgSz2ActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull ImageView ivTitle, @NonNull ImageView ivHint, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull TextView tvAskType, @NonNull TextView tvUpperNumber,
      @NonNull TextView tvLowerNumber, @NonNull TextView tvThirdNumber, @NonNull View ivCalcUpper,
      @NonNull View ivCalcLower, @NonNull View ivCalcThird, @NonNull View ivClearUpper,
      @NonNull View ivClearLower, @NonNull View ivRestoreThird, @NonNull View ivPickDate,
      @NonNull ScrollView scrollView, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivTitle = ivTitle;
    this.ivHint = ivHint;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvAskType = tvAskType;
    this.tvUpperNumber = tvUpperNumber;
    this.tvLowerNumber = tvLowerNumber;
    this.tvThirdNumber = tvThirdNumber;
    this.ivCalcUpper = ivCalcUpper;
    this.ivCalcLower = ivCalcLower;
    this.ivCalcThird = ivCalcThird;
    this.ivClearUpper = ivClearUpper;
    this.ivClearLower = ivClearLower;
    this.ivRestoreThird = ivRestoreThird;
    this.ivPickDate = ivPickDate;
    this.scrollView = scrollView;
    this.btnSubmit = btnSubmit;
  }

  /**
   * The root is the only view not found by id; it is the object bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The tree is created with no parent, so the root's layout_ attributes are dropped until the
   * caller attaches it.
   */
  @NonNull
  public static QgSz2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.qg_sz2_activity, null, false));
  }

  /**
   * Performs eighteen child lookups in a fixed order and throws at the first absent id; typed
   * lookups are cast on assignment, so a view of the wrong class throws ClassCastException
   * instead.
   */
  @NonNull
  public static QgSz2ActivityBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup under way into the code after the block.
    int id;
    missingId: {
      // The first six ids are the same resources that ActivityQgZhiDing2Binding and
      // QgZhiDing3Binding look up, so renaming any of them means changing all three bindings.
      id = R.id.tv_title_qigua;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_qigua;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_auto_time;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_ask_type_group;
      TextView tvAskType = ViewBindings.findChildViewById(rootView, id);
      if (tvAskType == null) {
        break missingId;
      }

      // The three number TextViews come next; a missing tv_lower_number is reported after seven
      // successful lookups.
      id = R.id.tv_upper_number;
      TextView tvUpperNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperNumber == null) {
        break missingId;
      }

      id = R.id.tv_lower_number;
      TextView tvLowerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerNumber == null) {
        break missingId;
      }

      id = R.id.tv_third_number;
      TextView tvThirdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdNumber == null) {
        break missingId;
      }

      // calculateButton1 to calculateButton3 fill ivCalcUpper, ivCalcLower and ivCalcThird in that
      // order.
      id = R.id.calculateButton1;
      View ivCalcUpper = ViewBindings.findChildViewById(rootView, id);
      if (ivCalcUpper == null) {
        break missingId;
      }

      id = R.id.calculateButton2;
      View ivCalcLower = ViewBindings.findChildViewById(rootView, id);
      if (ivCalcLower == null) {
        break missingId;
      }

      id = R.id.calculateButton3;
      View ivCalcThird = ViewBindings.findChildViewById(rootView, id);
      if (ivCalcThird == null) {
        break missingId;
      }

      // clearButton1 and clearButton2 fill ivClearUpper and ivClearLower; the third number's
      // control comes from iv_restore_third.
      id = R.id.clearButton1;
      View ivClearUpper = ViewBindings.findChildViewById(rootView, id);
      if (ivClearUpper == null) {
        break missingId;
      }

      id = R.id.clearButton2;
      View ivClearLower = ViewBindings.findChildViewById(rootView, id);
      if (ivClearLower == null) {
        break missingId;
      }

      id = R.id.iv_restore_third;
      View ivRestoreThird = ViewBindings.findChildViewById(rootView, id);
      if (ivRestoreThird == null) {
        break missingId;
      }

      id = R.id.iv_pick_date;
      View ivPickDate = ViewBindings.findChildViewById(rootView, id);
      if (ivPickDate == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // btn_submit is the final lookup, so a layout missing only it still runs all seventeen
      // earlier searches before failing.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Reached only when all eighteen ids resolved; the root must still be a LinearLayout or the
      // cast throws ClassCastException.
      return new QgSz2ActivityBinding((LinearLayout) rootView, tvTitle, ivTitle, ivHint, tvDate,
          tvTime, tvAskType, tvUpperNumber, tvLowerNumber, tvThirdNumber, ivCalcUpper, ivCalcLower,
          ivCalcThird, ivClearUpper, ivClearLower, ivRestoreThird, ivPickDate, scrollView,
          btnSubmit);
    }
    // Turns the id left by the failing lookup into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException whose message carries that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
