// Replacement for BoomMenu's OnBoomListener (com.nightonke.boommenu).
package com.nightonke.boommenu;

import com.nightonke.boommenu.BoomButtons.BoomButton;

public interface OnBoomListener {
    /** A button was clicked. */
    void onClicked(int index, BoomButton boomButton);

    /** The dimmed background was clicked. */
    void onBackgroundClick();

    /** The buttons start to hide. */
    void onBoomWillHide();

    /** The buttons start to show. */
    void onBoomWillShow();

    /** The buttons are shown. */
    void onBoomDidShow();

    /** The buttons are hidden. */
    void onBoomDidHide();
}
