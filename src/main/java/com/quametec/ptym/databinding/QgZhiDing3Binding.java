// View binding of layout/qg_zhi_ding3.xml, written by hand in the generated pattern (no binding compiler runs in this build).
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
 * bind either finds all sixteen children and returns a binding with no null field, or throws
 * naming the first missing one; fields differ in name from their ids, e.g. ivHelp is read from
 * tv_auto_time.
 */
public final class QgZhiDing3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Comes from R.id.iv_title_qigua and must be an ImageView.
   */
  @NonNull
  public final ImageView ivTitleEdit;

  /**
   * Comes from R.id.tv_auto_time; the lookup result is cast on assignment, so a non-ImageView
   * there throws ClassCastException.
   */
  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvAskType;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * The six RadioGroups rgYao1 to rgYao6 come from rg_yao1 to rg_yao6 in the same order.
   */
  @NonNull
  public final RadioGroup rgYao1;

  @NonNull
  public final RadioGroup rgYao2;

  @NonNull
  public final RadioGroup rgYao3;

  @NonNull
  public final RadioGroup rgYao4;

  @NonNull
  public final RadioGroup rgYao5;

  @NonNull
  public final RadioGroup rgYao6;

  /**
   * Private so every instance passes through the checks in bind.
   */
  private QgZhiDing3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull ImageView ivTitleEdit, @NonNull ImageView ivHelp, @NonNull TextView tvDate,
      @NonNull TextView tvTime, @NonNull TextView tvAskType, @NonNull LinearLayout llContent,
      @NonNull Button btnSubmit, @NonNull ScrollView svContent, @NonNull RelativeLayout rlHeader,
      @NonNull RadioGroup rgYao1, @NonNull RadioGroup rgYao2, @NonNull RadioGroup rgYao3,
      @NonNull RadioGroup rgYao4, @NonNull RadioGroup rgYao5, @NonNull RadioGroup rgYao6) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivTitleEdit = ivTitleEdit;
    this.ivHelp = ivHelp;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvAskType = tvAskType;
    this.llContent = llContent;
    this.btnSubmit = btnSubmit;
    this.svContent = svContent;
    this.rlHeader = rlHeader;
    this.rgYao1 = rgYao1;
    this.rgYao2 = rgYao2;
    this.rgYao3 = rgYao3;
    this.rgYao4 = rgYao4;
    this.rgYao5 = rgYao5;
    this.rgYao6 = rgYao6;
  }

  /**
   * Returns the object bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with a null parent, so the root's layout_ attributes are dropped and the
   * caller must attach getRoot().
   */
  @NonNull
  public static QgZhiDing3Binding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.qg_zhi_ding3, null, false));
  }

  /**
   * Searches only the children of rootView, in declaration order; the first absent id ends the
   * search and is reported, and the root is cast rather than searched.
   */
  @NonNull
  public static QgZhiDing3Binding bind(@NonNull View rootView) {
    // Updated before every lookup so the code after the block knows which id failed.
    int id;
    missingId: {
      // These six header ids are the same resource ids used by QgSz2ActivityBinding and
      // ActivityQgZhiDing2Binding.
      id = R.id.tv_title_qigua;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_title_qigua;
      ImageView ivTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleEdit == null) {
        break missingId;
      }

      id = R.id.tv_auto_time;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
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

      // Where ActivityQgZhiDing2Binding uses picker_layout, submit_button, scrollView and
      // header_layout, this binding reads ll_content, btn_submit, sv_content and rl_header.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // The RadioGroups are checked last; a layout missing rg_yao2 is reported after eleven
      // successful lookups.
      id = R.id.rg_yao1;
      RadioGroup rgYao1 = ViewBindings.findChildViewById(rootView, id);
      if (rgYao1 == null) {
        break missingId;
      }

      id = R.id.rg_yao2;
      RadioGroup rgYao2 = ViewBindings.findChildViewById(rootView, id);
      if (rgYao2 == null) {
        break missingId;
      }

      id = R.id.rg_yao3;
      RadioGroup rgYao3 = ViewBindings.findChildViewById(rootView, id);
      if (rgYao3 == null) {
        break missingId;
      }

      id = R.id.rg_yao4;
      RadioGroup rgYao4 = ViewBindings.findChildViewById(rootView, id);
      if (rgYao4 == null) {
        break missingId;
      }

      id = R.id.rg_yao5;
      RadioGroup rgYao5 = ViewBindings.findChildViewById(rootView, id);
      if (rgYao5 == null) {
        break missingId;
      }

      id = R.id.rg_yao6;
      RadioGroup rgYao6 = ViewBindings.findChildViewById(rootView, id);
      if (rgYao6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even though all
      // sixteen lookups passed.
      return new QgZhiDing3Binding((LinearLayout) rootView, tvTitle, ivTitleEdit, ivHelp, tvDate,
          tvTime, tvAskType, llContent, btnSubmit, svContent, rlHeader, rgYao1, rgYao2, rgYao3,
          rgYao4, rgYao5, rgYao6);
    }
    // Resolves the failing id to its full package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException with that name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
