// Replacement for BoomMenu's OnBoomListener (com.nightonke.boommenu) under its shortened name.
package com.nightonke.boommenu;

import com.nightonke.boommenu.BoomButtons.BoomButton;

public interface e_2 {
    /** A button was clicked. */
    void e(int index, BoomButton boomButton);

    /** The dimmed background was clicked. */
    void a();

    /** The buttons start to hide. */
    void b();

    /** The buttons start to show. */
    void c();

    /** The buttons are shown. */
    void d();

    /** The buttons are hidden. */
    void f();
}
