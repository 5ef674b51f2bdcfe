/*
 * Maps eight int codes, 0 to 7, to constants and to Chinese display labels. value() and
 * valueOf(int) convert each constant to its code and back, and getZhongname turns a constant into
 * its label.
 */
package com.quametec.ptym.Enum;

public enum GuaGongOrderType {
    BaChun(0),
    YiShi(1),
    ErShi(2),
    SanShi(3),
    SiShi(4),
    WuShi(5),
    YouHun(6),
    GuiHun(7)
    ;
    /**
     * Equals ordinal() for every constant, because the codes follow declaration order.
     */
    private int value;
    private String zhongname = "";

    private GuaGongOrderType(int value) {
        this.value = value;
    }


    /**
     * Overwrites the zhongname field on each call before returning it. The null default is never
     * reached for the declared codes.
     */
    public String getZhongname() {

        switch (value)
        {
            case 0:
                zhongname = "卦宫";
                return zhongname;
            case 1:
                zhongname = "一世";
                return zhongname;
            case 2:
                zhongname = "二世";
                return zhongname;
            case 3:
                zhongname = "三世";
                return zhongname;
            case 4:
                zhongname = "四世";
                return zhongname;
            case 5:
                zhongname = "五世";
                return zhongname;
            case 6:
                zhongname = "游魂";
                return zhongname;
            case 7:
                zhongname = "归魂";
                return zhongname;
            default:
                return null;
        }
    }

    public int value() {
        return this.value;
    }

    /**
     * Overloads the built-in valueOf(String). Codes outside 0 to 7, such as 8, return null instead
     * of throwing.
     */
    public static GuaGongOrderType valueOf(int value) {
        switch (value) {
            case 0:
                return BaChun;
            case 1:
                return YiShi;
            case 2:
                return ErShi;
            case 3:
                return SanShi;
            case 4:
                return SiShi;
            case 5:
                return WuShi;
            case 6:
                return YouHun;
            case 7:
                return GuiHun;
            default:
                return null;
        }
    }
}
