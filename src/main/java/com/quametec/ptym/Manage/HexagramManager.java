/*
 * Holds one in-memory table of the 64 hexagrams and answers lookups against it. The private
 * constructor fills the public hexagrams list once, eight entries per palace. Each entry is an
 * fw_guaEntity built from six yao values, then given a name, a world-line index, a palace, an
 * order within the palace, four flags, an icon, a symbol, a libId, and a LuQin and DiZhi value per
 * line. getInstance creates the single instance lazily with double-checked locking, and every
 * lookup goes through that instance. The getGuaBy... methods and getGuaInPalaceByOrder scan the
 * list from index 0 and return the first match or null. getGuaLabels builds a 65-slot label array
 * by looking up libIds 1 to 64 in turn.
 */
package com.quametec.ptym.Manage;

import com.quametec.ptym.Entity.fw_guaEntity;
import com.quametec.ptym.Enum.BaGuaType;
import com.quametec.ptym.Enum.DiZhiType;
import com.quametec.ptym.Enum.GuaGongOrderType;
import com.quametec.ptym.Enum.LuQinType;
import com.quametec.ptym.Enum.YaoType;
import com.quametec.ptym.R;

import java.util.ArrayList;

/**
 * Owns the table. The full construction cost falls on the first getInstance call, and no method in
 * this class rebuilds, sorts or removes entries afterwards.
 */
public class HexagramManager {
    /**
     * The volatile modifier is what makes the double-checked locking in getInstance sound: a
     * thread that reads a non-null reference here also sees the list the constructor finished
     * filling, not a partly built one.
     */
    private static volatile HexagramManager uniqueInstance=null;
    /**
     * Public and mutable, and read directly by every lookup below, so an entry a caller adds,
     * removes or reorders changes their answers. The constructor adds exactly 64 entries, matching
     * the initial capacity, so the backing array never has to grow during construction.
     */
    public ArrayList<fw_guaEntity> hexagrams=new ArrayList<fw_guaEntity>(64);

    // Builds the 64 hexagrams palace by palace; yao lists run from the bottom line (0) to the top line (5)
    private HexagramManager() {
        // Six yang arguments, bottom line first. The rest of the 乾 palace is derived from this
        // pattern by flipping lines from the bottom up: 天风姤 flips index 0, 天山遁 flips indexes 0 and
        // 1, and so on up to 山地剥 with indexes 0 to 4 flipped.
        fw_guaEntity fw_bagua_qian=new fw_guaEntity(YaoType.yang, YaoType.yang,YaoType.yang,YaoType.yang,YaoType.yang,YaoType.yang);
        fw_bagua_qian.setdGuaName("乾为天");
        // The world line is at index 5, the top line. Across all eight palaces the shi index
        // follows the order type: BaChun 5, YiShi 0, ErShi 1, SanShi 2, SiShi 3, WuShi 4, YouHun
        // 3, GuiHun 2. When editing an entry, change this setter and setGuaGongOrderType together.
        fw_bagua_qian.setdShiYaoPosition(5);
        // The palace groups entries for getGuaInPalaceByOrder and getBaChunGuaOfPalace, and its
        // getZhongname text is the third part of a getGuaLabels label.
        fw_bagua_qian.setdGuaGongType(BaGuaType.qian);
        // All four booleans are set explicitly on every entry. GuiHun and YouHun are true exactly
        // on the entries whose order type is GuiHun or YouHun. LuChong is true on the eight BaChun
        // entries plus 天雷无妄 and 雷天大壮. LuHe is true on 天地否, 水泽节, 山火贲, 雷地豫, 火山旅, 地雷复, 地天泰 and 泽水困.
        fw_bagua_qian.setdIsGuiHunGua(false);
        fw_bagua_qian.setdIsLuChongGua(true);
        fw_bagua_qian.setdISLuHeGua(false);
        fw_bagua_qian.setdIsYouHunGua(false);
        // BaChun marks the palace head. getBaChunGuaOfPalace can return the first match it finds
        // because each palace here uses each of the eight order types exactly once.
        fw_bagua_qian.setGuaGongOrderType(GuaGongOrderType.BaChun);
        // Each entry's icon is the drawable named by its libId, e.g. gua_2 for 坤为地.
        fw_bagua_qian.setdResorceIconId(R.drawable.gua_1);
        // getGuaLabels appends this symbol right after the name. With displayType 3, for example,
        // the label is 乾为天 followed by this character and nothing else.
        fw_bagua_qian.setdSymbol("䷀");
        // This libId is the key for getGuaByLibId and the loop in getGuaLabels. Across the 64
        // entries the ids cover every value from 1 to 64 exactly once, which is why getGuaLabels
        // can look up each of 1 to 64 without a null check.
        fw_bagua_qian.setLibId(1);

        // LuQin values are literal per line; nothing in this class derives them from the branches
        // or the palace, so a change to a DiZhi line needs the matching LuQin line checked by
        // hand. get(0) to get(5) rely on the list holding the six yao built from the constructor
        // arguments, with index 0 the bottom line.
        fw_bagua_qian.getDyaoList().get(0).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_qian.getDyaoList().get(1).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_qian.getDyaoList().get(2).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_qian.getDyaoList().get(3).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_qian.getDyaoList().get(4).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_qian.getDyaoList().get(5).setdGuaLuQin(LuQinType.fumu);

        // The branches zi, yin, chen at indexes 0 to 2 recur on every entry whose lower three
        // lines are all yang: 火天大有, 山天大畜, 风天小畜, 地天泰, 雷天大壮, 泽天夬 and 水天需. The branches wu, shen, xu
        // at indexes 3 to 5 recur on every entry whose upper three lines are all yang.
        fw_bagua_qian.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_qian.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_qian.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_qian.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_qian.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_qian.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.xu);
        // This add fixes the entry's list position. Lookups scan from index 0, but no key repeats,
        // so position affects only the iteration order callers see.
        hexagrams.add(fw_bagua_qian);

        // Same as 乾为天 except that index 0 is ying. Each later entry in this palace up to 山地剥 flips
        // one more line, working upward from the bottom.
        fw_guaEntity fw_bagua_tianfeng=new fw_guaEntity(YaoType.ying, YaoType.yang,YaoType.yang,YaoType.yang,YaoType.yang,YaoType.yang);
        fw_bagua_tianfeng.setdGuaName("天风姤");
        // The shi index is 0, the line just flipped. For the first five derived entries of each
        // palace, the shi index equals the highest index flipped away from the palace head.
        fw_bagua_tianfeng.setdShiYaoPosition(0);
        fw_bagua_tianfeng.setdGuaGongType(BaGuaType.qian);
        fw_bagua_tianfeng.setdIsGuiHunGua(false);
        fw_bagua_tianfeng.setdIsLuChongGua(false);
        fw_bagua_tianfeng.setdISLuHeGua(false);
        fw_bagua_tianfeng.setdIsYouHunGua(false);
        fw_bagua_tianfeng.setGuaGongOrderType(GuaGongOrderType.YiShi);
        fw_bagua_tianfeng.setdResorceIconId(R.drawable.gua_44);
        fw_bagua_tianfeng.setdSymbol("䷫");
        fw_bagua_tianfeng.setLibId(44);

        // The upper three LuQin values (guangui, xiongdi, fumu) are carried over unchanged from
        // 乾为天, in step with the unchanged upper branches. Only the lower three differ, following
        // the new lower branches.
        fw_bagua_tianfeng.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_tianfeng.getDyaoList().get(1).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_tianfeng.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_tianfeng.getDyaoList().get(3).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_tianfeng.getDyaoList().get(4).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_tianfeng.getDyaoList().get(5).setdGuaLuQin(LuQinType.fumu);

        // The upper branches wu, shen, xu are identical to 乾为天 because the upper three lines are
        // identical. The lower ying, yang, yang lines give chou, hai, you, the same triple as the
        // lower half of 巽为风.
        fw_bagua_tianfeng.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_tianfeng.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_tianfeng.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_tianfeng.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_tianfeng.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_tianfeng.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.xu);
        hexagrams.add(fw_bagua_tianfeng);

        // Indexes 0 and 1 are ying and indexes 2 to 5 are yang, one flipped line more than 天风姤.
        // The shi index moves up to 1 accordingly.
        fw_guaEntity fw_bagua_tianshan=new fw_guaEntity(YaoType.ying, YaoType.ying,YaoType.yang,YaoType.yang,YaoType.yang,YaoType.yang);
        fw_bagua_tianshan.setdGuaName("天山遁");
        fw_bagua_tianshan.setdShiYaoPosition(1);
        fw_bagua_tianshan.setdGuaGongType(BaGuaType.qian);
        fw_bagua_tianshan.setdIsGuiHunGua(false);
        fw_bagua_tianshan.setdIsLuChongGua(false);
        fw_bagua_tianshan.setdISLuHeGua(false);
        fw_bagua_tianshan.setdIsYouHunGua(false);
        fw_bagua_tianshan.setGuaGongOrderType(GuaGongOrderType.ErShi);
        fw_bagua_tianshan.setdResorceIconId(R.drawable.gua_33);
        fw_bagua_tianshan.setdSymbol("䷠");
        fw_bagua_tianshan.setLibId(33);

        fw_bagua_tianshan.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_tianshan.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_tianshan.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_tianshan.getDyaoList().get(3).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_tianshan.getDyaoList().get(4).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_tianshan.getDyaoList().get(5).setdGuaLuQin(LuQinType.fumu);

        // The lower triple chen, wu, shen appears on every entry whose lower lines read ying,
        // ying, yang: 艮为山, 风山渐, 火山旅, 泽山咸, 水山蹇, 地山谦 and 雷山小过.
        fw_bagua_tianshan.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_tianshan.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_tianshan.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_tianshan.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_tianshan.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_tianshan.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.xu);
        hexagrams.add(fw_bagua_tianshan);

        // The lower three lines are all ying and the upper three all yang, the inverse of 地天泰 in
        // the 坤 palace.
        fw_guaEntity fw_bagua_tiandi=new fw_guaEntity(YaoType.ying, YaoType.ying,YaoType.ying,YaoType.yang,YaoType.yang,YaoType.yang);
        fw_bagua_tiandi.setdGuaName("天地否");
        fw_bagua_tiandi.setdShiYaoPosition(2);
        fw_bagua_tiandi.setdGuaGongType(BaGuaType.qian);
        fw_bagua_tiandi.setdIsGuiHunGua(false);
        fw_bagua_tiandi.setdIsLuChongGua(false);
        // One of the eight LuHe entries, and the only one in the 乾 palace.
        fw_bagua_tiandi.setdISLuHeGua(true);
        fw_bagua_tiandi.setdIsYouHunGua(false);
        fw_bagua_tiandi.setGuaGongOrderType(GuaGongOrderType.SanShi);
        fw_bagua_tiandi.setdResorceIconId(R.drawable.gua_12);
        fw_bagua_tiandi.setdSymbol("䷋");
        fw_bagua_tiandi.setLibId(12);

        fw_bagua_tiandi.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_tiandi.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_tiandi.getDyaoList().get(2).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_tiandi.getDyaoList().get(3).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_tiandi.getDyaoList().get(4).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_tiandi.getDyaoList().get(5).setdGuaLuQin(LuQinType.fumu);

        // wei, si, mao is the lower triple for an all-ying lower half. 坤为地, 水地比, 泽地萃, 雷地豫, 风地观,
        // 山地剥 and 火地晋 carry it too.
        fw_bagua_tiandi.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_tiandi.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_tiandi.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_tiandi.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_tiandi.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_tiandi.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.xu);
        hexagrams.add(fw_bagua_tiandi);

        // Index 3 is flipped as well, so only the top two lines remain yang. The shi index is 3,
        // the highest flipped index.
        fw_guaEntity fw_bagua_fengdi=new fw_guaEntity(YaoType.ying, YaoType.ying,YaoType.ying,YaoType.ying,YaoType.yang,YaoType.yang);
        fw_bagua_fengdi.setdGuaName("风地观");
        fw_bagua_fengdi.setdShiYaoPosition(3);
        fw_bagua_fengdi.setdGuaGongType(BaGuaType.qian);
        fw_bagua_fengdi.setdIsGuiHunGua(false);
        fw_bagua_fengdi.setdIsLuChongGua(false);
        fw_bagua_fengdi.setdISLuHeGua(false);
        fw_bagua_fengdi.setdIsYouHunGua(false);
        fw_bagua_fengdi.setGuaGongOrderType(GuaGongOrderType.SiShi);
        fw_bagua_fengdi.setdResorceIconId(R.drawable.gua_20);
        fw_bagua_fengdi.setdSymbol("䷓");
        fw_bagua_fengdi.setLibId(20);

        // The upper three LuQin values change from those of 天地否 along with the upper branches
        // below (wei, si, mao instead of wu, shen, xu). Both sets are written literally per entry.
        fw_bagua_fengdi.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_fengdi.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_fengdi.getDyaoList().get(2).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_fengdi.getDyaoList().get(3).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_fengdi.getDyaoList().get(4).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_fengdi.getDyaoList().get(5).setdGuaLuQin(LuQinType.qicai);

        // The upper lines ying, yang, yang give wei, si, mao here. 巽为风, 风泽中孚, 风山渐, 风天小畜, 风火家人, 风雷益
        // and 风水涣 share that upper triple.
        fw_bagua_fengdi.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_fengdi.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_fengdi.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_fengdi.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_fengdi.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_fengdi.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.mao);
        hexagrams.add(fw_bagua_fengdi);

        // Only index 5 is yang. This is the fifth and last one-line-further flip in the 乾 palace.
        fw_guaEntity fw_bagua_shandi=new fw_guaEntity(YaoType.ying, YaoType.ying,YaoType.ying,YaoType.ying,YaoType.ying,YaoType.yang);
        fw_bagua_shandi.setdGuaName("山地剥");
        // The shi index is 4, the highest flipped index. The entry after this one breaks the
        // bottom-up flipping pattern.
        fw_bagua_shandi.setdShiYaoPosition(4);
        fw_bagua_shandi.setdGuaGongType(BaGuaType.qian);
        fw_bagua_shandi.setdIsGuiHunGua(false);
        fw_bagua_shandi.setdIsLuChongGua(false);
        fw_bagua_shandi.setdISLuHeGua(false);
        fw_bagua_shandi.setdIsYouHunGua(false);
        fw_bagua_shandi.setGuaGongOrderType(GuaGongOrderType.WuShi);
        fw_bagua_shandi.setdResorceIconId(R.drawable.gua_23);
        fw_bagua_shandi.setdSymbol("䷖");
        fw_bagua_shandi.setLibId(23);

        fw_bagua_shandi.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_shandi.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_shandi.getDyaoList().get(2).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_shandi.getDyaoList().get(3).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_shandi.getDyaoList().get(4).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_shandi.getDyaoList().get(5).setdGuaLuQin(LuQinType.qicai);

        // The upper lines ying, ying, yang give xu, zi, yin. 艮为山, 山火贲, 山天大畜, 山泽损, 山雷颐, 山风蛊 and 山水蒙
        // use the same upper triple.
        fw_bagua_shandi.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_shandi.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_shandi.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_shandi.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.xu);
        fw_bagua_shandi.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_shandi.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.yin);
        hexagrams.add(fw_bagua_shandi);

        // Taken from 山地剥 with index 3 turned back to yang, the value it has in 乾为天, giving ying,
        // ying, ying, yang, ying, yang. Each palace builds its YouHun entry the same way, by
        // restoring index 3 of its WuShi entry.
        fw_guaEntity fw_bagua_huodi=new fw_guaEntity(YaoType.ying, YaoType.ying,YaoType.ying,YaoType.yang,YaoType.ying,YaoType.yang);
        fw_bagua_huodi.setdGuaName("火地晋");
        // The shi index drops back to 3, the index that was restored from 山地剥.
        fw_bagua_huodi.setdShiYaoPosition(3);
        fw_bagua_huodi.setdGuaGongType(BaGuaType.qian);
        fw_bagua_huodi.setdIsGuiHunGua(false);
        fw_bagua_huodi.setdIsLuChongGua(false);
        fw_bagua_huodi.setdISLuHeGua(false);
        fw_bagua_huodi.setdIsYouHunGua(true);
        // getGuaInPalaceByOrder(any 乾 palace entry, YouHun) returns this entry, because it is the
        // only 乾 entry with this order.
        fw_bagua_huodi.setGuaGongOrderType(GuaGongOrderType.YouHun);
        fw_bagua_huodi.setdResorceIconId(R.drawable.gua_35);
        fw_bagua_huodi.setdSymbol("䷢");
        fw_bagua_huodi.setLibId(35);

        fw_bagua_huodi.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_huodi.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_huodi.getDyaoList().get(2).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_huodi.getDyaoList().get(3).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_huodi.getDyaoList().get(4).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_huodi.getDyaoList().get(5).setdGuaLuQin(LuQinType.guangui);

        // The upper branches you, wei, si come from the yang, ying, yang upper half. Indexes 0 and
        // 4 both hold wei and indexes 1 and 5 both hold si, so a single branch does not identify a
        // single line.
        fw_bagua_huodi.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_huodi.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_huodi.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_huodi.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_huodi.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_huodi.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.si);
        hexagrams.add(fw_bagua_huodi);

        // The lower three lines are restored to the palace head's yang, yang, yang, while the
        // upper three stay as in 火地晋. Each palace builds its GuiHun entry this way from its YouHun
        // entry.
        fw_guaEntity fw_bagua_huotiandaiyou=new fw_guaEntity(YaoType.yang, YaoType.yang,YaoType.yang,YaoType.yang,YaoType.ying,YaoType.yang);
        fw_bagua_huotiandaiyou.setdGuaName("火天大有");
        // The shi index is 2, the top index of the restored lower half.
        fw_bagua_huotiandaiyou.setdShiYaoPosition(2);
        fw_bagua_huotiandaiyou.setdGuaGongType(BaGuaType.qian);
        fw_bagua_huotiandaiyou.setdIsGuiHunGua(true);
        fw_bagua_huotiandaiyou.setdIsLuChongGua(false);
        fw_bagua_huotiandaiyou.setdISLuHeGua(false);
        fw_bagua_huotiandaiyou.setdIsYouHunGua(false);
        // The last of the eight order types for 乾. With this entry, every (qian, order) pair has
        // exactly one entry.
        fw_bagua_huotiandaiyou.setGuaGongOrderType(GuaGongOrderType.GuiHun);
        fw_bagua_huotiandaiyou.setdResorceIconId(R.drawable.gua_14);
        fw_bagua_huotiandaiyou.setdSymbol("䷍");
        fw_bagua_huotiandaiyou.setLibId(14);

        fw_bagua_huotiandaiyou.getDyaoList().get(0).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_huotiandaiyou.getDyaoList().get(1).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_huotiandaiyou.getDyaoList().get(2).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_huotiandaiyou.getDyaoList().get(3).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_huotiandaiyou.getDyaoList().get(4).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_huotiandaiyou.getDyaoList().get(5).setdGuaLuQin(LuQinType.guangui);

        // The lower branches zi, yin, chen match 乾为天 because the lower lines match. The upper you,
        // wei, si are the same as 火地晋's upper half, which this entry keeps.
        fw_bagua_huotiandaiyou.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_huotiandaiyou.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_huotiandaiyou.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_huotiandaiyou.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_huotiandaiyou.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_huotiandaiyou.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.si);
        hexagrams.add(fw_bagua_huotiandaiyou);

        // Palace head of 坎: the pattern ying, yang, ying appears in both halves. The next seven
        // entries derive from it with the same flip sequence used in the 乾 palace.
        fw_guaEntity fw_bagua_kan=new fw_guaEntity(YaoType.ying, YaoType.yang,YaoType.ying,YaoType.ying,YaoType.yang,YaoType.ying);
        fw_bagua_kan.setdGuaName("坎为水");
        fw_bagua_kan.setdShiYaoPosition(5);
        fw_bagua_kan.setdGuaGongType(BaGuaType.kan);
        fw_bagua_kan.setdIsGuiHunGua(false);
        fw_bagua_kan.setdIsLuChongGua(true);
        fw_bagua_kan.setdISLuHeGua(false);
        fw_bagua_kan.setdIsYouHunGua(false);
        fw_bagua_kan.setGuaGongOrderType(GuaGongOrderType.BaChun);
        fw_bagua_kan.setdResorceIconId(R.drawable.gua_29);
        fw_bagua_kan.setdSymbol("䷜");
        fw_bagua_kan.setLibId(29);

        fw_bagua_kan.getDyaoList().get(0).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_kan.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_kan.getDyaoList().get(2).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_kan.getDyaoList().get(3).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_kan.getDyaoList().get(4).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_kan.getDyaoList().get(5).setdGuaLuQin(LuQinType.xiongdi);

        // The lower ying, yang, ying lines give yin, chen, wu and the upper ones give shen, xu,
        // zi. Both triples repeat on every other entry with the same three-line pattern in that
        // half, for example 地水师 (lower) and 水泽节 (upper).
        fw_bagua_kan.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_kan.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_kan.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_kan.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_kan.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.xu);
        fw_bagua_kan.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.zi);
        hexagrams.add(fw_bagua_kan);

        // 坎为水 with index 0 flipped from ying to yang.
        fw_guaEntity fw_bagua_shuize=new fw_guaEntity(YaoType.yang, YaoType.yang,YaoType.ying,YaoType.ying,YaoType.yang,YaoType.ying);
        fw_bagua_shuize.setdGuaName("水泽节");
        fw_bagua_shuize.setdShiYaoPosition(0);
        fw_bagua_shuize.setdGuaGongType(BaGuaType.kan);
        fw_bagua_shuize.setdIsGuiHunGua(false);
        fw_bagua_shuize.setdIsLuChongGua(false);
        // The only LuHe entry in the 坎 palace.
        fw_bagua_shuize.setdISLuHeGua(true);
        fw_bagua_shuize.setdIsYouHunGua(false);
        fw_bagua_shuize.setGuaGongOrderType(GuaGongOrderType.YiShi);
        fw_bagua_shuize.setdResorceIconId(R.drawable.gua_60);
        fw_bagua_shuize.setdSymbol("䷻");
        fw_bagua_shuize.setLibId(60);

        fw_bagua_shuize.getDyaoList().get(0).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_shuize.getDyaoList().get(1).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_shuize.getDyaoList().get(2).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_shuize.getDyaoList().get(3).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_shuize.getDyaoList().get(4).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_shuize.getDyaoList().get(5).setdGuaLuQin(LuQinType.xiongdi);

        // The lower lines yang, yang, ying give si, mao, chou. The same triple sits under 兑为泽,
        // 山泽损, 火泽睽, 天泽履, 风泽中孚, 地泽临 and 雷泽归妹.
        fw_bagua_shuize.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_shuize.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_shuize.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_shuize.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_shuize.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.xu);
        fw_bagua_shuize.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.zi);
        hexagrams.add(fw_bagua_shuize);

        // Index 1 is flipped as well, so the lower half reads yang, ying, ying.
        fw_guaEntity fw_bagua_shuilei=new fw_guaEntity(YaoType.yang, YaoType.ying,YaoType.ying,YaoType.ying,YaoType.yang,YaoType.ying);
        fw_bagua_shuilei.setdGuaName("水雷屯");
        fw_bagua_shuilei.setdShiYaoPosition(1);
        fw_bagua_shuilei.setdGuaGongType(BaGuaType.kan);
        fw_bagua_shuilei.setdIsGuiHunGua(false);
        fw_bagua_shuilei.setdIsLuChongGua(false);
        fw_bagua_shuilei.setdISLuHeGua(false);
        fw_bagua_shuilei.setdIsYouHunGua(false);
        fw_bagua_shuilei.setGuaGongOrderType(GuaGongOrderType.ErShi);
        fw_bagua_shuilei.setdResorceIconId(R.drawable.gua_3);
        fw_bagua_shuilei.setdSymbol("䷂");
        fw_bagua_shuilei.setLibId(3);

        fw_bagua_shuilei.getDyaoList().get(0).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_shuilei.getDyaoList().get(1).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_shuilei.getDyaoList().get(2).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_shuilei.getDyaoList().get(3).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_shuilei.getDyaoList().get(4).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_shuilei.getDyaoList().get(5).setdGuaLuQin(LuQinType.xiongdi);

        // zi, yin, chen is the lower triple for yang, ying, ying, identical to the all-yang lower
        // triple. Branches alone cannot distinguish these two lower halves. Indexes 0 and 5 both
        // hold zi, and both lines have the LuQin value xiongdi.
        fw_bagua_shuilei.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_shuilei.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_shuilei.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_shuilei.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_shuilei.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.xu);
        fw_bagua_shuilei.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.zi);
        hexagrams.add(fw_bagua_shuilei);

        // Index 2 is flipped, giving strictly alternating lines from yang at the bottom.
        fw_guaEntity fw_bagua_shuihuojiji=new fw_guaEntity(YaoType.yang, YaoType.ying,YaoType.yang,YaoType.ying,YaoType.yang,YaoType.ying);
        fw_bagua_shuihuojiji.setdGuaName("水火既济");
        fw_bagua_shuihuojiji.setdShiYaoPosition(2);
        fw_bagua_shuihuojiji.setdGuaGongType(BaGuaType.kan);
        fw_bagua_shuihuojiji.setdIsGuiHunGua(false);
        fw_bagua_shuihuojiji.setdIsLuChongGua(false);
        fw_bagua_shuihuojiji.setdISLuHeGua(false);
        fw_bagua_shuihuojiji.setdIsYouHunGua(false);
        fw_bagua_shuihuojiji.setGuaGongOrderType(GuaGongOrderType.SanShi);
        fw_bagua_shuihuojiji.setdResorceIconId(R.drawable.gua_63);
        fw_bagua_shuihuojiji.setdSymbol("䷾");
        fw_bagua_shuihuojiji.setLibId(63);

        fw_bagua_shuihuojiji.getDyaoList().get(0).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_shuihuojiji.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_shuihuojiji.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_shuihuojiji.getDyaoList().get(3).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_shuihuojiji.getDyaoList().get(4).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_shuihuojiji.getDyaoList().get(5).setdGuaLuQin(LuQinType.xiongdi);

        // The lower lines yang, ying, yang give mao, chou, hai, shared with 离为火, 泽火革, 雷火丰, 地火明夷,
        // 山火贲, 风火家人 and 天火同人.
        fw_bagua_shuihuojiji.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_shuihuojiji.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_shuihuojiji.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_shuihuojiji.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_shuihuojiji.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.xu);
        fw_bagua_shuihuojiji.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.zi);
        hexagrams.add(fw_bagua_shuihuojiji);

        // Index 3 is flipped to yang. The shi index moves to 3.
        fw_guaEntity fw_bagua_zehuo=new fw_guaEntity(YaoType.yang, YaoType.ying,YaoType.yang,YaoType.yang,YaoType.yang,YaoType.ying);
        fw_bagua_zehuo.setdGuaName("泽火革");
        fw_bagua_zehuo.setdShiYaoPosition(3);
        fw_bagua_zehuo.setdGuaGongType(BaGuaType.kan);
        fw_bagua_zehuo.setdIsGuiHunGua(false);
        fw_bagua_zehuo.setdIsLuChongGua(false);
        fw_bagua_zehuo.setdISLuHeGua(false);
        fw_bagua_zehuo.setdIsYouHunGua(false);
        fw_bagua_zehuo.setGuaGongOrderType(GuaGongOrderType.SiShi);
        fw_bagua_zehuo.setdResorceIconId(R.drawable.gua_49);
        fw_bagua_zehuo.setdSymbol("䷰");
        fw_bagua_zehuo.setLibId(49);

        // Indexes 2 and 3 are both xiongdi, matching the repeated branch hai below. Code that
        // locates a line by LuQin or by branch will find index 2 first.
        fw_bagua_zehuo.getDyaoList().get(0).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_zehuo.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_zehuo.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_zehuo.getDyaoList().get(3).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_zehuo.getDyaoList().get(4).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_zehuo.getDyaoList().get(5).setdGuaLuQin(LuQinType.guangui);

        // Indexes 2 and 3 both hold hai: the lower half's top branch and the upper half's bottom
        // branch happen to coincide.
        fw_bagua_zehuo.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_zehuo.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_zehuo.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_zehuo.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_zehuo.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_zehuo.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.wei);
        hexagrams.add(fw_bagua_zehuo);

        // Index 4 is flipped to ying. This is the WuShi entry of the 坎 palace, so the shi index is
        // 4.
        fw_guaEntity fw_bagua_leihuo=new fw_guaEntity(YaoType.yang, YaoType.ying,YaoType.yang,YaoType.yang,YaoType.ying,YaoType.ying);
        fw_bagua_leihuo.setdGuaName("雷火丰");
        fw_bagua_leihuo.setdShiYaoPosition(4);
        fw_bagua_leihuo.setdGuaGongType(BaGuaType.kan);
        fw_bagua_leihuo.setdIsGuiHunGua(false);
        fw_bagua_leihuo.setdIsLuChongGua(false);
        fw_bagua_leihuo.setdISLuHeGua(false);
        fw_bagua_leihuo.setdIsYouHunGua(false);
        fw_bagua_leihuo.setGuaGongOrderType(GuaGongOrderType.WuShi);
        fw_bagua_leihuo.setdResorceIconId(R.drawable.gua_55);
        fw_bagua_leihuo.setdSymbol("䷶");
        fw_bagua_leihuo.setLibId(55);

        fw_bagua_leihuo.getDyaoList().get(0).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_leihuo.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_leihuo.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_leihuo.getDyaoList().get(3).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_leihuo.getDyaoList().get(4).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_leihuo.getDyaoList().get(5).setdGuaLuQin(LuQinType.guangui);

        fw_bagua_leihuo.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_leihuo.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_leihuo.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_leihuo.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_leihuo.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_leihuo.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.xu);
        hexagrams.add(fw_bagua_leihuo);

        // 雷火丰 with index 3 turned back to ying, the value it has in 坎为水.
        fw_guaEntity fw_bagua_dihuo=new fw_guaEntity(YaoType.yang, YaoType.ying,YaoType.yang,YaoType.ying,YaoType.ying,YaoType.ying);
        fw_bagua_dihuo.setdGuaName("地火明夷");
        fw_bagua_dihuo.setdShiYaoPosition(3);
        fw_bagua_dihuo.setdGuaGongType(BaGuaType.kan);
        fw_bagua_dihuo.setdIsGuiHunGua(false);
        fw_bagua_dihuo.setdIsLuChongGua(false);
        fw_bagua_dihuo.setdISLuHeGua(false);
        fw_bagua_dihuo.setdIsYouHunGua(true);
        fw_bagua_dihuo.setGuaGongOrderType(GuaGongOrderType.YouHun);
        fw_bagua_dihuo.setdResorceIconId(R.drawable.gua_36);
        fw_bagua_dihuo.setdSymbol("䷣");
        fw_bagua_dihuo.setLibId(36);

        fw_bagua_dihuo.getDyaoList().get(0).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_dihuo.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_dihuo.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_dihuo.getDyaoList().get(3).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_dihuo.getDyaoList().get(4).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_dihuo.getDyaoList().get(5).setdGuaLuQin(LuQinType.fumu);

        // Indexes 1 and 3 both hold chou, and indexes 2 and 4 both hold hai. The upper chou, hai,
        // you is the all-ying upper triple also used by 坤为地.
        fw_bagua_dihuo.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_dihuo.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_dihuo.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_dihuo.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_dihuo.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_dihuo.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.you);
        hexagrams.add(fw_bagua_dihuo);

        // The lower half is restored to 坎为水's ying, yang, ying, and the upper all-ying half is
        // kept from 地火明夷.
        fw_guaEntity fw_bagua_dishui=new fw_guaEntity(YaoType.ying, YaoType.yang,YaoType.ying,YaoType.ying,YaoType.ying,YaoType.ying);
        fw_bagua_dishui.setdGuaName("地水师");
        fw_bagua_dishui.setdShiYaoPosition(2);
        fw_bagua_dishui.setdGuaGongType(BaGuaType.kan);
        fw_bagua_dishui.setdIsGuiHunGua(true);
        fw_bagua_dishui.setdIsLuChongGua(false);
        fw_bagua_dishui.setdISLuHeGua(false);
        fw_bagua_dishui.setdIsYouHunGua(false);
        fw_bagua_dishui.setGuaGongOrderType(GuaGongOrderType.GuiHun);
        fw_bagua_dishui.setdResorceIconId(R.drawable.gua_7);
        fw_bagua_dishui.setdSymbol("䷆");
        fw_bagua_dishui.setLibId(7);

        fw_bagua_dishui.getDyaoList().get(0).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_dishui.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_dishui.getDyaoList().get(2).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_dishui.getDyaoList().get(3).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_dishui.getDyaoList().get(4).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_dishui.getDyaoList().get(5).setdGuaLuQin(LuQinType.fumu);

        // yin, chen, wu repeat 坎为水's lower branches and chou, hai, you repeat 地火明夷's upper ones,
        // exactly as the two halves were assembled.
        fw_bagua_dishui.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_dishui.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_dishui.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_dishui.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_dishui.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_dishui.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.you);
        hexagrams.add(fw_bagua_dishui);

        // Palace head of 艮: ying, ying, yang in both halves.
        fw_guaEntity fw_bagua_gen=new fw_guaEntity(YaoType.ying, YaoType.ying,YaoType.yang,YaoType.ying,YaoType.ying,YaoType.yang);
        fw_bagua_gen.setdGuaName("艮为山");
        fw_bagua_gen.setdShiYaoPosition(5);
        fw_bagua_gen.setdGuaGongType(BaGuaType.gen);
        fw_bagua_gen.setdIsGuiHunGua(false);
        fw_bagua_gen.setdIsLuChongGua(true);
        fw_bagua_gen.setdISLuHeGua(false);
        fw_bagua_gen.setdIsYouHunGua(false);
        fw_bagua_gen.setGuaGongOrderType(GuaGongOrderType.BaChun);
        fw_bagua_gen.setdResorceIconId(R.drawable.gua_52);
        fw_bagua_gen.setdSymbol("䷳");
        fw_bagua_gen.setLibId(52);

        fw_bagua_gen.getDyaoList().get(0).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_gen.getDyaoList().get(1).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_gen.getDyaoList().get(2).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_gen.getDyaoList().get(3).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_gen.getDyaoList().get(4).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_gen.getDyaoList().get(5).setdGuaLuQin(LuQinType.guangui);

        // chen, wu, shen below and xu, zi, yin above. Each triple follows its three-line pattern
        // and half, so the same six values would not fit an entry with a different pattern.
        fw_bagua_gen.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_gen.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_gen.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_gen.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.xu);
        fw_bagua_gen.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_gen.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.yin);
        hexagrams.add(fw_bagua_gen);

        // 艮为山 with index 0 flipped to yang.
        fw_guaEntity fw_bagua_shanhuo=new fw_guaEntity(YaoType.yang, YaoType.ying,YaoType.yang,YaoType.ying,YaoType.ying,YaoType.yang);
        fw_bagua_shanhuo.setdGuaName("山火贲");
        fw_bagua_shanhuo.setdShiYaoPosition(0);
        fw_bagua_shanhuo.setdGuaGongType(BaGuaType.gen);
        fw_bagua_shanhuo.setdIsGuiHunGua(false);
        fw_bagua_shanhuo.setdIsLuChongGua(false);
        // The only LuHe entry in the 艮 palace. It is a YiShi entry, like 水泽节, 雷地豫, 火山旅, 地雷复 and
        // 泽水困.
        fw_bagua_shanhuo.setdISLuHeGua(true);
        fw_bagua_shanhuo.setdIsYouHunGua(false);
        fw_bagua_shanhuo.setGuaGongOrderType(GuaGongOrderType.YiShi);
        fw_bagua_shanhuo.setdResorceIconId(R.drawable.gua_22);
        fw_bagua_shanhuo.setdSymbol("䷕");
        fw_bagua_shanhuo.setLibId(22);

        fw_bagua_shanhuo.getDyaoList().get(0).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_shanhuo.getDyaoList().get(1).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_shanhuo.getDyaoList().get(2).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_shanhuo.getDyaoList().get(3).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_shanhuo.getDyaoList().get(4).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_shanhuo.getDyaoList().get(5).setdGuaLuQin(LuQinType.guangui);

        fw_bagua_shanhuo.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_shanhuo.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_shanhuo.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_shanhuo.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.xu);
        fw_bagua_shanhuo.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_shanhuo.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.yin);
        hexagrams.add(fw_bagua_shanhuo);

        // Index 1 is flipped, so the lower three lines are all yang while the upper half is still
        // 艮's.
        fw_guaEntity fw_bagua_shantian=new fw_guaEntity(YaoType.yang, YaoType.yang,YaoType.yang,YaoType.ying,YaoType.ying,YaoType.yang);
        fw_bagua_shantian.setdGuaName("山天大畜");
        fw_bagua_shantian.setdShiYaoPosition(1);
        fw_bagua_shantian.setdGuaGongType(BaGuaType.gen);
        fw_bagua_shantian.setdIsGuiHunGua(false);
        fw_bagua_shantian.setdIsLuChongGua(false);
        fw_bagua_shantian.setdISLuHeGua(false);
        fw_bagua_shantian.setdIsYouHunGua(false);
        fw_bagua_shantian.setGuaGongOrderType(GuaGongOrderType.ErShi);
        fw_bagua_shantian.setdResorceIconId(R.drawable.gua_26);
        fw_bagua_shantian.setdSymbol("䷙");
        fw_bagua_shantian.setLibId(26);

        fw_bagua_shantian.getDyaoList().get(0).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_shantian.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_shantian.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_shantian.getDyaoList().get(3).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_shantian.getDyaoList().get(4).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_shantian.getDyaoList().get(5).setdGuaLuQin(LuQinType.guangui);

        // zi appears at indexes 0 and 4 and yin at indexes 1 and 5. The LuQin lines above pair up
        // the same way (qicai twice, guangui twice).
        fw_bagua_shantian.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_shantian.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_shantian.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_shantian.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.xu);
        fw_bagua_shantian.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_shantian.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.yin);
        hexagrams.add(fw_bagua_shantian);

        // Index 2 is flipped to ying, giving the lower half yang, yang, ying.
        fw_guaEntity fw_bagua_shanze=new fw_guaEntity(YaoType.yang, YaoType.yang,YaoType.ying,YaoType.ying,YaoType.ying,YaoType.yang);
        fw_bagua_shanze.setdGuaName("山泽损");
        fw_bagua_shanze.setdShiYaoPosition(2);
        fw_bagua_shanze.setdGuaGongType(BaGuaType.gen);
        fw_bagua_shanze.setdIsGuiHunGua(false);
        fw_bagua_shanze.setdIsLuChongGua(false);
        fw_bagua_shanze.setdISLuHeGua(false);
        fw_bagua_shanze.setdIsYouHunGua(false);
        fw_bagua_shanze.setGuaGongOrderType(GuaGongOrderType.SanShi);
        fw_bagua_shanze.setdResorceIconId(R.drawable.gua_41);
        fw_bagua_shanze.setdSymbol("䷨");
        fw_bagua_shanze.setLibId(41);

        fw_bagua_shanze.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_shanze.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_shanze.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_shanze.getDyaoList().get(3).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_shanze.getDyaoList().get(4).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_shanze.getDyaoList().get(5).setdGuaLuQin(LuQinType.guangui);

        fw_bagua_shanze.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_shanze.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_shanze.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_shanze.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.xu);
        fw_bagua_shanze.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_shanze.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.yin);
        hexagrams.add(fw_bagua_shanze);

        // Index 3 is flipped to yang, making the upper half yang, ying, yang.
        fw_guaEntity fw_bagua_huoze=new fw_guaEntity(YaoType.yang, YaoType.yang,YaoType.ying,YaoType.yang,YaoType.ying,YaoType.yang);
        fw_bagua_huoze.setdGuaName("火泽睽");
        fw_bagua_huoze.setdShiYaoPosition(3);
        fw_bagua_huoze.setdGuaGongType(BaGuaType.gen);
        fw_bagua_huoze.setdIsGuiHunGua(false);
        fw_bagua_huoze.setdIsLuChongGua(false);
        fw_bagua_huoze.setdISLuHeGua(false);
        fw_bagua_huoze.setdIsYouHunGua(false);
        fw_bagua_huoze.setGuaGongOrderType(GuaGongOrderType.SiShi);
        fw_bagua_huoze.setdResorceIconId(R.drawable.gua_38);
        fw_bagua_huoze.setdSymbol("䷥");
        fw_bagua_huoze.setLibId(38);

        fw_bagua_huoze.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_huoze.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_huoze.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_huoze.getDyaoList().get(3).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_huoze.getDyaoList().get(4).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_huoze.getDyaoList().get(5).setdGuaLuQin(LuQinType.fumu);

        // si appears at indexes 0 and 5, and both lines are fumu in the LuQin lines above.
        fw_bagua_huoze.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_huoze.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_huoze.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_huoze.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_huoze.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_huoze.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.si);
        hexagrams.add(fw_bagua_huoze);

        // Index 4 is flipped to yang, so the upper three are all yang. This is the WuShi entry of
        // 艮.
        fw_guaEntity fw_bagua_tianze=new fw_guaEntity(YaoType.yang, YaoType.yang,YaoType.ying,YaoType.yang,YaoType.yang,YaoType.yang);
        fw_bagua_tianze.setdGuaName("天泽履");
        fw_bagua_tianze.setdShiYaoPosition(4);
        fw_bagua_tianze.setdGuaGongType(BaGuaType.gen);
        fw_bagua_tianze.setdIsGuiHunGua(false);
        fw_bagua_tianze.setdIsLuChongGua(false);
        fw_bagua_tianze.setdISLuHeGua(false);
        fw_bagua_tianze.setdIsYouHunGua(false);
        fw_bagua_tianze.setGuaGongOrderType(GuaGongOrderType.WuShi);
        fw_bagua_tianze.setdResorceIconId(R.drawable.gua_10);
        fw_bagua_tianze.setdSymbol("䷉");
        fw_bagua_tianze.setLibId(10);

        fw_bagua_tianze.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_tianze.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_tianze.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_tianze.getDyaoList().get(3).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_tianze.getDyaoList().get(4).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_tianze.getDyaoList().get(5).setdGuaLuQin(LuQinType.xiongdi);

        // With the upper half all yang, the upper branches wu, shen, xu match 乾为天's.
        fw_bagua_tianze.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_tianze.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_tianze.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_tianze.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_tianze.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_tianze.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.xu);
        hexagrams.add(fw_bagua_tianze);

        // 天泽履 with index 3 turned back to ying, as it is in 艮为山.
        fw_guaEntity fw_bagua_fengze=new fw_guaEntity(YaoType.yang, YaoType.yang,YaoType.ying,YaoType.ying,YaoType.yang,YaoType.yang);
        fw_bagua_fengze.setdGuaName("风泽中孚");
        fw_bagua_fengze.setdShiYaoPosition(3);
        fw_bagua_fengze.setdGuaGongType(BaGuaType.gen);
        fw_bagua_fengze.setdIsGuiHunGua(false);
        fw_bagua_fengze.setdIsLuChongGua(false);
        fw_bagua_fengze.setdISLuHeGua(false);
        fw_bagua_fengze.setdIsYouHunGua(true);
        fw_bagua_fengze.setGuaGongOrderType(GuaGongOrderType.YouHun);
        fw_bagua_fengze.setdResorceIconId(R.drawable.gua_61);
        fw_bagua_fengze.setdSymbol("䷼");
        fw_bagua_fengze.setLibId(61);

        fw_bagua_fengze.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_fengze.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_fengze.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_fengze.getDyaoList().get(3).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_fengze.getDyaoList().get(4).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_fengze.getDyaoList().get(5).setdGuaLuQin(LuQinType.guangui);

        fw_bagua_fengze.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_fengze.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_fengze.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_fengze.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_fengze.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_fengze.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.mao);
        hexagrams.add(fw_bagua_fengze);

        // The lower half is restored to 艮's ying, ying, yang, and the upper ying, yang, yang half
        // is kept from 风泽中孚.
        fw_guaEntity fw_bagua_fengshan=new fw_guaEntity(YaoType.ying, YaoType.ying,YaoType.yang,YaoType.ying,YaoType.yang,YaoType.yang);
        fw_bagua_fengshan.setdGuaName("风山渐");
        fw_bagua_fengshan.setdShiYaoPosition(2);
        fw_bagua_fengshan.setdGuaGongType(BaGuaType.gen);
        fw_bagua_fengshan.setdIsGuiHunGua(true);
        fw_bagua_fengshan.setdIsLuChongGua(false);
        fw_bagua_fengshan.setdISLuHeGua(false);
        fw_bagua_fengshan.setdIsYouHunGua(false);
        fw_bagua_fengshan.setGuaGongOrderType(GuaGongOrderType.GuiHun);
        fw_bagua_fengshan.setdResorceIconId(R.drawable.gua_53);
        fw_bagua_fengshan.setdSymbol("䷴");
        fw_bagua_fengshan.setLibId(53);

        fw_bagua_fengshan.getDyaoList().get(0).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_fengshan.getDyaoList().get(1).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_fengshan.getDyaoList().get(2).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_fengshan.getDyaoList().get(3).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_fengshan.getDyaoList().get(4).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_fengshan.getDyaoList().get(5).setdGuaLuQin(LuQinType.guangui);

        // chen, wu, shen below repeat 艮为山, and wei, si, mao above repeat 风泽中孚.
        fw_bagua_fengshan.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_fengshan.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_fengshan.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_fengshan.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_fengshan.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_fengshan.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.mao);
        hexagrams.add(fw_bagua_fengshan);

        // Palace head of 震: yang, ying, ying in both halves.
        fw_guaEntity fw_bagua_zhen=new fw_guaEntity(YaoType.yang, YaoType.ying,YaoType.ying,YaoType.yang,YaoType.ying,YaoType.ying);
        fw_bagua_zhen.setdGuaName("震为雷");
        fw_bagua_zhen.setdShiYaoPosition(5);
        fw_bagua_zhen.setdGuaGongType(BaGuaType.zhen);
        fw_bagua_zhen.setdIsGuiHunGua(false);
        fw_bagua_zhen.setdIsLuChongGua(true);
        fw_bagua_zhen.setdISLuHeGua(false);
        fw_bagua_zhen.setdIsYouHunGua(false);
        fw_bagua_zhen.setGuaGongOrderType(GuaGongOrderType.BaChun);
        fw_bagua_zhen.setdResorceIconId(R.drawable.gua_51);
        fw_bagua_zhen.setdSymbol("䷲");
        fw_bagua_zhen.setLibId(51);

        fw_bagua_zhen.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_zhen.getDyaoList().get(1).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_zhen.getDyaoList().get(2).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_zhen.getDyaoList().get(3).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_zhen.getDyaoList().get(4).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_zhen.getDyaoList().get(5).setdGuaLuQin(LuQinType.qicai);

        // The branch list zi, yin, chen, wu, shen, xu is identical to 乾为天's although the lines
        // differ. Looking up an entry by its six branches would therefore be ambiguous; the
        // yin-yang lookups below avoid that.
        fw_bagua_zhen.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_zhen.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_zhen.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_zhen.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_zhen.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_zhen.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.xu);
        hexagrams.add(fw_bagua_zhen);

        // 震为雷 with index 0 flipped to ying.
        fw_guaEntity fw_bagua_leidi=new fw_guaEntity(YaoType.ying, YaoType.ying,YaoType.ying,YaoType.yang,YaoType.ying,YaoType.ying);
        fw_bagua_leidi.setdGuaName("雷地豫");
        fw_bagua_leidi.setdShiYaoPosition(0);
        fw_bagua_leidi.setdGuaGongType(BaGuaType.zhen);
        fw_bagua_leidi.setdIsGuiHunGua(false);
        fw_bagua_leidi.setdIsLuChongGua(false);
        // The only LuHe entry in the 震 palace.
        fw_bagua_leidi.setdISLuHeGua(true);
        fw_bagua_leidi.setdIsYouHunGua(false);
        fw_bagua_leidi.setGuaGongOrderType(GuaGongOrderType.YiShi);
        fw_bagua_leidi.setdResorceIconId(R.drawable.gua_16);
        fw_bagua_leidi.setdSymbol("䷏");
        fw_bagua_leidi.setLibId(16);

        fw_bagua_leidi.getDyaoList().get(0).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_leidi.getDyaoList().get(1).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_leidi.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_leidi.getDyaoList().get(3).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_leidi.getDyaoList().get(4).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_leidi.getDyaoList().get(5).setdGuaLuQin(LuQinType.qicai);

        fw_bagua_leidi.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_leidi.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_leidi.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_leidi.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_leidi.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_leidi.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.xu);
        hexagrams.add(fw_bagua_leidi);

        // Index 1 is flipped to yang, giving the lower half ying, yang, ying.
        fw_guaEntity fw_bagua_leishui=new fw_guaEntity(YaoType.ying, YaoType.yang,YaoType.ying,YaoType.yang,YaoType.ying,YaoType.ying);
        fw_bagua_leishui.setdGuaName("雷水解");
        fw_bagua_leishui.setdShiYaoPosition(1);
        fw_bagua_leishui.setdGuaGongType(BaGuaType.zhen);
        fw_bagua_leishui.setdIsGuiHunGua(false);
        fw_bagua_leishui.setdIsLuChongGua(false);
        fw_bagua_leishui.setdISLuHeGua(false);
        fw_bagua_leishui.setdIsYouHunGua(false);
        fw_bagua_leishui.setGuaGongOrderType(GuaGongOrderType.ErShi);
        fw_bagua_leishui.setdResorceIconId(R.drawable.gua_40);
        fw_bagua_leishui.setdSymbol("䷧");
        fw_bagua_leishui.setLibId(40);

        fw_bagua_leishui.getDyaoList().get(0).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_leishui.getDyaoList().get(1).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_leishui.getDyaoList().get(2).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_leishui.getDyaoList().get(3).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_leishui.getDyaoList().get(4).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_leishui.getDyaoList().get(5).setdGuaLuQin(LuQinType.qicai);

        // wu sits at both index 2 and index 3. Both LuQin values above are zisun.
        fw_bagua_leishui.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_leishui.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_leishui.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_leishui.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_leishui.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_leishui.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.xu);
        hexagrams.add(fw_bagua_leishui);

        // Index 2 is flipped to yang, giving the lower half ying, yang, yang.
        fw_guaEntity fw_bagua_leifeng=new fw_guaEntity(YaoType.ying, YaoType.yang,YaoType.yang,YaoType.yang,YaoType.ying,YaoType.ying);
        fw_bagua_leifeng.setdGuaName("雷风恒");
        fw_bagua_leifeng.setdShiYaoPosition(2);
        fw_bagua_leifeng.setdGuaGongType(BaGuaType.zhen);
        fw_bagua_leifeng.setdIsGuiHunGua(false);
        fw_bagua_leifeng.setdIsLuChongGua(false);
        fw_bagua_leifeng.setdISLuHeGua(false);
        fw_bagua_leifeng.setdIsYouHunGua(false);
        fw_bagua_leifeng.setGuaGongOrderType(GuaGongOrderType.SanShi);
        fw_bagua_leifeng.setdResorceIconId(R.drawable.gua_32);
        fw_bagua_leifeng.setdSymbol("䷟");
        fw_bagua_leifeng.setLibId(32);

        fw_bagua_leifeng.getDyaoList().get(0).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_leifeng.getDyaoList().get(1).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_leifeng.getDyaoList().get(2).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_leifeng.getDyaoList().get(3).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_leifeng.getDyaoList().get(4).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_leifeng.getDyaoList().get(5).setdGuaLuQin(LuQinType.qicai);

        fw_bagua_leifeng.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_leifeng.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_leifeng.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_leifeng.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_leifeng.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_leifeng.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.xu);
        hexagrams.add(fw_bagua_leifeng);

        // Index 3 is flipped to ying, so the upper half is all ying.
        fw_guaEntity fw_bagua_difeng=new fw_guaEntity(YaoType.ying, YaoType.yang,YaoType.yang,YaoType.ying,YaoType.ying,YaoType.ying);
        fw_bagua_difeng.setdGuaName("地风升");
        fw_bagua_difeng.setdShiYaoPosition(3);
        fw_bagua_difeng.setdGuaGongType(BaGuaType.zhen);
        fw_bagua_difeng.setdIsGuiHunGua(false);
        fw_bagua_difeng.setdIsLuChongGua(false);
        fw_bagua_difeng.setdISLuHeGua(false);
        fw_bagua_difeng.setdIsYouHunGua(false);
        fw_bagua_difeng.setGuaGongOrderType(GuaGongOrderType.SiShi);
        fw_bagua_difeng.setdResorceIconId(R.drawable.gua_46);
        fw_bagua_difeng.setdSymbol("䷭");
        fw_bagua_difeng.setLibId(46);

        fw_bagua_difeng.getDyaoList().get(0).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_difeng.getDyaoList().get(1).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_difeng.getDyaoList().get(2).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_difeng.getDyaoList().get(3).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_difeng.getDyaoList().get(4).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_difeng.getDyaoList().get(5).setdGuaLuQin(LuQinType.guangui);

        // The six branches are chou, hai, you twice: the lower ying, yang, yang pattern and the
        // upper all-ying pattern happen to use the same triple.
        fw_bagua_difeng.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_difeng.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_difeng.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_difeng.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_difeng.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_difeng.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.you);
        hexagrams.add(fw_bagua_difeng);

        // Index 4 is flipped to yang. This is the WuShi entry of 震.
        fw_guaEntity fw_bagua_shuifeng=new fw_guaEntity(YaoType.ying, YaoType.yang,YaoType.yang,YaoType.ying,YaoType.yang,YaoType.ying);
        fw_bagua_shuifeng.setdGuaName("水风井");
        fw_bagua_shuifeng.setdShiYaoPosition(4);
        fw_bagua_shuifeng.setdGuaGongType(BaGuaType.zhen);
        fw_bagua_shuifeng.setdIsGuiHunGua(false);
        fw_bagua_shuifeng.setdIsLuChongGua(false);
        fw_bagua_shuifeng.setdISLuHeGua(false);
        fw_bagua_shuifeng.setdIsYouHunGua(false);
        fw_bagua_shuifeng.setGuaGongOrderType(GuaGongOrderType.WuShi);
        fw_bagua_shuifeng.setdResorceIconId(R.drawable.gua_48);
        fw_bagua_shuifeng.setdSymbol("䷯");
        fw_bagua_shuifeng.setLibId(48);

        fw_bagua_shuifeng.getDyaoList().get(0).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_shuifeng.getDyaoList().get(1).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_shuifeng.getDyaoList().get(2).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_shuifeng.getDyaoList().get(3).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_shuifeng.getDyaoList().get(4).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_shuifeng.getDyaoList().get(5).setdGuaLuQin(LuQinType.fumu);

        fw_bagua_shuifeng.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_shuifeng.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_shuifeng.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_shuifeng.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_shuifeng.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.xu);
        fw_bagua_shuifeng.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.zi);
        hexagrams.add(fw_bagua_shuifeng);

        // 水风井 with index 3 turned back to yang, as it is in 震为雷.
        fw_guaEntity fw_bagua_zefeng=new fw_guaEntity(YaoType.ying, YaoType.yang,YaoType.yang,YaoType.yang,YaoType.yang,YaoType.ying);
        fw_bagua_zefeng.setdGuaName("泽风大过");
        fw_bagua_zefeng.setdShiYaoPosition(3);
        fw_bagua_zefeng.setdGuaGongType(BaGuaType.zhen);
        fw_bagua_zefeng.setdIsGuiHunGua(false);
        fw_bagua_zefeng.setdIsLuChongGua(false);
        fw_bagua_zefeng.setdISLuHeGua(false);
        fw_bagua_zefeng.setdIsYouHunGua(true);
        fw_bagua_zefeng.setGuaGongOrderType(GuaGongOrderType.YouHun);
        fw_bagua_zefeng.setdResorceIconId(R.drawable.gua_28);
        fw_bagua_zefeng.setdSymbol("䷛");
        fw_bagua_zefeng.setLibId(28);

        fw_bagua_zefeng.getDyaoList().get(0).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_zefeng.getDyaoList().get(1).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_zefeng.getDyaoList().get(2).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_zefeng.getDyaoList().get(3).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_zefeng.getDyaoList().get(4).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_zefeng.getDyaoList().get(5).setdGuaLuQin(LuQinType.qicai);

        fw_bagua_zefeng.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_zefeng.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_zefeng.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_zefeng.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_zefeng.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_zefeng.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.wei);
        hexagrams.add(fw_bagua_zefeng);

        // The lower half is restored to 震's yang, ying, ying, and the upper half is kept from
        // 泽风大过.
        fw_guaEntity fw_bagua_zelei=new fw_guaEntity(YaoType.yang, YaoType.ying,YaoType.ying,YaoType.yang,YaoType.yang,YaoType.ying);
        fw_bagua_zelei.setdGuaName("泽雷随");
        fw_bagua_zelei.setdShiYaoPosition(2);
        fw_bagua_zelei.setdGuaGongType(BaGuaType.zhen);
        fw_bagua_zelei.setdIsGuiHunGua(true);
        fw_bagua_zelei.setdIsLuChongGua(false);
        fw_bagua_zelei.setdISLuHeGua(false);
        fw_bagua_zelei.setdIsYouHunGua(false);
        fw_bagua_zelei.setGuaGongOrderType(GuaGongOrderType.GuiHun);
        fw_bagua_zelei.setdResorceIconId(R.drawable.gua_17);
        fw_bagua_zelei.setdSymbol("䷐");
        fw_bagua_zelei.setLibId(17);

        fw_bagua_zelei.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_zelei.getDyaoList().get(1).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_zelei.getDyaoList().get(2).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_zelei.getDyaoList().get(3).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_zelei.getDyaoList().get(4).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_zelei.getDyaoList().get(5).setdGuaLuQin(LuQinType.qicai);

        fw_bagua_zelei.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_zelei.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_zelei.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_zelei.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_zelei.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_zelei.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.wei);
        hexagrams.add(fw_bagua_zelei);

        // Palace head of 巽: ying, yang, yang in both halves.
        fw_guaEntity fw_bagua_xun=new fw_guaEntity(YaoType.ying, YaoType.yang,YaoType.yang,YaoType.ying,YaoType.yang,YaoType.yang);
        fw_bagua_xun.setdGuaName("巽为风");
        fw_bagua_xun.setdShiYaoPosition(5);
        fw_bagua_xun.setdGuaGongType(BaGuaType.xun);
        fw_bagua_xun.setdIsGuiHunGua(false);
        fw_bagua_xun.setdIsLuChongGua(true);
        fw_bagua_xun.setdISLuHeGua(false);
        fw_bagua_xun.setdIsYouHunGua(false);
        fw_bagua_xun.setGuaGongOrderType(GuaGongOrderType.BaChun);
        fw_bagua_xun.setdResorceIconId(R.drawable.gua_57);
        fw_bagua_xun.setdSymbol("䷸");
        fw_bagua_xun.setLibId(57);

        fw_bagua_xun.getDyaoList().get(0).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_xun.getDyaoList().get(1).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_xun.getDyaoList().get(2).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_xun.getDyaoList().get(3).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_xun.getDyaoList().get(4).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_xun.getDyaoList().get(5).setdGuaLuQin(LuQinType.xiongdi);

        // chou, hai, you below and wei, si, mao above. The same two triples recur on every entry
        // whose half has the same line pattern.
        fw_bagua_xun.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_xun.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_xun.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_xun.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_xun.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_xun.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.mao);
        hexagrams.add(fw_bagua_xun);

        // 巽为风 with index 0 flipped to yang.
        fw_guaEntity fw_bagua_fengtian=new fw_guaEntity(YaoType.yang, YaoType.yang,YaoType.yang,YaoType.ying,YaoType.yang,YaoType.yang);
        fw_bagua_fengtian.setdGuaName("风天小畜");
        fw_bagua_fengtian.setdShiYaoPosition(0);
        fw_bagua_fengtian.setdGuaGongType(BaGuaType.xun);
        fw_bagua_fengtian.setdIsGuiHunGua(false);
        fw_bagua_fengtian.setdIsLuChongGua(false);
        fw_bagua_fengtian.setdISLuHeGua(false);
        fw_bagua_fengtian.setdIsYouHunGua(false);
        fw_bagua_fengtian.setGuaGongOrderType(GuaGongOrderType.YiShi);
        fw_bagua_fengtian.setdResorceIconId(R.drawable.gua_9);
        fw_bagua_fengtian.setdSymbol("䷈");
        fw_bagua_fengtian.setLibId(9);

        fw_bagua_fengtian.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_fengtian.getDyaoList().get(1).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_fengtian.getDyaoList().get(2).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_fengtian.getDyaoList().get(3).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_fengtian.getDyaoList().get(4).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_fengtian.getDyaoList().get(5).setdGuaLuQin(LuQinType.xiongdi);

        fw_bagua_fengtian.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_fengtian.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_fengtian.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_fengtian.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_fengtian.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_fengtian.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.mao);
        hexagrams.add(fw_bagua_fengtian);

        // Index 1 is flipped to ying, giving the lower half yang, ying, yang.
        fw_guaEntity fw_bagua_fenghuo=new fw_guaEntity(YaoType.yang, YaoType.ying,YaoType.yang,YaoType.ying,YaoType.yang,YaoType.yang);
        fw_bagua_fenghuo.setdGuaName("风火家人");
        fw_bagua_fenghuo.setdShiYaoPosition(1);
        fw_bagua_fenghuo.setdGuaGongType(BaGuaType.xun);
        fw_bagua_fenghuo.setdIsGuiHunGua(false);
        fw_bagua_fenghuo.setdIsLuChongGua(false);
        fw_bagua_fenghuo.setdISLuHeGua(false);
        fw_bagua_fenghuo.setdIsYouHunGua(false);
        fw_bagua_fenghuo.setGuaGongOrderType(GuaGongOrderType.ErShi);
        fw_bagua_fenghuo.setdResorceIconId(R.drawable.gua_37);
        fw_bagua_fenghuo.setdSymbol("䷤");
        fw_bagua_fenghuo.setLibId(37);

        fw_bagua_fenghuo.getDyaoList().get(0).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_fenghuo.getDyaoList().get(1).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_fenghuo.getDyaoList().get(2).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_fenghuo.getDyaoList().get(3).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_fenghuo.getDyaoList().get(4).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_fenghuo.getDyaoList().get(5).setdGuaLuQin(LuQinType.xiongdi);

        fw_bagua_fenghuo.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_fenghuo.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_fenghuo.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_fenghuo.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_fenghuo.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_fenghuo.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.mao);
        hexagrams.add(fw_bagua_fenghuo);

        // Index 2 is flipped to ying, giving the lower half yang, ying, ying.
        fw_guaEntity fw_bagua_fenglei=new fw_guaEntity(YaoType.yang, YaoType.ying,YaoType.ying,YaoType.ying,YaoType.yang,YaoType.yang);
        fw_bagua_fenglei.setdGuaName("风雷益");
        fw_bagua_fenglei.setdShiYaoPosition(2);
        fw_bagua_fenglei.setdGuaGongType(BaGuaType.xun);
        fw_bagua_fenglei.setdIsGuiHunGua(false);
        fw_bagua_fenglei.setdIsLuChongGua(false);
        fw_bagua_fenglei.setdISLuHeGua(false);
        fw_bagua_fenglei.setdIsYouHunGua(false);
        fw_bagua_fenglei.setGuaGongOrderType(GuaGongOrderType.SanShi);
        fw_bagua_fenglei.setdResorceIconId(R.drawable.gua_42);
        fw_bagua_fenglei.setdSymbol("䷩");
        fw_bagua_fenglei.setLibId(42);

        fw_bagua_fenglei.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_fenglei.getDyaoList().get(1).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_fenglei.getDyaoList().get(2).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_fenglei.getDyaoList().get(3).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_fenglei.getDyaoList().get(4).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_fenglei.getDyaoList().get(5).setdGuaLuQin(LuQinType.xiongdi);

        fw_bagua_fenglei.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_fenglei.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_fenglei.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_fenglei.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_fenglei.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_fenglei.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.mao);
        hexagrams.add(fw_bagua_fenglei);

        // Index 3 is flipped to yang, so the upper three are all yang.
        fw_guaEntity fw_bagua_tianlei=new fw_guaEntity(YaoType.yang, YaoType.ying,YaoType.ying,YaoType.yang,YaoType.yang,YaoType.yang);
        fw_bagua_tianlei.setdGuaName("天雷无妄");
        fw_bagua_tianlei.setdShiYaoPosition(3);
        fw_bagua_tianlei.setdGuaGongType(BaGuaType.xun);
        fw_bagua_tianlei.setdIsGuiHunGua(false);
        // One of the two LuChong entries that are not palace heads; the other is 雷天大壮.
        fw_bagua_tianlei.setdIsLuChongGua(true);
        fw_bagua_tianlei.setdISLuHeGua(false);
        fw_bagua_tianlei.setdIsYouHunGua(false);
        fw_bagua_tianlei.setGuaGongOrderType(GuaGongOrderType.SiShi);
        fw_bagua_tianlei.setdResorceIconId(R.drawable.gua_25);
        fw_bagua_tianlei.setdSymbol("䷘");
        fw_bagua_tianlei.setLibId(25);

        fw_bagua_tianlei.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_tianlei.getDyaoList().get(1).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_tianlei.getDyaoList().get(2).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_tianlei.getDyaoList().get(3).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_tianlei.getDyaoList().get(4).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_tianlei.getDyaoList().get(5).setdGuaLuQin(LuQinType.qicai);

        fw_bagua_tianlei.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_tianlei.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_tianlei.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_tianlei.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_tianlei.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_tianlei.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.xu);
        hexagrams.add(fw_bagua_tianlei);

        // Index 4 is flipped to ying. This is the WuShi entry of 巽.
        fw_guaEntity fw_bagua_huolei=new fw_guaEntity(YaoType.yang, YaoType.ying,YaoType.ying,YaoType.yang,YaoType.ying,YaoType.yang);
        fw_bagua_huolei.setdGuaName("火雷噬嗑");
        fw_bagua_huolei.setdShiYaoPosition(4);
        fw_bagua_huolei.setdGuaGongType(BaGuaType.xun);
        fw_bagua_huolei.setdIsGuiHunGua(false);
        fw_bagua_huolei.setdIsLuChongGua(false);
        fw_bagua_huolei.setdISLuHeGua(false);
        fw_bagua_huolei.setdIsYouHunGua(false);
        fw_bagua_huolei.setGuaGongOrderType(GuaGongOrderType.WuShi);
        fw_bagua_huolei.setdResorceIconId(R.drawable.gua_21);
        fw_bagua_huolei.setdSymbol("䷔");
        fw_bagua_huolei.setLibId(21);

        fw_bagua_huolei.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_huolei.getDyaoList().get(1).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_huolei.getDyaoList().get(2).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_huolei.getDyaoList().get(3).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_huolei.getDyaoList().get(4).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_huolei.getDyaoList().get(5).setdGuaLuQin(LuQinType.zisun);

        fw_bagua_huolei.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_huolei.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_huolei.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_huolei.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_huolei.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_huolei.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.si);
        hexagrams.add(fw_bagua_huolei);

        // 火雷噬嗑 with index 3 turned back to ying, as in 巽为风.
        fw_guaEntity fw_bagua_shanlei=new fw_guaEntity(YaoType.yang, YaoType.ying,YaoType.ying,YaoType.ying,YaoType.ying,YaoType.yang);
        fw_bagua_shanlei.setdGuaName("山雷颐");
        fw_bagua_shanlei.setdShiYaoPosition(3);
        fw_bagua_shanlei.setdGuaGongType(BaGuaType.xun);
        fw_bagua_shanlei.setdIsGuiHunGua(false);
        fw_bagua_shanlei.setdIsLuChongGua(false);
        fw_bagua_shanlei.setdISLuHeGua(false);
        fw_bagua_shanlei.setdIsYouHunGua(true);
        fw_bagua_shanlei.setGuaGongOrderType(GuaGongOrderType.YouHun);
        fw_bagua_shanlei.setdResorceIconId(R.drawable.gua_27);
        fw_bagua_shanlei.setdSymbol("䷚");
        fw_bagua_shanlei.setLibId(27);

        fw_bagua_shanlei.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_shanlei.getDyaoList().get(1).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_shanlei.getDyaoList().get(2).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_shanlei.getDyaoList().get(3).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_shanlei.getDyaoList().get(4).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_shanlei.getDyaoList().get(5).setdGuaLuQin(LuQinType.xiongdi);

        fw_bagua_shanlei.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_shanlei.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_shanlei.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_shanlei.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.xu);
        fw_bagua_shanlei.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_shanlei.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.yin);
        hexagrams.add(fw_bagua_shanlei);

        // The lower half is restored to 巽's ying, yang, yang, and the upper half is kept from 山雷颐.
        fw_guaEntity fw_bagua_shanfeng=new fw_guaEntity(YaoType.ying, YaoType.yang,YaoType.yang,YaoType.ying,YaoType.ying,YaoType.yang);
        fw_bagua_shanfeng.setdGuaName("山风蛊");
        fw_bagua_shanfeng.setdShiYaoPosition(2);
        fw_bagua_shanfeng.setdGuaGongType(BaGuaType.xun);
        fw_bagua_shanfeng.setdIsGuiHunGua(true);
        fw_bagua_shanfeng.setdIsLuChongGua(false);
        fw_bagua_shanfeng.setdISLuHeGua(false);
        fw_bagua_shanfeng.setdIsYouHunGua(false);
        fw_bagua_shanfeng.setGuaGongOrderType(GuaGongOrderType.GuiHun);
        fw_bagua_shanfeng.setdResorceIconId(R.drawable.gua_18);
        fw_bagua_shanfeng.setdSymbol("䷑");
        fw_bagua_shanfeng.setLibId(18);

        fw_bagua_shanfeng.getDyaoList().get(0).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_shanfeng.getDyaoList().get(1).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_shanfeng.getDyaoList().get(2).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_shanfeng.getDyaoList().get(3).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_shanfeng.getDyaoList().get(4).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_shanfeng.getDyaoList().get(5).setdGuaLuQin(LuQinType.xiongdi);

        fw_bagua_shanfeng.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_shanfeng.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_shanfeng.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_shanfeng.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.xu);
        fw_bagua_shanfeng.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_shanfeng.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.yin);
        hexagrams.add(fw_bagua_shanfeng);

        // Palace head of 离: yang, ying, yang in both halves.
        fw_guaEntity fw_bagua_li=new fw_guaEntity(YaoType.yang, YaoType.ying,YaoType.yang,YaoType.yang,YaoType.ying,YaoType.yang);
        fw_bagua_li.setdGuaName("离为火");
        fw_bagua_li.setdShiYaoPosition(5);
        fw_bagua_li.setdGuaGongType(BaGuaType.li);
        fw_bagua_li.setdIsGuiHunGua(false);
        fw_bagua_li.setdIsLuChongGua(true);
        fw_bagua_li.setdISLuHeGua(false);
        fw_bagua_li.setdIsYouHunGua(false);
        fw_bagua_li.setGuaGongOrderType(GuaGongOrderType.BaChun);
        fw_bagua_li.setdResorceIconId(R.drawable.gua_30);
        fw_bagua_li.setdSymbol("䷝");
        fw_bagua_li.setLibId(30);

        fw_bagua_li.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_li.getDyaoList().get(1).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_li.getDyaoList().get(2).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_li.getDyaoList().get(3).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_li.getDyaoList().get(4).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_li.getDyaoList().get(5).setdGuaLuQin(LuQinType.xiongdi);

        // mao, chou, hai below and you, wei, si above.
        fw_bagua_li.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_li.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_li.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_li.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_li.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_li.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.si);
        hexagrams.add(fw_bagua_li);

        // 离为火 with index 0 flipped to ying.
        fw_guaEntity fw_bagua_huoshan=new fw_guaEntity(YaoType.ying, YaoType.ying,YaoType.yang,YaoType.yang,YaoType.ying,YaoType.yang);
        fw_bagua_huoshan.setdGuaName("火山旅");
        fw_bagua_huoshan.setdShiYaoPosition(0);
        fw_bagua_huoshan.setdGuaGongType(BaGuaType.li);
        fw_bagua_huoshan.setdIsGuiHunGua(false);
        fw_bagua_huoshan.setdIsLuChongGua(false);
        // The only LuHe entry in the 离 palace.
        fw_bagua_huoshan.setdISLuHeGua(true);
        fw_bagua_huoshan.setdIsYouHunGua(false);
        fw_bagua_huoshan.setGuaGongOrderType(GuaGongOrderType.YiShi);
        fw_bagua_huoshan.setdResorceIconId(R.drawable.gua_56);
        fw_bagua_huoshan.setdSymbol("䷷");
        fw_bagua_huoshan.setLibId(56);

        fw_bagua_huoshan.getDyaoList().get(0).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_huoshan.getDyaoList().get(1).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_huoshan.getDyaoList().get(2).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_huoshan.getDyaoList().get(3).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_huoshan.getDyaoList().get(4).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_huoshan.getDyaoList().get(5).setdGuaLuQin(LuQinType.xiongdi);

        fw_bagua_huoshan.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_huoshan.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_huoshan.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_huoshan.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_huoshan.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_huoshan.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.si);
        hexagrams.add(fw_bagua_huoshan);

        // Index 1 is flipped to yang, giving the lower half ying, yang, yang.
        fw_guaEntity fw_bagua_huofeng=new fw_guaEntity(YaoType.ying, YaoType.yang,YaoType.yang,YaoType.yang,YaoType.ying,YaoType.yang);
        fw_bagua_huofeng.setdGuaName("火风鼎");
        fw_bagua_huofeng.setdShiYaoPosition(1);
        fw_bagua_huofeng.setdGuaGongType(BaGuaType.li);
        fw_bagua_huofeng.setdIsGuiHunGua(false);
        fw_bagua_huofeng.setdIsLuChongGua(false);
        fw_bagua_huofeng.setdISLuHeGua(false);
        fw_bagua_huofeng.setdIsYouHunGua(false);
        fw_bagua_huofeng.setGuaGongOrderType(GuaGongOrderType.ErShi);
        fw_bagua_huofeng.setdResorceIconId(R.drawable.gua_50);
        fw_bagua_huofeng.setdSymbol("䷱");
        fw_bagua_huofeng.setLibId(50);

        fw_bagua_huofeng.getDyaoList().get(0).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_huofeng.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_huofeng.getDyaoList().get(2).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_huofeng.getDyaoList().get(3).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_huofeng.getDyaoList().get(4).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_huofeng.getDyaoList().get(5).setdGuaLuQin(LuQinType.xiongdi);

        // you appears at indexes 2 and 3, and both LuQin values above are qicai.
        fw_bagua_huofeng.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_huofeng.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_huofeng.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_huofeng.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_huofeng.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_huofeng.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.si);
        hexagrams.add(fw_bagua_huofeng);

        // Index 2 is flipped to ying, giving alternating lines that start from ying at the bottom,
        // the inverse of 水火既济.
        fw_guaEntity fw_bagua_huoshui=new fw_guaEntity(YaoType.ying, YaoType.yang,YaoType.ying,YaoType.yang,YaoType.ying,YaoType.yang);
        fw_bagua_huoshui.setdGuaName("火水未济");
        fw_bagua_huoshui.setdShiYaoPosition(2);
        fw_bagua_huoshui.setdGuaGongType(BaGuaType.li);
        fw_bagua_huoshui.setdIsGuiHunGua(false);
        fw_bagua_huoshui.setdIsLuChongGua(false);
        fw_bagua_huoshui.setdISLuHeGua(false);
        fw_bagua_huoshui.setdIsYouHunGua(false);
        fw_bagua_huoshui.setGuaGongOrderType(GuaGongOrderType.SanShi);
        fw_bagua_huoshui.setdResorceIconId(R.drawable.gua_64);
        fw_bagua_huoshui.setdSymbol("䷿");
        fw_bagua_huoshui.setLibId(64);

        fw_bagua_huoshui.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_huoshui.getDyaoList().get(1).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_huoshui.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_huoshui.getDyaoList().get(3).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_huoshui.getDyaoList().get(4).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_huoshui.getDyaoList().get(5).setdGuaLuQin(LuQinType.xiongdi);

        fw_bagua_huoshui.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_huoshui.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_huoshui.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_huoshui.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_huoshui.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_huoshui.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.si);
        hexagrams.add(fw_bagua_huoshui);

        // Index 3 is flipped to ying, so the upper half becomes ying, ying, yang.
        fw_guaEntity fw_bagua_shanshui=new fw_guaEntity(YaoType.ying, YaoType.yang,YaoType.ying,YaoType.ying,YaoType.ying,YaoType.yang);
        fw_bagua_shanshui.setdGuaName("山水蒙");
        fw_bagua_shanshui.setdShiYaoPosition(3);
        fw_bagua_shanshui.setdGuaGongType(BaGuaType.li);
        fw_bagua_shanshui.setdIsGuiHunGua(false);
        fw_bagua_shanshui.setdIsLuChongGua(false);
        fw_bagua_shanshui.setdISLuHeGua(false);
        fw_bagua_shanshui.setdIsYouHunGua(false);
        fw_bagua_shanshui.setGuaGongOrderType(GuaGongOrderType.SiShi);
        fw_bagua_shanshui.setdResorceIconId(R.drawable.gua_4);
        fw_bagua_shanshui.setdSymbol("䷃");
        fw_bagua_shanshui.setLibId(4);

        fw_bagua_shanshui.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_shanshui.getDyaoList().get(1).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_shanshui.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_shanshui.getDyaoList().get(3).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_shanshui.getDyaoList().get(4).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_shanshui.getDyaoList().get(5).setdGuaLuQin(LuQinType.fumu);

        fw_bagua_shanshui.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_shanshui.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_shanshui.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_shanshui.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.xu);
        fw_bagua_shanshui.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_shanshui.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.yin);
        hexagrams.add(fw_bagua_shanshui);

        // Index 4 is flipped to yang. This is the WuShi entry of 离.
        fw_guaEntity fw_bagua_fengshui=new fw_guaEntity(YaoType.ying, YaoType.yang,YaoType.ying,YaoType.ying,YaoType.yang,YaoType.yang);
        fw_bagua_fengshui.setdGuaName("风水涣");
        fw_bagua_fengshui.setdShiYaoPosition(4);
        fw_bagua_fengshui.setdGuaGongType(BaGuaType.li);
        fw_bagua_fengshui.setdIsGuiHunGua(false);
        fw_bagua_fengshui.setdIsLuChongGua(false);
        fw_bagua_fengshui.setdISLuHeGua(false);
        fw_bagua_fengshui.setdIsYouHunGua(false);
        fw_bagua_fengshui.setGuaGongOrderType(GuaGongOrderType.WuShi);
        fw_bagua_fengshui.setdResorceIconId(R.drawable.gua_59);
        fw_bagua_fengshui.setdSymbol("䷺");
        fw_bagua_fengshui.setLibId(59);

        fw_bagua_fengshui.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_fengshui.getDyaoList().get(1).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_fengshui.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_fengshui.getDyaoList().get(3).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_fengshui.getDyaoList().get(4).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_fengshui.getDyaoList().get(5).setdGuaLuQin(LuQinType.fumu);

        fw_bagua_fengshui.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_fengshui.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_fengshui.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_fengshui.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_fengshui.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_fengshui.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.mao);
        hexagrams.add(fw_bagua_fengshui);

        // 风水涣 with index 3 turned back to yang, as in 离为火.
        fw_guaEntity fw_bagua_tianshui=new fw_guaEntity(YaoType.ying, YaoType.yang,YaoType.ying,YaoType.yang,YaoType.yang,YaoType.yang);
        fw_bagua_tianshui.setdGuaName("天水讼");
        fw_bagua_tianshui.setdShiYaoPosition(3);
        fw_bagua_tianshui.setdGuaGongType(BaGuaType.li);
        fw_bagua_tianshui.setdIsGuiHunGua(false);
        fw_bagua_tianshui.setdIsLuChongGua(false);
        fw_bagua_tianshui.setdISLuHeGua(false);
        fw_bagua_tianshui.setdIsYouHunGua(true);
        fw_bagua_tianshui.setGuaGongOrderType(GuaGongOrderType.YouHun);
        fw_bagua_tianshui.setdResorceIconId(R.drawable.gua_6);
        fw_bagua_tianshui.setdSymbol("䷅");
        fw_bagua_tianshui.setLibId(6);

        fw_bagua_tianshui.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_tianshui.getDyaoList().get(1).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_tianshui.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_tianshui.getDyaoList().get(3).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_tianshui.getDyaoList().get(4).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_tianshui.getDyaoList().get(5).setdGuaLuQin(LuQinType.zisun);

        fw_bagua_tianshui.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_tianshui.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_tianshui.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_tianshui.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_tianshui.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_tianshui.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.xu);
        hexagrams.add(fw_bagua_tianshui);

        // The lower half is restored to 离's yang, ying, yang, and the upper half is kept from 天水讼.
        fw_guaEntity fw_bagua_tianhuo=new fw_guaEntity(YaoType.yang, YaoType.ying,YaoType.yang,YaoType.yang,YaoType.yang,YaoType.yang);
        fw_bagua_tianhuo.setdGuaName("天火同人");
        fw_bagua_tianhuo.setdShiYaoPosition(2);
        fw_bagua_tianhuo.setdGuaGongType(BaGuaType.li);
        fw_bagua_tianhuo.setdIsGuiHunGua(true);
        fw_bagua_tianhuo.setdIsLuChongGua(false);
        fw_bagua_tianhuo.setdISLuHeGua(false);
        fw_bagua_tianhuo.setdIsYouHunGua(false);
        fw_bagua_tianhuo.setGuaGongOrderType(GuaGongOrderType.GuiHun);
        fw_bagua_tianhuo.setdResorceIconId(R.drawable.gua_13);
        fw_bagua_tianhuo.setdSymbol("䷌");
        fw_bagua_tianhuo.setLibId(13);

        fw_bagua_tianhuo.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_tianhuo.getDyaoList().get(1).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_tianhuo.getDyaoList().get(2).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_tianhuo.getDyaoList().get(3).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_tianhuo.getDyaoList().get(4).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_tianhuo.getDyaoList().get(5).setdGuaLuQin(LuQinType.zisun);

        fw_bagua_tianhuo.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_tianhuo.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_tianhuo.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_tianhuo.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_tianhuo.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_tianhuo.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.xu);
        hexagrams.add(fw_bagua_tianhuo);

        // Palace head of 坤: all six lines ying, the inverse of 乾为天.
        fw_guaEntity fw_bagua_kun=new fw_guaEntity(YaoType.ying, YaoType.ying,YaoType.ying,YaoType.ying,YaoType.ying,YaoType.ying);
        fw_bagua_kun.setdGuaName("坤为地");
        fw_bagua_kun.setdShiYaoPosition(5);
        fw_bagua_kun.setdGuaGongType(BaGuaType.kun);
        fw_bagua_kun.setdIsGuiHunGua(false);
        fw_bagua_kun.setdIsLuChongGua(true);
        fw_bagua_kun.setdISLuHeGua(false);
        fw_bagua_kun.setdIsYouHunGua(false);
        fw_bagua_kun.setGuaGongOrderType(GuaGongOrderType.BaChun);
        fw_bagua_kun.setdResorceIconId(R.drawable.gua_2);
        fw_bagua_kun.setdSymbol("䷁");
        fw_bagua_kun.setLibId(2);

        fw_bagua_kun.getDyaoList().get(0).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_kun.getDyaoList().get(1).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_kun.getDyaoList().get(2).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_kun.getDyaoList().get(3).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_kun.getDyaoList().get(4).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_kun.getDyaoList().get(5).setdGuaLuQin(LuQinType.zisun);

        // wei, si, mao below and chou, hai, you above.
        fw_bagua_kun.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_kun.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_kun.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_kun.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_kun.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_kun.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.you);
        hexagrams.add(fw_bagua_kun);

        // 坤为地 with index 0 flipped to yang.
        fw_guaEntity fw_bagua_dilei=new fw_guaEntity(YaoType.yang, YaoType.ying,YaoType.ying,YaoType.ying,YaoType.ying,YaoType.ying);
        fw_bagua_dilei.setdGuaName("地雷复");
        fw_bagua_dilei.setdShiYaoPosition(0);
        fw_bagua_dilei.setdGuaGongType(BaGuaType.kun);
        fw_bagua_dilei.setdIsGuiHunGua(false);
        fw_bagua_dilei.setdIsLuChongGua(false);
        // One of two LuHe entries in the 坤 palace; 地天泰 is the other.
        fw_bagua_dilei.setdISLuHeGua(true);
        fw_bagua_dilei.setdIsYouHunGua(false);
        fw_bagua_dilei.setGuaGongOrderType(GuaGongOrderType.YiShi);
        fw_bagua_dilei.setdResorceIconId(R.drawable.gua_24);
        fw_bagua_dilei.setdSymbol("䷗");
        fw_bagua_dilei.setLibId(24);

        fw_bagua_dilei.getDyaoList().get(0).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_dilei.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_dilei.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_dilei.getDyaoList().get(3).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_dilei.getDyaoList().get(4).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_dilei.getDyaoList().get(5).setdGuaLuQin(LuQinType.zisun);

        fw_bagua_dilei.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_dilei.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_dilei.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_dilei.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_dilei.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_dilei.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.you);
        hexagrams.add(fw_bagua_dilei);

        // Index 1 is flipped to yang.
        fw_guaEntity fw_bagua_dize=new fw_guaEntity(YaoType.yang, YaoType.yang,YaoType.ying,YaoType.ying,YaoType.ying,YaoType.ying);
        fw_bagua_dize.setdGuaName("地泽临");
        fw_bagua_dize.setdShiYaoPosition(1);
        fw_bagua_dize.setdGuaGongType(BaGuaType.kun);
        fw_bagua_dize.setdIsGuiHunGua(false);
        fw_bagua_dize.setdIsLuChongGua(false);
        fw_bagua_dize.setdISLuHeGua(false);
        fw_bagua_dize.setdIsYouHunGua(false);
        fw_bagua_dize.setGuaGongOrderType(GuaGongOrderType.ErShi);
        fw_bagua_dize.setdResorceIconId(R.drawable.gua_19);
        fw_bagua_dize.setdSymbol("䷒");
        fw_bagua_dize.setLibId(19);

        fw_bagua_dize.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_dize.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_dize.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_dize.getDyaoList().get(3).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_dize.getDyaoList().get(4).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_dize.getDyaoList().get(5).setdGuaLuQin(LuQinType.zisun);

        fw_bagua_dize.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_dize.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_dize.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_dize.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_dize.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_dize.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.you);
        hexagrams.add(fw_bagua_dize);

        // Index 2 is flipped, so the lower three are all yang and the upper three all ying.
        fw_guaEntity fw_bagua_ditian=new fw_guaEntity(YaoType.yang, YaoType.yang,YaoType.yang,YaoType.ying,YaoType.ying,YaoType.ying);
        fw_bagua_ditian.setdGuaName("地天泰");
        fw_bagua_ditian.setdShiYaoPosition(2);
        fw_bagua_ditian.setdGuaGongType(BaGuaType.kun);
        fw_bagua_ditian.setdIsGuiHunGua(false);
        fw_bagua_ditian.setdIsLuChongGua(false);
        // 坤 is the only palace here with two LuHe entries.
        fw_bagua_ditian.setdISLuHeGua(true);
        fw_bagua_ditian.setdIsYouHunGua(false);
        fw_bagua_ditian.setGuaGongOrderType(GuaGongOrderType.SanShi);
        fw_bagua_ditian.setdResorceIconId(R.drawable.gua_11);
        fw_bagua_ditian.setdSymbol("䷊");
        fw_bagua_ditian.setLibId(11);

        fw_bagua_ditian.getDyaoList().get(0).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_ditian.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_ditian.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_ditian.getDyaoList().get(3).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_ditian.getDyaoList().get(4).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_ditian.getDyaoList().get(5).setdGuaLuQin(LuQinType.zisun);

        fw_bagua_ditian.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_ditian.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_ditian.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_ditian.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_ditian.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_ditian.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.you);
        hexagrams.add(fw_bagua_ditian);

        // Index 3 is flipped to yang.
        fw_guaEntity fw_bagua_leitian=new fw_guaEntity(YaoType.yang, YaoType.yang,YaoType.yang,YaoType.yang,YaoType.ying,YaoType.ying);
        fw_bagua_leitian.setdGuaName("雷天大壮");
        fw_bagua_leitian.setdShiYaoPosition(3);
        fw_bagua_leitian.setdGuaGongType(BaGuaType.kun);
        fw_bagua_leitian.setdIsGuiHunGua(false);
        // The second non-head LuChong entry, and also a SiShi entry like 天雷无妄.
        fw_bagua_leitian.setdIsLuChongGua(true);
        fw_bagua_leitian.setdISLuHeGua(false);
        fw_bagua_leitian.setdIsYouHunGua(false);
        fw_bagua_leitian.setGuaGongOrderType(GuaGongOrderType.SiShi);
        fw_bagua_leitian.setdResorceIconId(R.drawable.gua_34);
        fw_bagua_leitian.setdSymbol("䷡");
        fw_bagua_leitian.setLibId(34);

        fw_bagua_leitian.getDyaoList().get(0).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_leitian.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_leitian.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_leitian.getDyaoList().get(3).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_leitian.getDyaoList().get(4).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_leitian.getDyaoList().get(5).setdGuaLuQin(LuQinType.xiongdi);

        fw_bagua_leitian.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_leitian.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_leitian.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_leitian.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_leitian.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_leitian.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.xu);
        hexagrams.add(fw_bagua_leitian);

        // Index 4 is flipped to yang, leaving only the top line ying.
        fw_guaEntity fw_bagua_zetian=new fw_guaEntity(YaoType.yang, YaoType.yang,YaoType.yang,YaoType.yang,YaoType.yang,YaoType.ying);
        fw_bagua_zetian.setdGuaName("泽天夬");
        fw_bagua_zetian.setdShiYaoPosition(4);
        fw_bagua_zetian.setdGuaGongType(BaGuaType.kun);
        fw_bagua_zetian.setdIsGuiHunGua(false);
        fw_bagua_zetian.setdIsLuChongGua(false);
        fw_bagua_zetian.setdISLuHeGua(false);
        fw_bagua_zetian.setdIsYouHunGua(false);
        fw_bagua_zetian.setGuaGongOrderType(GuaGongOrderType.WuShi);
        fw_bagua_zetian.setdResorceIconId(R.drawable.gua_43);
        fw_bagua_zetian.setdSymbol("䷪");
        fw_bagua_zetian.setLibId(43);

        fw_bagua_zetian.getDyaoList().get(0).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_zetian.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_zetian.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_zetian.getDyaoList().get(3).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_zetian.getDyaoList().get(4).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_zetian.getDyaoList().get(5).setdGuaLuQin(LuQinType.xiongdi);

        fw_bagua_zetian.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_zetian.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_zetian.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_zetian.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_zetian.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_zetian.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.wei);
        hexagrams.add(fw_bagua_zetian);

        // 泽天夬 with index 3 turned back to ying, as in 坤为地.
        fw_guaEntity fw_bagua_shuitian=new fw_guaEntity(YaoType.yang, YaoType.yang,YaoType.yang,YaoType.ying,YaoType.yang,YaoType.ying);
        fw_bagua_shuitian.setdGuaName("水天需");
        fw_bagua_shuitian.setdShiYaoPosition(3);
        fw_bagua_shuitian.setdGuaGongType(BaGuaType.kun);
        fw_bagua_shuitian.setdIsGuiHunGua(false);
        fw_bagua_shuitian.setdIsLuChongGua(false);
        fw_bagua_shuitian.setdISLuHeGua(false);
        fw_bagua_shuitian.setdIsYouHunGua(true);
        fw_bagua_shuitian.setGuaGongOrderType(GuaGongOrderType.YouHun);
        fw_bagua_shuitian.setdResorceIconId(R.drawable.gua_5);
        fw_bagua_shuitian.setdSymbol("䷄");
        fw_bagua_shuitian.setLibId(5);

        fw_bagua_shuitian.getDyaoList().get(0).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_shuitian.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_shuitian.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_shuitian.getDyaoList().get(3).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_shuitian.getDyaoList().get(4).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_shuitian.getDyaoList().get(5).setdGuaLuQin(LuQinType.qicai);

        fw_bagua_shuitian.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.zi);
        fw_bagua_shuitian.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_shuitian.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_shuitian.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_shuitian.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.xu);
        fw_bagua_shuitian.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.zi);
        hexagrams.add(fw_bagua_shuitian);

        // The lower half is restored to all ying, and the upper half ying, yang, ying is kept from
        // 水天需.
        fw_guaEntity fw_bagua_shuidi=new fw_guaEntity(YaoType.ying, YaoType.ying,YaoType.ying,YaoType.ying,YaoType.yang,YaoType.ying);
        fw_bagua_shuidi.setdGuaName("水地比");
        fw_bagua_shuidi.setdShiYaoPosition(2);
        fw_bagua_shuidi.setdGuaGongType(BaGuaType.kun);
        fw_bagua_shuidi.setdIsGuiHunGua(true);
        fw_bagua_shuidi.setdIsLuChongGua(false);
        fw_bagua_shuidi.setdISLuHeGua(false);
        fw_bagua_shuidi.setdIsYouHunGua(false);
        fw_bagua_shuidi.setGuaGongOrderType(GuaGongOrderType.GuiHun);
        fw_bagua_shuidi.setdResorceIconId(R.drawable.gua_8);
        fw_bagua_shuidi.setdSymbol("䷇");
        fw_bagua_shuidi.setLibId(8);

        fw_bagua_shuidi.getDyaoList().get(0).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_shuidi.getDyaoList().get(1).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_shuidi.getDyaoList().get(2).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_shuidi.getDyaoList().get(3).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_shuidi.getDyaoList().get(4).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_shuidi.getDyaoList().get(5).setdGuaLuQin(LuQinType.qicai);

        fw_bagua_shuidi.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_shuidi.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_shuidi.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_shuidi.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_shuidi.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.xu);
        fw_bagua_shuidi.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.zi);
        hexagrams.add(fw_bagua_shuidi);

        // Palace head of 兑: yang, yang, ying in both halves.
        fw_guaEntity fw_bagua_dui=new fw_guaEntity(YaoType.yang, YaoType.yang,YaoType.ying,YaoType.yang,YaoType.yang,YaoType.ying);
        fw_bagua_dui.setdGuaName("兑为泽");
        fw_bagua_dui.setdShiYaoPosition(5);
        fw_bagua_dui.setdGuaGongType(BaGuaType.dui);
        fw_bagua_dui.setdIsGuiHunGua(false);
        fw_bagua_dui.setdIsLuChongGua(true);
        fw_bagua_dui.setdISLuHeGua(false);
        fw_bagua_dui.setdIsYouHunGua(false);
        fw_bagua_dui.setGuaGongOrderType(GuaGongOrderType.BaChun);
        fw_bagua_dui.setdResorceIconId(R.drawable.gua_58);
        fw_bagua_dui.setdSymbol("䷹");
        fw_bagua_dui.setLibId(58);

        fw_bagua_dui.getDyaoList().get(0).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_dui.getDyaoList().get(1).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_dui.getDyaoList().get(2).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_dui.getDyaoList().get(3).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_dui.getDyaoList().get(4).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_dui.getDyaoList().get(5).setdGuaLuQin(LuQinType.fumu);

        // si, mao, chou below and hai, you, wei above.
        fw_bagua_dui.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_dui.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_dui.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_dui.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_dui.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_dui.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.wei);
        hexagrams.add(fw_bagua_dui);

        // 兑为泽 with index 0 flipped to ying.
        fw_guaEntity fw_bagua_zeshui=new fw_guaEntity(YaoType.ying, YaoType.yang,YaoType.ying,YaoType.yang,YaoType.yang,YaoType.ying);
        fw_bagua_zeshui.setdGuaName("泽水困");
        fw_bagua_zeshui.setdShiYaoPosition(0);
        fw_bagua_zeshui.setdGuaGongType(BaGuaType.dui);
        fw_bagua_zeshui.setdIsGuiHunGua(false);
        fw_bagua_zeshui.setdIsLuChongGua(false);
        // The only LuHe entry in the 兑 palace, and the last of the eight.
        fw_bagua_zeshui.setdISLuHeGua(true);
        fw_bagua_zeshui.setdIsYouHunGua(false);
        fw_bagua_zeshui.setGuaGongOrderType(GuaGongOrderType.YiShi);
        fw_bagua_zeshui.setdResorceIconId(R.drawable.gua_47);
        fw_bagua_zeshui.setdSymbol("䷮");
        fw_bagua_zeshui.setLibId(47);

        fw_bagua_zeshui.getDyaoList().get(0).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_zeshui.getDyaoList().get(1).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_zeshui.getDyaoList().get(2).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_zeshui.getDyaoList().get(3).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_zeshui.getDyaoList().get(4).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_zeshui.getDyaoList().get(5).setdGuaLuQin(LuQinType.fumu);

        fw_bagua_zeshui.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.yin);
        fw_bagua_zeshui.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_zeshui.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_zeshui.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_zeshui.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_zeshui.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.wei);
        hexagrams.add(fw_bagua_zeshui);

        // Index 1 is flipped to ying.
        fw_guaEntity fw_bagua_zedi=new fw_guaEntity(YaoType.ying, YaoType.ying,YaoType.ying,YaoType.yang,YaoType.yang,YaoType.ying);
        fw_bagua_zedi.setdGuaName("泽地萃");
        fw_bagua_zedi.setdShiYaoPosition(1);
        fw_bagua_zedi.setdGuaGongType(BaGuaType.dui);
        fw_bagua_zedi.setdIsGuiHunGua(false);
        fw_bagua_zedi.setdIsLuChongGua(false);
        fw_bagua_zedi.setdISLuHeGua(false);
        fw_bagua_zedi.setdIsYouHunGua(false);
        fw_bagua_zedi.setGuaGongOrderType(GuaGongOrderType.ErShi);
        fw_bagua_zedi.setdResorceIconId(R.drawable.gua_45);
        fw_bagua_zedi.setdSymbol("䷬");
        fw_bagua_zedi.setLibId(45);

        fw_bagua_zedi.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_zedi.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_zedi.getDyaoList().get(2).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_zedi.getDyaoList().get(3).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_zedi.getDyaoList().get(4).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_zedi.getDyaoList().get(5).setdGuaLuQin(LuQinType.fumu);

        fw_bagua_zedi.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.wei);
        fw_bagua_zedi.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_zedi.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_zedi.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_zedi.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_zedi.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.wei);
        hexagrams.add(fw_bagua_zedi);

        // Index 2 is flipped to yang, giving the lower half ying, ying, yang.
        fw_guaEntity fw_bagua_zeshan=new fw_guaEntity(YaoType.ying, YaoType.ying,YaoType.yang,YaoType.yang,YaoType.yang,YaoType.ying);
        fw_bagua_zeshan.setdGuaName("泽山咸");
        fw_bagua_zeshan.setdShiYaoPosition(2);
        fw_bagua_zeshan.setdGuaGongType(BaGuaType.dui);
        fw_bagua_zeshan.setdIsGuiHunGua(false);
        fw_bagua_zeshan.setdIsLuChongGua(false);
        fw_bagua_zeshan.setdISLuHeGua(false);
        fw_bagua_zeshan.setdIsYouHunGua(false);
        fw_bagua_zeshan.setGuaGongOrderType(GuaGongOrderType.SanShi);
        fw_bagua_zeshan.setdResorceIconId(R.drawable.gua_31);
        fw_bagua_zeshan.setdSymbol("䷞");
        fw_bagua_zeshan.setLibId(31);

        fw_bagua_zeshan.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_zeshan.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_zeshan.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_zeshan.getDyaoList().get(3).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_zeshan.getDyaoList().get(4).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_zeshan.getDyaoList().get(5).setdGuaLuQin(LuQinType.fumu);

        fw_bagua_zeshan.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_zeshan.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_zeshan.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_zeshan.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_zeshan.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.you);
        fw_bagua_zeshan.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.wei);
        hexagrams.add(fw_bagua_zeshan);

        // Index 3 is flipped to ying.
        fw_guaEntity fw_bagua_shuishan=new fw_guaEntity(YaoType.ying, YaoType.ying,YaoType.yang,YaoType.ying,YaoType.yang,YaoType.ying);
        fw_bagua_shuishan.setdGuaName("水山蹇");
        fw_bagua_shuishan.setdShiYaoPosition(3);
        fw_bagua_shuishan.setdGuaGongType(BaGuaType.dui);
        fw_bagua_shuishan.setdIsGuiHunGua(false);
        fw_bagua_shuishan.setdIsLuChongGua(false);
        fw_bagua_shuishan.setdISLuHeGua(false);
        fw_bagua_shuishan.setdIsYouHunGua(false);
        fw_bagua_shuishan.setGuaGongOrderType(GuaGongOrderType.SiShi);
        fw_bagua_shuishan.setdResorceIconId(R.drawable.gua_39);
        fw_bagua_shuishan.setdSymbol("䷦");
        fw_bagua_shuishan.setLibId(39);

        fw_bagua_shuishan.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_shuishan.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_shuishan.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_shuishan.getDyaoList().get(3).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_shuishan.getDyaoList().get(4).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_shuishan.getDyaoList().get(5).setdGuaLuQin(LuQinType.zisun);

        // shen appears at indexes 2 and 3, and both LuQin values above are xiongdi.
        fw_bagua_shuishan.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_shuishan.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_shuishan.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_shuishan.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_shuishan.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.xu);
        fw_bagua_shuishan.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.zi);
        hexagrams.add(fw_bagua_shuishan);

        // Index 4 is flipped to ying. This is the WuShi entry of 兑.
        fw_guaEntity fw_bagua_dishan=new fw_guaEntity(YaoType.ying, YaoType.ying,YaoType.yang,YaoType.ying,YaoType.ying,YaoType.ying);
        fw_bagua_dishan.setdGuaName("地山谦");
        fw_bagua_dishan.setdShiYaoPosition(4);
        fw_bagua_dishan.setdGuaGongType(BaGuaType.dui);
        fw_bagua_dishan.setdIsGuiHunGua(false);
        fw_bagua_dishan.setdIsLuChongGua(false);
        fw_bagua_dishan.setdISLuHeGua(false);
        fw_bagua_dishan.setdIsYouHunGua(false);
        fw_bagua_dishan.setGuaGongOrderType(GuaGongOrderType.WuShi);
        fw_bagua_dishan.setdResorceIconId(R.drawable.gua_15);
        fw_bagua_dishan.setdSymbol("䷎");
        fw_bagua_dishan.setLibId(15);

        fw_bagua_dishan.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_dishan.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_dishan.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_dishan.getDyaoList().get(3).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_dishan.getDyaoList().get(4).setdGuaLuQin(LuQinType.zisun);
        fw_bagua_dishan.getDyaoList().get(5).setdGuaLuQin(LuQinType.xiongdi);

        fw_bagua_dishan.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_dishan.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_dishan.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_dishan.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_dishan.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.hai);
        fw_bagua_dishan.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.you);
        hexagrams.add(fw_bagua_dishan);

        // 地山谦 with index 3 turned back to yang, as in 兑为泽.
        fw_guaEntity fw_bagua_leishan=new fw_guaEntity(YaoType.ying, YaoType.ying,YaoType.yang,YaoType.yang,YaoType.ying,YaoType.ying);
        fw_bagua_leishan.setdGuaName("雷山小过");
        fw_bagua_leishan.setdShiYaoPosition(3);
        fw_bagua_leishan.setdGuaGongType(BaGuaType.dui);
        fw_bagua_leishan.setdIsGuiHunGua(false);
        fw_bagua_leishan.setdIsLuChongGua(false);
        fw_bagua_leishan.setdISLuHeGua(false);
        fw_bagua_leishan.setdIsYouHunGua(true);
        fw_bagua_leishan.setGuaGongOrderType(GuaGongOrderType.YouHun);
        fw_bagua_leishan.setdResorceIconId(R.drawable.gua_62);
        fw_bagua_leishan.setdSymbol("䷽");
        fw_bagua_leishan.setLibId(62);

        fw_bagua_leishan.getDyaoList().get(0).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_leishan.getDyaoList().get(1).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_leishan.getDyaoList().get(2).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_leishan.getDyaoList().get(3).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_leishan.getDyaoList().get(4).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_leishan.getDyaoList().get(5).setdGuaLuQin(LuQinType.fumu);

        fw_bagua_leishan.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.chen);
        fw_bagua_leishan.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_leishan.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_leishan.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_leishan.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_leishan.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.xu);
        hexagrams.add(fw_bagua_leishan);

        // The lower half is restored to 兑's yang, yang, ying, and the upper half is kept from
        // 雷山小过.
        fw_guaEntity fw_bagua_leize=new fw_guaEntity(YaoType.yang, YaoType.yang,YaoType.ying,YaoType.yang,YaoType.ying,YaoType.ying);
        fw_bagua_leize.setdGuaName("雷泽归妹");
        fw_bagua_leize.setdShiYaoPosition(2);
        fw_bagua_leize.setdGuaGongType(BaGuaType.dui);
        fw_bagua_leize.setdIsGuiHunGua(true);
        fw_bagua_leize.setdIsLuChongGua(false);
        fw_bagua_leize.setdISLuHeGua(false);
        fw_bagua_leize.setdIsYouHunGua(false);
        fw_bagua_leize.setGuaGongOrderType(GuaGongOrderType.GuiHun);
        fw_bagua_leize.setdResorceIconId(R.drawable.gua_54);
        fw_bagua_leize.setdSymbol("䷵");
        fw_bagua_leize.setLibId(54);

        fw_bagua_leize.getDyaoList().get(0).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_leize.getDyaoList().get(1).setdGuaLuQin(LuQinType.qicai);
        fw_bagua_leize.getDyaoList().get(2).setdGuaLuQin(LuQinType.fumu);
        fw_bagua_leize.getDyaoList().get(3).setdGuaLuQin(LuQinType.guangui);
        fw_bagua_leize.getDyaoList().get(4).setdGuaLuQin(LuQinType.xiongdi);
        fw_bagua_leize.getDyaoList().get(5).setdGuaLuQin(LuQinType.fumu);

        fw_bagua_leize.getDyaoList().get(0).setdYaoDiZhi(DiZhiType.si);
        fw_bagua_leize.getDyaoList().get(1).setdYaoDiZhi(DiZhiType.mao);
        fw_bagua_leize.getDyaoList().get(2).setdYaoDiZhi(DiZhiType.chou);
        fw_bagua_leize.getDyaoList().get(3).setdYaoDiZhi(DiZhiType.wu);
        fw_bagua_leize.getDyaoList().get(4).setdYaoDiZhi(DiZhiType.shen);
        fw_bagua_leize.getDyaoList().get(5).setdYaoDiZhi(DiZhiType.xu);
        // This is the 64th add. After it the list holds all 64 entries, one per libId from 1 to
        // 64.
        hexagrams.add(fw_bagua_leize);
    }

    /**
     * Lazily creates the one table and returns the same instance on every later call.
     */
    public static HexagramManager getInstance(){
        // The first check lets every call after initialization return without taking the lock.
        if (uniqueInstance == null){
            synchronized (HexagramManager.class){
                // The second check, made under the lock, stops two threads that both saw null from
                // each running the constructor.
                if (uniqueInstance == null){
                    // The constructor finishes filling hexagrams before this assignment publishes
                    // the reference.
                    uniqueInstance = new HexagramManager();
                }
            }

        }
        return uniqueInstance;
    }

    // displayType bits: 1 = name, 2 = symbol, 4 = palace name; 0 shows all of them. Index 0 is the "none" entry.
    public String[] getGuaLabels(int displayType){
        // Sized 65 so that label i lines up with libId i for i from 1 to 64.
        String[] hexaLabels=new String[65];
        hexaLabels[0]="无";
        // The loop depends on libIds 1 to 64 all being present. A missing id would make
        // getGuaByLibId return null and the getdGuaName call throw a NullPointerException.
        for (int i=1;i<=64;i++){
            // Starts each label empty so the three optional parts can be appended. If displayType
            // sets none of the three low bits (for example 8), every label from 1 to 64 stays an
            // empty string.
            hexaLabels[i]="";
            // Shift binds tighter than &, so each test reads one bit. For displayType 5, bit 0 is
            // set (name), (5>>1)&1 is 0 (no symbol), and (5>>2)&1 is 1 (palace text). Label 44
            // becomes 天风姤 followed by "---" and the 乾 palace text. A negative value such as -1 has
            // all three bits set and shows everything.
            if (displayType==0 || (displayType & 0x01)== 0x01){
                // Goes through getInstance rather than this. Only getInstance calls the private
                // constructor, so both refer to the same object. Each enabled part repeats the
                // linear scan, so a full label costs up to three scans of the list.
                hexaLabels[i]=HexagramManager.getInstance().getGuaByLibId(i).getdGuaName();
            }

            if (displayType==0 || (displayType>>1 & 0x01)==0x01){
                // If bit 0 is clear but bit 1 is set (displayType 2), the label is the symbol
                // alone.
                hexaLabels[i]=hexaLabels[i]+HexagramManager.getInstance().getGuaByLibId(i).getdSymbol();
            }

            if (displayType==0 || (displayType>>2 & 0x01)==0x01){
                // If bit 0 is clear but bit 2 is set (displayType 4), the label starts with "---"
                // followed by the palace text.
                hexaLabels[i]=hexaLabels[i]+"---"+HexagramManager.getInstance().getGuaByLibId(i).getdGuaGongType().getZhongname();
            }
        }
        return hexaLabels;
    }

    /**
     * Linear scan by libId. Ids outside 1 to 64, such as 0 or 65, return null.
     */
    public fw_guaEntity getGuaByLibId(int libid){
        for (int i=0;i<hexagrams.size();i++){
            // Since each libId occurs once, the first match is the only match.
            if (hexagrams.get(i).getLibId()==libid){
                return hexagrams.get(i);
            }
        }
        return null;
    }

    /**
     * Exact match on the full stored name. "天风姤" finds an entry, but "姤" alone returns null.
     */
    public fw_guaEntity getGuaByName(String guaName){
        for (int i=0;i<hexagrams.size();i++){
            // equals is called on the stored name, so a null guaName produces no match and null is
            // returned, provided the stored names are non-null.
            if (hexagrams.get(i).getdGuaName().equals(guaName)){
                return hexagrams.get(i);
            }
        }
        return null;
    }

    /**
     * Finds the table entry whose toYingYangStringRecord string equals the argument's. No other
     * field of the argument is read, so it can be a freshly built entity with only its six lines
     * set. A null argument throws a NullPointerException before the loop starts.
     */
    public fw_guaEntity getGuaByYingYangEntity(fw_guaEntity fw_gua_entity){
        // The argument's record is computed once, outside the loop.
        String yingyangstring = fw_gua_entity.toYingYangStringRecord();
        for (int i=0;i<hexagrams.size();i++){
            // Each stored entry's record is rebuilt on every iteration, so one lookup can convert
            // up to 64 entries.
            if (hexagrams.get(i).toYingYangStringRecord().equals(yingyangstring)){
                return hexagrams.get(i);
            }
        }
        return null;
    }

    /**
     * Same comparison as getGuaByYingYangEntity, but the caller supplies the string. It must be in
     * exactly the format toYingYangStringRecord produces, or the lookup returns null. A null
     * argument also returns null, because equals is called on the stored string.
     */
    public fw_guaEntity getGuaByYingYangString(String fw_yaoyang_string){
        for (int i=0;i<hexagrams.size();i++){
            if (hexagrams.get(i).toYingYangStringRecord().equals(fw_yaoyang_string)){
                return hexagrams.get(i);
            }
        }
        return null;
    }

    /**
     * Returns the palace head for the argument's palace. For 水泽节, which is in the kan palace, this
     * returns 坎为水.
     */
    public fw_guaEntity getBaChunGuaOfPalace(fw_guaEntity fw_gua_entity){
        return getGuaInPalaceByOrder(fw_gua_entity, GuaGongOrderType.BaChun);
    }

    /**
     * Returns the first entry in list order whose palace equals the argument's palace and whose
     * order equals gua_gong_order_type. Each (palace, order) pair occurs exactly once in this
     * table, so the first match is the only one. For example, 天风姤 with YouHun gives 火地晋, and with
     * GuiHun gives 火天大有.
     */
    public fw_guaEntity getGuaInPalaceByOrder(fw_guaEntity fw_gua_entity, GuaGongOrderType gua_gong_order_type) {
        for (fw_guaEntity gua : hexagrams){
            // == compares enum constants by identity. A null order type matches no stored entry,
            // since every entry's order type is set to a constant, and the method returns null. A
            // null fw_gua_entity throws a NullPointerException here.
            if (gua.getdGuaGongType() == fw_gua_entity.getdGuaGongType() && gua.getGuaGongOrderType() == gua_gong_order_type){
                return gua;
            }
        }
        // Reached only when no entry has both the palace and the order, for example when the
        // argument's palace is none of the eight used above.
        return null;
    }
}
