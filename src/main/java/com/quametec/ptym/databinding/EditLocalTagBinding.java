/*
 * Binds the title view, two edit fields and submit button of the local tag form. inflate creates a
 * detached tree and passes it to bind, which looks up titleView, nameEdit, valueEdit and
 * submitButton in that order and throws naming the first one absent, so a returned binding never
 * holds a null view.
 */
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quametec.ptym.R;

/**
 * Holds the views of R.layout.edit_local_tag, the title and description form of a local tag.
 */
public final class EditLocalTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  /**
   * nameEdit and valueEdit must both be EditText in the layout; the lookup result is cast when
   * assigned.
   */
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText valueEdit;

  @NonNull
  public final Button submitButton;

  private EditLocalTagBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull EditText nameEdit, @NonNull EditText valueEdit, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.nameEdit = nameEdit;
    this.valueEdit = valueEdit;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are dropped and the caller
   * attaches the view.
   */
  @NonNull
  public static EditLocalTagBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.edit_local_tag, null, false));
  }

  @NonNull
  public static EditLocalTagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.valueEdit;
      EditText valueEdit = ViewBindings.findChildViewById(rootView, id);
      if (valueEdit == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Only the root is cast rather than looked up, since the child search never matches rootView
      // itself.
      return new EditLocalTagBinding((LinearLayout) rootView, titleView, nameEdit, valueEdit, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
