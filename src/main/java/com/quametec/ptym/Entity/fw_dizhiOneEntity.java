/*
 * Holds a numeric id and a name. Both are set by the only constructor and can be replaced later
 * through the setters; there is no no-argument constructor.
 */
package com.quametec.ptym.Entity;

public class fw_dizhiOneEntity {
    private int ddID;
    private String dName;

    public fw_dizhiOneEntity(int ddID, String dName) {
        this.ddID = ddID;
        this.dName = dName;
    }

    public int getDdID() {
        return ddID;
    }

    public String getdName() {
        return dName;
    }

    public void setDdID(int ddID) {
        this.ddID = ddID;
    }

    public void setdName(String dName) {
        this.dName = dName;
    }
}
