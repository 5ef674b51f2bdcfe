/*
 * Robolectric tests of the history list and the tag screens, run end to end through their real UI
 * and the shared database. Each test clears the tables, stores rows through the DAOs, starts a
 * screen, and then clicks, touches, or feeds activity results into it. Because loading and saving
 * finish off the main thread, the tests wait with Await until the list and its title agree with
 * the database before asserting.
 */
package com.quametec.ptym;

import static com.quametec.ptym.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.TableUtils;
import com.quametec.ptym.Enum.DiZhiType;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.bean.Liuyaobean;
import com.quametec.ptym.bean.LocalTagBean;
import com.quametec.ptym.db.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import zuo.biao.library.ui.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class HistoryAndTagsTest {
    /**
     * DAOs from the helper of the current test's application, set fresh in setUp for each test.
     */
    private Dao<Liuyaobean, Integer> records;
    private Dao<LocalTagBean, Integer> tags;

    @Before
    public void setUp() throws Exception {
        DatabaseHelper helper = DatabaseHelper.getHelper(RuntimeEnvironment.getApplication());
        // Clearing both tables makes every test start empty, whatever the database file already
        // held.
        TableUtils.clearTable(helper.getConnectionSource(), Liuyaobean.class);
        TableUtils.clearTable(helper.getConnectionSource(), LocalTagBean.class);
        records = helper.getDao(Liuyaobean.class);
        tags = helper.getDao(LocalTagBean.class);
    }


    /**
     * Saves a record with a fixed yao list and a note built from the title, so imports can be
     * checked field by field.
     */
    private Liuyaobean save(String title) throws Exception {
        Liuyaobean record = new Liuyaobean();
        record.setdTitle(title);
        record.setdNote("备注" + title);
        record.setDyaolist("′,″,○,×,′,′");
        record.setdIniTime(new Date());
        records.create(record);
        return record;
    }

    /**
     * Starts the history screen and waits until both the adapter count and the title "历史记录(n)"
     * show rows. Checking both avoids asserting between the list load and the title update.
     */
    private static GuaHistoryActivity history(int rows) throws InterruptedException {
        GuaHistoryActivity activity = Robolectric.buildActivity(GuaHistoryActivity.class).setup().get();
        await(() -> activity.adapter.getModelCount() == rows && activity.binding.titleText.getText().toString().equals("历史记录(" + rows + ")"));
        return activity;
    }

    /** Clicks the index-th button of the boom menu the activity's menu icon opens. */
    private static void boom(Activity activity, android.view.View menuIcon, int index) throws InterruptedException {
        menuIcon.performClick();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The menu adds its overlay as the decor view's last child; the first child of that
        // overlay is the column of menu buttons that index counts into.
        ViewGroup column = (ViewGroup) ((ViewGroup) decor.getChildAt(decor.getChildCount() - 1)).getChildAt(0);
        column.getChildAt(index).performClick();
        // Waits until the overlay is no longer the decor's last child, meaning the menu has closed
        // before the test goes on.
        await(() -> !(decor.getChildAt(decor.getChildCount() - 1) == column.getParent()));
    }

    @Test
    public void savedRecordsAreListedWithTheirCountInTheTitle() throws Exception {
        save("一");
        save("二");
        save("三");
        GuaHistoryActivity activity = history(3);
        // The last record saved shows at position 0.
        assertEquals("三", ((Liuyaobean) activity.adapter.getModel(0)).getdTitle());
    }

    @Test
    public void confirmingARowsDeleteRemovesItFromListAndDatabase() throws Exception {
        save("留");
        save("删");
        GuaHistoryActivity activity = history(2);
        activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> activity.adapter.getModelCount() == 1 && activity.binding.titleText.getText().toString().equals("历史记录(1)"));
        assertEquals("留", records.queryForAll().get(0).getdTitle());
        assertEquals("留", ((Liuyaobean) activity.adapter.getModel(0)).getdTitle());
    }

    @Test
    public void exportedRecordsComeBackByImport() throws Exception {
        // Export and import need mounted external storage, a storage directory and the all-files
        // permission, or they cannot write the backup.
        ShadowEnvironment.setExternalStorageState("mounted");
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        save("甲");
        save("乙");
        GuaHistoryActivity activity = history(2);
        File dir = new File(zuo.biao.library.util.DataKeeper.backupPath);
        // Menu item 0 exports the records; the test waits for exactly one file in the backup
        // directory.
        boom(activity, activity.binding.menuIcon, 0);
        await(() -> dir.listFiles() != null && dir.listFiles().length == 1);
        // Rows are deleted directly in the database, then a refresh makes the screen reload and
        // show 0.
        records.deleteBuilder().delete();
        activity.binding.pageRefresh.autoRefresh();
        await(() -> activity.binding.titleText.getText().toString().equals("历史记录(0)"));

        // The id at position 0 is read before import, so the wait below can tell when the list has
        // been replaced by rows with new ids.
        int shownBefore = ((Liuyaobean) activity.adapter.getModel(0)).getId();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(dir.listFiles()[0].getPath());
        // Request code 27 and a "paths" list play the file picker's reply, handing over the
        // exported file.
        activity.onActivityResult(27, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", paths));
        await(() -> activity.binding.titleText.getText().toString().equals("历史记录(2)")
                && ((Liuyaobean) activity.adapter.getModel(0)).getId() != shownBefore);
        // Newest first: 乙 was saved last, and 甲 keeps its note and yao list after the round trip.
        List<Liuyaobean> rows = records.queryBuilder().orderBy("id", false).query();
        assertEquals("乙", rows.get(0).getdTitle());
        assertEquals("备注甲", rows.get(1).getdNote());
        assertEquals("′,″,○,×,′,′", rows.get(1).getDyaolist());
    }

    @Test
    public void aTapOnTheTitleBarsSearchToggleOpensTheSearchBar() throws Exception {
        GuaHistoryActivity activity = history(0);
        View toggle = activity.binding.searchToggle;
        // Touches the centre of the toggle through the decor view instead of calling performClick,
        // so the touch goes the whole way through the title bar's event handling.
        int[] at = new int[2];
        toggle.getLocationInWindow(at);
        float x = at[0] + toggle.getWidth() / 2f, y = at[1] + toggle.getHeight() / 2f;
        View decor = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.searchBar.getVisibility());
    }

    @Test
    public void backLeavesMultiSelectAndHidesTheBatchBar() throws Exception {
        save("一");
        GuaHistoryActivity activity = history(1);
        // A long click on a row's content enters multi-select and selects that row, so the batch
        // bar shows one selected item.
        activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.summary_item_conent).performLongClick();
        assertEquals(View.VISIBLE, activity.binding.batchBar.getVisibility());
        assertEquals("已选择1项", activity.binding.selectedCountText.getText().toString());

        // Back is sent through onKeyUp, where the screen leaves multi-select instead of finishing.
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.adapter.getToggleMode());
        assertEquals(View.GONE, activity.binding.batchBar.getVisibility());
    }

    @Test
    public void exportedTagsComeBackByImportIntoTheList() throws Exception {
        ShadowEnvironment.setExternalStorageState("mounted");
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        LocalTagBean tag = new LocalTagBean();
        tag.setDTitle("世应");
        tag.setDDescription("世爻为己");
        tags.create(tag);
        TagsTabActivity tabs = Robolectric.buildActivity(TagsTabActivity.class).setup().get();
        LocalTagFragment local = (LocalTagFragment) tabs.getCurrentFragment();
        await(() -> local.adapter.getModelCount() == 1);
        File dir = new File(zuo.biao.library.util.DataKeeper.tagBackupPath);
        // Menu item 1 exports the tags after the confirmation dialog is accepted; the tag is then
        // deleted so only the import can bring it back.
        boom(tabs, tabs.menuIconView, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> dir.listFiles() != null && dir.listFiles().length == 1);
        tags.deleteById(tag.getID());

        // Menu item 2 starts a picker activity; receiveResult answers that started intent with the
        // exported file's path.
        boom(tabs, tabs.menuIconView, 2);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(dir.listFiles()[0].getPath());
        shadowOf(tabs).receiveResult(shadowOf(tabs).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("paths", paths));
        LocalTagBean imported = tags.queryForAll().get(0);
        assertEquals("世爻为己", imported.getDDescription());
        // The list must show the imported row with its new id, not the deleted one.
        await(() -> ((LocalTagBean) local.adapter.getModel(0)).getID() == imported.getID());
    }

    @Test
    public void aTagAddedInTheEditFormIsSavedAndListed() throws Exception {
        TagsTabActivity tabs = Robolectric.buildActivity(TagsTabActivity.class).setup().get();
        LocalTagFragment local = (LocalTagFragment) tabs.getCurrentFragment();
        boom(tabs, tabs.menuIconView, 0);
        Intent started = shadowOf(tabs).getNextStartedActivity();
        // The edit screen is built from the intent the tags screen started, so it gets the same
        // extras a real launch would.
        EditLocalTagActivity edit = Robolectric.buildActivity(EditLocalTagActivity.class, started).setup().get();
        edit.nameEdit.setText("用神");
        edit.valueEdit.setText("所测之事");
        edit.submitButton.performClick();
        assertTrue(edit.isFinishing());

        // The edit screen's result is returned to the tags screen, which saves the tag and reloads
        // the list.
        shadowOf(tabs).receiveResult(started, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("所测之事", tags.queryForAll().get(0).getDDescription());
        await(() -> local.adapter.getModelCount() == 1);
        assertEquals("用神", ((LocalTagBean) local.adapter.getModel(0)).getDTitle());
    }

    @Test
    public void anEditThatReturnsToARecreatedTagsScreenIsRefusedWithoutSaving() throws Exception {
        LocalTagBean tag = new LocalTagBean();
        tag.setDTitle("世应");
        tag.setDDescription("世爻为己");
        tags.create(tag);
        ActivityController<TagsTabActivity> controller = Robolectric.buildActivity(TagsTabActivity.class).setup();
        LocalTagFragment local = (LocalTagFragment) controller.get().getCurrentFragment();
        await(() -> local.adapter.getModelCount() == 1);
        // Tapping the row opens the edit form for that tag; a new name is submitted.
        local.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tagdstags).performClick();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        EditLocalTagActivity edit = Robolectric.buildActivity(EditLocalTagActivity.class, started).setup().get();
        edit.nameEdit.setText("应爻");
        edit.submitButton.performClick();

        // The tags screen is recreated before the result comes back, so the new instance must
        // refuse it, show the toast and leave the stored title unchanged.
        controller.recreate();
        shadowOf(controller.get()).receiveResult(started, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        assertEquals("源编辑项与当前编辑值不匹配，保存失败", ShadowToast.getTextOfLatestToast());
        assertEquals("世应", tags.queryForId(tag.getID()).getDTitle());
    }

    @Test
    public void textSharedFromAnotherAppIsSavedAsATag() throws Exception {
        // A plain-text SEND intent, as another app would send it; its text fills the content
        // field.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "分享的文字");
        ShareToLocalActivity activity = Robolectric.buildActivity(ShareToLocalActivity.class, send).setup().get();
        assertEquals("分享的文字", activity.contentEdit.getText().toString());
        activity.titleEdit.setText("分享");
        activity.submitButton.performClick();

        LocalTagBean saved = tags.queryForAll().get(0);
        assertEquals("分享", saved.getDTitle());
        assertEquals("分享的文字", saved.getDDescription());
        // After saving, the share screen starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPagesSampleRecordOpensAsTheCurrentCast() throws Exception {
        Intent intent = KnowledgeViewActivity.newIntent(RuntimeEnvironment.getApplication(), "卦例", "about:blank");
        KnowledgeViewActivity activity = Robolectric.buildActivity(KnowledgeViewActivity.class, intent).setup().get();
        // Gets the object the page's JavaScript would call, registered under
        // WebViewActivity.JS_INTERFACE_NAME, and calls it directly with a '#'-separated record
        // string.
        Object bridge = shadowOf((WebView) activity.findViewById(R.id.webView)).getJavascriptInterface(WebViewActivity.JS_INTERFACE_NAME);
        ((KnowledgeViewActivity.JsBridge) bridge).CallJSMethod("false##甲#子#乙#丑#丙#寅#丁#卯#戌#亥#′,″,○,×,′,′#标题#备注");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(ShowLiuYaoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The record opened from a page is given the title 卦例（不能保存） in GlobalParam; its day branch
        // must come out as DiZhiType.yin.
        assertEquals("卦例（不能保存）", GlobalParam.getInstance().getGuaExEntity().getdTitle());
        assertEquals(DiZhiType.yin, GlobalParam.getInstance().getGuaExEntity().getShizhu().getDdayganzhi().getDdiZhiType());
    }
}
