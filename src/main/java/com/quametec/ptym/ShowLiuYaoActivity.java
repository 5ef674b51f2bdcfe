/*
 * Builds the reading screen in three passes: head, line table, then texts. Each pass reads the
 * same cast and settings and appends what it shows to one plain-text buffer, which the assistant
 * items copy. Settings decide whether almost every field appears and in what form. The cast must
 * already be computed before this screen starts, because only the pillars, title, ask and make
 * types and the changed gua are null-checked. Saving goes through the ORMLite DAO and chooses
 * insert or update from the cast's id.
 */
package com.quametec.ptym;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;
import com.quametec.ptym.Entity.fw_guaEntity;
import com.quametec.ptym.Entity.fw_guaExEntity;
import com.quametec.ptym.Entity.fw_guaGanZhiEntity;
import com.quametec.ptym.Entity.fw_guaShiZhuEntity;
import com.quametec.ptym.Entity.fw_yaoEntity;
import com.quametec.ptym.Enum.DiZhiType;
import com.quametec.ptym.Enum.LuQinType;
import com.quametec.ptym.Enum.ShenShaType;
import com.quametec.ptym.Enum.TianGanType;
import com.quametec.ptym.Enum.YaoType;
import com.quametec.ptym.Manage.ChiLibTexts;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.Manage.LiuYaoAnalyzer;
import com.quametec.ptym.Unity.HttpClient;
import com.quametec.ptym.Unity.SettingStore;
import com.quametec.ptym.bean.Liuyaobean;
import com.quametec.ptym.bean.Setting_GuaValueBean;
import com.quametec.ptym.control.BaseAppCompatActivity;
import com.quametec.ptym.db.DatabaseHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the current cast of GlobalParam as Setting_GuaValueBean asks: both gua line by line, the
 * pillars and void branches, hidden spirits, texts, analysis and shen-sha. Saves it to the history
 * (a record opened from there is updated) and shares it by QR code. Started from the history with
 * "t_flagvalue", it hands that list position back as "RESULT_DATA" once saved.
 */
public class ShowLiuYaoActivity extends BaseAppCompatActivity {
    /**
     * Read from GlobalParam at creation; saveGua sets its id after the first insert.
     */
    private fw_guaExEntity guaEx;
    private Setting_GuaValueBean setting;
    /**
     * -1 unless started from the history; otherwise, the list position handed back on save.
     */
    private int flagValue;
    /**
     * Filled in display order by showHead, addRow and showTexts.
     */
    private final StringBuilder allText = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_liu_yao);
        setTitle(R.string.show_liuyao_title);
        guaEx = GlobalParam.getInstance().getGuaExEntity();
        setting = (Setting_GuaValueBean) SettingStore.load(this, Setting_GuaValueBean.class);
        flagValue = getIntent().getIntExtra("t_flagvalue", -1);
        ChiLibTexts.loadSystemChi(this);
        findViewById(R.id.show_liuyao_scroll).setBackgroundColor(setting.getMainbackgroundcolor());
        // This order fixes the buffer's order: head, then table rows, then texts.
        showHead();
        showLines();
        showTexts();
    }

    private void showHead() {
        fw_guaEntity bengua = guaEx.getBengua();
        fw_guaEntity biangua = guaEx.getWaigua();
        String head = "";
        if (setting.isShowguatitle()) {
            // A null title, ask type or make type shows as a blank.
            head += "占事：" + (guaEx.getdTitle() == null ? "" : guaEx.getdTitle()) + "  " + (guaEx.getdAskType() == null ? "" : guaEx.getdAskType().getZhongname())
                    + "  " + (guaEx.getdMakeGuaType() == null ? "" : guaEx.getdMakeGuaType().getZhongname()) + "\n";
        }
        if (setting.isShowshizhutitle() && guaEx.getdIniTime() != null) {
            head += "时间：" + GlobalParam.dateMinuteFormat.format(guaEx.getdIniTime()) + "\n";
        }
        fw_guaShiZhuEntity shizhu = guaEx.getShizhu();
        // Each pillar prints through its toString, and ganZhi drops a missing pillar together with
        // its label.
        head += "干支：" + ganZhi(shizhu.getDyearganzhi(), "年 ") + ganZhi(shizhu.getDmonthganzhi(), "月 ")
                + ganZhi(shizhu.getDdayganzhi(), "日 ") + ganZhi(shizhu.getDhourganzhi(), "时") + "\n";
        // Reads exactly two void branches, the number computeGuaOptional fills in.
        head += "空亡：" + shizhu.getXunkongzhi()[0].getZhongname() + shizhu.getXunkongzhi()[1].getZhongname() + "\n";
        head += "本卦：" + bengua.getdGuaName() + "（" + bengua.getdGuaGongType().getZhongname() + "宫）" + guaKind(bengua);
        // The changed gua is shown only when waigua is set.
        if (biangua != null) {
            head += "  之  " + biangua.getdGuaName() + guaKind(biangua);
        }
        ((TextView) findViewById(R.id.show_liuyao_head)).setTextColor(setting.getGuawenbenmaincolor());
        ((TextView) findViewById(R.id.show_liuyao_head)).setText(head);
        allText.append(head).append("\n");
    }

    //六神 本卦 世应 动 变卦，上爻在上
    private void showLines() {
        TableLayout table = findViewById(R.id.show_liuyao_table);
        fw_guaEntity bengua = guaEx.getBengua();
        // The header labels the last column only when a changed gua exists; the three blank cells
        // sit over the bar, shi/ying and symbol columns.
        addRow(table, setting.getGuawenbensecondcolor(), "六神", "本卦", "", "", "", guaEx.getWaigua() == null ? "" : "变卦");
        // Index 5 is the top line, so the table reads from top to bottom.
        for (int i = 5; i >= 0; i--) {
            fw_yaoEntity yao = bengua.getDyaoList().get(i);
            boolean dong = yao.IsDongYao();
            // Moving lines show their symbol when guaxiansiyaofuhao is set, still lines when
            // guaxiansijinyaodanchaifuhao is set.
            String fuhao = (dong ? setting.isGuaxiansiyaofuhao() : setting.isGuaxiansijinyaodanchaifuhao()) ? yao.getdYaoType().getFuhaoname() : "";
            // Shi is checked first, so a position matching both shows only shi.
            String shiYing = i == bengua.getdShiYaoPosition() ? "世" : (i == bengua.getdYinYaoPosition() ? "应" : "");
            String bian = "";
            // The changed line shows for moving lines, and for every line unless
            // onlyshowdongbianyao is set.
            if (guaEx.getWaigua() != null && (dong || !setting.isOnlyshowdongbianyao())) {
                fw_yaoEntity bianYao = guaEx.getWaigua().getDyaoList().get(i);
                bian = yaoText(bianYao) + (setting.isGuaxiansibianyaofuhao() ? " " + yaoLine(bianYao) : "");
            }
            String luShen = yao.getdGuaLuShen().getZhongname();
            // The abbreviation keeps only the first character of the spirit's name.
            addRow(table, setting.getGuawenbenmaincolor(), setting.isGuasuoxielushen() ? luShen.substring(0, 1) : luShen,
                    yaoText(yao), yaoLine(yao), shiYing, fuhao, bian);
        }
    }

    private void showTexts() {
        fw_guaEntity bengua = guaEx.getBengua();
        fw_guaEntity biangua = guaEx.getWaigua();
        fw_guaShiZhuEntity shizhu = guaEx.getShizhu();
        // Palace hidden spirits always pass show as true; the other sets depend on settings, and a
        // null list is skipped.
        String text = fuShenText("伏神", guaEx.getdFuShenYaoList(), true)
                + fuShenText("对宫伏神", guaEx.getdFuShenYaoList_DuiGong(), setting.isShowtwofusheng())
                + fuShenText("进方伏神", guaEx.getdFuShenYaoList_JinFang(), setting.isShowjinfangfusheng())
                + fuShenText("火珠林伏神", guaEx.getdFuShenYaoList_HuoZhuLin(), setting.isShowhuozhulinfusheng())
                + fuShenText("一卯伏神", guaEx.getdFuShenYaoList_YiMao(), setting.isShowyimaofusheng());
        if (setting.isBenggua_guashisheng()) {
            text += chi("本卦世身", ChiLibTexts.getGuaShengChi(this, bengua.getLibId()));
        }
        if (setting.isBiangua_guashisheng() && biangua != null) {
            text += chi("变卦世身", ChiLibTexts.getGuaShengChi(this, biangua.getLibId()));
        }
        if (setting.isShowduanyu()) {
            text += chi(bengua.getdGuaName(), ChiLibTexts.getGuaChi(this, bengua.getLibId()));
            for (fw_yaoEntity yao : bengua.GetAllDongYao()) {
                // The line-text id is the lib id times ten plus the 1-based position; for example,
                // lib 23 and position 2 give 233.
                text += chi(yao.getdPosition_ExpertName(), ChiLibTexts.getYaoChi(this, bengua.getLibId() * 10 + yao.getdPosition() + 1));
            }
            if (biangua != null) {
                text += chi(biangua.getdGuaName(), ChiLibTexts.getGuaChi(this, biangua.getLibId()));
            }
            // The analysis is appended only when the texts are shown.
            text += "\n" + new LiuYaoAnalyzer().buildAnalysisText(guaEx, false, 0);
        }
        if (setting.isShowshengsha()) {
            LiuYaoAnalyzer analyzer = new LiuYaoAnalyzer();
            fw_guaGanZhiEntity day = shizhu.getDdayganzhi();
            text += "\n神煞：\n";
            for (ShenShaType shensha : ShenShaType.values()) {
                // These three are read from the month branch, so they are skipped when no month
                // pillar is set.
                boolean deShen = shensha == ShenShaType.tiande || shensha == ShenShaType.yuede || shensha == ShenShaType.tianyi;
                if (deShen && shizhu.getDmonthganzhi() == null) {
                    continue;
                }
                //天德、月德、天医按月支，其余按日干、日支
                List<Enum> list = deShen ? analyzer.getDeShenList(shensha, day.getDtianGanType(), shizhu.getDmonthganzhi().getDdiZhiType())
                        : analyzer.getShenShaList(shensha, day.getDtianGanType(), day.getDdiZhiType());
                String names = "";
                for (Enum e : list) {
                    // Entries must be DiZhiType or TianGanType; anything else fails the cast.
                    names += e instanceof DiZhiType ? ((DiZhiType) e).getZhongname() : ((TianGanType) e).getZhongname();
                }
                // A shen-sha with no matches is left out.
                if (!names.isEmpty()) {
                    text += shensha.getZhongname() + "：" + names + "  ";
                }
            }
        }
        TextView textView = findViewById(R.id.show_liuyao_text);
        textView.setTextColor(setting.getGuawenbenmaincolor());
        // Trimmed for display only; the buffer keeps the untrimmed text.
        textView.setText(text.trim());
        allText.append(text);
    }

    /**
     * The lines of a palace gua under the same positions of the cast: with showfullfusheng all
     * six, otherwise those of relatives the cast lacks.
     */
    private String fuShenText(String label, ArrayList<fw_yaoEntity> fuShenList, boolean show) {
        if (!show || fuShenList == null) {
            return "";
        }
        String text = "";
        for (fw_yaoEntity fuShen : fuShenList) {
            LuQinType luqin = fuShen.getdGuaLuQin();
            // A line is kept when full display is on or when guaEx reports its relative absent.
            if (setting.isShowfullfusheng() || !guaEx.FindLuQinInOrNot(luqin, true)) {
                text += fuShen.getdPosition_NormalName() + "伏" + yaoText(fuShen) + "  ";
            }
        }
        // The labelled line is omitted when no hidden spirit qualifies.
        return text.isEmpty() ? "" : label + "：" + text + "\n";
    }

    private String yaoText(fw_yaoEntity yao) {
        String luqin = yao.getdGuaLuQin().getZhongname();
        // The stem shows only when enabled and present, and the element only when showyaowuxing is
        // set.
        return (setting.isGuasuoxieluqing() ? luqin.substring(0, 1) : luqin)
                + (setting.isGuashowtiangan() && yao.getdYaoTianGan() != null ? yao.getdYaoTianGan().getZhongname() : "")
                + yao.getdYaoDiZhi().getZhongname() + (setting.isShowyaowuxing() ? yao.GetYaoWuXin().getZhongname() : "");
    }

    private static String yaoLine(fw_yaoEntity yao) {
        YaoType type = yao.getdYaoType();
        // Solid bar for yang and laoyang; every other type gets the broken bar.
        return type == YaoType.yang || type == YaoType.laoyang ? "▅▅▅▅▅" : "▅▅　▅▅";
    }

    private static String guaKind(fw_guaEntity gua) {
        return (gua.isdIsLuChongGua() ? " 六冲" : "") + (gua.isdISLuHeGua() ? " 六合" : "")
                + (gua.isdIsYouHunGua() ? " 游魂" : "") + (gua.isdIsGuiHunGua() ? " 归魂" : "");
    }

    private static String ganZhi(fw_guaGanZhiEntity ganZhi, String label) {
        // A null pillar gives an empty string, label included.
        return ganZhi == null ? "" : ganZhi + label;
    }

    private static String chi(String label, String text) {
        // Needs non-null text; an empty text hides the whole entry.
        return text.isEmpty() ? "" : label + "：" + text + "\n";
    }

    private void addRow(TableLayout table, int color, String... cells) {
        TableRow row = new TableRow(this);
        for (String cell : cells) {
            TextView view = new TextView(this);
            view.setText(cell);
            view.setTextColor(color);
            // Base size 14 plus the setting's offset; for example, an offset of 2 gives 16.
            view.setTextSize(14 + setting.getYao_fontSize());
            view.setPadding(0, 0, 24, 0);
            row.addView(view);
            // Each cell also goes into the buffer followed by a space, and each row ends with a
            // newline, so the copied text mirrors the table.
            allText.append(cell).append(' ');
        }
        table.addView(row);
        allText.append('\n');
    }

    /**
     * A sample gua can be neither saved nor shared.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_show_liu_yao, menu);
        // Hides save and QR for a sample gua.
        menu.findItem(R.id.show_liuyao_save).setVisible(!guaEx.isdIsShiliSampleGua());
        menu.findItem(R.id.show_liuyao_ercode).setVisible(!guaEx.isdIsShiliSampleGua());
        menu.findItem(R.id.show_liuyao_deepseek).setVisible(setting.isShowdeepseekbutton());
        menu.findItem(R.id.show_liuyao_doubao).setVisible(setting.isShowdoubaobutton());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.show_liuyao_save) {
            saveGua();
        } else if (id == R.id.show_liuyao_ercode) {
            toActivity(new Intent(this, ErCodeActivity.class));
        } else if (id == R.id.show_liuyao_deepseek) {
            askAssistant(GlobalParam.deepseekPackageName, HttpClient.DEEPSEEK_URL);
        } else if (id == R.id.show_liuyao_doubao) {
            askAssistant(GlobalParam.larusPackageName, HttpClient.DOUBAO_URL);
        } else {
            // Items not handled here go to the base class, which decides the return value.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Saves before leaving when autosave is on, except for a sample gua, matching the hidden
        // menu items.
        if (setting.isAutosaveonback() && !guaEx.isdIsShiliSampleGua()) {
            saveGua();
        }
        super.onBackPressed();
    }

    /**
     * Writes the cast to tb_liuyaorecord: a new row the first time, the same row after that.
     */
    private void saveGua() {
        try {
            Dao<Liuyaobean, Integer> dao = DatabaseHelper.getHelper(this).getDao(Liuyaobean.class);
            // A fresh bean on each save; the cast's id decides whether to update or insert.
            Liuyaobean bean = guaEx.MakeBean();
            if (guaEx.getDid() > 0) {
                dao.update(bean);
            } else {
                dao.create(bean);
                // The new row's id goes back into the cast, so the next save updates that row
                // instead of inserting again.
                guaEx.setDid(bean.getId());
            }
            // Set only when started from the history, handing back that list position.
            if (flagValue > -1) {
                setResult(RESULT_OK, new Intent().putExtra("RESULT_DATA", flagValue));
            }
            showShortToast("已保存");
        } catch (SQLException e) {
            // A failed save only shows the message; any result set by an earlier save stays.
            showShortToast("保存失败：" + e.getMessage());
        }
    }

    //复制卦象后打开问答应用，未安装时打开网址
    private void askAssistant(String packageName, String url) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("gua", allText.toString()));
        // Null when the app is not installed or has no launch activity; the URL is then opened
        // instead.
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        showShortToast("卦象已复制，请粘贴提问");
        startActivity(intent);
    }
}
