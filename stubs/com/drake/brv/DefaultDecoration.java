// Replacement for BRV's DefaultDecoration (com.drake.brv): solid dividers between list items.
package com.drake.brv;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.annotaion.DividerOrientation;

/**
 * Lays out one divider per gap along a single axis. BRV's DefaultDecoration also handles grid
 * layouts, which this one does not.
 */
public class DefaultDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;
    private final boolean vertical;
    private final boolean startVisible;
    private final boolean endVisible;

    /** size in pixels; startVisible/endVisible add a divider before the first and after the last item. */
    public DefaultDecoration(int color, int size, DividerOrientation orientation, boolean startVisible, boolean endVisible) {
        paint.setColor(color);
        this.size = size;
        this.vertical = orientation == DividerOrientation.VERTICAL;
        this.startVisible = startVisible;
        this.endVisible = endVisible;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int before = position == 0 && startVisible ? size : 0;
        int after = position < state.getItemCount() - 1 || endVisible ? size : 0;
        if (vertical) outRect.set(0, before, 0, after);
        else outRect.set(before, 0, after, 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            if (vertical) {
                if (offsets.top > 0) canvas.drawRect(l, t - offsets.top, r, t, paint);
                if (offsets.bottom > 0) canvas.drawRect(l, b, r, b + offsets.bottom, paint);
            } else {
                if (offsets.left > 0) canvas.drawRect(l - offsets.left, t, l, b, paint);
                if (offsets.right > 0) canvas.drawRect(r, t, r + offsets.right, b, paint);
            }
        }
    }
}
