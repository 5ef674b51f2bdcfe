/*
 * Draws a square compass dial whose ring, ticks and eight labels turn by the negative of the
 * heading. A downward pointer above the ring and the heading in degrees at the centre stay fixed.
 * setVal stores the heading and invalidates, and onDraw reads it on the next frame.
 */
package com.quametec.ptym.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * A compass dial of the eight directions with the later-heaven trigram of each; the dial turns
 * so that north follows the heading given to setVal, the fixed pointer marks where the phone
 * points.
 */
public class ChaosCompassView extends View {

    /**
     * Eight labels, clockwise from north in 45-degree steps; each holds a direction and a trigram
     * separated by a newline, drawn as two lines.
     */
    private static final String[] DIRECTIONS = {"北\n坎", "东北\n艮", "东\n震", "东南\n巽", "南\n离", "西南\n坤", "西\n兑", "西北\n乾"};

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointer = new Path();
    private float val = 0;

    public ChaosCompassView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
    }

    /** The heading in degrees, 0 = north, clockwise. */
    public void setVal(float val) {
        this.val = val;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored and the height is set to the width, so the view is always
        // square.
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.8f;

        // fixed pointer at the top: the heading of the phone
        pointer.reset();
        // The triangle's tip is one text size above the ring and its base two text sizes above, so
        // it points down at the dial.
        pointer.moveTo(cx, cy - radius - textPaint.getTextSize());
        pointer.lineTo(cx - textPaint.getTextSize() / 2, cy - radius - textPaint.getTextSize() * 2);
        pointer.lineTo(cx + textPaint.getTextSize() / 2, cy - radius - textPaint.getTextSize() * 2);
        pointer.close();
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(pointer, textPaint);
        // The cast truncates, so a heading of 359.7 shows as "359°".
        canvas.drawText((int) val + "°", cx, cy + textPaint.getTextSize() / 2, textPaint);

        canvas.save();
        // Turning the canvas by -val brings the label drawn at val degrees to the top: for val 90
        // the east label sits under the pointer.
        canvas.rotate(-val, cx, cy);
        canvas.drawCircle(cx, cy, radius, linePaint);
        // 72 ticks of 5 degrees make a full turn, which leaves the canvas back at north before the
        // labels are drawn. Every ninth tick (each 45 degrees) is long and lines up with a label.
        for (int i = 0; i < 72; i++) {
            float tick = i % 9 == 0 ? radius * 0.12f : radius * 0.05f;
            canvas.drawLine(cx, cy - radius, cx, cy - radius + tick, linePaint);
            canvas.rotate(5, cx, cy);
        }
        for (int i = 0; i < DIRECTIONS.length; i++) {
            String[] lines = DIRECTIONS[i].split("\n");
            float y = cy - radius * 0.62f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, textPaint);
                y += textPaint.getTextSize() * 1.2f;
            }
            canvas.rotate(45, cx, cy);
        }
        canvas.restore();
    }
}
