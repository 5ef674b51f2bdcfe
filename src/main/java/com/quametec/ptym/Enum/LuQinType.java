/*
 * Each relative constant carries its Chinese name, which getZhongname returns for display.
 * GuaUtils assigns one constant to every line.
 */
package com.quametec.ptym.Enum;

/**
 * The six relatives of a line, named from the palace element against the line's element.
 */
public enum LuQinType {
    fumu("父母"),
    xiongdi("兄弟"),
    zisun("子孙"),
    qicai("妻财"),
    guangui("官鬼");

    private String zhongname;

    private LuQinType(String zhongname) {
        this.zhongname = zhongname;
    }

    public String getZhongname() {
        return this.zhongname;
    }
}
