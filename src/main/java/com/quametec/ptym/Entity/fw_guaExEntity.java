/*
 * Holds one divination record: a main gua (bengua), an optional second gua (waigua), the time
 * pillars, text metadata and several lists of fu shen yao. FindLuQinInOrNot searches the yao of
 * one gua for a LuQinType. MakeBean and MakeEREntity copy the metadata and a compact record of the
 * bengua yao into two export objects. Those exports read bengua, dAskType and dMakeGuaType without
 * null checks, so all three must be set before either export is called.
 */
package com.quametec.ptym.Entity;

import com.quametec.ptym.Enum.AskType;
import com.quametec.ptym.Enum.LuQinType;
import com.quametec.ptym.Enum.MakeGuaType;
import com.quametec.ptym.bean.Liuyaobean;

import java.util.ArrayList;
import java.util.Date;

/**
 * Setters store values as given with no validation; a null waigua is treated by the methods below
 * as "no second gua".
 */
public class fw_guaExEntity {
    private fw_guaEntity bengua;
    private fw_guaEntity waigua;
    private fw_guaShiZhuEntity shizhu;
    private Object dTag;
    private int did;
    private Date dIniTime;
    private String dTitle;
    private String dNote;
    private AskType dAskType;
    private MakeGuaType dMakeGuaType;
    /**
     * Setters keep the caller's list reference, so changes the caller makes to a list afterwards
     * are seen through this entity.
     */
    private ArrayList<fw_yaoEntity> dFuShenYaoList;
    private ArrayList<fw_yaoEntity> dFuShenYaoList_DuiGong; //对宫
    private ArrayList<fw_yaoEntity> dFuShenYaoList_YiMao;
    private ArrayList<fw_yaoEntity> dFuShenYaoList_JinFang;//进方
    private ArrayList<fw_yaoEntity> dFuShenYaoList_HuoZhuLin;
    private ArrayList<fw_yaoEntity> dBianFuShenYaoList;

    //判断本卦或外卦的爻中是否有指定的六亲
    public boolean FindLuQinInOrNot(LuQinType luqin,boolean inBenGua){
        // Whichever gua is chosen, a null yao list from it ends the search with false rather than
        // an exception.
        ArrayList<fw_yaoEntity> dyaoList = null;
        if(inBenGua){
            // Unlike waigua, bengua is not null-checked here, so inBenGua=true requires bengua to
            // be set.
            dyaoList = this.bengua.getDyaoList();
        }else{
            if(this.waigua != null){
                dyaoList = this.waigua.getDyaoList();
            }
        }
        if(dyaoList == null){
            return false;
        }else{
            for (fw_yaoEntity y:dyaoList) {
                // LuQinType is compared by identity, which matches enum constants; the first
                // matching yao returns true.
                if(y.getdGuaLuQin() == luqin){
                    return  true;
                }
            }
        }
        return false;
    }
    //根据内部属性，将基础内容封装为Liuyaobean
    public Liuyaobean MakeBean(){
        // Throws NullPointerException if bengua, dMakeGuaType or dAskType is null; dTitle, dNote
        // and dIniTime may be null and are copied as they are.
        Liuyaobean bean = new Liuyaobean();
        bean.setdIniTime(this.dIniTime);
        bean.setdTitle(this.dTitle);
        bean.setdNote(this.dNote);
        // Only the bengua yao are serialized; waigua contributes only its lib id further down.
        bean.setDyaolist(this.bengua.toSimpleGuaRecord(2, ","));
        bean.setDmakeguatype(getdMakeGuaType().value());
        bean.setDneiguainlibid(this.bengua.getLibId());
        bean.setDasktype(this.dAskType.value());
        bean.setId(this.did);
        // The tag is exported through toString(); when it is null the bean's flag is left unset.
        if (this.dTag != null) {
            bean.setDflag(this.dTag.toString());
        }
        if (this.waigua != null) {
            bean.setDwaiguainlibid(this.waigua.getLibId());
        }
        return bean;
    }

    /**
     * A smaller export than MakeBean: it carries no id and no lib ids. Same null requirements as
     * MakeBean.
     */
    public fw_erTranEntity MakeEREntity(){
        fw_erTranEntity erEntity = new fw_erTranEntity();
        erEntity.setdIniTime(this.dIniTime);
        erEntity.setdTitle(this.dTitle);
        erEntity.setdNote(this.dNote);
        // Uses the same yao record format as MakeBean, so both exports describe the bengua
        // identically.
        erEntity.setDyaolist(this.bengua.toSimpleGuaRecord(2, ","));
        erEntity.setDmakeguatype(getdMakeGuaType().value());
        erEntity.setDasktype(this.dAskType.value());
        if (this.dTag != null) {
            erEntity.setDflag(this.dTag.toString());
        }
        return erEntity;
    }

    public fw_guaEntity getBengua() {
        return bengua;
    }

    public int getDid() {
        return did;
    }

    public fw_guaShiZhuEntity getShizhu() {
        return shizhu;
    }
    public void setBengua(fw_guaEntity bengua) {
        this.bengua = bengua;
    }

    public void setDid(int dID) {
        this.did = dID;
    }

    public void setShizhu(fw_guaShiZhuEntity shizhu) {
        this.shizhu = shizhu;
    }
    public fw_guaEntity getWaigua() {
        return waigua;
    }

    public void setWaigua(fw_guaEntity waigua) {
        this.waigua = waigua;
    }

    public AskType getdAskType() {
        return dAskType;
    }

    public void setdAskType(AskType dAskType) {
        this.dAskType = dAskType;
    }

    public Date getdIniTime() {
        return dIniTime;
    }

    public void setdIniTime(Date dIniTime) {
        this.dIniTime = dIniTime;
    }

    public MakeGuaType getdMakeGuaType() {
        return dMakeGuaType;
    }

    public void setdMakeGuaType(MakeGuaType dMakeGuaType) {
        this.dMakeGuaType = dMakeGuaType;
    }

    public Object getdTag() {
        return dTag;
    }

    public void setdTag(Object dTag) {
        this.dTag = dTag;
    }

    public boolean isdIsShiliSampleGua() {
        // A null make type yields false.
        return this.dMakeGuaType == MakeGuaType.shilisample;
    }

    public String getdTitle() {
        return dTitle;
    }

    public void setdTitle(String dTitle) {
        this.dTitle = dTitle;
    }

    public String getdNote() {
        return dNote;
    }

    public void setdNote(String dNote) {
        this.dNote = dNote;
    }

//卦内伏神
    public ArrayList<fw_yaoEntity> getdFuShenYaoList() {
        return dFuShenYaoList;
    }

    public void setdFuShenYaoList(ArrayList<fw_yaoEntity> dFuShenYaoList) {
        this.dFuShenYaoList = dFuShenYaoList;
    }
//对宫伏神
    public ArrayList<fw_yaoEntity> getdFuShenYaoList_DuiGong() {
        return dFuShenYaoList_DuiGong;
    }

    public void setdFuShenYaoList_DuiGong(ArrayList<fw_yaoEntity> dFuShenYaoList_DuiGong) {
        this.dFuShenYaoList_DuiGong = dFuShenYaoList_DuiGong;
    }

    public ArrayList<fw_yaoEntity> getdFuShenYaoList_YiMao() {
        return dFuShenYaoList_YiMao;
    }

    public void setdFuShenYaoList_YiMao(ArrayList<fw_yaoEntity> dFuShenYaoList_YiMao) {
        this.dFuShenYaoList_YiMao = dFuShenYaoList_YiMao;
    }

    public ArrayList<fw_yaoEntity> getdFuShenYaoList_JinFang() {
        return dFuShenYaoList_JinFang;
    }

    public void setdFuShenYaoList_JinFang(ArrayList<fw_yaoEntity> dFuShenYaoList_JinFang) {
        this.dFuShenYaoList_JinFang = dFuShenYaoList_JinFang;
    }

    public ArrayList<fw_yaoEntity> getdFuShenYaoList_HuoZhuLin() {
        return dFuShenYaoList_HuoZhuLin;
    }

    public void setdFuShenYaoList_HuoZhuLin(ArrayList<fw_yaoEntity> dFuShenYaoList_HuoZhuLin) {
        this.dFuShenYaoList_HuoZhuLin = dFuShenYaoList_HuoZhuLin;
    }

    public ArrayList<fw_yaoEntity> getdBianFuShenYaoList(){
    throw (new RuntimeException("这个功能已弃用！！！！"));
    }

    public void setdBianFuShenYaoList(ArrayList<fw_yaoEntity> dBianFuShenYaoList){
        throw (new RuntimeException("这个功能已弃用！！！！"));
    }
  }
