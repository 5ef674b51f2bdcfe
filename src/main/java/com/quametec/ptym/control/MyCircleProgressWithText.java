/*
 * Circular progress indicator that paints a light gray disc, a blue pie slice for the current
 * progress and a white percentage label in the center. setProgress clamps the value and
 * invalidates the view so onDraw repaints with it.
 */
package com.quametec.ptym.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MyCircleProgressWithText extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int progress = 0;
    private int maxProgress = 100;

    private float textSize = 40;

    private int progressColor = Color.BLUE;
    private int backgroundColor = Color.LTGRAY;

    public MyCircleProgressWithText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制背景
        paint.setColor(backgroundColor);
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, getWidth() / 2.0f, paint);

        // 绘制进度
        paint.setColor(progressColor);
        // Example: progress 25 of 100 gives 90 degrees, drawn clockwise from -90, which is the top
        // of the circle.
        float sweepAngle = progress * 360.0f / maxProgress;
        canvas.drawArc(new RectF(0, 0, getWidth(), getHeight()), -90, sweepAngle, true, paint);

        // 绘制百分比文字
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSize);
        String text = progress + "%";
        float textWidth = paint.measureText(text);
        // Subtracting half of descent plus ascent puts the text's vertical middle on the view
        // center, since ascent is negative.
        canvas.drawText(text, getWidth() / 2.0f - textWidth / 2, getHeight() / 2.0f - (paint.descent() + paint.ascent()) / 2, paint);
    }

    public void setProgress(int progress) {
        // Clamps into 0..maxProgress, so -5 becomes 0 and 150 becomes 100.
        this.progress = Math.min(Math.max(progress, 0), maxProgress);
        invalidate();
    }

}
