/*
 * Lays out a text view above a toggle button and, when the text needs more than maxCollapsedLines
 * lines, shows the button and animates between collapsed and full height. setText or bindText
 * marks a pending measure. The next onMeasure measures the text with no line limit, records its
 * full height, clamps it when collapsed, shows the button and records the collapsed height. A
 * button tap flips the state, stores it per position in the caller's SparseBooleanArray, and
 * starts ExpandAnimation, which resizes the layout and text and fades the text in. Touches are
 * intercepted while it runs, and the listener hears the new state at the end.
 */
package com.quametec.ptym.control;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;

import com.quametec.ptym.R;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "ExpandableTextView";

    private static final int DEFAULT_MAX_LINES = 8;
    private static final int DEFAULT_ANIMATION_DURATION = 300;
    private static final float DEFAULT_ALPHA = 0.7f;

    private boolean collapsed = true;
    /**
     * Height of the whole layout in the collapsed state, taken from onMeasure and used as the
     * collapse animation's target.
     */
    private int collapsedHeight;
    private int maxCollapsedLines;
    /**
     * Height the text view needs for all its lines, including compound padding.
     */
    private int fullHeight;

    /**
     * Collapsed flags per position owned by the caller; a missing entry reads as collapsed.
     */
    private SparseBooleanArray statesArray;
    private Drawable collapseIcon;
    private Drawable expandIcon;
    protected TextView textView;
    protected ImageButton toggleButton;

    /**
     * Layout height minus text height, i.e. the space taken by the button and padding; subtracted
     * during animation so the text's max height follows the layout height.
     */
    private int heightDiff;
    private int animationDuration;
    private boolean animating;
    /**
     * Set by setText so the next onMeasure re-evaluates whether the text overflows.
     */
    private boolean needsMeasure;
    private float alphaValue;
    /**
     * Static, so the fallback icon menu is inflated once and shared by every instance.
     */
    static Menu iconMenu;

    private OnExpandStateChangeListener listener;
    private int position;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    @Nullable
    public CharSequence getText() {
        if (textView == null){
            return "";
        }
        return textView.getText();
    }

    @Override
    public void onClick(View v) {
        // The button is only visible when the text overflows, so otherwise taps do nothing.
        if (toggleButton.getVisibility() != View.VISIBLE){
            return;
        }

        collapsed = !collapsed;
        toggleButton.setImageDrawable(collapsed ? expandIcon : collapseIcon);

        if (statesArray != null){
            statesArray.put(position, collapsed);
        }

        animating = true;
        Animation animation = null;
        if (collapsed){
            // Collapsing animates from the current height back to the height recorded in
            // onMeasure.
            animation = new ExpandAnimation(this, getHeight(), collapsedHeight);
        } else {
            // Expanding grows the layout by the text's missing height; a 300 layout with a 240
            // text and fullHeight 600 targets 300 + 600 - 240 = 660.
            animation = new ExpandAnimation(ExpandableTextView.this, getHeight(), getHeight() + fullHeight - textView.getHeight());
        }

        animation.setFillAfter(true);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the finished animation drops its fill-after state; the listener
                // receives the expanded state, the inverse of collapsed.
                clearAnimation();
                animating = false;
                if (listener != null){
                    listener.onExpandStateChanged(textView, !collapsed);
                }
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // Text starts dimmed at alphaValue and ExpandAnimation raises it toward 1.
                applyViewAlpha(textView, alphaValue);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        clearAnimation();
        startAnimation(animation);
    }

    @Override
    protected void onFinishInflate() {
        findViews();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true while animating keeps child views from receiving touches mid-animation.
        return animating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Full measuring only happens once after each text change and is skipped while the view is
        // gone.
        if (!needsMeasure || getVisibility() == View.GONE){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        needsMeasure = false;
        // The button is hidden and the line limit lifted so this pass yields the text's true line
        // count.
        toggleButton.setVisibility(GONE);
        textView.setMaxLines(Integer.MAX_VALUE);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Text fits, so the button stays gone and no heights are recorded.
        if (textView.getLineCount() <= maxCollapsedLines){
            return;
        }

        fullHeight = measureTextHeight(textView);

        // Only the collapsed state is clamped; an expanded view keeps all lines.
        if (collapsed){
            textView.setMaxLines(maxCollapsedLines);
        }

        toggleButton.setVisibility(VISIBLE);

        // Measured again so the clamp and the now visible button are reflected.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (collapsed){
            // heightDiff needs laid-out heights, which exist only after layout, so it is posted.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    heightDiff = getHeight() - textView.getHeight();
                }
            });

            // Recorded from the clamped measure pass, giving the height collapse returns to.
            collapsedHeight = getMeasuredHeight();
        }
    }

    public void bindText(@Nullable CharSequence text, @NonNull SparseBooleanArray statesArray, int position){
        this.statesArray = statesArray;
        this.position = position;
        // A position not yet in the array starts collapsed.
        boolean isCollapsed = statesArray.get(position, true);
        // A reused view may still carry a running animation from its previous position.
        clearAnimation();
        this.collapsed = isCollapsed;
        toggleButton.setImageDrawable(collapsed ? expandIcon: collapseIcon);
        setText(text);
        // ExpandAnimation writes fixed pixel heights into the layout params, so they are reset
        // before measuring the new text; the view must already have layout params.
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    public void setOnExpandStateChangeListener(@Nullable OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setOrientation(int orientation) {
        // Horizontal orientation is rejected because the heights assume the text sits above the
        // button.
        if (orientation == LinearLayout.HORIZONTAL){
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(orientation);
    }

    public void setText(@Nullable CharSequence text){
        needsMeasure = true;
        textView.setText(text);
        // Empty or null text hides the whole view.
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void findViews(){
        textView = findViewById(R.id.expandable_text);

        toggleButton = findViewById(R.id.expand_collapse);
        // setOnClickListener makes the button clickable again, so taps still reach onClick.
        toggleButton.setClickable(false);
        toggleButton.setImageDrawable(collapsed ? expandIcon : collapseIcon);
        toggleButton.setOnClickListener(this);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Drawable getDrawableCompat(@NonNull Context context, @DrawableRes int drawableResId){
        final Resources resources = context.getResources();
        if (hasThemeSupport()){
            return resources.getDrawable(drawableResId, context.getTheme());
        }
        return resources.getDrawable(drawableResId);
    }

    private static boolean hasThemeSupport() {
        return true;
    }

    private static int measureTextHeight(@NonNull TextView textView){
        // Bottom of the last line plus top and bottom compound padding; needs a layout from a
        // prior measure.
        return textView.getLayout().getLineTop(textView.getLineCount()) + textView.getCompoundPaddingTop() +textView.getCompoundPaddingBottom();
    }

    private static boolean hasViewAlpha(){
        return true;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static void applyViewAlpha(View view, float alpha) {
        // hasViewAlpha returns true, so setAlpha is the path taken.
        if (hasViewAlpha()){
            view.setAlpha(alpha);
        } else {
            final AlphaAnimation animation = new AlphaAnimation(alpha, alpha);
            animation.setDuration(0);
            animation.setFillAfter(true);
            view.startAnimation(animation);
        }
    }

    private void initAttributes(AttributeSet attrs){
        // The one-argument constructor passes null attributes, which leaves each value at its
        // default.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);

        maxCollapsedLines = a.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, DEFAULT_MAX_LINES);
        animationDuration = a.getInt(R.styleable.ExpandableTextView_animDuration, DEFAULT_ANIMATION_DURATION);
        alphaValue = a.getFloat(R.styleable.ExpandableTextView_animAlphaStart, DEFAULT_ALPHA);
        expandIcon = a.getDrawable(R.styleable.ExpandableTextView_expandDrawable);
        collapseIcon = a.getDrawable(R.styleable.ExpandableTextView_collapseDrawable);

        // Fall back to the icons of a menu resource when no drawables are set
        if (iconMenu == null){
            iconMenu = new PopupMenu(getContext(), null).getMenu();
            new MenuInflater(getContext()).inflate(R.menu.menu_expandable_text, iconMenu);
        }

        if (expandIcon == null){
            // The menu's first item supplies the expand icon and its second the collapse icon.
            this.expandIcon = iconMenu.getItem(0).getIcon();
        }

        if (collapseIcon == null){
            this.collapseIcon = iconMenu.getItem(1).getIcon();
        }

        a.recycle();

        setOrientation(LinearLayout.VERTICAL);
        // Stays hidden until setText receives non-empty text.
        setVisibility(GONE);
    }

    class ExpandAnimation extends Animation{
        private final int startHeight;
        private final int endHeight;
        private final View view;

        public ExpandAnimation(View view, int startHeight, int endHeight) {
            this.view = view;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            setDuration(animationDuration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear interpolation; from 300 to 660 at 0.5 gives 480, and with heightDiff 60 the
            // text max height becomes 420.
            final int newHeight = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);

            textView.setMaxHeight(newHeight - heightDiff);

            // Alpha updates are skipped when the start alpha is already 1.
            if(Float.compare(alphaValue, 1f) != 0){
                applyViewAlpha(textView, alphaValue + interpolatedTime * (1 - alphaValue));
            }
            // Setting the layout param height and requesting layout resizes the view on each
            // frame.
            view.getLayoutParams().height = newHeight;
            view.requestLayout();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            // Tells the framework the animation changes the view's bounds.
            return true;
        }
    }
}
