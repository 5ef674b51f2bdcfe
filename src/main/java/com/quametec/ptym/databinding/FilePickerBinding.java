/*
 * Holds typed references to the views of the file_picker layout so callers can reach them without
 * their own lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds each required child by ID, binds the included header through FilePickerHeaderBinding, and
 * builds the instance. The fields are final and are set once in the private constructor. A missing
 * child stops binding with a NullPointerException that names that view's resource, and the root
 * must be a RelativeLayout.
 */
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quametec.ptym.LFilePicker.EmptyRecyclerView;
import com.quametec.ptym.R;

public final class FilePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button homeButton;

  @NonNull
  public final Button backButton;

  @NonNull
  public final RelativeLayout container;

  /**
   * A nested binding for the included header layout rather than a view; its own fields reach the
   * header's children.
   */
  @NonNull
  public final FilePickerHeaderBinding header;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView pathText;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView statusText;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null.
   */
  private FilePickerBinding(@NonNull RelativeLayout rootView, @NonNull Button selectButton,
      @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull Button homeButton,
      @NonNull Button backButton, @NonNull RelativeLayout container,
      @NonNull FilePickerHeaderBinding header, @NonNull LinearLayout contentLayout,
      @NonNull EmptyRecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView pathText,
      @NonNull LinearLayout bottomBar, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.selectButton = selectButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.homeButton = homeButton;
    this.backButton = backButton;
    this.container = container;
    this.header = header;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.pathText = pathText;
    this.bottomBar = bottomBar;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params; the root is added by hand below instead. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets every failed lookup jump to one error path with id still holding the
    // ID that was not found. Reaching the return inside means all thirteen lookups succeeded.
    missingId: {
      id = R.id.select_button;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The view with ID button is stored as confirmButton, and the one with ID button5 below is
      // stored as backButton.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.home_button;
      Button homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.file_picker_header;
      // The header's root is found as a plain View and only then wrapped as a nested binding.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      FilePickerHeaderBinding header = FilePickerHeaderBinding.bind(layout);

      id = R.id.relativeLayout;
      // Stored as contentLayout; the local name follows the ID, while the field name does not.
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      EmptyRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.scan_state_text;
      TextView scanStateText = ViewBindings.findChildViewById(rootView, id);
      if (scanStateText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FilePickerBinding((RelativeLayout) rootView, selectButton, cancelButton, button,
          homeButton, button5, container, header, relativeLayout, recyclerview, toolbar, textView,
          linearLayout3, scanStateText);
    }
    // getResourceName turns the int ID into its full resource name, so the message reads like
    // package:id/toolbar when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
