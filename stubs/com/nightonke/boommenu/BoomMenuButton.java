// Replacement for BoomMenu's BoomMenuButton (com.nightonke.boommenu): a menu button whose boom dims the screen and shows its buttons.
package com.nightonke.boommenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;

import java.util.ArrayList;
import java.util.List;

public class BoomMenuButton extends View {
    private final List<HamButton.BuilderBase<?>> builders = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dimColor = 0x55000000;
    private ButtonEnum buttonEnum = ButtonEnum.Ham;
    private PiecePlaceEnum piecePlaceEnum = PiecePlaceEnum.HAM_3;
    private ButtonPlaceEnum buttonPlaceEnum = ButtonPlaceEnum.HAM_3;
    private OnBoomListener listener;
    private FrameLayout shown;

    public BoomMenuButton(Context context) {
        this(context, null);
    }

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        setOnClickListener(v -> boom());
    }

    public void setDimColor(int dimColor) {
        this.dimColor = dimColor;
    }

    public void setShadowEffect(boolean shadow) {
        setElevation(shadow ? 4 * getResources().getDisplayMetrics().density : 0);
    }

    public void setButtonEnum(ButtonEnum buttonEnum) {
        this.buttonEnum = buttonEnum;
    }

    public void setPiecePlaceEnum(PiecePlaceEnum piecePlaceEnum) {
        this.piecePlaceEnum = piecePlaceEnum;
        invalidate();
    }

    public void setButtonPlaceEnum(ButtonPlaceEnum buttonPlaceEnum) {
        this.buttonPlaceEnum = buttonPlaceEnum;
    }

    public void setOnBoomListener(OnBoomListener listener) {
        this.listener = listener;
    }

    /** Adds a button. */
    public void addBuilder(HamButton.BuilderBase<?> builder) {
        builders.add(builder);
    }

    /** Draws the pieces: one bar per button, like the buttons it opens. */
    @Override
    protected void onDraw(Canvas canvas) {
        int n = piecePlaceEnum.count;
        float w = getWidth() * 0.5f, h = getHeight() / (3f * n + 1);
        for (int i = 0; i < n; i++) {
            float top = h * (1.5f + 3 * i);
            canvas.drawRect((getWidth() - w) / 2, top, (getWidth() + w) / 2, top + h, paint);
        }
    }

    /** Booms: dims the window and shows the buttons over it. */
    public void boom() {
        if (shown != null || buttonEnum != ButtonEnum.Ham) return;
        final ViewGroup root = (ViewGroup) getRootView();
        final FrameLayout overlay = new FrameLayout(getContext());
        overlay.setBackgroundColor(dimColor);
        overlay.setOnClickListener(v -> {
            if (listener != null) listener.onBackgroundClick();
            hide();
        });
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        int width = getResources().getDisplayMetrics().widthPixels * 4 / 5;
        for (int i = 0; i < Math.min(buttonPlaceEnum.count, builders.size()); i++) {
            final int index = i;
            final BoomButton button = builders.get(i).build(getContext());
            button.setOnClickListener(v -> {
                if (listener != null) listener.onClicked(index, button);
                hide();
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, margin, 0, margin);
            column.addView(button, lp);
        }
        overlay.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown = overlay;
        if (listener != null) listener.onBoomWillShow();
        // Here the buttons only fade in with the dimmed layer, unlike BoomMenu, which animates
        // each button out from the menu button.
        overlay.setAlpha(0f);
        overlay.animate().alpha(1f).setDuration(250).withEndAction(() -> {
            if (listener != null) listener.onBoomDidShow();
        });
    }

    private void hide() {
        final FrameLayout overlay = shown;
        if (overlay == null) return;
        shown = null;
        if (listener != null) listener.onBoomWillHide();
        overlay.setClickable(false);
        overlay.animate().alpha(0f).setDuration(250).withEndAction(() -> {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            if (listener != null) listener.onBoomDidHide();
        });
    }
}
