/*
 * Robolectric tests that drive MainActivity as a user would. launch() primes the GlobalParam
 * settings singleton and builds the activity. Each test then clicks views or menu items, or calls
 * onActivityResult directly, and checks the intent started next, the settings saved through
 * SettingStore, or the cast left in GlobalParam. Tests that reach the network start StandInServer.
 * tearDown stops the server and clears the http proxy properties, so no later test inherits them.
 * Tests that encode, decode or draw pictures run in native graphics mode, so the pixels are real.
 */
package com.quametec.ptym;

import static com.quametec.ptym.Await.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.model.KeyPath;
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
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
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
        // Most tests never start a server, so the null check keeps tearDown from failing for them.
        if (server != null) server.stop();
        // Both proxy properties are cleared whether or not a server ran, so a test that starts no
        // server never talks through one left over from an earlier test.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }


    /** A returning user: consent given and guide seen, unless a test says otherwise. */
    private static MainActivity launch(boolean returning) {
        // With false the stored settings are left untouched, so a fresh start still shows the
        // consent dialog and the guide. Setting agreement version 1 and switching the main guide
        // off makes the activity open straight to its main screen.
        if (returning) {
            GlobalParam.getInstance().getMainActivitySetting().setReadagreementversion(1);
            GlobalParam.getInstance().getGlobalSetting().setGuide_MainActivity(false);
        }
        // setup() runs the whole create, start and resume sequence before the activity is
        // returned.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs main-looper work posted with delays of up to half a second, so views that the
        // activity fills in just after starting are in place before the test looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string
     * exactly, or null. Callers dereference the result directly, so a missing label fails the test
     * with a NullPointerException.
     */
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

    /**
     * getNextStartedActivity removes the intent it returns, so two calls in a row report two
     * different starts. The result is null when nothing was started.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void consentAcceptedIsStored() {
        // launch(false) leaves the consent unrecorded, so the agree button exists to be tapped.
        MainActivity activity = launch(false);
        View agree = activity.getWindow().getDecorView().findViewById(R.id.btn_ok);
        assertNotNull(agree);
        agree.performClick();
        // The value is read back through SettingStore rather than from GlobalParam, so the test
        // proves the consent was written out and not only set in memory.
        assertEquals(1, ((Setting_MainActivityBean) SettingStore.load(activity, Setting_MainActivityBean.class)).getReadagreementversion());
    }

    @Test
    public void tagCloudShowsEightLocalTagsThenTheSitesTags() throws Exception {
        // Ten local tags are stored before launch, two more than the cloud is expected to show, so
        // the count of 8 checks the limit and not just the number stored.
        for (int i = 0; i < 10; i++) {
            LocalTagBean tag = new LocalTagBean();
            tag.setDTitle("本地" + i);
            DatabaseHelper.getHelper(GlobalParam.getInstance()).getDao(LocalTagBean.class).create(tag);
        }
        MainActivity activity = launch(true);
        TagCloudView cloud = activity.findViewById(R.id.tag_cloud);
        // The cloud fills after launch returns, so the test polls until eight tags are there.
        await(() -> cloud.getChildCount() == 8);
        assertTrue(((TextView) cloud.getChildAt(0)).getText().toString().startsWith("本地"));

        // The server starts only after the local tags are showing, so the refresh is the first
        // request that can reach the site.
        server = StandInServer.start(0);
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        // the site answers 8 of its 12 tags at random: none of them is a local one
        await(() -> cloud.getChildCount() == 8 && !((TextView) cloud.getChildAt(0)).getText().toString().startsWith("本地"));
        // Repeats the count outside the await so a failure reports the actual number of children.
        assertEquals(8, cloud.getChildCount());
    }

    @Test
    public void sheetEntriesOpenTheirScreens() {
        MainActivity activity = launch(true);
        View sheet = activity.findViewById(R.id.contentLayout);
        ((View) withText(sheet, "自动起卦").getParent()).performClick();
        assertEquals(QG_ZDActivity.class.getName(), started(activity));
        // Which specified-lines screen opens depends on this global setting; with 1 the entry must
        // start QG_ZhiDingActivity.
        GlobalParam.getInstance().getGlobalSetting().setZhidingguastyleid(1);
        ((View) withText(sheet, "指定起卦").getParent()).performClick();
        assertEquals(QG_ZhiDingActivity.class.getName(), started(activity));
    }

    @Test
    public void drawerItemOpensGlobalSettingForAResult() {
        MainActivity activity = launch(true);
        // Passing true fires the drawer's selection listener as a tap would; the idle lets any
        // posted work run before the started intent is read.
        activity.drawer.setSelection(3, true);
        shadowOf(Looper.getMainLooper()).idle();
        // Global settings must be opened for a result, so the plain started-activity queue is not
        // used here.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(GlobalSettingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void historyButtonOpensHistory() {
        MainActivity activity = launch(true);
        shadowOf(activity).clickMenuItem(R.id.action_history);
        assertEquals(GuaHistoryActivity.class.getName(), started(activity));
    }

    /** One of my own casts, and the local QR text that ErCodeActivity makes of it. */
    private static fw_guaExEntity ownCast() {
        // Same six lines as gouToGuai in GuaUtilsTest: old yin at the bottom, four yang, old yang
        // at the top. The fixed time makes computeGua give the same pillars on every run, so the
        // QR text is repeatable.
        GuaUtils guaUtils = new GuaUtils();
        fw_guaExEntity gua = guaUtils.createGuaFromYaoTypes(Arrays.asList(YaoType.laoying, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.laoyang));
        gua.setdIniTime(new Date(1708747200000L));
        guaUtils.computeGua(gua);
        gua.setdTitle("问婚");
        gua.setdAskType(AskType.hunyin);
        gua.setdMakeGuaType(MakeGuaType.shoudong);
        return gua;
    }

    private static String qrText(fw_guaExEntity gua) throws Exception {
        // The cast's ER record string is encrypted with DesUtil and wrapped in fw_TranEntity; the
        // wrapper's string form is the text a QR code carries.
        return new fw_TranEntity(DesUtil.encrypt(DesUtil.SECRET_KEY, gua.MakeEREntity().toString())).toString();
    }

    /** A picture file, as the album hands one back. */
    private static Uri pictureFile(String name, Bitmap bitmap) throws Exception {
        // Written into the app's cache dir and returned as a file Uri, the form the activity
        // receives back from a picture chooser.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the activity decodes exactly the pixels that were drawn.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Left half red, right half blue. */
    private static Bitmap twoColours(int width, int height) {
        // The whole bitmap is filled blue, then the left half is painted red over it; for width
        // 300 the red rectangle spans x 0 to 150.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(bitmap).drawRect(0, 0, width / 2f, height, red);
        return bitmap;
    }

    @Test
    public void localQrOpensTheCastItHolds() throws Exception {
        fw_guaExEntity gua = ownCast();
        MainActivity activity = launch(true);
        // Feeds the scanner's result directly, with result_type 1 and result_string, the extras
        // the CodeUtils scan screen returns, so no camera is involved.
        activity.onActivityResult(MainActivity.REQUEST_SCAN_CODE, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", qrText(gua)));
        // The next screen can be started after onActivityResult returns, so the test waits for it
        // before reading the queue.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ShowLiuYaoActivity.class.getName(), started(activity));
        // Comparing ER record strings checks that every field carried in the QR survived the
        // encrypt-and-restore path.
        assertEquals(gua.MakeEREntity().toString(), GlobalParam.getInstance().getGuaExEntity().MakeEREntity().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void albumQrPictureOpensTheCastItHolds() throws Exception {
        fw_guaExEntity gua = ownCast();
        MainActivity activity = launch(true);
        // A plain two-colour picture holds no QR code, so the activity must show the failure toast
        // and start nothing.
        activity.onActivityResult(MainActivity.REQUEST_SCAN_IMAGE, Activity.RESULT_OK, new Intent().setData(pictureFile("plain.png", twoColours(300, 300))));
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // as ErCodeActivity draws it, with the logo in its middle
        Bitmap qr = CodeUtils.createImage(qrText(gua), 450, 450, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.wechat));
        // The QR is drawn 450 by 450 with a logo over its centre, so decoding must cope with the
        // covered modules.
        activity.onActivityResult(MainActivity.REQUEST_SCAN_IMAGE, Activity.RESULT_OK, new Intent().setData(pictureFile("qr.png", qr)));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ShowLiuYaoActivity.class.getName(), started(activity));
        assertEquals(gua.MakeEREntity().toString(), GlobalParam.getInstance().getGuaExEntity().MakeEREntity().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPictureBecomesTheBackgroundOnAFirstStart() throws Exception {
        // External storage is reported as mounted and image reading is granted, so the picture
        // path is not stopped by a storage or permission check.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The library's root folder must not exist yet, so this test proves the activity creates
        // the folders it writes the background into.
        assertFalse(new File(zuo.biao.library.util.DataKeeper.fileRootPath).exists());
        MainActivity activity = launch(true);
        activity.onActivityResult(25, Activity.RESULT_OK, new Intent().putExtra("RESULT_ITEM_ID", 0)); // 背景模式 → 图片背景
        // Choosing the picture option must hand off to ImagePicker under its own request code.
        assertEquals(com.linchaolong.android.imagepicker.ImagePicker.PICK_IMAGE_REQUEST_CODE, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        activity.onActivityResult(com.linchaolong.android.imagepicker.ImagePicker.PICK_IMAGE_REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(pictureFile("picked.png", twoColours(360, 640))));
        // Runs the posted work so the confirm dialog for the picked picture is showing before its
        // button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        Bitmap shown = ((BitmapDrawable) activity.binding.backgroundImage.getDrawable()).getBitmap();
        // Samples a quarter and three quarters of the way across, at mid height; for a
        // 360-pixel-wide picture that is x 90 and 270, well away from the colour edge that scaling
        // and JPEG blur.
        int left = shown.getPixel(shown.getWidth() / 4, shown.getHeight() / 2), right = shown.getPixel(shown.getWidth() * 3 / 4, shown.getHeight() / 2);
        // Loose bounds (above 200, below 60) accept the colour shifts of JPEG re-encoding while
        // still telling the two halves apart; the hex value is the failure message.
        assertTrue(Integer.toHexString(left), Color.red(left) > 200 && Color.blue(left) < 60);
        assertTrue(Integer.toHexString(right), Color.blue(right) > 200 && Color.red(right) < 60);
        // The saved setting must point at the JPEG written under the library's image path.
        assertEquals(zuo.biao.library.util.DataKeeper.imagePath + "output_image.jpg", ((Setting_MainActivityBean) SettingStore.load(activity, Setting_MainActivityBean.class)).getBackgroundImage());
    }

    @Test
    public void newerSplashIsDownloadedAndPlayedOnTheNextStart() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server = StandInServer.start(0);
        // The file is deleted first, so the test passes only if a new copy is downloaded.
        File splash = new File(zuo.biao.library.util.DataKeeper.downloadPath, "splash.zx6y");
        splash.delete();
        MainActivity activity = launch(true);
        // Polls the saved settings until the downloaded splash version is recorded, which marks
        // the download as done.
        await(() -> "1.0".equals(((Setting_MainActivityBean) SettingStore.load(activity, Setting_MainActivityBean.class)).getSplashversion()));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/splash.zx6y")), Files.readAllBytes(splash.toPath()));

        // A fresh SplashActivity stands in for the next app start; it must pick up the downloaded
        // file.
        SplashActivity next = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LottieAnimationView animation = (LottieAnimationView) ((ViewGroup) next.findViewById(android.R.id.content)).getChildAt(0);
        // The Lottie composition loads after setup, so the test waits for it before resolving key
        // paths.
        await(() -> animation.getComposition() != null);
        // the server's file draws a "disc", the bundled default.zx6y a "circle"
        assertEquals(1, animation.resolveKeyPath(new KeyPath("disc")).size());
        assertTrue(animation.resolveKeyPath(new KeyPath("circle")).isEmpty());
    }

    @Test
    public void toolbarLongPressReplaysTheGuide() {
        MainActivity activity = launch(true);
        // The guide is replayed from a long press; each guide step is added as the last child of
        // the decor view.
        activity.findViewById(R.id.toolbar).performLongClick();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof GuideCaseView);
        // Replaying the guide does not switch the main guide flag back on.
        assertFalse(GlobalParam.getInstance().getGlobalSetting().isGuide_MainActivity());

        // a step tapped while its enter animation runs is not drawn on over the next one
        decor.getChildAt(decor.getChildCount() - 1).performClick();
        // Two taps move two steps ahead; the view then on top is the third step.
        decor.getChildAt(decor.getChildCount() - 1).performClick();
        View drawerStep = decor.getChildAt(decor.getChildCount() - 1);
        // Drawing the decor into an offscreen bitmap starts the step's enter animation, so the
        // next tap lands while that animation is still running.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        drawerStep.performClick();
        // The tap must cancel the running animation; otherwise the old step would keep drawing
        // over the new one.
        assertNull(drawerStep.getAnimation());
        assertTrue(decor.getChildAt(decor.getChildCount() - 1) instanceof GuideCaseView);
        assertNotSame(drawerStep, decor.getChildAt(decor.getChildCount() - 1));
    }

    @Test
    public void chosenCastingScreenOpensAtStart() {
        // With a casting type chosen in settings, startup goes straight to that casting screen;
        // the number type must open QG_SZ2Activity.
        GlobalParam.getInstance().getGlobalSetting().setGotomakeguaactivitytype(MakeGuaType.shuzhi.value());
        MainActivity activity = launch(true);
        assertEquals(QG_SZ2Activity.class.getName(), started(activity));
    }

    @Test
    public void backupReminderCountsWeeksSinceTheLastOne() {
        Setting_GlobalBean global = GlobalParam.getInstance().getGlobalSetting();
        global.setPromotebackuptimetype(1);
        // The last reminder is set 7 × 24 × 3600 × 1000 = 604,800,000 ms earlier, written in the
        // same format the settings store, so the reminder dialog should count one week.
        global.setLastpromotebackuptime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 7L * 24 * 3600 * 1000)));
        launch(true);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The reminder is shown while the activity starts, so it is the latest dialog once launch
        // returns.
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message, message.contains("已1周"));
    }

    @Test
    public void backTwiceExits() {
        MainActivity activity = launch(true);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // The current manager is kept so finally can put it back; System.exit would otherwise end
        // the test JVM.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Turns the exit into an exception that carries the status code, so the test can
                // assert it was 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
            // The first Back only warns with a toast and must not exit.
            assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
            activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
            // Reached only if the second Back returned without calling System.exit.
            throw new AssertionError("the second Back did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }
}
