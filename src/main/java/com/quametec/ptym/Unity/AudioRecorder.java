/*
 * Declares an empty public class with no fields or methods.
 */
package com.quametec.ptym.Unity;

public class AudioRecorder{
}
