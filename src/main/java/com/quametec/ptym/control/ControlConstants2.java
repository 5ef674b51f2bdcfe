/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.quametec.ptym.control;

public final class ControlConstants2 {
}
