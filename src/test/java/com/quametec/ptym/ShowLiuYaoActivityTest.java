/*
 * Robolectric tests open ShowLiuYaoActivity on a cast stored in GlobalParam and check the chart
 * text, the table rows, saving to the ORMLite database, the share menu and the shen sha line.
 * openChart stores the cast before the activity is built, so the screen reads it during setup.
 * Changes made to the same cast object afterwards show up in later saves. cast builds one fixed
 * hexagram; one test changes its time and runs computeGua again before opening the chart.
 */
package com.quametec.ptym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;
import com.quametec.ptym.Entity.fw_guaExEntity;
import com.quametec.ptym.Enum.AskType;
import com.quametec.ptym.Enum.MakeGuaType;
import com.quametec.ptym.Enum.ShenShaType;
import com.quametec.ptym.Enum.YaoType;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.Manage.GuaUtils;
import com.quametec.ptym.Unity.HttpClient;
import com.quametec.ptym.Unity.SettingStore;
import com.quametec.ptym.bean.Liuyaobean;
import com.quametec.ptym.bean.Setting_GuaValueBean;
import com.quametec.ptym.db.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShowLiuYaoActivityTest {

    /**
     * GlobalParam must hold the cast before setup, because the activity reads it while it is
     * created.
     */
    private static ShowLiuYaoActivity openChart(fw_guaExEntity gua) {
        GlobalParam.getInstance().setGuaExEntity(gua);
        // The t_flagvalue extra comes back as RESULT_DATA after a save, as the first test checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowLiuYaoActivity.class).putExtra("t_flagvalue", 3);
        return Robolectric.buildActivity(ShowLiuYaoActivity.class, intent).setup().get();
    }

    private static fw_guaExEntity cast() throws Exception {
        GuaUtils guaUtils = new GuaUtils();
        // The first yao type in the list becomes the initial line. It ends up in the last table
        // row, which is why the bottom row shows the moving yin mark.
        fw_guaExEntity gua = guaUtils.createGuaFromYaoTypes(Arrays.asList(YaoType.laoying, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.laoyang));
        gua.setdIniTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-02-24 12:00"));
        gua.setdTitle("问");
        gua.setdAskType(AskType.zhonghe);
        gua.setdMakeGuaType(MakeGuaType.shoudong);
        // computeGua runs last, after the time, title and types are all set.
        guaUtils.computeGua(gua);
        return gua;
    }

    @Test
    public void showsSavesOnceAndSharesTheCurrentCast() throws Exception {
        fw_guaExEntity gua = cast();
        ShowLiuYaoActivity activity = openChart(gua);

        String head = ((TextView) activity.findViewById(R.id.show_liuyao_head)).getText().toString();
        // The header text is passed as the failure message, so a failed check shows the whole
        // header.
        assertTrue(head, head.contains("本卦：天风姤（乾宫）  之  泽天夬") && head.contains("干支：甲辰年 丙寅月 戊午日 戊午时")
                && head.contains("空亡：子丑"));
        //最后一行是初爻：六神 本爻 爻象 世应 动爻符号 变爻
        TableLayout table = activity.findViewById(R.id.show_liuyao_table);
        // Child 6 is the last row, holding the initial line: a moving yin line that changes to
        // yang.
        TableRow bottom = (TableRow) table.getChildAt(6);
        String cells = "";
        // The cell texts are joined with a bar after each cell, trailing bar included, so the
        // count and order of cells are both checked.
        for (int i = 0; i < bottom.getChildCount(); i++) {
            cells += ((TextView) bottom.getChildAt(i)).getText() + "|";
        }
        assertEquals("勾陈|父母丑土|▅▅　▅▅|世|×|子孙子水 ▅▅▅▅▅|", cells);

        Dao<Liuyaobean, Integer> dao = DatabaseHelper.getHelper(activity).getDao(Liuyaobean.class);
        // Counting before and after shows whether a second save adds a row.
        long before = dao.countOf();
        shadowOf(activity).clickMenuItem(R.id.show_liuyao_save);
        // The title is changed on the same object the screen holds. The second save must update
        // the same record, leaving only one new row.
        gua.setdTitle("问二");
        shadowOf(activity).clickMenuItem(R.id.show_liuyao_save);
        assertEquals(before + 1, dao.countOf());
        // The saved row is keyed by the cast's id and carries the later title together with the
        // two trigram ids.
        Liuyaobean saved = dao.queryForId(gua.getDid());
        assertEquals("问二 44 43", saved.getdTitle() + " " + saved.getDneiguainlibid() + " " + saved.getDwaiguainlibid());
        // Saving sets the result to the flag value the chart was opened with.
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("RESULT_DATA", -1));

        shadowOf(activity).clickMenuItem(R.id.show_liuyao_ercode);
        // The QR menu item starts ErCodeActivity.
        assertEquals(ErCodeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shenShaOfAXinDayPutItsLuAtYou() throws Exception {
        // The shen sha setting is saved before the chart opens, because the chart text includes
        // shen sha only when this setting is on.
        Setting_GuaValueBean setting = new Setting_GuaValueBean();
        setting.setShowshengsha(true);
        SettingStore.save(RuntimeEnvironment.getApplication(), setting);
        fw_guaExEntity gua = cast();
        //2024-02-27 辛酉日：辛禄在酉
        gua.setdIniTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-02-27 12:00"));
        // computeGua must run again after the time changes, otherwise the chart keeps the day of
        // the earlier computation.
        new GuaUtils().computeGua(gua);
        String text = ((TextView) openChart(gua).findViewById(R.id.show_liuyao_text)).getText().toString();
        // The lu entry is expected to be followed by its branch and a space.
        assertTrue(text, text.contains(ShenShaType.ganlu.getZhongname() + "：酉 "));
    }

    @Test
    public void assistantItemsCopyTheChartAndOpenTheAppOrElseItsPage() throws Exception {
        ShowLiuYaoActivity activity = openChart(cast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Three parallel arrays: menu item, app package and fallback page share an index.
        int[] items = {R.id.show_liuyao_deepseek, R.id.show_liuyao_doubao};
        String[] packages = {GlobalParam.deepseekPackageName, GlobalParam.larusPackageName};
        String[] pages = {HttpClient.DEEPSEEK_URL, HttpClient.DOUBAO_URL};
        for (int i = 0; i < items.length; i++) {
            // The clipboard is blanked first, so the copied text must come from this tap.
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
            shadowOf(activity).clickMenuItem(items[i]);
            String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            // The copied text holds both the header and the table rows.
            assertTrue(copied, copied.contains("本卦：天风姤（乾宫）  之  泽天夬") && copied.contains("勾陈 父母丑土"));
            Intent page = shadowOf(activity).getNextStartedActivity();
            // With no app installed, the item falls back to a VIEW intent on the assistant's page.
            assertEquals(Intent.ACTION_VIEW + " " + pages[i], page.getAction() + " " + page.getDataString());

            // Registering an activity with a MAIN and LAUNCHER filter makes the package look
            // installed. The second tap must then launch that activity instead of the page.
            ComponentName app = new ComponentName(packages[i], packages[i] + ".Main");
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, launcher);
            shadowOf(activity).clickMenuItem(items[i]);
            assertEquals(app, shadowOf(activity).getNextStartedActivity().getComponent());
        }
    }
}
