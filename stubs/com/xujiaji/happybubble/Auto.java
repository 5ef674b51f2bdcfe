// Replacement for HappyBubble's Auto (com.xujiaji.happybubble): how a bubble picks its side of the anchor.
package com.xujiaji.happybubble;

/**
 * Only AROUND here; HappyBubble's Auto has more choices.
 */
public enum Auto {
    /** Below the anchor when it fits, otherwise above. */
    AROUND
}
