/*
 * Adds two static factories to ColorHolder: one holds a literal color int, the other a color
 * resource id, each in a fresh descriptor.
 */
package app.drawer;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.mikepenz.materialize.holder.ColorHolder;

public class ColorDescriptor extends ColorHolder {

  public static ColorDescriptor fromColor(@ColorInt int color) {
    ColorDescriptor descriptor = new ColorDescriptor();
    descriptor.setColorInt(color);
    return descriptor;
  }

  public static ColorDescriptor fromColorRes(@ColorRes int colorRes) {
    ColorDescriptor descriptor = new ColorDescriptor();
    descriptor.setColorRes(colorRes);
    return descriptor;
  }
}
