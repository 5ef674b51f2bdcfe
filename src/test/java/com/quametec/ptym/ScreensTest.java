/*
 * Robolectric tests drive the about, feedback, QR code, scan, global settings and share-target
 * screens and check what each one shows, stores or sends. Tests that talk to the network start a
 * StandInServer on port 0 and read what it recorded, and tearDown stops it afterwards. The QR
 * tests follow one path: put a cast into GlobalParam before ErCodeActivity is built, poll with
 * await until the image view holds a new bitmap, decode that bitmap with ZXing into a
 * fw_TranEntity, and compare its DES-decrypted content with the cast's MakeEREntity text.
 * Asynchronous results are always polled with await rather than assumed.
 */
package com.quametec.ptym;

import static com.quametec.ptym.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.quametec.ptym.Entity.fw_TranEntity;
import com.quametec.ptym.Entity.fw_guaExEntity;
import com.quametec.ptym.Entity.fw_httpTranEntity;
import com.quametec.ptym.Enum.AskType;
import com.quametec.ptym.Enum.MakeGuaType;
import com.quametec.ptym.Enum.YaoType;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.Manage.GuaUtils;
import com.quametec.ptym.Unity.AppVersionUtil;
import com.quametec.ptym.Unity.DesUtil;
import com.quametec.ptym.Unity.HttpClient;
import com.quametec.ptym.Unity.SettingStore;
import com.quametec.ptym.bean.Setting_GlobalBean;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;


import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Stays null in tests that need no network, which is why tearDown checks it before stopping.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        // Only a server that was started is stopped, so tests without one skip this step.
        if (server != null) server.stop();
        // Both proxy properties are cleared after every test, so no proxy setting carries over
        // into the next test.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }


    /**
     * Builds the same six-line hexagram every time, with a fixed start time and fixed ask and make
     * types. Only the title changes, so two casts can be told apart by their encoded text alone.
     */
    private static fw_guaExEntity cast(String title) {
        GuaUtils guaUtils = new GuaUtils();
        fw_guaExEntity gua = guaUtils.createGuaFromYaoTypes(Arrays.asList(YaoType.laoying, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.laoyang));
        // The start time is set before computeGua, so the computed chart is based on this fixed
        // moment.
        gua.setdIniTime(new Date(1708747200000L));
        guaUtils.computeGua(gua);
        gua.setdTitle(title);
        gua.setdAskType(AskType.hunyin);
        gua.setdMakeGuaType(MakeGuaType.shijianqigua);
        gua.setdTag("t");
        return gua;
    }

    /**
     * Reads the QR code back from a rendered bitmap, the way a scanner would.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Copies the ARGB pixels row by row with a stride equal to the width, which is the layout
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // MultiFormatReader throws when it finds no code, so a blank or broken image fails the
        // calling test instead of returning empty text.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
    }

    /** The QR text on screen, read back as MainActivity reads it: fw_TranEntity, then DES. */
    private static fw_TranEntity shownQr(ErCodeActivity activity, Bitmap before) throws Exception {
        // Waits until the view holds a BitmapDrawable whose bitmap is a different object from
        // before. Passing null accepts the first bitmap shown. The check is by identity, so a
        // regenerated image counts even if its content were unchanged.
        await(() -> activity.qrImageView.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) activity.qrImageView.getDrawable()).getBitmap() != before);
        fw_TranEntity transfer = new fw_TranEntity(null);
        // fromString reports whether the decoded text parsed; a false result fails the test here.
        assertTrue(transfer.fromString(decode(((BitmapDrawable) activity.qrImageView.getDrawable()).getBitmap())));
        return transfer;
    }

    @Test
    public void aboutShowsVersionAndOffersTheServersNewerApp() throws Exception {
        // Port 0 lets the server pick any free port.
        server = StandInServer.start(0);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The label is expected to be the version prefix joined to the name AppVersionUtil reads
        // from the package.
        assertEquals("当前版本 v" + AppVersionUtil.getVersionName(activity), ((TextView) activity.findViewById(R.id.versionView)).getText().toString());
        activity.findViewById(R.id.tvQQ).performClick();
        // Tapping the group row puts the group number on the clipboard as the first clip item.
        assertEquals(AboutActivity.QQ_GROUP_NUMBER, ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        // The dialog that tap opens is dismissed. Otherwise the isShowing wait below could be met
        // by this dialog instead of the update dialog.
        ShadowDialog.getLatestDialog().dismiss();

        activity.findViewById(R.id.checkUpdate).performClick();
        // The update check answers asynchronously, so the test waits for a dialog that is actually
        // showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so work posted by the button click runs before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the dialog opens a VIEW intent on the download address the server returned.
        assertEquals("http://app.example/zx6yapi/DownloadLatestApp", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void feedbackRefusesAnEmptySubmissionAndSendsAWrittenOne() throws Exception {
        server = StandInServer.start(0);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // With the text field empty, submitting only shows a toast and leaves the button usable.
        activity.submitButton.performClick();
        assertEquals("您还没有输入任何只言片语，请填好后再提交。", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.submitButton.isEnabled());

        activity.contentEdit.setText("排盘很好用");
        activity.submitButton.performClick();
        // The upload runs in the background; success is seen only when the button text changes.
        await(() -> "反馈已提交成功".contentEquals(activity.submitButton.getText()));
        // The server records each posted form, so the first feedback entry must hold the typed
        // content and the fixed title.
        assertEquals("排盘很好用", server.feedbacks.get(0).get("content"));
        assertEquals("意见与建议", server.feedbacks.get(0).get("title"));
    }

    @Test
    public void erCodeShowsTheCurrentCastAndTheLocalTabRegeneratesIt() throws Exception {
        // Two casts that differ only by title, so the regenerated code can be told apart from the
        // first one.
        fw_guaExEntity first = cast("问婚"), second = cast("问财");
        GlobalParam.getInstance().setGuaExEntity(first);
        ErCodeActivity activity = Robolectric.buildActivity(ErCodeActivity.class).setup().get();
        fw_TranEntity shown = shownQr(activity, null);
        // A code built on the device is marked as not web.
        assertFalse(shown.isweb());
        assertEquals(first.MakeEREntity().toString(), DesUtil.decrypt(DesUtil.SECRET_KEY, shown.getContent()));

        GlobalParam.getInstance().setGuaExEntity(second);
        // The current bitmap is kept so that shownQr waits for a new one, not for the one already
        // shown.
        Bitmap before = ((BitmapDrawable) activity.qrImageView.getDrawable()).getBitmap();
        // The local tab reads the cast from GlobalParam when clicked, so it now encodes the second
        // cast.
        activity.binding.local.performClick();
        assertEquals("本地二维码(当前)", activity.binding.local.getText().toString());
        assertEquals(second.MakeEREntity().toString(), DesUtil.decrypt(DesUtil.SECRET_KEY, shownQr(activity, before).getContent()));
    }

    @Test
    public void erCodeNetworkTabStoresTheCastOnTheServer() throws Exception {
        server = StandInServer.start(0);
        fw_guaExEntity gua = cast("问事");
        GlobalParam.getInstance().setGuaExEntity(gua);
        // The phone-state permission is granted before the activity is built, so it is already
        // held when the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ErCodeActivity activity = Robolectric.buildActivity(ErCodeActivity.class).setup().get();
        // The local code appears first and is kept as the bitmap the network code must replace.
        shownQr(activity, null);
        Bitmap local = ((BitmapDrawable) activity.qrImageView.getDrawable()).getBitmap();
        activity.binding.network.performClick();
        fw_TranEntity shown = shownQr(activity, local);
        // The network code is marked as web, and its decrypted content is a key held by the
        // server, not the cast itself.
        assertTrue(shown.isweb());
        assertEquals("网络二维码(当前)", activity.binding.network.getText().toString());
        AtomicReference<String> record = new AtomicReference<>();
        // Looks the key up on the server. The flag of the returned fw_httpTranEntity must equal
        // the text the cast would have encoded locally.
        HttpClient.getTempErCode("", "1.0", DesUtil.decrypt(DesUtil.SECRET_KEY, shown.getContent()), 502,
                (requestCode, json, e) -> record.set(new Gson().fromJson(json, fw_httpTranEntity.class).getFlag()));
        // The lookup calls back on another thread, so the test polls the AtomicReference until the
        // callback has stored a value.
        await(() -> record.get() != null);
        assertEquals(gua.MakeEREntity().toString(), record.get());
    }

    @Test
    public void erCodeSavesTheQrToTheGallery() throws Exception {
        GlobalParam.getInstance().setGuaExEntity(cast("问婚"));
        ErCodeActivity activity = Robolectric.buildActivity(ErCodeActivity.class).setup().get();
        shownQr(activity, null);
        // External storage is added and marked as mounted only after the code is shown, just
        // before saving, so the save can write the image.
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity.saveButton.performClick();
        // The save step reports success through a toast.
        assertEquals("二维码保存成功，可在本机相册中查看及分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void erCodeEnlargesTheQrAndShrinksItBackOnBack() throws Exception {
        GlobalParam.getInstance().setGuaExEntity(cast("问婚"));
        ErCodeActivity activity = Robolectric.buildActivity(ErCodeActivity.class).setup().get();
        shownQr(activity, null);
        // Tapping the code starts ShowImageActivity, and the preview is built from that exact
        // intent.
        activity.qrImageView.performClick();
        ShowImageActivity preview = Robolectric.buildActivity(ShowImageActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        View photo = ((ViewGroup) preview.findViewById(R.id.viewpager_images)).getChildAt(0);
        // Waits for the enlarge animation on the first page's view to reach full scale.
        await(() -> photo.getScaleX() == 1f);
        assertTrue(((BitmapDrawable) ((ImageView) photo).getDrawable()).getBitmap().getWidth() > 0);
        // Back starts the shrink animation and finishes the activity, so the scale is already
        // below one once it is finishing.
        preview.onBackPressed();
        await(preview::isFinishing);
        assertTrue(photo.getScaleX() < 1f);
    }

    @Test
    public void scanReturnsTheTextOfAFedFrame() {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // The flash toggle is tapped before any frame arrives; the scan below must still succeed
        // after it.
        activity.findViewById(R.id.flash_light_layout).performClick();
        // feedFrame returns true once the frame's code is decoded. The activity then finishes at
        // once with an OK result, type 1 and the decoded text.
        assertTrue(CaptureFragment.feedFrame(CodeUtils.createImage("扫码所得,1.0,0,0,2024-02-24,abc", 200, 200, null)));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("result_type", 0));
        assertEquals("扫码所得,1.0,0,0,2024-02-24,abc", shadowOf(activity).getResultIntent().getStringExtra("result_string"));
    }

    @Test
    public void globalSettingSavesAToggleAndTheSeekBarValueAndReportsTheChangeOnBack() throws Exception {
        GlobalSettingActivity activity = Robolectric.buildActivity(GlobalSettingActivity.class).setup().get();
        // The settings are loaded asynchronously, so the test waits for the field before reading
        // it.
        await(() -> activity.setting != null);
        boolean hidden = activity.setting.isHidestaebar();
        activity.hideStatusBarIcon.performClick();
        // One tap flips the stored flag at once, with no separate save step.
        assertEquals(!hidden, ((Setting_GlobalBean) SettingStore.load(activity, Setting_GlobalBean.class)).isHidestaebar());

        activity.titleBarAlphaText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog opens showing the current alpha value as its label text.
        assertEquals(String.valueOf(activity.setting.getTitlebaralpha()), ((TextView) dialog.findViewById(R.id.value)).getText().toString());
        ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(42);
        // Moving the seek bar updates the label immediately, before anything is confirmed.
        assertEquals("42", ((TextView) dialog.findViewById(R.id.value)).getText().toString());
        // Only the positive button copies the value to the screen's label and to the stored
        // settings.
        dialog.findViewById(R.id.positiveButton).performClick();
        assertEquals("42", activity.titleBarAlphaText.getText().toString());
        assertEquals(42, ((Setting_GlobalBean) SettingStore.load(activity, Setting_GlobalBean.class)).getTitlebaralpha());

        // Back after a change returns RESULT_OK with RESULT_DATA set to true.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("RESULT_DATA", false));
    }

    @Test
    public void sendToUsToastsTheSharedText() {
        // A SEND intent carrying plain text is enough; the screen shows that text as a toast when
        // it starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), sendtousActivity.class)
                .setAction(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "乾为天");
        Robolectric.buildActivity(sendtousActivity.class, intent).setup();
        assertEquals("乾为天", ShadowToast.getTextOfLatestToast());
    }
}
