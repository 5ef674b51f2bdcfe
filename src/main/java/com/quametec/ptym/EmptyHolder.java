/*
 * Declares a final class with no fields or methods, so it holds no state and no behaviour.
 */
package com.quametec.ptym;

public final class EmptyHolder {
}
