/*
 * Groups three fixed option codes, 1 to 3, under the nested Option class.
 */
package com.quametec.ptym.Unity;

public class Constants {
    public static final class Option {
        public static final int FIRST = 1;
        public static final int SECOND = 2;

        public static final int THIRD = 3;
    }
}
