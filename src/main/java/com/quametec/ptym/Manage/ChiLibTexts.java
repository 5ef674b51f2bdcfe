/*
 * Fills a local ORMLite table of interpretation texts from a bundled asset once, then looks single
 * texts up by category and numeric flag. Each lookup queries the same ChiLibBean DAO, filtered by
 * a ChiLibType value and by the flag turned into text, so the lookups return only "" until
 * loadSystemChi has stored rows. Two static arrays hold fixed note text that is kept outside the
 * database. The six lookup methods share one shape and differ only in the category constant.
 */
package com.quametec.ptym.Manage;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.quametec.ptym.Enum.ChiLibType;
import com.quametec.ptym.bean.ChiLibBean;
import com.quametec.ptym.db.DatabaseHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.SQLException;

public class ChiLibTexts {
    /**
     * A one-element array whose single string joins numbered Chinese notes with newline
     * characters, so a caller can show it as one block of text.
     */
    public static final String[] shiYingNotes= new String[] {
            "世爻在卦里是一卦之主。\n" +
                "1．在占人与事中，世是人事之主，比如一人占工作，世为工作人，一事之主即是自己。\n" +
                "2．在占人与人中，世是人之主，比如一人占婚姻，世为自己，应为配偶。一人占与朋友的关系，世为自己，兄弟为朋友。\n" +
                "3．在只占事中，世是事之主，比如占下雨，世为大地，应为天空，占比赛，世是我队，应是他队。\n" +
                "4．在占人与物中，世是物之主，比如一人占房子，世为自己，父母为房子。一人占车，世为自己，父母为车子。\n" +
                "从以上看出，世爻包括自己并非只代表自己，一切因人因事因物而论，所以世主不可伤，伤主万事万物坏矣。\n" +
                "世爻为卦中统帅，世爻吉则吉，世爻凶则凶。\n" +
                "世为自己，应为他人。世应相生相合，宾主相投机。世应相克相冲，两情不睦。\n" +
                "凡问自己事（疾病、寿数、出行等），以世爻为用神。\n" +
                "凡问他人事（无尊卑之称呼，未曾深交的朋友，九流术士，仇人敌国，或指某处地头，某处山水等），以应爻为用神。\n" +
                "凡欲谋事，必要求人帮助。世应空自己和他人都不实在。世应皆空，双方皆无诚意，事不成。世落空亡人有难，应落空亡亦主伤，世应空合，是虚约承诺，而无诚信。应动他人反变，世空世动我心慵，自家懒动。\n" +
                "间爻，世应中间两爻叫间爻，不宜发动，动则所求之事有阻隔。\n" +
                "间 爻在问婚姻事时为介绍人。世生合间爻为世方之亲，应生合间爻是应方之亲。世应俱生合间爻，两家皆亲。间爻为阳为男介绍人，间爻为阴为女介绍人。间爻衰墓介 绍人是年老者，生旺是年少介绍人。间爻空化空为更换了介绍人。间爻为兄弟两动，二人争做介绍人。间爻两爻俱空，必无月老。间爻生合世应，善于调停。间爻刑 冲克害世应，介绍人心怀欺骗。世应冲克间爻，两家怨恨介绍人。\n" +
                "问官讼间爻为证 人。间爻伤害世爻，须防硬证同谋。官鬼爻克间爻，且喜有讼明见。间爻生世合世，必然向我。间爻生应合应，必然向对方。间爻与世爻冲克，与我有仇之人。间爻 与应爻冲克，与对方有怨恨。间爻冲克世爻，反去生应爻合应爻，要防备结仇的证人同对方合谋陷害。间爻旺相生应爻，衰弱生世爻，是对方有力得证人助，而助我 的证人无功。间爻静而生应，动而克世，是证人向对方。官鬼克制间爻，或间爻被日辰冲克，是法院不信证人之言，我方无事。间爻受刑克，证人必受惩罚。间爻近 世，必是我方的主要证人。间爻近应，必是对方的有力证人。间爻空亡，证词不实。\n" +
                "问营谋交易间爻为经济人、中介公司和批发市场。\n" +
                "问借贷间爻为担保人。\n"
    };
    /**
     * Also a single string; it has its own indented numbered list and closing verse, separated by
     * newlines.
     */
    public static final String[] fuShenNotes= new String[] {
            "卦有用神者，为用神不缺，无用神爻者，为用神不上卦，或者用神不现，如所需之神临月日，用月日为用神，如果月日不临用神者，可在八纯卦中寻用神借之，借来之用神爻，写在原卦对应爻下，此借来之用神称之为伏神，原卦之爻称为飞神。\n" +
                "伏神有用者有六：\n" +
                " \n" +
                "    1、伏神得日月生者；\n" +
                "    2、伏神旺相者；\n" +
                "    3、伏得飞神生者；\n" +
                "    4、伏神得动爻生者；\n" +
                "    5、伏神得日、月、动爻冲克飞神者；\n" +
                "    6、伏神得飞神空破休囚墓绝者。\n" +
                "\n" +
                "飞伏生克吉凶歌：伏克飞神为出暴，飞来克伏反伤身，伏去生飞为泄气，飞来生伏得长生，爻逢伏克飞无事，用见飞伤伏不宁，飞　伏不各为无助，伏藏出现审来因。"
    };
    /**
     * Fills tb_chilib from assets/chilib.txt while the table is empty. Each line there is
     * "type TAB flag TAB text", type being ChiLibType.value(); lines starting with # are notes.
     */
    public static void loadSystemChi(Context context) {
        try {
            Dao<ChiLibBean, Integer> dao = DatabaseHelper.getHelper(context).getDao(ChiLibBean.class);
            // Any existing row, even one, skips the whole load, so calling this on every start
            // does not insert duplicate rows.
            if (dao.countOf() > 0) {
                return;
            }
            // The charset is given as UTF-8 so the Chinese text decodes the same way whatever the
            // device's default charset is.
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("chilib.txt"), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // The limit of 3 keeps any further tabs inside the text, so "3\t12\ta\tb" gives
                // ["3", "12", "a\tb"].
                String[] parts = line.split("\t", 3);
                // A blank line splits to [""], which has length 1, so it is skipped along with
                // note lines and lines holding fewer than two tabs.
                if (line.startsWith("#") || parts.length < 3) {
                    continue;
                }
                ChiLibBean chiLibBean = new ChiLibBean();
                // parseInt throws NumberFormatException for a non-numeric type column; that
                // exception is unchecked and not one of the caught types, so it leaves the method.
                chiLibBean.setdChiType(Integer.parseInt(parts[0]));
                chiLibBean.setdFlag(parts[1]);
                chiLibBean.setdSystemChi(parts[2]);
                // Each line becomes its own insert; rows created before a failure stay, and the
                // count check then prevents a later reload.
                dao.create(chiLibBean);
            }
            reader.close();
        } catch (SQLException | IOException e) {

        }
    }
    /**
     * Returns dSystemChi of the first row whose dChiType is guachi and whose dFlag equals flag as
     * a string. For example, flag 5 is matched against the text "5". Returns "" when no row matches
     * or on SQLException.
     */
    public static String getGuaChi(Context context,int flag) {
        try {
            ChiLibBean chiLibBean= DatabaseHelper.getHelper(context).getDao(ChiLibBean.class).queryBuilder().where().eq("dChiType", ChiLibType.guachi.value()).and().eq("dFlag", String.valueOf(flag)).queryForFirst();
            return chiLibBean == null ? "" : chiLibBean.getdSystemChi();
        } catch (SQLException e) {

        }
        return "";
    }
    /**
     * Same lookup as getGuaChi but in the asktypechi category; it returns "" when no row matches
     * or when a SQLException occurs.
     */
    public static String getAskChi(Context context,int flag) {
        try {
            ChiLibBean chiLibBean= DatabaseHelper.getHelper(context).getDao(ChiLibBean.class).queryBuilder().where().eq("dChiType", ChiLibType.asktypechi.value()).and().eq("dFlag", String.valueOf(flag)).queryForFirst();
            return chiLibBean == null ? "" : chiLibBean.getdSystemChi();
        } catch (SQLException e) {

        }
        return "";
    }
    /**
     * Same lookup in the guashishengchi category.
     */
    public static String getGuaShengChi(Context context,int flag) {
        try {
            ChiLibBean chiLibBean= DatabaseHelper.getHelper(context).getDao(ChiLibBean.class).queryBuilder().where().eq("dChiType", ChiLibType.guashishengchi.value()).and().eq("dFlag", String.valueOf(flag)).queryForFirst();
            return chiLibBean == null ? "" : chiLibBean.getdSystemChi();
        } catch (SQLException e) {

        }
        return "";
    }

    /**
     * Same lookup in the lushenchi category.
     */
    public static String getLuShenChi(Context context,int flag) {
        try {
            ChiLibBean chiLibBean= DatabaseHelper.getHelper(context).getDao(ChiLibBean.class).queryBuilder().where().eq("dChiType", ChiLibType.lushenchi.value()).and().eq("dFlag", String.valueOf(flag)).queryForFirst();
            return chiLibBean == null ? "" : chiLibBean.getdSystemChi();
        } catch (SQLException e) {

        }
        return "";
    }

    /**
     * Same lookup in the siyingchi category.
     */
    public static String getSiYingChi(Context context,int flag) {
        try {
            ChiLibBean chiLibBean= DatabaseHelper.getHelper(context).getDao(ChiLibBean.class).queryBuilder().where().eq("dChiType", ChiLibType.siyingchi.value()).and().eq("dFlag", String.valueOf(flag)).queryForFirst();
            return chiLibBean == null ? "" : chiLibBean.getdSystemChi();
        } catch (SQLException e) {

        }
        return "";
    }

    /**
     * Same lookup in the yaochi category, with the same "" result on a miss or an error.
     */
    public static String getYaoChi(Context context,int flag) {
        try {
            ChiLibBean chiLibBean= DatabaseHelper.getHelper(context).getDao(ChiLibBean.class).queryBuilder().where().eq("dChiType", ChiLibType.yaochi.value()).and().eq("dFlag", String.valueOf(flag)).queryForFirst();
            return chiLibBean == null ? "" : chiLibBean.getdSystemChi();
        } catch (SQLException e) {

        }
        return "";
    }
}
