/*
 * Each parser returns the caller's default instead of throwing, so null, blank or malformed text
 * never stops a read.
 */
package com.quametec.ptym.Unity;

/**
 * Reads setting and record fields; bad or missing text gives the default.
 */
public final class StringValueParser {
    private StringValueParser() {
    }

    public static boolean parseBoolean(String str, boolean def) {
        // Only "true" or "false" in any letter case count; "yes", "1" or null give def.
        if ("true".equalsIgnoreCase(str)) {
            return true;
        }
        if ("false".equalsIgnoreCase(str)) {
            return false;
        }
        return def;
    }

    public static int parseInt(String str, int def) {
        try {
            // Surrounding spaces are trimmed, so " 42 " gives 42; null throws inside the try and
            // gives def, as does "4.2".
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static float parseFloat(String str, float def) {
        try {
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return def;
        }
    }
}
