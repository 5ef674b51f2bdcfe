/*
 * Models one hexagram as six fw_yaoEntity entries in dyaoList: indices 0–2 form the lower trigram
 * and 3–5 the upper, alongside descriptive fields such as name, palace and shi position. The query
 * methods scan the list by YaoType, treating laoyang and laoying as moving lines and yang and ying
 * as still ones. Some also compare each line's DiZhiType with the clash branch that
 * LiuYaoAnalyzer.getChongZhi returns. Most index-based methods assume six entries and a shi
 * position from 0 to 5, and copies are made by a Gson JSON round trip.
 */
package com.quametec.ptym.Entity;

import com.google.gson.Gson;
import com.quametec.ptym.Enum.BaGuaType;
import com.quametec.ptym.Enum.DiZhiType;
import com.quametec.ptym.Enum.GuaGongOrderType;
import com.quametec.ptym.Enum.YaoType;
import com.quametec.ptym.Manage.LiuYaoAnalyzer;

import java.util.ArrayList;
import java.util.List;

public class fw_guaEntity {
    private BaGuaType dGuaGongType;//卦宫类型 （乾，坎......）
    private GuaGongOrderType guaGongOrderType;
    private String dGuaName;//卦名　
    private String dSymbol;//卦的符号

    /**
     * Index into dyaoList, expected to be 0–5; GetGuaShengPosition, GetShiShengPosition and
     * getdYinYaoPosition all rely on it.
     */
    private int dShiYaoPosition;//世爻的位置
    private int dYinYaoPosition;//应爻的位置
    private int dResorceIconId;//用于显示的图片

    private int libId;//卦象的id
    private boolean dISLuHeGua;//是否卦象是六合卦
    private boolean dIsLuChongGua;//是否卦象是六冲卦
    private boolean dIsYouHunGua;//是否卦象是游魂卦
    private boolean dIsGuiHunGua;//是否卦象是归魂卦

    private Object dTag;
    private ArrayList<fw_yaoEntity> dyaoList;

    /**
     * Leaves the list empty, so lines must be added before any method that reads fixed indices, or
     * those calls throw.
     */
    public fw_guaEntity() {
        dyaoList = new ArrayList<fw_yaoEntity>();
    }

    /**
     * Arguments map to indices in order, so pYao1 is position 0 and pYao6 is position 5.
     */
    public fw_guaEntity(YaoType pYao1, YaoType pYao2, YaoType pYao3, YaoType pYao4, YaoType pYao5, YaoType pYao6) {
        dyaoList = new ArrayList<fw_yaoEntity>();
        dyaoList.add(new fw_yaoEntity(0, pYao1));
        dyaoList.add(new fw_yaoEntity(1, pYao2));
        dyaoList.add(new fw_yaoEntity(2, pYao3));
        dyaoList.add(new fw_yaoEntity(3, pYao4));
        dyaoList.add(new fw_yaoEntity(4, pYao5));
        dyaoList.add(new fw_yaoEntity(5, pYao6));

    }

    /**
     * Starts from a deep copy of the argument and overwrites each line's YaoType with this
     * hexagram's type at the same index, skipping null types, so the result keeps the argument's
     * other line data. Neither object is changed. This list must be at least as long as the
     * argument's, or get(i) throws.
     */
    public fw_guaEntity CopyInfoFromGuaEntity(fw_guaEntity fromguaentity) {
        fw_guaEntity tmpGua = fromguaentity.Clone();

        for (int i = 0; i < tmpGua.getDyaoList().size(); i++) {
            if (this.getDyaoList().get(i).getdYaoType() != null) {
                tmpGua.getDyaoList().get(i).setdYaoType(this.getDyaoList().get(i).getdYaoType());
            }
        }

        return tmpGua;
    }



    /**
     * Serialises this object to JSON and parses it into a new instance of the runtime class, so
     * the copy holds its own yao objects rather than shared references.
     */
    public fw_guaEntity Clone() {
        Gson gson = new Gson();
        String json = gson.toJson(this);

        return gson.fromJson(json, getClass());
    }

    /**
     * Returns the moving lines in list order, and an empty list means there are none. Every line
     * needs a type, because a switch on a null enum throws.
     */
    public List<fw_yaoEntity> GetAllDongYao() {
        List<fw_yaoEntity> dongyaolist = new ArrayList<fw_yaoEntity>();
        for (fw_yaoEntity yao : dyaoList) {
            switch (yao.getdYaoType()) {
                case laoyang:
                case laoying:
                    dongyaolist.add(yao);
                    break;
                default:
                    break;
            }
        }
        return dongyaolist;
    }

    /**
     * Collects still lines (yang or ying) whose branch equals the clash branch of dongzhitype;
     * moving lines are never included.
     */
    public List<fw_yaoEntity> GetAnDongYao(DiZhiType dongzhitype) {
        List<fw_yaoEntity> dongyaolist = new ArrayList<fw_yaoEntity>();
        for (fw_yaoEntity yao : dyaoList) {
            if (LiuYaoAnalyzer.getChongZhi(dongzhitype).equals(yao.getdYaoDiZhi()) && (yao.getdYaoType().equals(YaoType.yang) || yao.getdYaoType().equals(YaoType.ying))) {
                dongyaolist.add(yao);
            }
        }
        return dongyaolist;
    }

    /**
     * Picks the branch from the shi line's polarity and position. A yang or laoyang shi at index 2
     * gives the branch whose value is zi's plus 2, and a ying or laoying shi at index 3 gives wu's
     * plus 3. The default branch returns null.
     */
    public DiZhiType GetGuaShengPosition() {
        //两种,一是自己是阳,取子-巳六个地支，二是自己是阴,取午-亥六个地支
        fw_yaoEntity sourceyao = dyaoList.get(dShiYaoPosition);
        DiZhiType guashengtype;
        switch (sourceyao.getdYaoType()) {
            case laoyang:
            case yang:
                guashengtype = DiZhiType.valueOf(DiZhiType.zi.value() + dShiYaoPosition);
                break;
            case laoying:
            case ying:
                guashengtype = DiZhiType.valueOf(DiZhiType.wu.value() + dShiYaoPosition);
                break;
            default:
                guashengtype = null;
                break;
        }
        return guashengtype;


    }

    /**
     * Complement of GetAnDongYao among still lines: it collects yang or ying lines whose branch is
     * not the clash branch of dongzhitype.
     */
    public List<fw_yaoEntity> GetJinYao(DiZhiType dongzhitype) {
        List<fw_yaoEntity> jinyaolist = new ArrayList<fw_yaoEntity>();
        for (fw_yaoEntity yao : dyaoList) {
            //不是阴阳爻，不能做为进爻
            if (yao.getdYaoType().equals(YaoType.yang) || yao.getdYaoType().equals(YaoType.ying)) {
                if (!LiuYaoAnalyzer.getChongZhi(dongzhitype).equals(yao.getdYaoDiZhi())) {
                    jinyaolist.add(yao);
                }
            }
        }
        return jinyaolist;
    }

    //获得上卦或者下卦的卦象类型
    public BaGuaType GetShangXiaGuaType(boolean shangxiagua) {
        // true reads indices 3–5 (upper) and false reads 0–2 (lower), passing the three types in
        // ascending index order.
        if (shangxiagua) {

            return BaGuaType.getBaGuaTypeFromYaoType(dyaoList.get(3).getdYaoType(), dyaoList.get(4).getdYaoType(), dyaoList.get(5).getdYaoType());
        } else {
            return BaGuaType.getBaGuaTypeFromYaoType(dyaoList.get(0).getdYaoType(), dyaoList.get(1).getdYaoType(), dyaoList.get(2).getdYaoType());
        }
    }

    /**
     * Maps the shi line's branch to an index in pairs (zi/wu to 0, chou/wei to 1, yin/shen to 2,
     * mao/you to 3, chen/xu to 4, si/hai to 5) and returns the branch of the line at that index.
     * Example: a shi line on you returns the branch at index 3. A null branch makes the switch
     * throw.
     */
    public DiZhiType GetShiShengPosition() {
        fw_yaoEntity sourceyao = dyaoList.get(dShiYaoPosition);
        DiZhiType shiShengDiZhi;
        switch (sourceyao.getdYaoDiZhi()) {
            case zi:
            case wu:
                shiShengDiZhi = dyaoList.get(0).getdYaoDiZhi();
                break;
            case chou:
            case wei:
                shiShengDiZhi = dyaoList.get(1).getdYaoDiZhi();
                break;
            case yin:
            case shen:
                shiShengDiZhi = dyaoList.get(2).getdYaoDiZhi();
                break;
            case mao:
            case you:
                shiShengDiZhi = dyaoList.get(3).getdYaoDiZhi();
                break;
            case chen:
            case xu:
                shiShengDiZhi = dyaoList.get(4).getdYaoDiZhi();
                break;
            case si:
            case hai:
                shiShengDiZhi = dyaoList.get(5).getdYaoDiZhi();
                break;
            default:
                shiShengDiZhi = null;
                break;
        }
        return shiShengDiZhi;

    }

    //判断本卦里是否有老爻
    public boolean HasBianGua() {
        return HasBianGuaByFlag(0);
    }

    /**
     * Returns true at the first laoyang or laoying line in the chosen range; any flag other than
     * 0, 1 or 2 checks nothing and returns false.
     */
    public boolean HasBianGuaByFlag(int flag) {

        switch (flag) {
            case 0://全卦
                for (fw_yaoEntity yao : dyaoList) {
                    if (yao.getdYaoType() == YaoType.laoyang || yao.getdYaoType() == YaoType.laoying) {
                        return true;
                    }
                }
                break;
            case 1://下卦
                for (int i = 0; i < 3; i++) {
                    if (dyaoList.get(i).getdYaoType() == YaoType.laoyang || dyaoList.get(i).getdYaoType() == YaoType.laoying) {
                        return true;
                    }
                }
                break;
            case 2://上卦
                for (int i = 3; i < 6; i++) {
                    if (dyaoList.get(i).getdYaoType() == YaoType.laoyang || dyaoList.get(i).getdYaoType() == YaoType.laoying) {
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Returns the live list, not a copy, so callers that edit it change this hexagram.
     */
    public ArrayList<fw_yaoEntity> getDyaoList() {
        return dyaoList;
    }

    public GuaGongOrderType getGuaGongOrderType() {
        return guaGongOrderType;
    }

    public int getLibId() {
        return libId;
    }

    public BaGuaType getdGuaGongType() {
        return dGuaGongType;
    }

    public String getdGuaName() {
        return dGuaName;
    }

    public int getdResorceIconId() {
        return dResorceIconId;
    }

    public int getdShiYaoPosition() {
        return dShiYaoPosition;
    }

    public String getdSymbol() {
        return dSymbol;
    }

    public Object getdTag() {
        return dTag;
    }

    /**
     * Computed from dShiYaoPosition: positions below 3 add 3 and others subtract 3, so shi 1 gives
     * 4 and shi 4 gives 1.
     */
    public int getdYinYaoPosition() {
        if (dShiYaoPosition < 3) {
            return dShiYaoPosition + 3;
        } else {
            return dShiYaoPosition - 3;
        }
    }

    public boolean isdISLuHeGua() {
        return dISLuHeGua;
    }

    public boolean isdIsGuiHunGua() {
        return dIsGuiHunGua;
    }

    public boolean isdIsLuChongGua() {
        return dIsLuChongGua;
    }

    public boolean isdIsYouHunGua() {
        return dIsYouHunGua;
    }

    public void setDyaoList(ArrayList<fw_yaoEntity> dyaoList) {
        this.dyaoList = dyaoList;
    }

    public void setGuaGongOrderType(GuaGongOrderType guaGongOrderType) {
        this.guaGongOrderType = guaGongOrderType;
    }

    public void setLibId(int libId) {
        this.libId = libId;
    }

    public void setdGuaGongType(BaGuaType dGuaGongType) {
        this.dGuaGongType = dGuaGongType;
    }

    public void setdGuaName(String dGuaName) {
        this.dGuaName = dGuaName;
    }

    public void setdISLuHeGua(boolean dISLuHeGua) {
        this.dISLuHeGua = dISLuHeGua;
    }

    public void setdIsGuiHunGua(boolean dIsGuiHunGua) {
        this.dIsGuiHunGua = dIsGuiHunGua;
    }

    public void setdIsLuChongGua(boolean dIsLuChongGua) {
        this.dIsLuChongGua = dIsLuChongGua;
    }

    public void setdIsYouHunGua(boolean dIsYouHunGua) {
        this.dIsYouHunGua = dIsYouHunGua;
    }

    public void setdResorceIconId(int dResorceIconId) {
        this.dResorceIconId = dResorceIconId;
    }

    public void setdShiYaoPosition(int dShiYaoPosition) {
        this.dShiYaoPosition = dShiYaoPosition;
    }

    public void setdSymbol(String dSymbol) {
        this.dSymbol = dSymbol;
    }

    public void setdTag(Object dTag) {
        this.dTag = dTag;
    }

    /**
     * Appends one entry plus the delimiter for each line, so the result ends with a delimiter.
     * Mode 0 uses the YaoType's own string form, 1 uses getZhongname and 2 uses getFuhaoname; any
     * other mode yields an empty string. Example: six lines with "," give six entries and six
     * commas.
     */
    public String toSimpleGuaRecord(int appsavetype, String delimiter) {
        String guaRecord = "";
        for (int i = 0; i < dyaoList.size(); i++) {
            switch (appsavetype) {
                case 0://简略版
                    guaRecord = guaRecord + dyaoList.get(i).getdYaoType() + delimiter;
                    break;
                case 1:
                    guaRecord = guaRecord + dyaoList.get(i).getdYaoType().getZhongname() + delimiter;
                    break;
                case 2:
                    guaRecord = guaRecord + dyaoList.get(i).getdYaoType().getFuhaoname() + delimiter;
                    break;


            }

        }
        return guaRecord;
    }

    public boolean fromSimpleGuaRecord(String src) {
        return false;
    }


    //取出本卦的纯阴阳串
    public String toYingYangStringRecord() {
        String guaRecord = "";
        for (int i = 0; i < dyaoList.size(); i++) {
            guaRecord = guaRecord + dyaoList.get(i).getdYaoType().getOnlyyingyangname();
        }
        return guaRecord;
    }



}
