// Replacement for BoomMenu's ButtonPlaceEnum (com.nightonke.boommenu.BoomButtons): how many buttons a boom places.
package com.nightonke.boommenu.BoomButtons;

public enum ButtonPlaceEnum {
    /**
     * The library has many more places than these two.
     */
    HAM_3(3), HAM_4(4);

    public final int count;

    ButtonPlaceEnum(int count) {
        this.count = count;
    }
}
