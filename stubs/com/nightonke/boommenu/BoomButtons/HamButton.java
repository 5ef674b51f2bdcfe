// Replacement for BoomMenu's HamButton (com.nightonke.boommenu.BoomButtons): a wide button with icon, title and subtitle.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class HamButton extends BoomButton {
    HamButton(Context context, BuilderBase<?> builder) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(pad, pad, pad, pad);
        if (builder.backgroundRes != 0) setBackground(ContextCompat.getDrawable(context, builder.backgroundRes));
        else setBackgroundColor(Color.WHITE);
        if (builder.shadow) setElevation(4 * density);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(builder.image);
        addView(icon, new LayoutParams((int) (36 * density), (int) (36 * density)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        TextView title = new TextView(context);
        title.setText(builder.text);
        title.setTextSize(16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.DKGRAY);
        TextView sub = new TextView(context);
        sub.setText(builder.subText);
        sub.setTextSize(12);
        sub.setTextColor(Color.GRAY);
        texts.addView(title);
        texts.addView(sub);
        addView(texts);
    }

    /** The builder's settings. */
    public abstract static class BuilderBase<T extends BuilderBase<T>> {
        Drawable image;
        String text, subText;
        int backgroundRes;
        boolean shadow = true;

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        /** The icon. */
        public T normalImageDrawable(Drawable image) {
            this.image = image;
            return self();
        }

        /** The title. */
        public T normalText(String text) {
            this.text = text;
            return self();
        }

        /** The subtitle. */
        public T subNormalText(String subText) {
            this.subText = subText;
            return self();
        }

        /** The background, a colour or drawable resource. */
        public T backgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return self();
        }

        /** Whether the button casts a shadow. */
        public T shadowEffect(boolean shadow) {
            this.shadow = shadow;
            return self();
        }

        public HamButton build(Context context) {
            return new HamButton(context, this);
        }
    }

    public static class Builder extends BuilderBase<Builder> {
    }
}
