/*
 * Check box that draws its compound drawables at a fixed size and routes check-change events
 * through one stored listener. The size comes from the drawableWidth and drawableHeight
 * attributes, or 25dp each when they are absent or the view is built in code, and onMeasure
 * reapplies it to all four drawables after every measure. setOnCheckedChangeListener keeps the
 * caller's listener and registers a forwarding lambda with the base class.
 * setCheckedAndKeepListener can change the state while that forwarder is detached, so the caller
 * is not told of that change.
 */
package com.quametec.ptym.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.quametec.ptym.R;
import com.quametec.ptym.Unity.DisplayUtil;

public class MyCheckBoxButton extends AppCompatCheckBox{

    private float drawableWidth;
    private float drawableHeight;


    public MyCheckBoxButton(Context context) {
        super(context);
        drawableWidth = DisplayUtil.dp2px(context, 25.0F);
        drawableHeight = DisplayUtil.dp2px(context, 25.0F);
    }


    /**
     * Caller's listener, which both forwarding methods call, so it hears events only while a
     * forwarder is registered with the base class.
     */
    private OnCheckedChangeListener checkedListener;

    private void onInnerCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(buttonView, isChecked);
        }
    }

    private void onOuterCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(buttonView, isChecked);
        }
    }

    /**
     * @param checked
     * @param keepListener 是否保持结果监听器，true: 设置状态，但不调用外部传入的监听器, 默认false
     */
    public void setCheckedAndKeepListener(boolean checked, boolean keepListener) {
        if (keepListener) {
            // Detaching before setChecked suppresses the callback for this one change; the
            // forwarder put back afterwards calls the same checkedListener, so later changes are
            // reported again.
            super.setOnCheckedChangeListener(null);
            super.setChecked(checked);
            super.setOnCheckedChangeListener((buttonView, isChecked) -> onInnerCheckedChanged(buttonView, isChecked));
        } else {
            super.setChecked(checked);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Drawable leftIcon = getCompoundDrawables()[0];
        Drawable topIcon = getCompoundDrawables()[1];
        Drawable rightIcon = getCompoundDrawables()[2];
        Drawable bottomIcon = getCompoundDrawables()[3];
        int shift = 0;
        // Example: a measured height of 100px and a drawableHeight of 75 give (int)25.0 / 2 = 12,
        // so top and bottom icons move down 12px; a drawable taller than the view gives a negative
        // shift, and with text present the shift stays 0.
        if (TextUtils.isEmpty(getText()) && getMeasuredHeight() > 0) {
            shift = (int) (getMeasuredHeight() - drawableHeight) / 2;  //top和bottom图标的垂直居中偏移
        }

        if (leftIcon != null) {
            leftIcon.setBounds(0, 0, (int) drawableWidth, (int) drawableHeight);
            // setCompoundDrawables uses each drawable's current bounds, so it is called after
            // setBounds for the new size to show.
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

    @Override
    public void setChecked(boolean checked) {
        // Takes the non-silent path, so an ordinary setChecked still reaches checkedListener.
        setCheckedAndKeepListener(checked, false);
    }


    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedListener = listener;
        super.setOnCheckedChangeListener((buttonView, isChecked)-> onOuterCheckedChanged(buttonView, isChecked));
    }

    public MyCheckBoxButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads the MyRadioButton styleable, the same one MyRadioButton uses; recycle is called
        // once both values are read.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        // 索引1: 图标宽度，索引0: 图标高度
        drawableWidth = t.getDimension(R.styleable.MyRadioButton_drawableWidth, DisplayUtil.dp2px(context, 25.0F));
        drawableHeight = t.getDimension(R.styleable.MyRadioButton_drawableHeight, DisplayUtil.dp2px(context, 25.0F));
        t.recycle();
    }
}
