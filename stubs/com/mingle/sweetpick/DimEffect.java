// Replacement for SweetSheet's DimEffect (com.mingle.sweetpick): dims what lies behind the sheet.
package com.mingle.sweetpick;

import android.view.View;

public class DimEffect {
    /** Paints the background view with the delegate's mask colour. */
    void apply(View background, int maskColor) {
        background.setBackgroundColor(maskColor);
    }
}
