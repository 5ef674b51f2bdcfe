// Replacement for SweetSheet's DimEffect (com.mingle.sweetpick) under its shortened name: dims what lies behind the sheet.
package com.mingle.sweetpick;

import android.view.View;

public class e_2 {
    /** Paints the background view with the delegate's mask colour. */
    void a(View background, int maskColor) {
        background.setBackgroundColor(maskColor);
    }
}
