// View binding of layout/activity_qg_sd.xml, written by hand in the generated pattern (no binding compiler runs in this build).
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
 * Binds activity_qg_sd: rlRoot is the root itself, and the other fourteen public fields come from
 * required id lookups in bind. Construction only stores references, so every check and cast
 * happens once, inside bind.
 */
public final class ActivityQgSdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set from the cast root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Filled from R.id.tv_auto_time, so the view carrying that id in this layout must be an
   * ImageView, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvAskType;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvYaoList;

  @NonNull
  public final Button btnAddYao;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Declared as plain View, so R.id.btn_calendar may be any widget. Only View methods, such as
   * click listeners, are available without a cast.
   */
  @NonNull
  public final View btnCalendar;

  @NonNull
  public final ImageView ivShake;

  /**
   * Only stores references. It is private, so bind is the sole path to an instance.
   */
  private ActivityQgSdBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvTitle, @NonNull ImageView ivTitle, @NonNull ImageView ivDate,
      @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull TextView tvAskType,
      @NonNull LinearLayout llOption, @NonNull TextView tvYaoList, @NonNull Button btnAddYao,
      @NonNull Button btnSubmit, @NonNull ScrollView scrollView, @NonNull LinearLayout llBottom,
      @NonNull View btnCalendar, @NonNull ImageView ivShake) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
    this.ivTitle = ivTitle;
    this.ivDate = ivDate;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvAskType = tvAskType;
    this.llOption = llOption;
    this.tvYaoList = tvYaoList;
    this.btnAddYao = btnAddYao;
    this.btnSubmit = btnSubmit;
    this.scrollView = scrollView;
    this.llBottom = llBottom;
    this.btnCalendar = btnCalendar;
    this.ivShake = ivShake;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQgSdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller places getRoot() into its
    // window or container.
    return bind(inflater.inflate(R.layout.activity_qg_sd, null, false));
  }

  @NonNull
  public static ActivityQgSdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so later ids are not checked. With
    // both tv_date and iv_shake absent, only tv_date is reported.
    missingId: {
      // An R.id constant compiles as long as some resource declares the id. Whether this layout
      // actually contains it is only known here, at run time.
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
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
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

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tv_yao_list;
      TextView tvYaoList = ViewBindings.findChildViewById(rootView, id);
      if (tvYaoList == null) {
        break missingId;
      }

      id = R.id.btn_add_yao;
      Button btnAddYao = ViewBindings.findChildViewById(rootView, id);
      if (btnAddYao == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.btn_calendar;
      View btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.iv_shake;
      ImageView ivShake = ViewBindings.findChildViewById(rootView, id);
      if (ivShake == null) {
        break missingId;
      }

      RelativeLayout rlRoot = (RelativeLayout) rootView;
      // Arguments go by position, and several neighbours share a type (TextView, ImageView,
      // Button). A reordering here still compiles but wires fields to the wrong views.
      return new ActivityQgSdBinding((RelativeLayout) rootView, rlRoot, tvTitle, ivTitle, ivDate,
          tvDate, tvTime, tvAskType, llOption, tvYaoList, btnAddYao, btnSubmit, scrollView,
          llBottom, btnCalendar, ivShake);
    }
    // The resource name has the form package:id/entry, for example ending in :id/btn_submit when
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
