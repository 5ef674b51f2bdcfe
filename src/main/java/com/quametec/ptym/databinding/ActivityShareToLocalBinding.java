/*
 * Binds the four child views of the share-to-local layout once, so callers read infoView,
 * titleEdit, contentEdit and submitButton from fields instead of searching. inflate builds a
 * detached tree with no parent and hands it to bind, which resolves the children in declaration
 * order and either returns a binding with no null field or throws naming the first missing id.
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
 * Holds the views of R.layout.activity_share_to_local, the form that saves shared text as a local tag.
 */
public final class ActivityShareToLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final Button submitButton;

  private ActivityShareToLocalBinding(@NonNull LinearLayout rootView, @NonNull TextView infoView, @NonNull EditText titleEdit, @NonNull EditText contentEdit, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.titleEdit = titleEdit;
    this.contentEdit = contentEdit;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root has no parent after inflation and its layout_ attributes are dropped, so the caller
   * must attach getRoot() before it shows.
   */
  @NonNull
  public static ActivityShareToLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_share_to_local, null, false));
  }

  @NonNull
  public static ActivityShareToLocalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.infoView;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // Lookups search only below rootView and are cast to the declared type on assignment, so an
      // edit field replaced by another widget class throws ClassCastException.
      id = R.id.titleEdit;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.contentEdit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout; another class throws ClassCastException after
      // all four lookups succeeded.
      return new ActivityShareToLocalBinding((LinearLayout) rootView, infoView, titleEdit, contentEdit, submitButton);
    }
    // Resolves the id left by the failing lookup to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
