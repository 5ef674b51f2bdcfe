/*
 * Enumerates eleven question categories numbered 0 to 10. valueOf(int) turns a stored number back
 * into a constant, and getZhongname supplies the Chinese label. GetValueZhongnameStringArray
 * combines the two to build the label list in number order.
 */
package com.quametec.ptym.Enum;

public enum AskType {
    zhonghe(0),
    chaiyun(1),
    gongzhuo(2),
    hezhuo(3),
    chuxing(4),
    jiankang(5),
    zhiye(6),
    hunyin(7),
    kaoxue(8),
    shiwu(9),
    tianqi(10);

    /**
     * Numeric code given to each constant. valueOf(int) and getZhongname both switch on it, so
     * renumbering means keeping all three in step.
     */
    private int value;
    /**
     * Overwritten with the same label on every getZhongname call; its starting value is never
     * returned.
     */
    private String zhongname = "";

    private AskType(int value) {
        this.value = value;
    }

    /**
     * Overloads the String valueOf that Java generates; an int outside 0 to 10 gives null.
     */
    public static AskType valueOf(int value) {
        switch (value) {

            case 0:
                return zhonghe;
            case 1:
                return chaiyun;
            case 2:
                return gongzhuo;
            case 3:
                return hezhuo;
            case 4:
                return chuxing;
            case 5:
                return jiankang;
            case 6:
                return zhiye;
            case 7:
                return hunyin;
            case 8:
                return kaoxue;
            case 9:
                return shiwu;
            case 10:
                return tianqi;
            default:
                return null;
        }
    }


    /**
     * The size 11 and the loop bound must match the constant count, otherwise valueOf returns null
     * and getZhongname throws NullPointerException. Entry i is the label of code i, e.g. index 1
     * is "财运".
     */
    public static String[] GetValueZhongnameStringArray() {
        String[] stringlist = new String[11];
        for (int i = 0; i < 11; i++) {
            stringlist[i] = AskType.valueOf(i).getZhongname();
        }
        return stringlist;
    }

    /**
     * Every constant has a code from 0 to 10, so the final null return is never reached.
     */
    public String getZhongname() {
        switch (this.value) {

            case 0:
                this.zhongname = "综合";
                return this.zhongname;
            case 1:
                this.zhongname = "财运";
                return this.zhongname;
            case 2:
                this.zhongname = "工作";
                return this.zhongname;
            case 3:
                this.zhongname = "合作";
                return this.zhongname;
            case 4:
                this.zhongname = "出行";
                return this.zhongname;
            case 5:
                this.zhongname = "健康";
                return this.zhongname;
            case 6:
                this.zhongname = "置业";
                return this.zhongname;
            case 7:
                this.zhongname = "婚姻";
                return this.zhongname;
            case 8:
                this.zhongname = "考学";
                return this.zhongname;
            case 9:
                this.zhongname = "失物";
                return this.zhongname;
            case 10:
                this.zhongname = "天气";
                return this.zhongname;
        }
        return null;
    }

    public int value() {
        return this.value;
    }

}
