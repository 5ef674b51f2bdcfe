// View binding of layout/calculate_window.xml, written by hand in the generated pattern (no binding compiler runs in this build).
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quametec.ptym.R;

/**
 * Binds no child views; the binding only holds the root LinearLayout, so code needing the contents
 * must search getRoot() itself.
 */
public final class CalculateWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CalculateWindowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent lends layout params to the root; it is added only when attachToParent is true, and then
   * parent must not be null or addView throws.
   */
  @NonNull
  public static CalculateWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calculate_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculateWindowBinding bind(@NonNull View rootView) {
    // Performs no lookups, so the only failure is ClassCastException for a non-LinearLayout root.
    return new CalculateWindowBinding((LinearLayout) rootView);
  }
}
