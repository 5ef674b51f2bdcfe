/*
 * Radio button that forces its compound drawables to one configured size, read from the
 * drawableWidth and drawableHeight attributes or 25dp each by default. onMeasure runs the base
 * measurement first and then gives left and right icons bounds at the origin. When there is no
 * text, it shifts the top and bottom icons down to center them vertically.
 */
package com.quametec.ptym.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.quametec.ptym.R;
import com.quametec.ptym.Unity.DisplayUtil;

public class MyRadioButton extends RadioButton{

    private float drawableWidth;
    private float drawableHeight;


    public MyRadioButton(Context context) {
        super(context);
        drawableWidth = DisplayUtil.dp2px(context, 25.0F);
        drawableHeight = DisplayUtil.dp2px(context, 25.0F);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Drawable leftIcon = getCompoundDrawables()[0];
        Drawable topIcon = getCompoundDrawables()[1];
        Drawable rightIcon = getCompoundDrawables()[2];
        Drawable bottomIcon = getCompoundDrawables()[3];
        int shift = 0;
        // Example: a measured height of 80px and a drawableHeight of 60 give (int)20.0 / 2 = 10px
        // of shift; with text present the shift stays 0.
        if (TextUtils.isEmpty(getText()) && getMeasuredHeight() > 0) {
            shift = (int) (getMeasuredHeight() - drawableHeight) / 2;  //top和bottom图标的垂直居中偏移
        }

        if (leftIcon != null) {
            leftIcon.setBounds(0, 0, (int) drawableWidth, (int) drawableHeight);
            // Bounds only take effect through setCompoundDrawables, so all four drawables are
            // passed back each time one is resized.
            this.setCompoundDrawables(leftIcon, topIcon, rightIcon, bottomIcon);
        }
        if (rightIcon != null) {
            rightIcon.setBounds(0, 0, (int) drawableWidth, (int) drawableHeight);
            this.setCompoundDrawables(leftIcon, topIcon, rightIcon, bottomIcon);
        }
        if (topIcon != null) {
            topIcon.setBounds(0, shift, (int) drawableWidth, (int) drawableHeight + shift);
            this.setCompoundDrawables(leftIcon, topIcon, rightIcon, bottomIcon);
        }
        if (bottomIcon != null) {
            bottomIcon.setBounds(0, shift, (int) drawableWidth, (int) drawableHeight + shift);
            this.setCompoundDrawables(leftIcon, topIcon, rightIcon, bottomIcon);
        }
    }

    
    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        // 索引1: 图标宽度，索引0: 图标高度
        drawableWidth = t.getDimension(R.styleable.MyRadioButton_drawableWidth, DisplayUtil.dp2px(context, 25.0F));
        drawableHeight = t.getDimension(R.styleable.MyRadioButton_drawableHeight, DisplayUtil.dp2px(context, 25.0F));
        // Recycled after both reads, so the TypedArray must not be used after this line.
        t.recycle();
    }
}
