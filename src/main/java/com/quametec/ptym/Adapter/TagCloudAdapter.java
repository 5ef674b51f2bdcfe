/*
 * Feeds the tag cloud view one TextView per tag. Each view's click opens a focusable PopupWindow
 * just under the tapped tag, holding its title and description. The optional listener is called
 * after the bubble shows and again when it is dismissed. The window passed in supplies both the
 * bubble's width limit and the view it is shown over.
 */
package com.quametec.ptym.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.moxun.tagcloudlib.view.TagsAdapter;
import com.quametec.ptym.bean.LocalTagBean;

import java.util.List;

/**
 * The tags of the main screen's cloud: one title each; a tap shows the tag's description in a
 * bubble over the window, and the listener hears when the bubble shows and goes.
 */
public class TagCloudAdapter extends TagsAdapter {

    /**
     * This adapter calls both methods and ignores the booleans they return.
     */
    public interface BubbleVisibilityListener {
        boolean onBubbleShown();

        boolean onBubbleDismissed();
    }

    private final List<LocalTagBean> tags;
    private final Window window;
    /**
     * Optional, and may be set after views exist, because both callbacks read the field at the
     * moment they fire.
     */
    private BubbleVisibilityListener listener;

    public TagCloudAdapter(List<LocalTagBean> tags, Window window) {
        this.tags = tags;
        this.window = window;
    }

    public void setListener(BubbleVisibilityListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null tag list counts as empty.
        return tags == null ? 0 : tags.size();
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        // Declared final so the click listener captures this row's tag.
        final LocalTagBean tag = tags.get(position);
        TextView view = new TextView(context);
        view.setText(tag.getDTitle());
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(12, 6, 12, 6);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBubble(v, tag);
            }
        });
        return view;
    }

    private void showBubble(View anchor, LocalTagBean tag) {
        Context context = anchor.getContext();
        TextView content = new TextView(context);
        String description = tag.getDDescription();
        // Shows the title alone when the description is null or empty; otherwise the title, a
        // blank line, then the description.
        content.setText(description == null || description.isEmpty() ? tag.getDTitle() : tag.getDTitle() + "\n\n" + description);
        content.setTextColor(Color.WHITE);
        content.setPadding(30, 20, 30, 20);
        // Caps the width at four fifths of the window; for example, a 1080 px decor view gives
        // 864. A decor view not yet laid out gives 0.
        content.setMaxWidth(window.getDecorView().getWidth() * 4 / 5);

        // The last argument makes the popup focusable, so it takes touches and the back key. With
        // a background and outside touch enabled, a tap outside dismisses it and fires the dismiss
        // callback.
        PopupWindow bubble = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        bubble.setBackgroundDrawable(new ColorDrawable(0xDD333333));
        bubble.setOutsideTouchable(true);
        bubble.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) listener.onBubbleDismissed();
            }
        });
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // getLocationInWindow gives the anchor's top-left in window coordinates; adding its height
        // places the bubble's top-left just under the tag.
        bubble.showAtLocation(window.getDecorView(), Gravity.NO_GRAVITY, location[0], location[1] + anchor.getHeight());
        // The shown callback runs only after showAtLocation returns.
        if (listener != null) listener.onBubbleShown();
    }
}
