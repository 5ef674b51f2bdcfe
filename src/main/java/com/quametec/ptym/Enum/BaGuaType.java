/*
 * Enumerates the eight trigrams with codes 0 to 7 and converts between them and other forms. These
 * include three YaoType lines via getYaoType and getBaGuaTypeFromYaoType, and the xiantian number
 * 1 to 8 via getXianTianValue and MakeTypeByXianTianValue. They also cover a houtian number, a
 * WuXinType, a paired trigram and display text. Each per-constant method switches on the code, so
 * adding or renumbering a constant means editing every switch. The zhongname and fuhaoname fields
 * are rewritten with a fixed value on each getter call, so results never depend on call order.
 */
package com.quametec.ptym.Enum;

public enum BaGuaType {
    qian(0),
    kun(1),
    zhen(2),
    xun(3),
    kan(4),
    li(5),
    gen(6),
    dui(7);

    /**
     * Code 0 to 7, set in the constructor. The instance switches below cover exactly these codes,
     * so their fallback returns are never reached for a constant.
     */
    private int value;
    private String zhongname = "";
    private String fuhaoname = "";

    private BaGuaType(int value) {
        this.value = value;
    }

    /**
     * Looks up by code, not by xiantian number; input out of range gives null.
     */
    public static BaGuaType valueOf(int value) {
        switch (value) {

            case 0:
                return qian;
            case 1:
                return kun;
            case 2:
                return zhen;
            case 3:
                return xun;
            case 4:
                return kan;
            case 5:
                return li;
            case 6:
                return gen;
            case 7:
                return dui;
            default:
                return null;
        }
    }

    /**
     * Inverse of getXianTianValue over 1 to 8, e.g. 2 gives dui, and dui.getXianTianValue() is 2;
     * 0 or 9 gives null.
     */
    public static BaGuaType MakeTypeByXianTianValue(int xiantian) {
        switch (xiantian) {

            case 1:
                return qian;
            case 2:
                return dui;
            case 3:
                return li;
            case 4:
                return zhen;
            case 5:
                return xun;
            case 6:
                return kan;
            case 7:
                return gen;
            case 8:
                return kun;

            default:
                return null;
        }
    }


    /**
     * Joins the three lines' strings in position order 1, 2, 3 into a key and matches it. The keys
     * agree with getYaoType when 1 marks a yang line and 0 a yin line: zhen there is yang, ying,
     * ying and here is "100". A key that matches no case gives null, and any null argument throws
     * NullPointerException.
     */
    public static BaGuaType getBaGuaTypeFromYaoType(YaoType position_1_yaotype, YaoType position_2_yaotype, YaoType position_3_yaotype) {

        String basekey = position_1_yaotype.getOnlyyingyangname() + position_2_yaotype.getOnlyyingyangname() + position_3_yaotype.getOnlyyingyangname();

        switch (basekey) {
            case "111":
                return qian;
            case "000":
                return kun;
            case "010":
                return kan;
            case "101":
                return li;
            case "100":
                return zhen;
            case "011":
                return xun;
            case "001":
                return gen;
            case "110":
                return dui;
            default:
                return null;
        }


    }

    /**
     * Each entry is the name followed by the symbol, e.g. index 0 is "乾☰". Entries are ordered by
     * code, not by xiantian number.
     */
    public static String[] GetValueZhongnameStringArray() {
        String[] stringlist = new String[8];
        for (int i = 0; i < 8; i++) {
            stringlist[i] = BaGuaType.valueOf(i).getZhongname();
            stringlist[i] += BaGuaType.valueOf(i).getSymbol();
        }
        return stringlist;
    }

    public String getFuhaoname() {
        switch (this.value) {

            case 0:
                this.fuhaoname = "\u2032\u2032\u2032";
                return this.fuhaoname;
            case 1:
                this.fuhaoname = "\u2033\u2033\u2033";
                return this.fuhaoname;
            case 2:
                this.fuhaoname = "\u2032\u2033\u2033";
                return this.fuhaoname;
            case 3:
                this.fuhaoname = "\u2033\u2032\u2032";
                return this.fuhaoname;
            case 4:
                this.fuhaoname = "\u2033\u2032\u2033";
                return this.fuhaoname;
            case 5:
                this.fuhaoname = "\u2032\u2033\u2032";
                return this.fuhaoname;
            case 6:
                this.fuhaoname = "\u2033\u2033\u2032";
                return this.fuhaoname;
            case 7:
                this.fuhaoname = "\u2032\u2032\u2033";
                return this.fuhaoname;
        }
        return null;
    }

    /**
     * The pairs swap both ways: qian with xun, kun with gen, zhen with dui and kan with li.
     * Applying it twice therefore returns the starting trigram.
     */
    public BaGuaType getGuaFanYing() {
        switch (this.value) {

            case 0:
                return BaGuaType.xun;
            case 1:
                return BaGuaType.gen;
            case 2:
                return BaGuaType.dui;
            case 3:
                return BaGuaType.qian;
            case 4:
                return BaGuaType.li;
            case 5:
                return BaGuaType.kan;
            case 6:
                return BaGuaType.kun;
            case 7:
                return BaGuaType.zhen;
        }
        return null;
    }

    /**
     * Returns one of 1 to 4 or 6 to 9, so 5 is never produced. Unlike the xiantian numbers, there
     * is no reverse lookup for these values here.
     */
    public int getHouTianValue() {
        switch (this.value) {

            case 0:
                return 6;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 1;
            case 5:
                return 9;
            case 6:
                return 8;
            case 7:
                return 7;
        }
        return 0;
    }

    /**
     * Switches on the constant rather than the code. Each case breaks, so the empty string is
     * returned only for a constant added without a case.
     */
    public String getSymbol() {
        String symbol = "";

        switch (this) {
            case qian: {

                symbol = "☰";
            }

            break;
            case kun: {

                symbol = "☷";
            }

            break;
            case zhen: {

                symbol = "☳";
            }

            break;
            case xun: {

                symbol = "☴";
            }

            break;
            case kan: {

                symbol = "☵";
            }

            break;
            case li: {

                symbol = "☲";
            }

            break;
            case dui: {

                symbol = "☱";
            }
            break;
            case gen: {

                symbol = "☶";
            }
            break;
        }


        return symbol;
    }

    /**
     * Spreads five elements over eight trigrams: qian and dui share jin, zhen and xun share mu,
     * and kun and gen share tu.
     */
    public WuXinType getWuxintype() {
        switch (this.value) {

            case 0:
                return WuXinType.jin;
            case 1:
                return WuXinType.tu;
            case 2:
                return WuXinType.mu;
            case 3:
                return WuXinType.mu;
            case 4:
                return WuXinType.shui;
            case 5:
                return WuXinType.huo;
            case 6:
                return WuXinType.tu;
            case 7:
                return WuXinType.jin;
        }
        return null;
    }

    /**
     * Returns the values 1 to 8 with no repeats, which is what lets MakeTypeByXianTianValue invert
     * it.
     */
    public int getXianTianValue() {
        switch (this.value) {

            case 0:
                return 1;
            case 1:
                return 8;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 3;
            case 6:
                return 7;
            case 7:
                return 2;
        }
        return 0;
    }

    /**
     * Takes a position from 0 to 2; anything else gives null for every trigram. E.g. li gives
     * yang, ying, yang for positions 0, 1, 2.
     */
    public YaoType getYaoType(int position) {
        switch (this.value) {

            case 0:
                switch (position) {
                    case 0:
                        return YaoType.yang;
                    case 1:
                        return YaoType.yang;
                    case 2:
                        return YaoType.yang;
                }
                return null;
            case 1:
                switch (position) {
                    case 0:
                        return YaoType.ying;
                    case 1:
                        return YaoType.ying;
                    case 2:
                        return YaoType.ying;
                }
                return null;
            case 2:
                switch (position) {
                    case 0:
                        return YaoType.yang;
                    case 1:
                        return YaoType.ying;
                    case 2:
                        return YaoType.ying;
                }
                return null;
            case 3:
                switch (position) {
                    case 0:
                        return YaoType.ying;
                    case 1:
                        return YaoType.yang;
                    case 2:
                        return YaoType.yang;
                }
                return null;
            case 4:
                switch (position) {
                    case 0:
                        return YaoType.ying;
                    case 1:
                        return YaoType.yang;
                    case 2:
                        return YaoType.ying;
                }
                return null;
            case 5:
                switch (position) {
                    case 0:
                        return YaoType.yang;
                    case 1:
                        return YaoType.ying;
                    case 2:
                        return YaoType.yang;
                }
                return null;
            case 6:
                switch (position) {
                    case 0:
                        return YaoType.ying;
                    case 1:
                        return YaoType.ying;
                    case 2:
                        return YaoType.yang;
                }
                return null;
            case 7:
                switch (position) {
                    case 0:
                        return YaoType.yang;
                    case 1:
                        return YaoType.yang;
                    case 2:
                        return YaoType.ying;
                }
                return null;
        }
        return null;
    }

    /**
     * Returns the name only; GetValueZhongnameStringArray appends the symbol to it.
     */
    public String getZhongname() {
        switch (this.value) {

            case 0:
                this.zhongname = "乾";
                return this.zhongname;
            case 1:
                this.zhongname = "坤";
                return this.zhongname;
            case 2:
                this.zhongname = "震";
                return this.zhongname;
            case 3:
                this.zhongname = "巽";
                return this.zhongname;
            case 4:
                this.zhongname = "坎";
                return this.zhongname;
            case 5:
                this.zhongname = "离";
                return this.zhongname;
            case 6:
                this.zhongname = "艮";
                return this.zhongname;
            case 7:
                this.zhongname = "兑";
                return this.zhongname;
        }
        return null;
    }

    public int value() {
        return this.value;
    }

}
