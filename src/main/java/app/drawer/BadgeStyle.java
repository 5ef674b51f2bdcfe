/*
 * Holds badge appearance settings, mostly as color and dimension descriptors, set through
 * chainable setters that each return this, and writes them onto a TextView in applyStyle. The
 * background comes either from a custom Drawable or from a drawable resource colored via
 * BadgeDrawableBuilder, and setBackground and setBadgeRes each clear the other source. The
 * no-argument constructor, which every other constructor calls, fills minWidth and both paddings,
 * and no setter can put null back, so applyStyle reads them without null checks.
 */
package app.drawer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mikepenz.materialdrawer.R;
import com.mikepenz.materialize.util.UIUtils;

import com.mikepenz.materialdrawer.model.utils.BadgeDrawableBuilder;
import com.mikepenz.materialize.holder.ColorHolder;

/**
 * Defines a style for displaying badges.
 */
public class BadgeStyle {

  /**
   * When non-null, applyStyle uses this drawable as is and does not build one from badgeRes and
   * backgroundColor.
   */
  @Nullable private Drawable background;
  @Nullable private ColorDescriptor textColor;
  @Nullable private ColorDescriptor backgroundColor;
  @Nullable private DimenDescriptor textSize;
  @Nullable private ColorDescriptor tint;

  @Nullable private DimenDescriptor minWidth;
  @Nullable private DimenDescriptor paddingVertical;
  @Nullable private DimenDescriptor paddingHorizontal;

  /**
   * Drawable resource for the built background; setBackground sets it to -1.
   */
  @DrawableRes private int badgeRes = R.drawable.material_drawer_badge;

  /**
   * Defaults are a 20dp minimum width, 3dp horizontal and 2dp vertical padding; all colors and the
   * text size stay null.
   */
  public BadgeStyle() {
    this.minWidth = DimenDescriptor.fromDp(20);
    this.paddingHorizontal = DimenDescriptor.fromDp(3);
    this.paddingVertical = DimenDescriptor.fromDp(2);
  }

  public BadgeStyle(@ColorInt int textColor, @ColorInt int backgroundColor) {
    this();
    this.textColor = ColorDescriptor.fromColor(textColor);
    this.backgroundColor = ColorDescriptor.fromColor(backgroundColor);
  }

  /**
   * Replaces the default badge resource and sets three colors on top of the default dimensions.
   */
  public BadgeStyle(@DrawableRes int badgeRes, @ColorInt int textColor, @ColorInt int backgroundColor, @ColorInt int tint) {
    this();
    this.badgeRes = badgeRes;
    this.textColor = ColorDescriptor.fromColor(textColor);
    this.backgroundColor = ColorDescriptor.fromColor(backgroundColor);
    this.tint = ColorDescriptor.fromColor(tint);
  }


  /**
   * Null unless setBackground was given a drawable.
   */
  public Drawable getBackground() {
    return this.background;
  }

  @Nullable
  public ColorDescriptor getTextColor() {
    return textColor;
  }

  @Nullable
  public ColorDescriptor getBackgroundColor() {
    return backgroundColor;
  }

  @Nullable
  public DimenDescriptor getTextSize() {
    return textSize;
  }

  @DrawableRes
  public int getBadgeRes() {
    return badgeRes;
  }

  @Nullable
  public DimenDescriptor getMinWidth() {
    return minWidth;
  }

  @Nullable
  public DimenDescriptor getPaddingVertical() {
    return paddingVertical;
  }

  @Nullable
  public DimenDescriptor getPaddingHorizontal() {
    return paddingHorizontal;
  }

  @Nullable
  public ColorDescriptor getTint() {
    return tint;
  }

  /**
   * applies this style to the given TextView
   */
  public void apply(@NonNull TextView badgeView) {
    // With no state list, text color changes only if a text color is set.
    applyStyle(badgeView, null);
  }

  /**
   * applies this style to the given TextView
   */
  public void applyStyle(@NonNull TextView badgeView, ColorStateList textColorStateList) {
    Context ctx = badgeView.getContext();

    // set the background drawable
    if (background == null) {
      // Without a custom drawable, BadgeDrawableBuilder builds one from this style's settings.
      UIUtils.setBackground(badgeView, new BadgeDrawableBuilder(new com.mikepenz.materialdrawer.holder.BadgeStyle().withGradientDrawable(badgeRes).withColor(ColorHolder.color(backgroundColor, ctx))).build(ctx));
    } else {
      UIUtils.setBackground(badgeView, background);
    }


    // The text color wins over the state list; with neither set, the current text color stays.
    if (textColor != null) {
      ColorHolder.applyToOr(textColor, badgeView, null);
    } else if (textColorStateList != null) {
      badgeView.setTextColor(textColorStateList);
    }

    // extract the padding
    final int horizontalPadding = paddingHorizontal.asPixel(ctx);
    final int verticalPadding = paddingVertical.asPixel(ctx);
    // Horizontal padding goes to left and right, vertical to top and bottom; with the defaults on
    // a 2x density screen, 3dp and 2dp become 6px, 4px, 6px, 4px.
    badgeView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

    // apply min width
    badgeView.setMinWidth(minWidth.asPixel(ctx));
  }

  /**
   * A custom drawable replaces the built one; badgeRes becomes -1 so the two background sources
   * are not both set.
   */
  public BadgeStyle setBackground(Drawable background) {
    this.background = background;
    this.badgeRes = -1;
    return this;
  }

  /**
   * Stores a literal color; the Res variants below store a resource id instead, and whichever
   * setter runs last wins.
   */
  public BadgeStyle setTextColor(@ColorInt int textColor) {
    this.textColor = ColorDescriptor.fromColor(textColor);
    return this;
  }

  public BadgeStyle setBackgroundColor(@ColorInt int backgroundColor) {
    this.backgroundColor = ColorDescriptor.fromColor(backgroundColor);
    return this;
  }

  public BadgeStyle setBackgroundColorRes(@ColorRes int backgroundColor) {
    this.backgroundColor = ColorDescriptor.fromColorRes(backgroundColor);
    return this;
  }

  public BadgeStyle setTextColorRes(@ColorRes int textColor) {
    this.textColor = ColorDescriptor.fromColorRes(textColor);
    return this;
  }

  /**
   * The Px and Dp variants overwrite the same field, so only the last call counts.
   */
  public BadgeStyle setTextSizePx(int pxSize) {
    this.textSize = DimenDescriptor.fromPx(pxSize);
    return this;
  }

  public BadgeStyle setTextSizeDp(int dpSize) {
    this.textSize = DimenDescriptor.fromDp(dpSize);
    return this;
  }

  /**
   * Choosing a resource drops any custom background, so applyStyle builds the drawable again.
   */
  public BadgeStyle setBadgeRes(@DrawableRes int badgeRes) {
    this.badgeRes = badgeRes;
    this.background = null;
    return this;
  }

  /**
   * The value is in raw pixels and becomes the view's minimum width after asPixel.
   */
  public BadgeStyle setMinWidthPx(int minWidth) {
    this.minWidth = DimenDescriptor.fromPx(minWidth);
    return this;
  }

  /**
   * Sets both axes at once; a later per-axis setter overrides one side only.
   */
  public BadgeStyle setPaddingPx(int padding) {
    this.paddingHorizontal = DimenDescriptor.fromPx(padding);
    this.paddingVertical = DimenDescriptor.fromPx(padding);
    return this;
  }

  public BadgeStyle setPaddingHorizontalDp(int horizontalPadding) {
    this.paddingHorizontal = DimenDescriptor.fromDp(horizontalPadding);
    return this;
  }

  public BadgeStyle setPaddingHorizontalPx(int horizontalPadding) {
    this.paddingHorizontal = DimenDescriptor.fromPx(horizontalPadding);
    return this;
  }

  public BadgeStyle setPaddingVerticalDp(int verticalPadding) {
    this.paddingVertical = DimenDescriptor.fromDp(verticalPadding);
    return this;
  }

  public BadgeStyle setPaddingVerticalPx(int verticalPadding) {
    this.paddingVertical = DimenDescriptor.fromPx(verticalPadding);
    return this;
  }

  /**
   * Literal tint color; setTintRes stores a resource id in the same field, so the last call wins.
   */
  public BadgeStyle setTint(@ColorInt int tint) {
    this.tint = ColorDescriptor.fromColor(tint);
    return this;
  }

  public BadgeStyle setTintRes(@ColorRes int tint) {
    this.tint = ColorDescriptor.fromColorRes(tint);
    return this;
  }
}
