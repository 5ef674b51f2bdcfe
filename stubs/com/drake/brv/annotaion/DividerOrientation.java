// Replacement for BRV's DividerOrientation (com.drake.brv.annotaion): which way list dividers run.
package com.drake.brv.annotaion;

public enum DividerOrientation {
    /** Lines between the rows of a vertical list. */
    VERTICAL,
    /** Lines between the columns of a horizontal list. */
    HORIZONTAL
}
