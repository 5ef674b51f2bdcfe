// Replacement for SweetSheet's MenuEntity (com.mingle.entity): one entry of the sheet's menu.
package com.mingle.entity;

import android.graphics.drawable.Drawable;

public class MenuEntity {
    public final CharSequence title;
    public final Drawable icon;

    public MenuEntity(CharSequence title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }
}
