/*
 * Robolectric tests for the custom controls, the drawer's badge style and the way each behaves
 * after layout. The views are created in code on a bare Activity, measured or laid out, and their
 * resulting drawables, text or colour are checked.
 */
package com.quametec.ptym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quametec.ptym.Unity.DisplayUtil;
import com.quametec.ptym.control.CollapsedTextView;
import com.quametec.ptym.control.MyCheckBoxButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drawer.BadgeStyle;

/** The custom controls and the drawer's badge style, shown on a plain screen. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    /**
     * A plain Activity taken through setup, so it has a window and a theme for the views to
     * inflate and be measured against.
     */
    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * AT_MOST 400 px in both directions lets each view take its wrapped size, and measuring
     * triggers any sizing the control does during onMeasure.
     */
    private static void measure(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST);
        view.measure(spec, spec);
    }

    @Test
    public void checkBoxKeepsIconsOnTwoSidesAndSizesIconsGivenInCode() {
        // Built from an attribute set with drawables on the left and right; indexes 0 and 2 of
        // getCompoundDrawables are left and right, and both must survive measuring.
        MyCheckBoxButton fromLayout = new MyCheckBoxButton(screen, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.drawableLeft, "@drawable/ic_dongyao_yang")
                .addAttribute(android.R.attr.drawableRight, "@drawable/ic_dongyao_yang").build());
        measure(fromLayout);
        assertNotNull(fromLayout.getCompoundDrawables()[0]);
        assertNotNull(fromLayout.getCompoundDrawables()[2]);

        MyCheckBoxButton fromCode = new MyCheckBoxButton(screen);
        // Index 1 is the top drawable. The assertion expects its width to be 25 dp converted with
        // DisplayUtil.dp2px, whatever the drawable's intrinsic size.
        fromCode.setCompoundDrawablesWithIntrinsicBounds(null, screen.getDrawable(R.drawable.ic_dongyao_yang), null, null);
        measure(fromCode);
        Drawable top = fromCode.getCompoundDrawables()[1];
        assertEquals(DisplayUtil.dp2px(screen, 25.0F), top.getBounds().width());
    }

    @Test
    public void collapsedTextTrimsALongTextSetAfterAShortOne() {
        // showLines is set to 1, and the 20 px wide layout below forces the 40-word text onto many
        // lines, so trimming must kick in.
        CollapsedTextView view = new CollapsedTextView(screen, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.showLines, "1").build());
        screen.setContentView(view, new ViewGroup.LayoutParams(20, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setShowText("short");
        // Runs the work queued on the main looper, so the shown text is read only after the view
        // has had its turn to lay out.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("short", view.getText().toString());

        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 40; i++) text.append("word ");
        view.setShowText(text.toString());
        shadowOf(Looper.getMainLooper()).idle();
        // The short text is set first to check that trimming is worked out again for the later,
        // longer text; the assertion message prints the actual text if the suffix is missing.
        assertTrue(view.getText().toString(), view.getText().toString().endsWith("...全文"));
    }

    @Test
    public void badgeTakesItsTextColor() {
        TextView badge = new TextView(screen);
        // The first constructor argument is the one the test expects as the text colour.
        new BadgeStyle(Color.RED, Color.BLUE).apply(badge);
        assertEquals(Color.RED, badge.getCurrentTextColor());
    }
}
