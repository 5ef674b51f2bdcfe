/*
 * Text form of a divination record for web transfer, filled from a '#'-separated string by
 * fromString. Time is given either as one exact date (useDate) or as ten gan, zhi and kong
 * strings. The yao sequence, title, note and an optional flag follow. Defaults are shilisample for
 * the make type, zhonghe for the ask type and an empty flag.
 */
package com.quametec.ptym.Entity;

import com.quametec.ptym.Enum.AskType;
import com.quametec.ptym.Enum.MakeGuaType;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.Unity.StringValueParser;

import java.util.Date;

public class fw_webTranEntity {
    /**
     * 是否精确日期
     */
    private boolean useDate=false;

    /**
     * 精确时间
     */
    private Date dIniTime;

    /**
     * Kept as raw strings; nothing in this class checks them against stem or branch values.
     */
    private String dyeargan;
    private String dyearzi;
    private String dmonthgan;
    private String dmonthzi;
    private String ddaygan;
    private String ddayzi;
    private String dhourgan;
    private String dhourzi;
    private String dkongzi1;
    private String dkongzi2;

    /**
     * 卦-六爻摇卦序列
     */
    private String dyaolist;

    /**
     * 卦的title
     */
    private String dTitle;
    /**
     * 卦的note
     */
    private String dNote;

    /**
     * Defaults to the empty string rather than null, and fromString resets it to the empty string
     * when no flag field is present.
     */
    private String dflag="";
    /**
     * 卦的生成方式
     * */
    private int dmakeguatype = MakeGuaType.shilisample.value();

    /**
     * 提问类型
     */
    private int dasktype =  AskType.zhonghe.value();



    public String getDhourgan() {
        return dhourgan;
    }

    public String getDhourzi() {
        return dhourzi;
    }

    public String getDkongzi2() {
        return dkongzi2;
    }

    public boolean isUseDate() {
        return useDate;
    }

    public void setDdaygan(String ddaygan) {
        this.ddaygan = ddaygan;
    }

    public void setDdayzi(String ddayzi) {
        this.ddayzi = ddayzi;
    }

    public void setDkongzi1(String dkongzi1) {
        this.dkongzi1 = dkongzi1;
    }

    public void setDmonthgan(String dmonthgan) {
        this.dmonthgan = dmonthgan;
    }

    public void setDmonthzi(String dmonthzi) {
        this.dmonthzi = dmonthzi;
    }

    public void setDyeargan(String dyeargan) {
        this.dyeargan = dyeargan;
    }

    public void setDyearzi(String dyearzi) {
        this.dyearzi = dyearzi;
    }

    public String getDdaygan() {
        return ddaygan;
    }

    public String getDdayzi() {
        return ddayzi;
    }

    public String getDkongzi1() {
        return dkongzi1;
    }

    public String getDmonthgan() {
        return dmonthgan;
    }

    public String getDmonthzi() {
        return dmonthzi;
    }

    public String getDyeargan() {
        return dyeargan;
    }

    public String getDyearzi() {
        return dyearzi;
    }

    public void setUseDate(boolean useDate) {
        this.useDate = useDate;
    }

    public Date getdIniTime() {
        return dIniTime;
    }

    public void setdIniTime(Date dIniTime) {
        this.dIniTime = dIniTime;
    }

    public String getdNote() {
        return dNote;
    }

    public void setdNote(String dNote) {
        this.dNote = dNote;
    }

    public String getdTitle() {
        return dTitle;
    }

    public void setdTitle(String dTitle) {
        this.dTitle = dTitle;
    }

    public String getDyaolist() {
        return dyaolist;
    }

    public void setDyaolist(String dyaolist) {
        this.dyaolist = dyaolist;
    }

    public void setDhourgan(String dhourgan) {
        this.dhourgan = dhourgan;
    }

    public void setDhourzi(String dhourzi) {
        this.dhourzi = dhourzi;
    }

    public void setDkongzi2(String dkongzi2) {
        this.dkongzi2 = dkongzi2;
    }

    public String getDflag() {
        return dflag;
    }

    public void setDflag(String dflag) {
        this.dflag = dflag;
    }

    public int getDasktype() {
        return dasktype;
    }

    public void setDasktype(int dasktype) {
        this.dasktype = dasktype;
    }

    public int getDmakeguatype() {
        return dmakeguatype;
    }

    public void setDmakeguatype(int dmakeguatype) {
        this.dmakeguatype = dmakeguatype;
    }

    /**
     * Expected layout by index: 0 useDate, 1 date, 2 to 11 year gan, year zhi, month gan, month
     * zhi, day gan, day zhi, hour gan, hour zhi, kong 1 and kong 2, 12 yao list, 13 title, 14
     * note, 15 optional flag. Returns true only when at least 15 fields were read.
     */
    public boolean fromString(String pWebStr) {

        try {

            // Null or empty input returns false without touching any field.
            if(pWebStr!=null&&!pWebStr.isEmpty()){
                // String.split drops trailing empty fields. For example, a record ending in
                // "#title#" with an empty note and no flag yields 14 elements and is rejected
                // below.
                String webArr[]=pWebStr.split("#");
                if(webArr==null||webArr.length < 15){
                    return false;
                }
                this.useDate=StringValueParser.parseBoolean(webArr[0],false);
                // Indices 2 to 11 must still be present when useDate is true, but they are ignored
                // and the old values are kept; likewise dIniTime stays unchanged when useDate is
                // false.
                if(this.useDate){
                    // A parse failure is caught below and returns false, but useDate has already
                    // been overwritten by then.
                    this.dIniTime=GlobalParam.dateTimeFormat.parse(webArr[1]);
                }else{
                    this.dyeargan=webArr[2];
                    this.dyearzi =webArr[3];
                    this.dmonthgan=webArr[4];
                    this.dmonthzi=webArr[5];
                    this.ddaygan=webArr[6];
                    this.ddayzi=webArr[7];
                    this.dhourgan=webArr[8];
                    this.dhourzi=webArr[9];
                    this.dkongzi1=webArr[10];
                    this.dkongzi2=webArr[11];
                }

                this.dyaolist=webArr[12];
                this.dTitle=webArr[13];
                this.dNote=webArr[14];
                // Fields beyond index 15 are ignored; without a sixteenth field, any earlier flag
                // is replaced by the empty string.
                if((webArr.length > 15) &&(webArr[15]!=null)){
                    this.dflag=webArr[15];
                }else{
                    this.dflag="";
                }
                return true;
            }
        } catch (Exception ex) {
        }
    return false;
    }


}
