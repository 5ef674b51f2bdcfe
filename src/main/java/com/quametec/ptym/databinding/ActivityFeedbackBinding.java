/*
 * Binds R.layout.activity_feedback: a LinearLayout root with a type text, two edit fields and a
 * submit button. inflate passes the inflated root to bind, which checks the four ids in order and
 * stops at the first one missing.
 */
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quametec.ptym.R;

/**
 * Holds the views of R.layout.activity_feedback. bind sets every field once, and none of them is
 * ever null.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot as the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFeedBackType;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final Button btnSubmitFeedBack;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFeedBackType,
      @NonNull EditText etContent, @NonNull EditText etContact, @NonNull Button btnSubmitFeedBack) {
    this.rootView = rootView;
    this.tvFeedBackType = tvFeedBackType;
    this.etContent = etContent;
    this.etContact = etContact;
    this.btnSubmitFeedBack = btnSubmitFeedBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.tvFeedBackType;
      // Each lookup is typed by its declared local, so a view with this id that is not a TextView
      // fails with ClassCastException rather than the missing-id exception.
      TextView tvFeedBackType = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBackType == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etContact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.btnSubmitFeedBack;
      Button btnSubmitFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedBack == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires a LinearLayout root.
      return new ActivityFeedbackBinding((LinearLayout) rootView, tvFeedBackType, etContent,
          etContact, btnSubmitFeedBack);
    }
    // id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
