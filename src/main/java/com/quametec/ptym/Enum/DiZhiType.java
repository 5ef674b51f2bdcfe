/*
 * Enumerates the twelve earthly branches with codes 0 to 11, which ChangSheng12Type uses modulo
 * 12. Each branch maps to its Chinese character and to a WuXinType. There are two name lookups:
 * GetTypeFromChinesName scans values() comparing getZhongname, while ValueFormZhongname switches
 * on the string. getWuxintype supplies what fw_yaoEntity.GetYaoWuXin returns for a line's branch.
 */
package com.quametec.ptym.Enum;

public enum DiZhiType {
    zi(0),//子
    chou(1),
    yin(2),
    mao(3),//卯
    chen(4),
    si(5),//巳
    wu(6),
    wei(7),
    shen(8),
    you(9),//酉
    xu(10),//戌
    hai(11);//亥
    /**
     * Codes must stay 0 to 11 in this order: ChangSheng12Type adds to them modulo 12, so changing
     * them shifts every stage lookup.
     */
    private int value;
    private String zhongname = "";
    /**
     * Like zhongname, this is reassigned with a fixed value on each getWuxintype call.
     */
    private WuXinType wuxintype;

    private DiZhiType(int value) {
        this.value = value;
    }

    /**
     * Calls equals on each constant's name with str as the argument, so a null or unknown string
     * gives null rather than an exception.
     */
    public static DiZhiType GetTypeFromChinesName(String str) {
        for (DiZhiType s : DiZhiType.values()) {
            if (s.getZhongname().equals(str))
                return s;
        }
        return null;
    }

    /**
     * Input outside 0 to 11 gives null, so callers doing modulo 12 arithmetic stay in range.
     */
    public static DiZhiType valueOf(int value) {
        switch (value) {

            case 0:
                return zi;
            case 1:
                return chou;
            case 2:
                return yin;
            case 3:
                return mao;
            case 4:
                return chen;
            case 5:
                return si;
            case 6:
                return wu;
            case 7:
                return wei;
            case 8:
                return shen;
            case 9:
                return you;
            case 10:
                return xu;
            case 11:
                return hai;
            default:
                return null;
        }
    }

    /**
     * Index i holds the character of code i, starting with "子".
     */
    public static String[] GetValueZhongnameStringArray() {
        String[] strings = new String[12];
        for (int i = 0; i < 12; i++) {
            strings[i] = DiZhiType.valueOf(i).getZhongname();
        }
        return strings;
    }

    /**
     * Gives the same results as GetTypeFromChinesName for the twelve characters, but switching on
     * a null string throws NullPointerException. Unknown strings give null.
     */
    public static DiZhiType ValueFormZhongname(String string) {
        switch (string) {

            case "子":
                return zi;
            case "丑":
                return chou;
            case "寅":
                return yin;
            case "卯":
                return mao;
            case "辰":
                return chen;
            case "巳":
                return si;
            case "午":
                return wu;
            case "未":
                return wei;
            case "申":
                return shen;
            case "酉":
                return you;
            case "戌":
                return xu;
            case "亥":
                return hai;
        }
        return null;
    }

    /**
     * Spreads five elements over twelve branches. tu takes chou, chen, wei and xu, and each other
     * element takes two, e.g. yin and mao are mu and zi and hai are shui.
     */
    public WuXinType getWuxintype() {
        switch (this.value) {

            case 0:
                this.wuxintype = WuXinType.shui;
                return this.wuxintype;
            case 1:
                this.wuxintype = WuXinType.tu;
                return this.wuxintype;
            case 2:
                this.wuxintype = WuXinType.mu;
                return this.wuxintype;
            case 3:
                this.wuxintype = WuXinType.mu;
                return this.wuxintype;
            case 4:
                this.wuxintype = WuXinType.tu;
                return this.wuxintype;
            case 5:
                this.wuxintype = WuXinType.huo;
                return this.wuxintype;
            case 6:
                this.wuxintype = WuXinType.huo;
                return this.wuxintype;
            case 7:
                this.wuxintype = WuXinType.tu;
                return this.wuxintype;
            case 8:
                this.wuxintype = WuXinType.jin;
                return this.wuxintype;
            case 9:
                this.wuxintype = WuXinType.jin;
                return this.wuxintype;
            case 10:
                this.wuxintype = WuXinType.tu;
                return this.wuxintype;
            case 11:
                this.wuxintype = WuXinType.shui;
                return this.wuxintype;
        }
        return null;
    }

    /**
     * Every code from 0 to 11 has a case, so no constant reaches the null return.
     */
    public String getZhongname() {
        switch (this.value) {

            case 0:
                this.zhongname = "子";
                return this.zhongname;
            case 1:
                this.zhongname = "丑";
                return this.zhongname;
            case 2:
                this.zhongname = "寅";
                return this.zhongname;
            case 3:
                this.zhongname = "卯";
                return this.zhongname;
            case 4:
                this.zhongname = "辰";
                return this.zhongname;
            case 5:
                this.zhongname = "巳";
                return this.zhongname;
            case 6:
                this.zhongname = "午";
                return this.zhongname;
            case 7:
                this.zhongname = "未";
                return this.zhongname;
            case 8:
                this.zhongname = "申";
                return this.zhongname;
            case 9:
                this.zhongname = "酉";
                return this.zhongname;
            case 10:
                this.zhongname = "戌";
                return this.zhongname;
            case 11:
                this.zhongname = "亥";
                return this.zhongname;
        }
        return null;
    }

    public int value() {
        return this.value;
    }

}
