package com.quametec.ptym.control;

/**Control constants.
 */
public final class ControlConstants {

}
