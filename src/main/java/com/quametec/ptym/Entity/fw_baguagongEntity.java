/*
 * Groups a named palace with its WuXinType and a list of fw_guaEntity hexagrams. All fields start
 * null, and the getters return the stored objects, so changes to the returned list show up in this
 * entity.
 */
package com.quametec.ptym.Entity;

import com.quametec.ptym.Enum.WuXinType;

import java.util.ArrayList;
import java.util.Objects;

public class fw_baguagongEntity {
    private String dname;
    private Objects dTag;
    private WuXinType dwuxintype;//五行类型
    /**
     * Stays null until setDgongbagualist is called.
     */
    private ArrayList<fw_guaEntity> dgongbagualist;

    public ArrayList<fw_guaEntity> getDgongbagualist() {
        return dgongbagualist;
    }

    public String getDname() {
        return dname;
    }

    public WuXinType getDwuxintype() {
        return dwuxintype;
    }

    public Objects getdTag() {
        return dTag;
    }

    public void setDgongbagualist(ArrayList<fw_guaEntity> dgongbagualist) {
        this.dgongbagualist = dgongbagualist;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setDwuxintype(WuXinType dwuxintype) {
        this.dwuxintype = dwuxintype;
    }

    public void setdTag(Objects dTag) {
        this.dTag = dTag;
    }
}
