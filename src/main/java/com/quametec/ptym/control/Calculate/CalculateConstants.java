/*
 * Declares an empty final class with no fields or methods.
 */
package com.quametec.ptym.control.Calculate;

public final class CalculateConstants {
}
