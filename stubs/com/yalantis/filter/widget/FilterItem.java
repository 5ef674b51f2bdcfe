// Replacement for Yalantis Filter's FilterItem (com.yalantis.filter.widget): a rounded chip that is checked or not.
package com.yalantis.filter.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class FilterItem extends AppCompatTextView {
    private int strokeColor, textColor, checkedTextColor, color, checkedColor;
    private float cornerRadius;
    private boolean checked;

    public FilterItem(Context context) {
        super(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad * 2, pad, pad * 2, pad);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        refresh();
    }

    @Override
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        refresh();
    }

    public void setCheckedTextColor(int checkedTextColor) {
        this.checkedTextColor = checkedTextColor;
        refresh();
    }

    public void setColor(int color) {
        this.color = color;
        refresh();
    }

    public void setCheckedColor(int checkedColor) {
        this.checkedColor = checkedColor;
        refresh();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        refresh();
    }

    /** The widest the chip grows, in pixels; longer text ends in an ellipsis. */
    public void setCollapsedSize(int size) {
        setMaxWidth(size);
    }

    public boolean isChecked() {
        return checked;
    }

    public void select() {
        checked = true;
        refresh();
    }

    public void deselect() {
        checked = false;
        refresh();
    }

    private void refresh() {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(cornerRadius);
        background.setColor(checked ? checkedColor : color);
        background.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), checked ? checkedColor : strokeColor);
        setBackground(background);
        super.setTextColor(checked ? checkedTextColor : textColor);
    }
}
