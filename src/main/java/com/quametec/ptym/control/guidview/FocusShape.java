/*
 * Read by GuideCaseView.dispatchDraw; its corners take a quarter of the shorter side.
 */
package com.quametec.ptym.control.guidview;

/**
 * Outline of the lit area of a GuideCaseView; without one the area is a plain rectangle.
 */
public enum FocusShape {
    ROUNDED_RECTANGLE
}
