// Replacement for 3D TagCloud's TagsAdapter (com.moxun.tagcloudlib.view): supplies the tag views of a TagCloudView.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class TagsAdapter {
    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    /** Called as a tag turns: themeColor runs from the dark colour at the back to the light colour at the front. */
    public void onThemeColorChanged(View view, int themeColor) {
        if (view instanceof TextView) ((TextView) view).setTextColor(themeColor);
    }
}
