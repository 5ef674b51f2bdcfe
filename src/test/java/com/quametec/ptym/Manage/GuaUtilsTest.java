/*
 * Plain JUnit tests of GuaUtils. A cast is built from line types, from digits or from a moment.
 * computeGua then fills in the four pillars with their void branches, the main and changed
 * hexagrams, each line's stem, branch and relative, the six spirits and the hidden spirits.
 * Results are checked as joined Chinese name strings. The last test round-trips a cast through its
 * history bean and its QR record and requires both restored casts to agree with the original.
 */
package com.quametec.ptym.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quametec.ptym.Entity.fw_erTranEntity;
import com.quametec.ptym.Entity.fw_guaExEntity;
import com.quametec.ptym.Entity.fw_guaShiZhuEntity;
import com.quametec.ptym.Entity.fw_yaoEntity;
import com.quametec.ptym.Enum.AskType;
import com.quametec.ptym.Enum.MakeGuaType;
import com.quametec.ptym.Enum.YaoType;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class GuaUtilsTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own GuaUtils.
     */
    private final GuaUtils guaUtils = new GuaUtils();

    /**
     * Parses in the default time zone at minute precision, the same way each time the tests run.
     */
    private static Date date(String text) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text);
    }

    //每爻：纳甲干支 + 六亲
    private static String lines(List<fw_yaoEntity> yaoList) {
        // Joins each line's stem, branch and relative with one space, bottom line first; trim
        // drops the trailing space.
        String text = "";
        for (fw_yaoEntity yao : yaoList) {
            text += yao.getdYaoTianGan().getZhongname() + yao.getdYaoDiZhi().getZhongname() + yao.getdGuaLuQin().getZhongname() + " ";
        }
        return text.trim();
    }

    private fw_guaExEntity gouToGuai(Date iniTime) {
        // Lines are given from the bottom up; the old yin first line and old yang sixth line are
        // the two moving lines that turn the first hexagram into the second. The time is set
        // before computeGua, the order every caller here follows.
        fw_guaExEntity gua = guaUtils.createGuaFromYaoTypes(Arrays.asList(YaoType.laoying, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.laoyang));
        gua.setdIniTime(iniTime);
        guaUtils.computeGua(gua);
        return gua;
    }

    @Test
    public void castsSixLinesAtFixedDate() throws Exception {
        //2024-02-24 12:00：甲辰年 丙寅月 戊午日 戊午时，甲寅旬空子丑
        fw_guaExEntity gua = gouToGuai(date("2024-02-24 12:00"));
        // Pillars and void branches come from the time set before computeGua, so a different time
        // changes the whole first assertion.
        fw_guaShiZhuEntity shizhu = gua.getShizhu();
        assertEquals("甲辰 丙寅 戊午 戊午 子丑", shizhu.getDyearganzhi() + " " + shizhu.getDmonthganzhi() + " " + shizhu.getDdayganzhi() + " "
                + shizhu.getDhourganzhi() + " " + shizhu.getXunkongzhi()[0].getZhongname() + shizhu.getXunkongzhi()[1].getZhongname());
        assertEquals("天风姤 泽天夬", gua.getBengua().getdGuaName() + " " + gua.getWaigua().getdGuaName());
        assertEquals("辛丑父母 辛亥子孙 辛酉兄弟 壬午官鬼 壬申兄弟 壬戌父母", lines(gua.getBengua().getDyaoList()));
        //变卦六亲按本宫（乾金）
        assertEquals("甲子子孙 甲寅妻财 甲辰父母 丁亥子孙 丁酉兄弟 丁未父母", lines(gua.getWaigua().getDyaoList()));
        String luShen = "";
        for (fw_yaoEntity yao : gua.getBengua().getDyaoList()) {
            luShen += yao.getdGuaLuShen().getZhongname();
        }
        assertEquals("勾陈螣蛇白虎玄武青龙朱雀", luShen);
        //本卦是表中条目的副本，表本身不变
        assertEquals(YaoType.laoying, gua.getBengua().getDyaoList().get(0).getdYaoType());
        // The table entry is looked up by the same name to show that computing the cast filled in
        // a copy.
        assertNull(HexagramManager.getInstance().getGuaByName("天风姤").getDyaoList().get(0).getdYaoTianGan());
    }

    @Test
    public void hiddenSpiritsComeFromPalaceHeadAndOppositePalace() throws Exception {
        fw_guaExEntity gua = gouToGuai(date("2024-02-24 12:00"));
        //姤缺妻财，伏于乾为天二爻甲寅
        assertEquals("甲子子孙 甲寅妻财 甲辰父母 壬午官鬼 壬申兄弟 壬戌父母", lines(gua.getdFuShenYaoList()));
        //对宫坤为地，六亲仍按乾金
        assertEquals("乙未父母 乙巳官鬼 乙卯妻财 癸丑父母 癸亥子孙 癸酉兄弟", lines(gua.getdFuShenYaoList_DuiGong()));
    }

    @Test
    public void castsFromNumbersAndTime() throws Exception {
        //16 余 0 作坤为内卦，3 离为外卦，12 余 0 动上爻：火地晋之雷地豫
        fw_guaExEntity gua = guaUtils.createGuaFromDigits(16, 3, 12);
        gua.setdIniTime(date("2024-02-24 12:00"));
        guaUtils.computeGua(gua);
        assertEquals("火地晋 雷地豫", gua.getBengua().getdGuaName() + " " + gua.getWaigua().getdGuaName());
        // Swapping the first two arguments in the swapped variant must give the same hexagram as
        // the plain call.
        assertEquals("火地晋", guaUtils.createGuaFromDigitsSwapped(3, 16, 12).getBengua().getdGuaName());
        //农历正月初一午时：年干甲 1 + 1 + 1 = 3 离，加午 7 得 10：兑，动四爻
        assertEquals("火泽睽 1四爻", timeGua(false));
        //太岁辰 5 + 1 + 1 = 7 艮，加午 7 得 14：坎，动二爻
        assertEquals("山水蒙 1二爻", timeGua(true));
    }

    private String timeGua(boolean useYearZhi) throws Exception {
        // useYearZhi chooses whether the year term is the year stem or the year branch; the two
        // traces above show how this changes the result.
        fw_guaExEntity gua = guaUtils.makeGuaByTime(date("2024-02-10 12:00"), useYearZhi);
        List<fw_yaoEntity> dongYao = gua.getBengua().GetAllDongYao();
        // Builds name, moving-line count and the first moving line's position, for example 火泽睽
        // 1四爻; get(0) throws if no line moves.
        return gua.getBengua().getdGuaName() + " " + dongYao.size() + dongYao.get(0).getdPosition_NormalName();
    }

    @Test
    public void historyAndQrRecordsRestoreTheCast() throws Exception {
        fw_guaExEntity gua = gouToGuai(date("2024-02-24 12:00"));
        gua.setdTitle("问");
        gua.setdAskType(AskType.hunyin);
        gua.setdMakeGuaType(MakeGuaType.shijianqigua);
        gua.setdTag("2024-02-24 12:00");
        // Restores from the history bean, the form a cast is stored in.
        fw_guaExEntity fromBean = guaUtils.convertFromLiuyaoBean(gua.MakeBean());
        fw_erTranEntity erEntity = new fw_erTranEntity();
        // fromString reports whether the record text parsed, so a malformed record fails here
        // rather than later.
        assertTrue(erEntity.fromString(gua.MakeEREntity().toString()));
        fw_guaExEntity fromQr = guaUtils.convertFromErEntity(erEntity);
        // Both restore paths must keep the changed hexagram, title, ask type, make type, tag and
        // day pillar the same.
        for (fw_guaExEntity restored : Arrays.asList(fromBean, fromQr)) {
            assertEquals("泽天夬 问 hunyin shijianqigua 2024-02-24 12:00 戊午", restored.getWaigua().getdGuaName() + " " + restored.getdTitle() + " "
                    + restored.getdAskType() + " " + restored.getdMakeGuaType() + " " + restored.getdTag() + " " + restored.getShizhu().getDdayganzhi());
        }
    }
}
