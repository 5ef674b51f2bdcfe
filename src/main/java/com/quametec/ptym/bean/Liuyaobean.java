/*
 * One stored divination record in table tb_liuyaorecord, whose line list is kept as one
 * comma-separated symbol string. Makeonlyyinyangfuhaostring reduces that string to plain 0s and
 * 1s. The record also extends BaseObservable and carries three list-display states (checkbox
 * shown, checked, swipe allowed) that have no @DatabaseField and so are never stored; their
 * setters notify data-bound views.
 */
package com.quametec.ptym.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * 六爻载卦记录
 */
@DatabaseTable(tableName = "tb_liuyaorecord")
public class Liuyaobean  extends BaseObservable {
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private int dasktype;//记录类型
    @DatabaseField
    private String dflag;
    @DatabaseField
    private int dmakeguatype;//起卦方式
    /**
     * -1 means no library entry is linked yet, for this field and dwaiguainlibid alike.
     */
    @DatabaseField
    private int dneiguainlibid = -1;//卦象名字在库中的id
    @DatabaseField
    private int dwaiguainlibid = -1;//卦象名字在库中的id
    @DatabaseField
    private String dNote;//释卦内容
    @DatabaseField
    private String dTitle;//卜卦主题
    /**
     * canBeNull=false makes ORMLite reject a record without a line list, and
     * Makeonlyyinyangfuhaostring would throw on null.
     */
    @DatabaseField(columnName = "dyaolist",canBeNull =false )
    private String dyaolist;//爻列表
    @DatabaseField
    private Date dIniTime;

    /**
     * Maps × to ″ and ○ to ′, drops commas, then ″ to 0 and ′ to 1: "′,″,×,○" becomes "′″″′" and
     * then "1001". Other characters pass through; trim only strips whitespace at the two ends.
     */
    public String Makeonlyyinyangfuhaostring(){ //生成仅爻的阴或阳字符串 ,如110100
        return dyaolist.replace("×","″").replace("○","′").replace(",","").replace("″","0").replace("′","1").trim();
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

    public int getDneiguainlibid() {
        return dneiguainlibid;
    }

    public int getDwaiguainlibid() {
        return dwaiguainlibid;
    }

    public String getDyaolist() {
        return dyaolist;
    }

    public int getId() {
        return id;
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

    public void setDneiguainlibid(int dneiguainlibid) {
        this.dneiguainlibid = dneiguainlibid;
    }

    public void setDwaiguainlibid(int dwaiguainlibid) {
        this.dwaiguainlibid = dwaiguainlibid;
    }

    public void setDyaolist(String dyaolist) {
        this.dyaolist = dyaolist;
    }

    public void setId(int id) {
        this.id = id;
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

    //各种状态记录 (notifyPropertyChanged 的参数为数据绑定生成的属性 id)

    private boolean visibility = false;

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
        // 4, 2 and 1 are hard-coded binding ids; if the generated ids change, these numbers must
        // follow or views will refresh the wrong property.
        notifyPropertyChanged(4);
    }

    @Bindable
    public boolean isVisibility() {
        return visibility;
    }    //标记是否显示复选框

    private boolean checked = false;

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(2);
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }    //标记是否可以被选中

    /**
     * Starts true, so rows can be swiped until switched off, while visibility and checked start
     * false.
     */
    private boolean canSwipMenu = true;

    public void setCanSwipMenu(boolean canSwipMenu) {
        this.canSwipMenu = canSwipMenu;
        notifyPropertyChanged(1);
    }

    @Bindable
    public boolean isCanSwipMenu() {
        return canSwipMenu;
    }    //标记是否可以侧滑
}
