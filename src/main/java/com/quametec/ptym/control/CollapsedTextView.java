/*
 * Shows a string cut to a few lines, ending in an ellipsis and a clickable expand label, with
 * tapping toggling between the cut form and the full text plus a collapse label. setShowText
 * stores the text and, when the showLines attribute is positive, clears the view and waits for one
 * global layout pass. That pass measures the string against the content width and, if it needs
 * more than maxLines lines, finds the end of each visible line by measuring and builds the cut
 * text. ToggleSpan then swaps between the saved cut text and the full text, flipping the shared
 * collapsed flag.
 */
package com.quametec.ptym.control;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.quametec.ptym.R;

public class CollapsedTextView extends TextView {

    private static final String TAG = CollapsedTextView.class.getName();

    /**
     * Read from the showLines attribute; setShowText only checks whether it is positive, while the
     * number of visible lines comes from maxLines.
     */
    private int fullLineCount;
    private int maxLines = 4;

    private final static String ELLIPSIS = "...";
    private final static String DEFAULT_EXPAND_TEXT = "全文";
    private final static String DEFAULT_COLLAPSE_TEXT = "收起";

    private int expandCollapseColor = Color.GREEN;

    private String fullText;
    /**
     * The cut text with its ellipsis and expand label, kept so a second tap can restore it.
     */
    private CharSequence displayText;

    private String expandText = DEFAULT_EXPAND_TEXT;
    private String collapseText = DEFAULT_COLLAPSE_TEXT;

    /**
     * True while the cut form is shown; setShowText resets it for each new text.
     */
    private boolean collapsed = true;

    /**
     * One span instance is attached both to the cut text and to the expanded text, so both labels
     * route to the same toggle.
     */
    private ToggleSpan toggleSpan = new ToggleSpan();

    private class ToggleSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // When collapsed, shows the whole stored text with the collapse label appended and
            // made clickable; otherwise restores the cut text built during layout.
            if (collapsed){
                setText(applySpans(new SpannableStringBuilder(fullText).append(collapseText), collapseText));
            } else {
                setText(displayText);
            }
            // Flipped after setText so the next tap takes the other branch.
            collapsed = !collapsed;
        }
    }

    public CollapsedTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CollapsedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CollapsedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CollapsedTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    private CharSequence applySpans(SpannableStringBuilder builder, CharSequence appendText){
        // The spans cover the last appendText.length() characters, so the builder must end with
        // appendText; for a 20-character builder and a 2-character label they cover 18 to 20.
        builder.setSpan(toggleSpan, builder.length() - appendText.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(expandCollapseColor), builder.length() - appendText.length(), builder.length(), 0);
        return builder;
    }

    private void initAttributes(Context context, AttributeSet attrs)
    {
        if (attrs != null){
            // Only runs when attributes are given; without them showLines stays 0 and setShowText
            // sets the text without measuring.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CollapsedTextView);
            fullLineCount = typedArray.getInt(R.styleable.CollapsedTextView_showLines, 0);

            // getString returns null when the attribute is absent, which the empty check below
            // replaces with the default label.
            expandText = typedArray.getString(R.styleable.CollapsedTextView_expandText);
            expandCollapseColor = typedArray.getInt(R.styleable.CollapsedTextView_expandCollapseColor, expandCollapseColor);
            if (TextUtils.isEmpty(expandText)){
                expandText = DEFAULT_EXPAND_TEXT;
            }

            collapseText = typedArray.getString(R.styleable.CollapsedTextView_collapseText);
            if (TextUtils.isEmpty(collapseText)){
                collapseText = DEFAULT_COLLAPSE_TEXT;
            }

            typedArray.recycle();
        }
    }

    public int getExpandCollapseColor(){
        return this.expandCollapseColor;
    }

    @Override
    public TextPaint getPaint(){
        return super.getPaint();
    }

    public void setExpandCollapseColor(int expandCollapseColor){
        this.expandCollapseColor = expandCollapseColor;
    }

    public void setShowText(final String text){
        fullText = text;
        collapsed = true;

        if (fullLineCount > 0){
            final ViewTreeObserver viewTreeObserver = getViewTreeObserver();

            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the listener runs once per setShowText call, since each
                    // call adds a new listener.
                    CollapsedTextView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    TextPaint paint = getPaint();
                    int textLength = text.length();
                    float rectWidth = 0;
                    // Content width available to the text, excluding horizontal padding.
                    int realWidth = CollapsedTextView.this.getWidth() - CollapsedTextView.this.getPaddingRight() - CollapsedTextView.this.getPaddingLeft();
                    float paintWidth = 0;
                    paintWidth = paint.measureText(text);

                    rectWidth = realWidth;
                    // Rounds up to a whole line count; for a width of 950 in a 300-wide area this
                    // gives 3, and the nonzero remainder raises it to 4. Word wrapping is not
                    // accounted for, so this is an estimate.
                    int lineCount = (int)(paintWidth / rectWidth);
                    if (paintWidth % rectWidth != 0){
                        lineCount ++;
                    }

                    String exText = text + collapseText;
                    float exLength = paint.measureText(exText);
                    int exLineCount = (int)(exLength / rectWidth);

                    if (lineCount > maxLines){
                        int length = textLength;
                        // Average characters per line, used as the first guess for each line end;
                        // 500 characters over 10 lines gives 50.
                        int left = length / lineCount;

                        String end = ELLIPSIS + expandText;
                        // Width reserved on the last visible line for the ellipsis and expand
                        // label.
                        int forbidWidth = (int) paint.measureText(end);

                        int shouldWidth = 0;
                        float singleWidth = 0;
                        int index = 0;
                        int start = 0;
                        int end1 = 0;

                        // Find where each visible line ends; the last line keeps room for the ellipsis and expand text
                        int i = 1;
                        while (i <= maxLines){
                            // Only the last line subtracts the reserved width; earlier lines use
                            // the full content width.
                            if (i == maxLines){
                                shouldWidth = forbidWidth;
                            }

                            // The guess starts from the previous line end and is clamped to the
                            // text length.
                            end1 += left;

                            if (end1 > text.length()){
                                end1 = text.length();
                            }

                            singleWidth = paint.measureText(text, index, end1);

                            // If the guess overshoots, characters are dropped until the line fits;
                            // otherwise characters are added until the width is reached, then one
                            // is taken back so the line stays under it.
                            if (singleWidth > (realWidth - shouldWidth)){
                                while (paint.measureText(text, index, end1) > (realWidth - shouldWidth)){
                                    end1--;
                                }
                            } else {
                                do {
                                    end1++;
                                } while (paint.measureText(text, index, end1) < (realWidth - shouldWidth));
                                end1--;
                            }
                            // The next line is measured starting where this one ended.
                            index = end1;
                            i++;
                        }

                        // Since start is 0, the builder holds everything up to the end of the last
                        // visible line.
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text, start, end1)
                                .append(ELLIPSIS)
                                .append(expandText);

                        displayText = applySpans(stringBuilder, expandText);
                        setText(displayText);
                        // A ClickableSpan receives taps only when the view uses
                        // LinkMovementMethod.
                        setMovementMethod(LinkMovementMethod.getInstance());
                    } else{
                        // The text fits within maxLines, so it is shown whole without a toggle
                        // label.
                        setText(text);
                    }
                }
            });
            // Cleared until the listener runs, so the untrimmed text is not shown first. The same
            // height asks for no layout by itself, so one is requested for the listener to run.
            setText("");
            requestLayout();
        } else{
            // With no showLines value the text is shown as is, with no layout wait.
            setText(text);
        }
    }
}
