/*
 * Holds the child views of R.layout.activity_er_code, whose root must be a LinearLayout. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id and either builds the binding or throws, naming the first id it could not find.
 */
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quametec.ptym.R;

/**
 * Holds the views of R.layout.activity_er_code. bind sets every field once, and none of them is
 * ever null.
 */
public final class ActivityErCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are views found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivErWeimal;

  @NonNull
  public final Button scan;

  @NonNull
  public final Button save;

  @NonNull
  public final Button album;

  @NonNull
  public final TextView network;

  @NonNull
  public final TextView local;

  private ActivityErCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivErWeimal,
      @NonNull Button scan, @NonNull Button save, @NonNull Button album, @NonNull TextView network,
      @NonNull TextView local) {
    this.rootView = rootView;
    this.ivErWeimal = ivErWeimal;
    this.scan = scan;
    this.save = save;
    this.album = album;
    this.network = network;
    this.local = local;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind still receives
    // the layout's own root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_er_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ivErWeimal;
      // The result type follows the local variable, so a view with this id but another type throws
      // ClassCastException here.
      ImageView ivErWeimal = ViewBindings.findChildViewById(rootView, id);
      if (ivErWeimal == null) {
        break missingId;
      }

      id = R.id.scan;
      Button scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.album;
      Button album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.network;
      TextView network = ViewBindings.findChildViewById(rootView, id);
      if (network == null) {
        break missingId;
      }

      id = R.id.local;
      TextView local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityErCodeBinding((LinearLayout) rootView, ivErWeimal, scan, save, album,
          network, local);
    }
    // Reached only through a break, with id still holding the failed id; getResourceName gives its
    // full package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
