// Replacement for SweetSheet's MenuEntity under its shortened name: one entry of the sheet's menu.
package S;

import android.graphics.drawable.Drawable;

public class a_2 {
    public final CharSequence title;
    public final Drawable icon;

    public a_2(CharSequence title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }
}
