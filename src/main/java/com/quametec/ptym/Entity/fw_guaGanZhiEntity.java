/*
 * Pairs a heavenly-stem value (TianGanType) with an earthly-branch value (DiZhiType) to form one
 * gan-zhi unit, with an optional name and tag carried alongside.
 */
package com.quametec.ptym.Entity;

import com.quametec.ptym.Enum.DiZhiType;
import com.quametec.ptym.Enum.TianGanType;

public class fw_guaGanZhiEntity {
    private TianGanType dtianGanType;
    private DiZhiType ddiZhiType;
    private Object dtag;
    private String dname;
    public fw_guaGanZhiEntity(TianGanType tgType,DiZhiType dzType) {
        this.dtianGanType = tgType;
        this.ddiZhiType = dzType;
    }

    public DiZhiType getDdiZhiType() {
        return ddiZhiType;
    }

    public void setDdiZhiType(DiZhiType ddiZhiType) {
        this.ddiZhiType = ddiZhiType;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public Object getDtag() {
        return dtag;
    }

    public void setDtag(Object dtag) {
        this.dtag = dtag;
    }

    public TianGanType getDtianGanType() {
        return dtianGanType;
    }

    public void setDtianGanType(TianGanType dtianGanType) {
        this.dtianGanType = dtianGanType;
    }

    @Override
    public String toString() {
        // Builds the text from the two enums' Chinese names, stem first, and ignores dname; it
        // throws NullPointerException if either type is null.
        return dtianGanType.getZhongname()+ddiZhiType.getZhongname();
    }
}
