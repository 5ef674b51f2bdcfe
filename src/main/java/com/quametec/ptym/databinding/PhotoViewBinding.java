/*
 * Binding for photo_view, whose root is a DragPhotoView with no child views looked up. inflate
 * creates the view and optionally adds it to the parent, then bind wraps the root.
 */
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quametec.ptym.R;
import com.wingsofts.dragphotoview.DragPhotoView;

public final class PhotoViewBinding implements ViewBinding {
  @NonNull
  private final DragPhotoView rootView;

  private PhotoViewBinding(@NonNull DragPhotoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DragPhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException naming the argument instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires photo_view's root to be a DragPhotoView.
    return new PhotoViewBinding((DragPhotoView) rootView);
  }
}
