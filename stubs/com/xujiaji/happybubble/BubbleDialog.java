// Replacement for HappyBubble's BubbleDialog (com.xujiaji.happybubble): a dialog drawn as a speech bubble pointing at a view.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BubbleDialog extends android.app.Dialog {
    private final Bubble bubble;
    private View clickedView;
    private Auto auto = Auto.AROUND;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        bubble = new Bubble(context);
        setCanceledOnTouchOutside(true);
    }

    /** Sets the bubble's content. */
    public BubbleDialog addContentView(View content) {
        bubble.removeAllViews();
        bubble.addView(content);
        return this;
    }

    /** Sets the view the bubble points at. */
    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    public BubbleDialog autoPosition(Auto auto) {
        this.auto = auto;
        return this;
    }

    @Override
    public void show() {
        setContentView(bubble);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        int screenW = getContext().getResources().getDisplayMetrics().widthPixels;
        int screenH = getContext().getResources().getDisplayMetrics().heightPixels;
        bubble.measure(View.MeasureSpec.makeMeasureSpec(screenW * 9 / 10, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screenH / 2, View.MeasureSpec.AT_MOST));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.width = bubble.getMeasuredWidth();
        lp.height = bubble.getMeasuredHeight();
        // The bubble goes only above or below the anchor here, whereas HappyBubble can also put it
        // to the left or right.
        if (clickedView != null && auto == Auto.AROUND) {
            int[] at = new int[2];
            clickedView.getLocationOnScreen(at);
            int w = bubble.getMeasuredWidth(), h = bubble.getMeasuredHeight();
            int centerX = at[0] + clickedView.getWidth() / 2;
            lp.x = Math.max(0, Math.min(screenW - w, centerX - w / 2));
            bubble.up = at[1] + clickedView.getHeight() + h <= screenH;
            lp.y = bubble.up ? at[1] + clickedView.getHeight() : Math.max(0, at[1] - h);
            lp.y -= statusBarHeight();
            bubble.arrowX = centerX - lp.x;
            bubble.requestLayout();
        }
        window.setAttributes(lp);
        super.show();
    }

    private int statusBarHeight() {
        int id = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getContext().getResources().getDimensionPixelSize(id) : 0;
    }

    /** The bubble: a white rounded box with an arrow on the anchor's side. */
    static class Bubble extends FrameLayout {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();
        final int arrow, radius;
        boolean up = true;
        int arrowX = -1;

        Bubble(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            arrow = (int) (8 * density);
            radius = (int) (6 * density);
            paint.setColor(Color.WHITE);
            paint.setShadowLayer(2 * density, 0, 0, 0x40000000);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            setWillNotDraw(false);
            setPadding(radius * 2, radius * 2 + arrow, radius * 2, radius * 2 + arrow);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth(), h = getHeight();
            float x = arrowX < 0 ? w / 2f : Math.max(radius + arrow, Math.min(w - radius - arrow, arrowX));
            path.reset();
            path.addRoundRect(new RectF(2, arrow, w - 2, h - arrow), radius, radius, Path.Direction.CW);
            Path tip = new Path();
            float base = up ? arrow + 1 : h - arrow - 1, point = up ? 0 : h;
            tip.moveTo(x - arrow, base);
            tip.lineTo(x, point);
            tip.lineTo(x + arrow, base);
            tip.close();
            path.op(tip, Path.Op.UNION);
            canvas.drawPath(path, paint);
        }
    }
}
