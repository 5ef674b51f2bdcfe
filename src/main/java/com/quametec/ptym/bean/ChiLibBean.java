/*
 * An ORMLite-mapped row of table tb_chilib holding a type number, a flag, a version, a system text
 * and a custom text with the time it was added. It has no logic beyond plain getters and setters.
 */
package com.quametec.ptym.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "tb_chilib")
public class ChiLibBean {
    /**
     * ORMLite assigns this on insert, so leave it unset on new rows.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private int dChiType;
    @DatabaseField
    private String dFlag;
    /**
     * Boxed Float, so a row without a version reads back as null; unboxing getdVersion() to a
     * float would then throw.
     */
    @DatabaseField
    private Float dVersion;
    @DatabaseField
    private String dSystemChi;
    @DatabaseField
    private String dCustomChi;
    /**
     * Null until set.
     */
    @DatabaseField
    private Date dCustomAddtime;

    public int getId() {
        return id;
    }

    public int getdChiType() {
        return dChiType;
    }

    public Date getdCustomAddtime() {
        return dCustomAddtime;
    }

    public String getdCustomChi() {
        return dCustomChi;
    }

    public String getdFlag() {
        return dFlag;
    }

    public String getdSystemChi() {
        return dSystemChi;
    }

    public Float getdVersion() {
        return dVersion;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setdChiType(int dChiType) {
        this.dChiType = dChiType;
    }

    public void setdCustomAddtime(Date dCustomAddtime) {
        this.dCustomAddtime = dCustomAddtime;
    }

    public void setdCustomChi(String dCustomChi) {
        this.dCustomChi = dCustomChi;
    }

    public void setdFlag(String dFlag) {
        this.dFlag = dFlag;
    }

    public void setdSystemChi(String dSystemChi) {
        this.dSystemChi = dSystemChi;
    }

    public void setdVersion(Float dVersion) {
        this.dVersion = dVersion;
    }
}
