// Replacement for BoomMenu's ButtonEnum (com.nightonke.boommenu): the kind of buttons a boom shows.
package com.nightonke.boommenu;

/**
 * Only Ham here, whereas BoomMenu's ButtonEnum also has circle button kinds.
 */
public enum ButtonEnum {
    /** Wide buttons with an icon, a title and a subtitle. */
    Ham
}
