/*
 * Binds R.layout.activity_global_setting, a ScrollView holding twenty-four required views:
 * LinearLayouts, ImageViews and TextViews. inflate inflates the layout and passes its root to
 * bind. bind looks up each id in field order and either builds the binding with all of them or
 * throws, naming the first id it could not find. Field names are the ids in camel case with
 * underscores dropped, so R.id.layout_hideStatusBar becomes layoutHideStatusBar.
 */
package com.quametec.ptym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quametec.ptym.R;

/**
 * Holds the views of R.layout.activity_global_setting. bind sets every field once, and none of them
 * is ever null.
 */
public final class ActivityGlobalSettingBinding implements ViewBinding {
  /**
   * A ScrollView, unlike the LinearLayout roots of the other bindings; getRoot returns it with
   * that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each of the six layout_* ids must name a LinearLayout, or its lookup fails on the cast.
   */
  @NonNull
  public final LinearLayout layoutHideStatusBar;

  @NonNull
  public final ImageView hideStatusBarIcon;

  @NonNull
  public final LinearLayout layoutTitleBarAlpha;

  @NonNull
  public final TextView titleBarAlphaText;

  @NonNull
  public final LinearLayout layoutTagCloudAlpha;

  @NonNull
  public final TextView tagCloudAlphaText;

  @NonNull
  public final LinearLayout layoutTagCloudDarkColor;

  /**
   * tagCloudDarkColorView and tagCloudLightColorView are ImageViews, so their ids must name
   * ImageViews in the layout.
   */
  @NonNull
  public final ImageView tagCloudDarkColorView;

  @NonNull
  public final LinearLayout layoutTagCloudLightColor;

  @NonNull
  public final ImageView tagCloudLightColorView;

  @NonNull
  public final LinearLayout layoutCacheClear;

  /**
   * A TextView, like titleBarAlphaText and tagCloudAlphaText; it follows layoutCacheClear in field
   * order.
   */
  @NonNull
  public final TextView cacheSizeText;

  /**
   * The _Tip ids name TextViews, and their _FlagImage partners name ImageViews.
   */
  @NonNull
  public final TextView zhidingguaspeficstyleTip;

  @NonNull
  public final ImageView zhidingguaspeficstyleFlagImage;

  @NonNull
  public final TextView keepQiGuaActivityTip;

  @NonNull
  public final ImageView keepQiGuaActivityFlagImage;

  @NonNull
  public final TextView usingFullScreenVirtualGesturesTip;

  @NonNull
  public final ImageView usingFullScreenVirtualGesturesFlagImage;

  @NonNull
  public final TextView gotoSelectedPanninActivityText;

  /**
   * The _Flag and _Clear ids of the last two groups are TextViews, unlike the _FlagImage ids
   * above.
   */
  @NonNull
  public final TextView gotoSelectedPanninActivityFlag;

  @NonNull
  public final TextView gotoSelectedPanninActivityClear;

  @NonNull
  public final TextView promoteBackupTimeTypeText;

  @NonNull
  public final TextView promoteBackupTimeTypeFlag;

  @NonNull
  public final TextView promoteBackupTimeTypeClear;

  /**
   * Private: instances come only from bind, which passes the views in field order.
   */
  private ActivityGlobalSettingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutHideStatusBar, @NonNull ImageView hideStatusBarIcon,
      @NonNull LinearLayout layoutTitleBarAlpha, @NonNull TextView titleBarAlphaText,
      @NonNull LinearLayout layoutTagCloudAlpha, @NonNull TextView tagCloudAlphaText,
      @NonNull LinearLayout layoutTagCloudDarkColor, @NonNull ImageView tagCloudDarkColorView,
      @NonNull LinearLayout layoutTagCloudLightColor, @NonNull ImageView tagCloudLightColorView,
      @NonNull LinearLayout layoutCacheClear, @NonNull TextView cacheSizeText,
      @NonNull TextView zhidingguaspeficstyleTip, @NonNull ImageView zhidingguaspeficstyleFlagImage,
      @NonNull TextView keepQiGuaActivityTip, @NonNull ImageView keepQiGuaActivityFlagImage,
      @NonNull TextView usingFullScreenVirtualGesturesTip,
      @NonNull ImageView usingFullScreenVirtualGesturesFlagImage,
      @NonNull TextView gotoSelectedPanninActivityText,
      @NonNull TextView gotoSelectedPanninActivityFlag,
      @NonNull TextView gotoSelectedPanninActivityClear,
      @NonNull TextView promoteBackupTimeTypeText, @NonNull TextView promoteBackupTimeTypeFlag,
      @NonNull TextView promoteBackupTimeTypeClear) {
    // Each field is final and assigned once here, so a binding never changes which views it holds.
    this.rootView = rootView;
    this.layoutHideStatusBar = layoutHideStatusBar;
    this.hideStatusBarIcon = hideStatusBarIcon;
    this.layoutTitleBarAlpha = layoutTitleBarAlpha;
    this.titleBarAlphaText = titleBarAlphaText;
    this.layoutTagCloudAlpha = layoutTagCloudAlpha;
    this.tagCloudAlphaText = tagCloudAlphaText;
    this.layoutTagCloudDarkColor = layoutTagCloudDarkColor;
    this.tagCloudDarkColorView = tagCloudDarkColorView;
    this.layoutTagCloudLightColor = layoutTagCloudLightColor;
    this.tagCloudLightColorView = tagCloudLightColorView;
    this.layoutCacheClear = layoutCacheClear;
    this.cacheSizeText = cacheSizeText;
    this.zhidingguaspeficstyleTip = zhidingguaspeficstyleTip;
    this.zhidingguaspeficstyleFlagImage = zhidingguaspeficstyleFlagImage;
    this.keepQiGuaActivityTip = keepQiGuaActivityTip;
    this.keepQiGuaActivityFlagImage = keepQiGuaActivityFlagImage;
    this.usingFullScreenVirtualGesturesTip = usingFullScreenVirtualGesturesTip;
    this.usingFullScreenVirtualGesturesFlagImage = usingFullScreenVirtualGesturesFlagImage;
    this.gotoSelectedPanninActivityText = gotoSelectedPanninActivityText;
    this.gotoSelectedPanninActivityFlag = gotoSelectedPanninActivityFlag;
    this.gotoSelectedPanninActivityClear = gotoSelectedPanninActivityClear;
    this.promoteBackupTimeTypeText = promoteBackupTimeTypeText;
    this.promoteBackupTimeTypeFlag = promoteBackupTimeTypeFlag;
    this.promoteBackupTimeTypeClear = promoteBackupTimeTypeClear;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Covariant override: ViewBinding.getRoot returns View, while this one returns the ScrollView
    // type.
    return rootView;
  }

  @NonNull
  public static ActivityGlobalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params for the ScrollView. Attaching happens separately,
    // so bind receives the layout's root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_global_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labelled block: every failed lookup breaks out to the throw after it, with id still set to
    // that lookup's id. A full pass returns from inside, so the throw is reached only on a miss.
    missingId: {
      id = R.id.layout_hideStatusBar;
      // Each lookup's type comes from its local variable, so an id bound to a different view type
      // throws ClassCastException at the assignment rather than the missing-id exception.
      LinearLayout layoutHideStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutHideStatusBar == null) {
        break missingId;
      }

      id = R.id.hideStatusBarIcon;
      ImageView hideStatusBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (hideStatusBarIcon == null) {
        break missingId;
      }

      id = R.id.layout_titleBarAlpha;
      LinearLayout layoutTitleBarAlpha = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBarAlpha == null) {
        break missingId;
      }

      id = R.id.titleBarAlphaText;
      TextView titleBarAlphaText = ViewBindings.findChildViewById(rootView, id);
      if (titleBarAlphaText == null) {
        break missingId;
      }

      id = R.id.layout_tagCloudAlpha;
      LinearLayout layoutTagCloudAlpha = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagCloudAlpha == null) {
        break missingId;
      }

      id = R.id.tagCloudAlphaText;
      TextView tagCloudAlphaText = ViewBindings.findChildViewById(rootView, id);
      if (tagCloudAlphaText == null) {
        break missingId;
      }

      id = R.id.layout_tagCloudDarkColor;
      LinearLayout layoutTagCloudDarkColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagCloudDarkColor == null) {
        break missingId;
      }

      id = R.id.tagCloudDarkColorView;
      ImageView tagCloudDarkColorView = ViewBindings.findChildViewById(rootView, id);
      if (tagCloudDarkColorView == null) {
        break missingId;
      }

      id = R.id.layout_tagCloudLightColor;
      LinearLayout layoutTagCloudLightColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagCloudLightColor == null) {
        break missingId;
      }

      id = R.id.tagCloudLightColorView;
      ImageView tagCloudLightColorView = ViewBindings.findChildViewById(rootView, id);
      if (tagCloudLightColorView == null) {
        break missingId;
      }

      id = R.id.layout_cacheClear;
      LinearLayout layoutCacheClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutCacheClear == null) {
        break missingId;
      }

      id = R.id.cacheSizeText;
      TextView cacheSizeText = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeText == null) {
        break missingId;
      }

      // Ids with an underscore suffix, such as zhidingguaspeficstyle_Tip, lose the underscore in
      // the field name but keep it in the R.id lookup.
      id = R.id.zhidingguaspeficstyle_Tip;
      TextView zhidingguaspeficstyleTip = ViewBindings.findChildViewById(rootView, id);
      if (zhidingguaspeficstyleTip == null) {
        break missingId;
      }

      id = R.id.zhidingguaspeficstyle_FlagImage;
      ImageView zhidingguaspeficstyleFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (zhidingguaspeficstyleFlagImage == null) {
        break missingId;
      }

      id = R.id.keepQiGuaActivity_Tip;
      TextView keepQiGuaActivityTip = ViewBindings.findChildViewById(rootView, id);
      if (keepQiGuaActivityTip == null) {
        break missingId;
      }

      id = R.id.keepQiGuaActivity_FlagImage;
      ImageView keepQiGuaActivityFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (keepQiGuaActivityFlagImage == null) {
        break missingId;
      }

      // The usingFullScreenVirtualGestures pair follows the same TextView-then-ImageView pattern
      // as the two pairs before it.
      id = R.id.usingFullScreenVirtualGestures_Tip;
      TextView usingFullScreenVirtualGesturesTip = ViewBindings.findChildViewById(rootView, id);
      if (usingFullScreenVirtualGesturesTip == null) {
        break missingId;
      }

      id = R.id.usingFullScreenVirtualGestures_FlagImage;
      ImageView usingFullScreenVirtualGesturesFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (usingFullScreenVirtualGesturesFlagImage == null) {
        break missingId;
      }

      // The gotoSelectedPanninActivity group holds three TextViews (_Text, _Flag and _Clear), and
      // all three are required.
      id = R.id.gotoSelectedPanninActivity_Text;
      TextView gotoSelectedPanninActivityText = ViewBindings.findChildViewById(rootView, id);
      if (gotoSelectedPanninActivityText == null) {
        break missingId;
      }

      id = R.id.gotoSelectedPanninActivity_Flag;
      TextView gotoSelectedPanninActivityFlag = ViewBindings.findChildViewById(rootView, id);
      if (gotoSelectedPanninActivityFlag == null) {
        break missingId;
      }

      id = R.id.gotoSelectedPanninActivity_Clear;
      TextView gotoSelectedPanninActivityClear = ViewBindings.findChildViewById(rootView, id);
      if (gotoSelectedPanninActivityClear == null) {
        break missingId;
      }

      // The last group looked up; a missing id here is reported only if every earlier lookup
      // succeeded.
      id = R.id.promoteBackupTimeType_Text;
      TextView promoteBackupTimeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (promoteBackupTimeTypeText == null) {
        break missingId;
      }

      id = R.id.promoteBackupTimeType_Flag;
      TextView promoteBackupTimeTypeFlag = ViewBindings.findChildViewById(rootView, id);
      if (promoteBackupTimeTypeFlag == null) {
        break missingId;
      }

      id = R.id.promoteBackupTimeType_Clear;
      TextView promoteBackupTimeTypeClear = ViewBindings.findChildViewById(rootView, id);
      if (promoteBackupTimeTypeClear == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field order; the ScrollView
      // cast throws ClassCastException for any other root.
      return new ActivityGlobalSettingBinding((ScrollView) rootView, layoutHideStatusBar,
          hideStatusBarIcon, layoutTitleBarAlpha, titleBarAlphaText, layoutTagCloudAlpha,
          tagCloudAlphaText, layoutTagCloudDarkColor, tagCloudDarkColorView,
          layoutTagCloudLightColor, tagCloudLightColorView, layoutCacheClear, cacheSizeText,
          zhidingguaspeficstyleTip, zhidingguaspeficstyleFlagImage, keepQiGuaActivityTip,
          keepQiGuaActivityFlagImage, usingFullScreenVirtualGesturesTip,
          usingFullScreenVirtualGesturesFlagImage, gotoSelectedPanninActivityText,
          gotoSelectedPanninActivityFlag, gotoSelectedPanninActivityClear,
          promoteBackupTimeTypeText, promoteBackupTimeTypeFlag, promoteBackupTimeTypeClear);
    }
    // getResourceName returns the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, not a resource or cast exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
