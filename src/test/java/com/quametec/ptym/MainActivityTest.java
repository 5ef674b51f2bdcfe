package com.quametec.ptym;

import static com.quametec.ptym.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.quametec.ptym.Entity.fw_TranEntity;
import com.quametec.ptym.Entity.fw_guaExEntity;
import com.quametec.ptym.Enum.AskType;
import com.quametec.ptym.Enum.MakeGuaType;
import com.quametec.ptym.Enum.YaoType;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.Manage.GuaUtils;
import com.quametec.ptym.Unity.DesUtil;
import com.quametec.ptym.Unity.SettingStore;
import com.quametec.ptym.bean.LocalTagBean;
import com.quametec.ptym.bean.Setting_GlobalBean;
import com.quametec.ptym.bean.Setting_MainActivityBean;
import com.quametec.ptym.control.guidview.GuideCaseView;
import com.quametec.ptym.db.DatabaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StandInServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }


    /** A returning user: consent given and guide seen, unless a test says otherwise. */
    private static MainActivity launch(boolean returning) {
        if (returning) {
            GlobalParam.getInstance().getMainActivitySetting().setReadagreementversion(1);
            GlobalParam.getInstance().getGlobalSetting().setGuide_MainActivity(false);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void consentAcceptedIsStored() {
        MainActivity activity = launch(false);
        View agree = activity.getWindow().getDecorView().findViewById(R.id.btn_ok);
        assertNotNull(agree);
        agree.performClick();
        assertEquals(1, ((Setting_MainActivityBean) SettingStore.load(activity, Setting_MainActivityBean.class)).getReadagreementversion());
    }

    @Test
    public void tagCloudShowsEightLocalTagsThenTheSitesTags() throws Exception {
        for (int i = 0; i < 10; i++) {
            LocalTagBean tag = new LocalTagBean();
            tag.setDTitle("本地" + i);
            DatabaseHelper.getInstance(GlobalParam.getInstance()).getDao(LocalTagBean.class).create(tag);
        }
        MainActivity activity = launch(true);
        TagCloudView cloud = activity.findViewById(R.id.tag_cloud);
        await(() -> cloud.getChildCount() == 8);
        assertTrue(((TextView) cloud.getChildAt(0)).getText().toString().startsWith("本地"));

        server = StandInServer.start(0);
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        // the site answers 8 of its 12 tags at random: none of them is a local one
        await(() -> cloud.getChildCount() == 8 && !((TextView) cloud.getChildAt(0)).getText().toString().startsWith("本地"));
        assertEquals(8, cloud.getChildCount());
    }

    @Test
    public void sheetEntriesOpenTheirScreens() {
        MainActivity activity = launch(true);
        View sheet = activity.findViewById(R.id.contentLayout);
        ((View) withText(sheet, "自动起卦").getParent()).performClick();
        assertEquals(QG_ZDActivity.class.getName(), started(activity));
        GlobalParam.getInstance().getGlobalSetting().setZhidingguastyleid(1);
        ((View) withText(sheet, "指定起卦").getParent()).performClick();
        assertEquals(QG_ZhiDingActivity.class.getName(), started(activity));
    }

    @Test
    public void drawerItemOpensGlobalSettingForAResult() {
        MainActivity activity = launch(true);
        activity.drawer.setSelection(3, true);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(GlobalSettingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void historyButtonOpensHistory() {
        MainActivity activity = launch(true);
        shadowOf(activity).clickMenuItem(R.id.action_history);
        assertEquals(GuaHistoryActivity.class.getName(), started(activity));
    }

    @Test
    public void localQrOpensTheCastItHolds() throws Exception {
        GuaUtils guaUtils = new GuaUtils();
        fw_guaExEntity gua = guaUtils.createGuaFromYaoTypes(Arrays.asList(YaoType.laoying, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.laoyang));
        gua.setdIniTime(new Date(1708747200000L));
        guaUtils.computeGua(gua);
        gua.setdTitle("问婚");
        gua.setdAskType(AskType.hunyin);
        gua.setdMakeGuaType(MakeGuaType.shoudong);
        // as ErCodeActivity makes a local QR text
        String qr = new fw_TranEntity(DesUtil.encrypt(DesUtil.SECRET_KEY, gua.MakeEREntity().toString())).toString();

        MainActivity activity = launch(true);
        activity.onActivityResult(MainActivity.REQUEST_SCAN_CODE, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", qr));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ShowLiuYaoActivity.class.getName(), started(activity));
        assertEquals(gua.MakeEREntity().toString(), GlobalParam.getInstance().getGuaExEntity().MakeEREntity().toString());
    }

    @Test
    public void toolbarLongPressReplaysTheGuide() {
        MainActivity activity = launch(true);
        activity.findViewById(R.id.toolbar).performLongClick();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof GuideCaseView);
        assertFalse(GlobalParam.getInstance().getGlobalSetting().isGuide_MainActivity());

        // a step tapped while its enter animation runs is not drawn on over the next one
        decor.getChildAt(decor.getChildCount() - 1).performClick();
        decor.getChildAt(decor.getChildCount() - 1).performClick();
        View drawerStep = decor.getChildAt(decor.getChildCount() - 1);
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        drawerStep.performClick();
        assertNull(drawerStep.getAnimation());
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof GuideCaseView);
        assertNotSame(drawerStep, decor.getChildAt(decor.getChildCount() - 1));
    }

    @Test
    public void chosenCastingScreenOpensAtStart() {
        GlobalParam.getInstance().getGlobalSetting().setGotomakeguaactivitytype(MakeGuaType.shuzhi.value());
        MainActivity activity = launch(true);
        assertEquals(QG_SZ2Activity.class.getName(), started(activity));
    }

    @Test
    public void backupReminderCountsWeeksSinceTheLastOne() {
        Setting_GlobalBean global = GlobalParam.getInstance().getGlobalSetting();
        global.setPromotebackuptimetype(1);
        global.setLastpromotebackuptime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 7L * 24 * 3600 * 1000)));
        launch(true);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message, message.contains("已1周"));
    }

    @Test
    public void backTwiceExits() {
        MainActivity activity = launch(true);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
            assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
            activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
            throw new AssertionError("the second Back did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }
}
