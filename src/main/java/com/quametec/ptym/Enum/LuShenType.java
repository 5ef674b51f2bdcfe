/*
 * Constant order matters: GuaUtils indexes values() modulo 6, starting from a day-stem offset, so
 * reordering would shift every line's spirit.
 */
package com.quametec.ptym.Enum;

/**
 * The six spirits in the order they climb the lines from the bottom. GuaUtils starts the cycle
 * from the day stem.
 */
public enum LuShenType {
    qinglong("青龙"),
    zhuque("朱雀"),
    gouchen("勾陈"),
    tengshe("螣蛇"),
    baihu("白虎"),
    xuanwu("玄武");

    private String zhongname;

    private LuShenType(String zhongname) {
        this.zhongname = zhongname;
    }

    public String getZhongname() {
        return this.zhongname;
    }
}
