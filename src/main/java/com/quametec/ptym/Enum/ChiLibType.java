/*
 * Enumerates seven text categories with codes 0 to 6. It provides an int lookup that gives null
 * outside that range and getZhongname for the Chinese label.
 */
package com.quametec.ptym.Enum;

public enum ChiLibType {
    guashishengchi(0),
    asktypechi(1),
    siyingchi(2),
    fushenchi(3),
    lushenchi(4),
    guachi(5),
    yaochi(6);

    private int value;
    /**
     * Rewritten with the same label on each getZhongname call; the empty starting value is never
     * returned.
     */
    private String zhongname = "";

    private ChiLibType(int value) {
        this.value = value;
    }

    public static ChiLibType valueOf(int value) {
        switch (value) {

            case 0:
                return guashishengchi;
            case 1:
                return asktypechi;
            case 2:
                return siyingchi;
            case 3:
                return fushenchi;
            case 4:
                return lushenchi;
            case 5:
                return guachi;
            case 6:
                return yaochi;
            default:
                return null;
        }
    }

    /**
     * All seven codes have a case, so null is not returned for any constant; e.g. lushenchi gives
     * "六神辞".
     */
    public String getZhongname() {
        switch (this.value) {

            case 0:
                this.zhongname = "卦世身辞";
                return this.zhongname;
            case 1:
                this.zhongname = "问卦用神辞";
                return this.zhongname;
            case 2:
                this.zhongname = "世应辞";
                return this.zhongname;
            case 3:
                this.zhongname = "伏神辞";
                return this.zhongname;
            case 4:
                this.zhongname = "六神辞";
                return this.zhongname;
            case 5:
                this.zhongname = "卦辞";
                return this.zhongname;
            case 6:
                this.zhongname = "爻辞";
                return this.zhongname;
        }
        return null;
    }

    public int value() {
        return this.value;
    }

}
