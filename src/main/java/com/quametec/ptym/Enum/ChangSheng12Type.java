/*
 * Enumerates twelve stages with codes 0 to 11. It converts between a stage and an earthly branch
 * for a given element by rotating, modulo 12, from a fixed starting branch per element.
 * GetDiZhiTypeByChangShengWuXin goes from stage to branch and GetTypeByWuXinDiZhi goes back. shui
 * and tu share one starting point, so they get identical results.
 */
package com.quametec.ptym.Enum;

public enum ChangSheng12Type {
    changsheng(0),
    muyu(1),
    guandai(2),
    linguan(3),
    diwang(4),
    shuai(5),
    bing(6),
    si(7),
    mu(8),
    jue(9),
    tai(10),
    yang(11);

    private int value;
    private String zhongname = "";

    private ChangSheng12Type(int value) {
        this.value = value;
    }

    public static ChangSheng12Type valueOf(int value) {
        switch (value) {

            case 0:
                return changsheng;
            case 1:
                return muyu;
            case 2:
                return guandai;
            case 3:
                return linguan;
            case 4:
                return diwang;
            case 5:
                return shuai;
            case 6:
                return bing;
            case 7:
                return si;
            case 8:
                return mu;
            case 9:
                return jue;
            case 10:
                return tai;
            case 11:
                return yang;
            default:
                return null;
        }
    }

    /**
     * Computes branch = (start branch + stage) % 12, where the start is si for jin, hai for mu,
     * shen for shui and tu, and yin for huo. E.g. jin at diwang is (5 + 4) % 12 = 9, which is you;
     * huo at yang is (2 + 11) % 12 = 1, which is chou. A null element throws NullPointerException
     * at the switch, and an element with no case gives null.
     */
    public static DiZhiType GetDiZhiTypeByChangShengWuXin(ChangSheng12Type changshengtype, WuXinType wxType) {

        switch (wxType) {

            case jin:
                return DiZhiType.valueOf((DiZhiType.si.value() + changshengtype.value()) % 12);
            case mu:
                return DiZhiType.valueOf((DiZhiType.hai.value() + changshengtype.value()) % 12);
            case shui:
            case tu:
                return DiZhiType.valueOf((DiZhiType.shen.value() + changshengtype.value()) % 12);
            case huo:
                return DiZhiType.valueOf((DiZhiType.yin.value() + changshengtype.value()) % 12);
        }

        return null;
    }

    /**
     * Inverts the method above: the added code is 12 minus the start branch, so the start branch
     * maps to changsheng. E.g. jin with you is (7 + 9) % 12 = 4, which is diwang and matches the
     * forward example. Only the numeric codes of si, muyu, diwang and tai matter here.
     */
    public static ChangSheng12Type GetTypeByWuXinDiZhi(WuXinType wuxintype, DiZhiType dizhitype) {

        switch (wuxintype) {

            case jin://巳
                return ChangSheng12Type.valueOf((ChangSheng12Type.si.value + dizhitype.value()) % 12);
            case mu://亥
                return ChangSheng12Type.valueOf((ChangSheng12Type.muyu.value + dizhitype.value()) % 12);
            case shui:
            case tu:
                return ChangSheng12Type.valueOf((ChangSheng12Type.diwang.value + dizhitype.value()) % 12);
            case huo://寅
                return ChangSheng12Type.valueOf((ChangSheng12Type.tai.value + dizhitype.value()) % 12);
        }

        return null;
    }

    /**
     * Every code from 0 to 11 has a case, so no constant gets null.
     */
    public String getZhongname() {
        switch (this.value) {

            case 0:
                this.zhongname = "长生";
                return this.zhongname;
            case 1:
                this.zhongname = "沐浴";
                return this.zhongname;
            case 2:
                this.zhongname = "冠带";
                return this.zhongname;
            case 3:
                this.zhongname = "临官";
                return this.zhongname;
            case 4:
                this.zhongname = "帝旺";
                return this.zhongname;
            case 5:
                this.zhongname = "衰";
                return this.zhongname;
            case 6:
                this.zhongname = "病";
                return this.zhongname;
            case 7:
                this.zhongname = "死";
                return this.zhongname;
            case 8:
                this.zhongname = "墓";
                return this.zhongname;
            case 9:
                this.zhongname = "绝";
                return this.zhongname;
            case 10:
                this.zhongname = "胎";
                return this.zhongname;
            case 11:
                this.zhongname = "养";
                return this.zhongname;
        }
        return null;
    }

    public int value() {
        return this.value;
    }

}
