/*
 * Static factories over DimenHolder for a value in dp, in pixels, or as a dimension resource id;
 * BadgeStyle turns the ones it holds into pixels with asPixel when a style is applied.
 */
package app.drawer;

import androidx.annotation.DimenRes;

import com.mikepenz.materialize.holder.DimenHolder;

public class DimenDescriptor extends DimenHolder {

  public static DimenDescriptor fromDp(int dp) {
    DimenDescriptor descriptor = new DimenDescriptor();
    descriptor.setDp(dp);
    return descriptor;
  }

  public static DimenDescriptor fromPx(int px) {
    DimenDescriptor descriptor = new DimenDescriptor();
    descriptor.setPixel(px);
    return descriptor;
  }

  public static DimenDescriptor fromDimenRes(@DimenRes int dimenRes) {
    DimenDescriptor descriptor = new DimenDescriptor();
    descriptor.setResource(dimenRes);
    return descriptor;
  }
}
