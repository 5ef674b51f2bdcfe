/*
 * Models one line of a six-line figure: its position from bottom 0 to top 5, its YaoType, and a
 * branch, stem, LuQin, LuShen and tag that callers fill through setters. GetBianYaoOnlyYinYang and
 * GetYaoOnlyYinYang collapse the two lao types into plain yang or ying. IsDongYao flags those same
 * two lao types. The two name getters turn position and type into display text.
 */
package com.quametec.ptym.Entity;

import com.quametec.ptym.Enum.DiZhiType;
import com.quametec.ptym.Enum.LuQinType;
import com.quametec.ptym.Enum.LuShenType;
import com.quametec.ptym.Enum.TianGanType;
import com.quametec.ptym.Enum.WuXinType;
import com.quametec.ptym.Enum.YaoType;

public class fw_yaoEntity {
    private int dPosition;//初六--上九，0---5

    private DiZhiType dYaoDiZhi;

    private LuQinType dGuaLuQin;

    private LuShenType dGuaLuShen;
    /**
     * Untyped slot for caller data; nothing in this class reads it.
     */
    private Object dTag;
    private TianGanType dYaoTianGan;
    private YaoType dYaoType;

    /**
     * Assigns the fields directly; branch, stem, LuQin, LuShen and tag stay null until their
     * setters run.
     */
    public fw_yaoEntity(int position, YaoType type) {
        dPosition = position;
        dYaoType = type;
    }

    /**
     * Leaves dYaoType null, so the switch-based methods and getdPosition_ExpertName throw
     * NullPointerException until setdYaoType is called.
     */
    public fw_yaoEntity() {


    }

    /**
     * Used by the two YinYang methods and goes through the setters. The copy gets only type and
     * position, so its branch, stem, LuQin, LuShen and tag are null.
     */
    private fw_yaoEntity(YaoType type, int position) {
        this.setdYaoType(type);
        this.setdPosition(position);
    }

    /**
     * Flips a lao line to the opposite plain type, e.g. laoyang at position 2 becomes ying at 2;
     * any other type is copied as is. The result is always a new object and this one is unchanged.
     */
    public fw_yaoEntity GetBianYaoOnlyYinYang() {

        switch (dYaoType) {
            case laoyang:
                return new fw_yaoEntity(YaoType.ying, this.getdPosition());
            case laoying:
                return new fw_yaoEntity(YaoType.yang, this.getdPosition());
            default:
                return new fw_yaoEntity(this.getdYaoType(), this.getdPosition());
        }

    }

    /**
     * Keeps the polarity but drops the lao mark: laoyang gives yang and laoying gives ying.
     */
    public fw_yaoEntity GetYaoOnlyYinYang() {

        switch (dYaoType) {
            case laoyang:
                return new fw_yaoEntity(YaoType.yang, this.getdPosition());
            case laoying:
                return new fw_yaoEntity(YaoType.ying, this.getdPosition());
            default:
                return new fw_yaoEntity(this.getdYaoType(), this.getdPosition());
        }

    }

    /**
     * Needs setdYaoDiZhi first; with a null branch this throws NullPointerException.
     */
    public WuXinType GetYaoWuXin() {
        return dYaoDiZhi.getWuxintype();
    }

    /**
     * True for exactly the two types that the YinYang methods rewrite.
     */
    public boolean IsDongYao() {
        switch (dYaoType) {
            case laoyang:
            case laoying:
                return true;
            default:
                return false;
        }

    }

    public LuQinType getdGuaLuQin() {
        return dGuaLuQin;
    }

    public LuShenType getdGuaLuShen() {
        return dGuaLuShen;
    }

    public int getdPosition() {
        return dPosition;
    }

    /**
     * Example: position 4 with laoying gives "六五", and position 0 with yang gives "初九"; a position
     * outside 0 to 5 gives an empty string.
     */
    public String getdPosition_ExpertName() {
        // yin lines (ying, laoying) are named with 六, yang lines with 九
        switch (dPosition) {
            case 0:
                return (dYaoType.equals(YaoType.ying) || dYaoType.equals(YaoType.laoying)) ? "初六" : "初九";
            case 1:
                return (dYaoType.equals(YaoType.ying) || dYaoType.equals(YaoType.laoying)) ? "六二" : "九二";
            case 2:
                return (dYaoType.equals(YaoType.ying) || dYaoType.equals(YaoType.laoying)) ? "六三" : "九三";
            case 3:
                return (dYaoType.equals(YaoType.ying) || dYaoType.equals(YaoType.laoying)) ? "六四" : "九四";
            case 4:
                return (dYaoType.equals(YaoType.ying) || dYaoType.equals(YaoType.laoying)) ? "六五" : "九五";
            case 5:
                return (dYaoType.equals(YaoType.ying) || dYaoType.equals(YaoType.laoying)) ? "上六" : "上九";
            default:
                return "";
        }
    }

    /**
     * Depends on position only, not type, so position 5 is "六爻" for any line; out of range gives
     * an empty string.
     */
    public String getdPosition_NormalName() {
        switch (dPosition) {
            case 0:
                return "初爻";
            case 1:
                return "二爻";
            case 2:
                return "三爻";
            case 3:
                return "四爻";
            case 4:
                return "五爻";
            case 5:
                return "六爻";
            default:
                return "";
        }
    }

    public Object getdTag() {
        return dTag;
    }

    public DiZhiType getdYaoDiZhi() {
        return dYaoDiZhi;
    }

    public TianGanType getdYaoTianGan() {
        return dYaoTianGan;
    }

    public YaoType getdYaoType() {
        return dYaoType;
    }

    public void setdGuaLuQin(LuQinType luQin) {
        this.dGuaLuQin = luQin;
    }

    public void setdGuaLuShen(LuShenType luShen) {
        this.dGuaLuShen = luShen;
    }

    public void setdPosition(int dPosition) {
        this.dPosition = dPosition;
    }

    public void setdTag(Object tag) {
        this.dTag = tag;
    }

    public void setdYaoDiZhi(DiZhiType dYaoDiZhi) {
        this.dYaoDiZhi = dYaoDiZhi;
    }

    public void setdYaoTianGan(TianGanType dYaoTianGan) {
        this.dYaoTianGan = dYaoTianGan;
    }

    public void setdYaoType(YaoType dYaoType) {
        this.dYaoType = dYaoType;
    }
}
