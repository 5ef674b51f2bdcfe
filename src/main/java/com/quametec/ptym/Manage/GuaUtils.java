/*
 * Turns casting input into a cast, then derives its reading. Coins, digits, time and stored symbol
 * strings all end in createGuaFromYaoTypes, which builds six lines bottom first and attaches the
 * matching hexagram as bengua. computeGuaOptional then fills, in order, the pillars, void
 * branches, stems and relatives, spirits, the changed gua and both sets of hidden spirits. Every
 * gua it fills takes its relatives from bengua's palace element. The restore path for stored
 * records runs both steps, so a loaded record is always recomputed from its stored time.
 */
package com.quametec.ptym.Manage;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.quametec.ptym.Entity.fw_erTranEntity;
import com.quametec.ptym.Entity.fw_guaEntity;
import com.quametec.ptym.Entity.fw_guaExEntity;
import com.quametec.ptym.Entity.fw_guaGanZhiEntity;
import com.quametec.ptym.Entity.fw_guaShiZhuEntity;
import com.quametec.ptym.Entity.fw_webTranEntity;
import com.quametec.ptym.Entity.fw_yaoEntity;
import com.quametec.ptym.Enum.AskType;
import com.quametec.ptym.Enum.BaGuaType;
import com.quametec.ptym.Enum.DiZhiType;
import com.quametec.ptym.Enum.LuQinType;
import com.quametec.ptym.Enum.LuShenType;
import com.quametec.ptym.Enum.MakeGuaType;
import com.quametec.ptym.Enum.TianGanType;
import com.quametec.ptym.Enum.WuXinType;
import com.quametec.ptym.Enum.YaoType;
import com.quametec.ptym.bean.Liuyaobean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Casts a gua (lines index 0 = bottom) and fills in the reading: time pillars, xunkong, na-jia
 * stems, six spirits, the changed gua and the hidden spirits. bengua, waigua and the hidden
 * spirit lines are copies, never the shared HexagramManager entries.
 */
public class GuaUtils {
    /**
     * A single generator shared by every instance, not seeded here.
     */
    private static final Random random = new Random();
    //纳甲：内卦、外卦天干，按 BaGuaType.value() 取
    private static final int[] neiGuaGan = {0, 1, 6, 7, 4, 5, 2, 3};
    /**
     * Both tables are indexed by trigram value and differ only at indices 0 and 1.
     */
    private static final int[] waiGuaGan = {8, 9, 6, 7, 4, 5, 2, 3};
    //六神起青龙之爻：甲乙青龙，丙丁朱雀，戊勾陈，己螣蛇，庚辛白虎，壬癸玄武
    private static final int[] luShenStart = {0, 0, 1, 1, 2, 3, 4, 4, 5, 5};

    /**
     * Three coins; the number of backs gives 老阴(0) 少阳(1) 少阴(2) 老阳(3).
     */
    public static YaoType randomYaoType() {
        // Each nextInt(2) gives 0 or 1, so the result is 3 minus the number of ones, in 0..3; for
        // example, draws 1, 0, 1 give 1.
        return YaoType.valueOf(3 - random.nextInt(2) - random.nextInt(2) - random.nextInt(2));
    }

    /**
     * Lines are drawn bottom first.
     */
    public fw_guaExEntity randomGua() {
        List<YaoType> yaoTypes = new ArrayList<YaoType>();
        for (int i = 0; i < 6; i++) {
            yaoTypes.add(randomYaoType());
        }
        return createGuaFromYaoTypes(yaoTypes);
    }

    public fw_guaExEntity createGuaFromYaoTypes(List<YaoType> yaoTypes) {
        // Uses the first six types only; a list shorter than six throws IndexOutOfBoundsException.
        fw_guaEntity gua = new fw_guaEntity(yaoTypes.get(0), yaoTypes.get(1), yaoTypes.get(2), yaoTypes.get(3), yaoTypes.get(4), yaoTypes.get(5));
        fw_guaExEntity guaEx = new fw_guaExEntity();
        // bengua is built from the new gua plus the looked-up hexagram's info, so the shared entry
        // itself is not stored in the cast.
        guaEx.setBengua(gua.CopyInfoFromGuaEntity(HexagramManager.getInstance().getGuaByYingYangEntity(gua)));
        return guaEx;
    }

    //如 "′,″,○,×,′,′,"
    public fw_guaExEntity createGuaFromYaoString(String yaoString, String delimiter) {
        List<YaoType> yaoTypes = new ArrayList<YaoType>();
        // split takes a regex, so ',' works as is. It drops trailing empty tokens, so the
        // example's final comma yields six symbols, not seven.
        for (String fuhao : yaoString.split(delimiter)) {
            yaoTypes.add(YaoType.MakeTypeByFuhao(fuhao.trim()));
        }
        return createGuaFromYaoTypes(yaoTypes);
    }

    /**
     * Number casting: the first number gives the inner (lower) trigram and the second the outer by
     * xiantian number (remainder of 8, 0 counts 8), the third the moving line (remainder of 6).
     */
    public fw_guaExEntity createGuaFromDigits(int lower, int upper, int dong) {
        // ((n-1)%8+8)%8+1 maps any int into 1..8, with multiples of 8 giving 8; for example, 13
        // gives 5, 0 gives 8, and -1 gives 7.
        BaGuaType neiGua = BaGuaType.MakeTypeByXianTianValue(((lower - 1) % 8 + 8) % 8 + 1);
        BaGuaType waiGua = BaGuaType.MakeTypeByXianTianValue(((upper - 1) % 8 + 8) % 8 + 1);
        // A zero-based line index counted from the bottom; for example, 6 gives 5 (the top), 7
        // gives 0, and 0 gives 5.
        int dongPosition = ((dong - 1) % 6 + 6) % 6;
        List<YaoType> yaoTypes = new ArrayList<YaoType>();
        for (int i = 0; i < 6; i++) {
            YaoType yaoType = i < 3 ? neiGua.getYaoType(i) : waiGua.getYaoType(i - 3);
            // Only the line at dongPosition becomes its moving form.
            yaoTypes.add(i == dongPosition ? yaoType.ConvertToDongYaoType() : yaoType);
        }
        return createGuaFromYaoTypes(yaoTypes);
    }

    //上卦数在前
    public fw_guaExEntity createGuaFromDigitsSwapped(int upper, int lower, int dong) {
        // Only swaps the arguments, for input that gives the upper number first.
        return createGuaFromDigits(lower, upper, dong);
    }

    /**
     * Time casting by lunar date: year number + month + day gives the outer trigram, adding the
     * hour branch number gives the inner trigram and the moving line. The year number is the year
     * stem's, or the year branch's (太岁) when useYearZhi is set.
     */
    public fw_guaExEntity makeGuaByTime(Date date, boolean useYearZhi) {
        Lunar lunar = toLunar(date);
        // Stem and branch indices start at 0, so +1 makes them 1-based. Math.abs turns a negative
        // month, as the calendar library reports a leap month, into its number.
        int sum = (useYearZhi ? lunar.getYearZhiIndex() : lunar.getYearGanIndex()) + 1 + Math.abs(lunar.getMonth()) + lunar.getDay();
        // Worked example: year index 0, month 3, day 5 give sum 9, so the outer trigram is 1. An
        // hour index of 2 makes withHour 12, giving inner trigram 4 and moving line index 5.
        int withHour = sum + lunar.getTimeZhiIndex() + 1;
        // withHour serves as both the lower number and the moving-line number; sum is the upper.
        return createGuaFromDigits(withHour, sum, withHour);
    }

    public void computeGua(fw_guaExEntity guaEx) {
        computeGuaOptional(guaEx, true);
    }

    /**
     * With calcShiZhu false the pillars already set by hand are kept; the day pillar is then
     * required. Missing xunkong is taken from the day pillar's xun.
     */
    public void computeGuaOptional(fw_guaExEntity guaEx, boolean calcShiZhu) {
        if (calcShiZhu) {
            // Needs a non-null cast time, which Calendar.setTime receives in toLunar.
            Lunar lunar = toLunar(guaEx.getdIniTime());
            fw_guaShiZhuEntity shizhu = new fw_guaShiZhuEntity();
            // Year and month use the Exact indices; day and hour use the plain ones.
            shizhu.setDyearganzhi(ganZhi(lunar.getYearGanIndexExact(), lunar.getYearZhiIndexExact()));
            shizhu.setDmonthganzhi(ganZhi(lunar.getMonthGanIndexExact(), lunar.getMonthZhiIndexExact()));
            shizhu.setDdayganzhi(ganZhi(lunar.getDayGanIndex(), lunar.getDayZhiIndex()));
            shizhu.setDhourganzhi(ganZhi(lunar.getTimeGanIndex(), lunar.getTimeZhiIndex()));
            guaEx.setShizhu(shizhu);
        }
        // With calcShiZhu false, a missing shizhu also fails here, not only a missing day pillar.
        fw_guaGanZhiEntity day = guaEx.getShizhu().getDdayganzhi();
        if (guaEx.getShizhu().getXunkongzhi() == null) {
            // Branch value minus stem value, wrapped into 0..11, gives the branch that began the
            // xun; its tenth and eleventh successors are the void pair. For example, stem 2 and
            // branch 4 start at 2, giving void branches 0 and 1.
            int xunStart = ((day.getDdiZhiType().value() - day.getDtianGanType().value()) % 12 + 12) % 12;
            guaEx.getShizhu().setXunkongzhi(new DiZhiType[]{DiZhiType.valueOf((xunStart + 10) % 12), DiZhiType.valueOf((xunStart + 11) % 12)});
        }

        HexagramManager manager = HexagramManager.getInstance();
        fw_guaEntity bengua = guaEx.getBengua();
        // This element drives the relatives of every gua filled below, the changed and hidden ones
        // included.
        WuXinType gong = bengua.getdGuaGongType().getWuxintype();
        setNaJiaAndLuQin(bengua, gong);
        for (fw_yaoEntity yao : bengua.getDyaoList()) {
            // The spirit index starts at the day stem's entry and climbs one per line, wrapping at
            // 6; for example, a start of 4 gives 4, 5, 0, 1, 2, 3 from the bottom.
            yao.setdGuaLuShen(LuShenType.values()[(luShenStart[day.getDtianGanType().value()] + yao.getdPosition()) % 6]);
        }
        // Without a moving line, waigua is not set here.
        if (bengua.HasBianGua()) {
            // The changed gua is matched from the lines' changed yin/yang alone. The matched entry
            // is cloned before stems and relatives are written, so the shared HexagramManager
            // entry stays unchanged.
            fw_guaEntity bian = new fw_guaEntity();
            for (fw_yaoEntity yao : bengua.getDyaoList()) {
                bian.getDyaoList().add(yao.GetBianYaoOnlyYinYang());
            }
            //变卦六亲按本卦卦宫五行
            guaEx.setWaigua(setNaJiaAndLuQin(manager.getGuaByYingYangEntity(bian).Clone(), gong));
        }
        //卦内伏神取本宫首卦，对宫伏神取对宫首卦
        fw_guaEntity palace = manager.getBaChunGuaOfPalace(bengua);
        // The palace's head gua is cloned, then filled with bengua's palace element, and its lines
        // become the hidden spirits.
        guaEx.setdFuShenYaoList(setNaJiaAndLuQin(palace.Clone(), gong).getDyaoList());
        // Swaps every 1 and 0 through a temporary 2, flipping each line; for example, 110100
        // becomes 001011.
        String duiGong = palace.toYingYangStringRecord().replace('1', '2').replace('0', '1').replace('2', '0');
        // Relatives here also use bengua's palace element, not the opposite palace's.
        guaEx.setdFuShenYaoList_DuiGong(setNaJiaAndLuQin(manager.getGuaByYingYangString(duiGong).Clone(), gong).getDyaoList());
    }

    public fw_guaExEntity convertFromLiuyaoBean(Liuyaobean bean) {
        // A stored record keeps its lines as a comma-separated symbol string; restore rebuilds the
        // cast and recomputes the whole reading from the stored time.
        fw_guaExEntity guaEx = restore(bean.getDyaolist(), bean.getdIniTime(), bean.getdTitle(), bean.getdNote(), bean.getDasktype(), bean.getDmakeguatype(), bean.getDflag());
        // The record id is kept, so a later save updates the same row.
        guaEx.setDid(bean.getId());
        return guaEx;
    }

    public fw_guaExEntity convertFromErEntity(fw_erTranEntity erEntity) {
        // No id is set, so saving this cast inserts a new record.
        return restore(erEntity.getDyaolist(), erEntity.getdIniTime(), erEntity.getdTitle(), erEntity.getdNote(), erEntity.getDasktype(), erEntity.getDmakeguatype(), erEntity.getDflag());
    }

    public fw_guaExEntity convertFromWebEntity(fw_webTranEntity webEntity) {
        return restore(webEntity.getDyaolist(), webEntity.getdIniTime(), webEntity.getdTitle(), webEntity.getdNote(), webEntity.getDasktype(), webEntity.getDmakeguatype(), webEntity.getDflag());
    }

    private fw_guaExEntity restore(String yaolist, Date iniTime, String title, String note, int askType, int makeGuaType, String flag) {
        fw_guaExEntity guaEx = createGuaFromYaoString(yaolist, ",");
        guaEx.setdIniTime(iniTime);
        guaEx.setdTitle(title);
        guaEx.setdNote(note);
        guaEx.setdAskType(AskType.valueOf(askType));
        // valueOf returns null for a code outside 0..5, and the screen then shows an empty label.
        guaEx.setdMakeGuaType(MakeGuaType.valueOf(makeGuaType));
        guaEx.setdTag(flag);
        // Runs last, because computeGua derives the pillars from the time set above.
        computeGua(guaEx);
        return guaEx;
    }

    private static fw_guaEntity setNaJiaAndLuQin(fw_guaEntity gua, WuXinType gong) {
        for (fw_yaoEntity yao : gua.getDyaoList()) {
            // Positions 3..5 belong to the outer trigram.
            boolean wai = yao.getdPosition() > 2;
            int bagua = gua.GetShangXiaGuaType(wai).value();
            yao.setdYaoTianGan(TianGanType.valueOf(wai ? waiGuaGan[bagua] : neiGuaGan[bagua]));
            WuXinType wuxin = yao.GetYaoWuXin();
            // The relative compares the line's element with the palace element: same gives
            // xiongdi, generating the palace gives fumu, overcoming it gives guangui, being
            // generated by it gives zisun, and any other gives qicai. For example, with palace
            // jin: tu gives fumu, huo gives guangui, shui gives zisun, and mu gives qicai.
            if (wuxin == gong) {
                yao.setdGuaLuQin(LuQinType.xiongdi);
            } else if (wuxin == gong.GetWuXinShen()) {
                yao.setdGuaLuQin(LuQinType.fumu);
            } else if (wuxin == gong.GetWuXinKe()) {
                yao.setdGuaLuQin(LuQinType.guangui);
            } else {
                yao.setdGuaLuQin(wuxin.GetWuXinShen() == gong ? LuQinType.zisun : LuQinType.qicai);
            }
        }
        // Returns the same gua, changed in place, so calls can be nested.
        return gua;
    }

    private static fw_guaGanZhiEntity ganZhi(int gan, int zhi) {
        return new fw_guaGanZhiEntity(TianGanType.valueOf(gan), DiZhiType.valueOf(zhi));
    }

    //按本机时区的钟点时间
    private static Lunar toLunar(Date date) {
        // Calendar.getInstance uses the device's default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return Solar.fromCalendar(calendar).getLunar();
    }
}
