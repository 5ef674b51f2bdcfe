/*
 * Plain data holder for one category record: each private field has a getter and setter that store
 * or return it unchanged, with no validation and no defaults beyond Java's zero values.
 */
package com.quametec.ptym.Entity;

import java.sql.Date;

public class fw_HttpCategoryEntity {
    private int ID;
    private String GUDIFlag;
    /**
     * This is java.sql.Date rather than java.util.Date, so callers must pass that type to
     * setDAddtime.
     */
    private Date DAddtime;
    /**
     * Both boolean flags default to false, and their getters use the is-prefix.
     */
    private boolean DIsvalid;
    /**
     * Held as a double rather than an int, so fractional values set through setDSortOrder keep
     * their fraction.
     */
    private double DSortOrder;
    private String DTreeKey;
    /**
     * Defaults to 0 until setDParentID is called; the class never checks that the value matches
     * another record's ID.
     */
    private int DParentID;
    private boolean DIsShow;
    private String DNote;
    private String DCategoryName;

    public Date getDAddtime() {
        return DAddtime;
    }

    public String getDCategoryName() {
        return DCategoryName;
    }

    public String getDNote() {
        return DNote;
    }

    public int getDParentID() {
        return DParentID;
    }

    public double getDSortOrder() {
        return DSortOrder;
    }

    public String getDTreeKey() {
        return DTreeKey;
    }

    public String getGUDIFlag() {
        return GUDIFlag;
    }

    public int getID() {
        return ID;
    }

    public boolean isDIsShow() {
        return DIsShow;
    }

    public boolean isDIsvalid() {
        return DIsvalid;
    }

    public void setDAddtime(Date DAddtime) {
        this.DAddtime = DAddtime;
    }

    public void setDCategoryName(String DCategoryName) {
        this.DCategoryName = DCategoryName;
    }

    public void setDIsShow(boolean DIsShow) {
        this.DIsShow = DIsShow;
    }

    public void setDIsvalid(boolean DIsvalid) {
        this.DIsvalid = DIsvalid;
    }

    public void setDNote(String DNote) {
        this.DNote = DNote;
    }

    public void setDParentID(int DParentID) {
        this.DParentID = DParentID;
    }

    public void setDSortOrder(double DSortOrder) {
        this.DSortOrder = DSortOrder;
    }

    public void setDTreeKey(String DTreeKey) {
        this.DTreeKey = DTreeKey;
    }

    public void setGUDIFlag(String GUDIFlag) {
        this.GUDIFlag = GUDIFlag;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
