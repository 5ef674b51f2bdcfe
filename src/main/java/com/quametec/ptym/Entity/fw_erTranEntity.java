/*
 * Record for a saved casting. toString joins the yao list, make type, ask type, time, flag, title
 * and note with "#", and fromString splits such a line back into the same seven fields.
 * Makeonlyyinyangfuhaostring turns the stored yao list into a string of 0s and 1s.
 */
package com.quametec.ptym.Entity;

import com.quametec.ptym.Manage.GlobalParam;

import java.text.DateFormat;
import java.util.Date;

public class fw_erTranEntity {
    private String dTitle;
    private String dyaolist;
    private int dmakeguatype;
    private int dasktype;
    private Date dIniTime;
    private String dflag="";
    private String dNote;

    /**
     * Returns false for null or empty input, fewer than six parts, a non-numeric type or an
     * unparsable time. Fields set before the failing step keep their new values. A seventh part
     * becomes dNote, and six parts leave it empty.
     */
    public boolean fromString(String src) {
        try {
            if(src==null || src.isEmpty())return false;
            String[] strs = src.split("#", -1);
            // Trailing empty parts are kept, so an empty title and note still read back. A "#"
            // inside any field shifts every later field.
            if (strs == null || strs.length < 6) return false;
            this.dyaolist = strs[0];
            this.dmakeguatype = Integer.parseInt(strs[1]);
            this.dasktype = Integer.parseInt(strs[2]);
            this.dIniTime =  GlobalParam.dateTimeFormat.parse(strs[3]);
            this.dflag= strs[4];
            this.dTitle=strs[5];
            if(strs.length<=6){
                this.dNote="";
            }else{
                this.dNote=strs[6];
            }
            return true;
        } catch (Exception e) {

            return false;
        }
    }

    /**
     * Works in two passes so both marker sets end up the same: × and ″ become 0, ○ and ′ become 1,
     * commas are dropped and other characters stay. Example: "×,○,″,′" becomes "0101". A null
     * dyaolist makes the first replace throw.
     */
    public String Makeonlyyinyangfuhaostring()
    {
        String OnlyyinyangfuhaoStr = dyaolist;
        OnlyyinyangfuhaoStr = OnlyyinyangfuhaoStr.replace("×", "″");
        OnlyyinyangfuhaoStr = OnlyyinyangfuhaoStr.replace("○", "′");
        OnlyyinyangfuhaoStr = OnlyyinyangfuhaoStr.replace(",", "");
        OnlyyinyangfuhaoStr = OnlyyinyangfuhaoStr.replace("″", "0");
        OnlyyinyangfuhaoStr = OnlyyinyangfuhaoStr.replace("′", "1");
        return OnlyyinyangfuhaoStr.trim();

    }

    public int getDasktype() {
        return dasktype;
    }

    public String getDflag() {
        return dflag;
    }

    public int getDmakeguatype() {
        return dmakeguatype;
    }

    public String getDyaolist() {
        return dyaolist;
    }


    public Date getdIniTime() {
        return dIniTime;
    }

    public String getdNote() {
        return dNote;
    }

    public String getdTitle() {
        return dTitle;
    }

    public void setDasktype(int dasktype) {
        this.dasktype = dasktype;
    }

    public void setDflag(String dflag) {
        this.dflag = dflag;
    }

    public void setDmakeguatype(int dmakeguatype) {
        this.dmakeguatype = dmakeguatype;
    }

    public void setDyaolist(String dyaolist) {
        this.dyaolist = dyaolist;
    }



    public void setdIniTime(Date dIniTime) {
        this.dIniTime = dIniTime;
    }

    public void setdNote(String dNote) {
        this.dNote = dNote;
    }

    public void setdTitle(String dTitle) {
        this.dTitle = dTitle;
    }

    @Override
    public String toString() {
        DateFormat format = GlobalParam.dateTimeFormat;

        // A null title or note is written as the text null, which fromString then reads back as
        // that word.
        return this.dyaolist+"#"+this.dmakeguatype+ "#" +this.dasktype+"#"+ format.format(this.dIniTime) +"#"+ this.dflag +"#"+ this.dTitle+ "#" +this.dNote;
    }
}
