/*
 * Declares an empty final class, so it cannot be subclassed.
 */
package com.quametec.ptym.Unity;

public final class FinalEmptyHolder
{}
