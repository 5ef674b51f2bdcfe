// Replacement for BoomMenu's PiecePlaceEnum (com.nightonke.boommenu.Piece): how many bars the menu button draws.
package com.nightonke.boommenu.Piece;

public enum PiecePlaceEnum {
    /**
     * Only two placements here; BoomMenu's enum has many more.
     */
    HAM_3(3), HAM_4(4);

    public final int count;

    PiecePlaceEnum(int count) {
        this.count = count;
    }
}
