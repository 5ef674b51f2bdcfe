/*
 * Holds typed references to the tag_cloud layout under a ConstraintLayout root: an app bar, a
 * toolbar, a frame container, a content layout, a TagCloudView and a background image. Inflation
 * always ends in bind, which requires each of the six children and throws a NullPointerException
 * naming the first one that is absent. The root is also exposed as rootContent, so getRoot and
 * that field return the same view.
 */
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quametec.ptym.R;
import com.moxun.tagcloudlib.view.TagCloudView;

public final class TagCloudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TagCloudView tagCloud;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Not a separate child: bind stores the root view itself here.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  /**
   * Called only from bind, once all six children have been found.
   */
  private TagCloudBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout container, @NonNull RelativeLayout contentLayout,
      @NonNull TagCloudView tagCloud, @NonNull Toolbar toolbar,
      @NonNull ImageView backgroundImage, @NonNull ConstraintLayout rootContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.contentLayout = contentLayout;
    this.tagCloud = tagCloud;
    this.toolbar = toolbar;
    this.backgroundImage = backgroundImage;
    this.rootContent = rootContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached against parent so it still gets layout params. If attachToParent is true
    // with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tag_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagCloudBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Six lookups in a fixed order; the first one that returns null ends the block with id still
    // set to its ID.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tag_cloud;
      TagCloudView tagCloud = ViewBindings.findChildViewById(rootView, id);
      if (tagCloud == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because it is the layout's top view. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      return new TagCloudBinding((ConstraintLayout) rootView, appBar, container, contentLayout,
          tagCloud, toolbar, backgroundImage, rootContent);
    }
    // Builds the message from the resource name of the missing ID; for example, it ends in
    // id/tag_cloud when the cloud view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
