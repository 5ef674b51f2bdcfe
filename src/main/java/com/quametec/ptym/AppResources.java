package com.quametec.ptym;

/**
 * The styleables of the app's own widgets, which read them by index.
 */
public final class AppResources {
    public static final class styleable {
        public static final int[] ExpandableTextView = R.styleable.ExpandableTextView;
        public static final int[] CollapsedTextView = R.styleable.CollapsedTextView;
        public static final int[] MyRadioButton = R.styleable.MyRadioButton;
    }
}
