// Replacement for BoomMenu's BoomButton (com.nightonke.boommenu.BoomButtons): one button of an open boom menu.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class BoomButton extends LinearLayout {
    protected BoomButton(Context context) {
        super(context);
    }
}
