/*
 * Wraps an already inflated header root without looking up any child, so it has no inflate method
 * and is built only by bind from an existing view.
 */
package com.quametec.ptym.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root of R.layout.file_picker_header, the path bar of the file picker; FilePickerBinding
 * binds its views.
 */
public final class FilePickerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FilePickerHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePickerHeaderBinding bind(@NonNull View rootView) {
    // Fails only with ClassCastException when the root is not a LinearLayout.
    return new FilePickerHeaderBinding((LinearLayout) rootView);
  }
}
