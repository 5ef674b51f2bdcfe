/*
 * Provides typed references to the seek_bar_dialog layout: two buttons, a seek bar and two text
 * views under a LinearLayout root. Both inflate overloads funnel into bind, which finds each child
 * by ID and throws a NullPointerException naming the first missing one. A returned binding
 * therefore always holds all five views.
 */
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quametec.ptym.R;

public final class SeekBarDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  private SeekBarDialogBinding(@NonNull LinearLayout rootView, @NonNull Button leftButton,
      @NonNull Button rightButton, @NonNull SeekBar seekBar, @NonNull TextView startText,
      @NonNull TextView endText) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.seekBar = seekBar;
    this.startText = startText;
    this.endText = endText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekBarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekBarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params come from parent without attaching. The addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.seek_bar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekBarDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed check breaks out with id naming the view that was not found. For example, if
    // only end_text is absent, the first four lookups pass and the message names R.id.end_text.
    missingId: {
      id = R.id.left_button;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.start_text;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.end_text;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SeekBarDialogBinding((LinearLayout) rootView, leftButton, rightButton, seekBar,
          startText, endText);
    }
    // getResourceName supplies the readable resource name for the message; it throws
    // Resources.NotFoundException itself if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
