/*
 * Runs the app's home screen: a rotating tag cloud over a configurable background, a bottom sheet
 * of divination entry points, and a side drawer of tools and settings. It also handles the results
 * of QR scanning, photo picking, cropping and colour choice. onCreate builds the drawer and the
 * sheet first. It then posts the tag cloud sizing until the container has been laid out, and posts
 * the guide, the pending-activity launch and the backup reminder onto the toolbar's queue.
 * Settings live in the mainSetting and globalParam objects, which other screens share, and every
 * change is written back through SettingStore. Permission grants, pickers and child activities all
 * come back through onPermissionGranted or onActivityResult, keyed by the constants declared at
 * the top of the class.
 */
package com.quametec.ptym;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.baidu.mobstat.StatService;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.quametec.ptym.Adapter.TagCloudAdapter;
import com.quametec.ptym.Entity.fw_TranEntity;
import com.quametec.ptym.Entity.fw_checkUpdateInfo;
import com.quametec.ptym.Entity.fw_erTranEntity;
import com.quametec.ptym.Entity.fw_guaExEntity;
import com.quametec.ptym.Entity.fw_httpTranEntity;
import com.quametec.ptym.Enum.MakeGuaType;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.Manage.GuaUtils;
import com.quametec.ptym.PermissionInterceptor.PermissionRationaleInterceptor;
import com.quametec.ptym.Unity.AppVersionUtil;
import com.quametec.ptym.Unity.BackupHelper;
import com.quametec.ptym.Unity.CalendarDialogs;
import com.quametec.ptym.Unity.DesUtil;
import com.quametec.ptym.Unity.DisplayUtil;
import com.quametec.ptym.Unity.HttpClient;
import com.quametec.ptym.Unity.HttpResponseParser;
import com.quametec.ptym.Unity.SettingStore;
import com.quametec.ptym.Unity.StringValueParser;
import com.quametec.ptym.Unity.UriUtils;
import com.quametec.ptym.bean.LocalTagBean;
import com.quametec.ptym.bean.Setting_GlobalBean;
import com.quametec.ptym.bean.Setting_MainActivityBean;
import com.quametec.ptym.control.BaseAppCompatActivity;
import com.quametec.ptym.control.ChaosCompassView;
import com.quametec.ptym.control.guidview.FocusShape;
import com.quametec.ptym.control.guidview.GuideCaseView;
import com.quametec.ptym.control.guidview.GuideSequence;
import com.quametec.ptym.databinding.TagCloudBinding;
import com.quametec.ptym.db.DatabaseHelper;
import com.mikepenz.materialdrawer.interfaces.OnCheckedChangeListener;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.SwitchDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mingle.sweetpick.SweetSheet;
import com.moxun.tagcloudlib.view.TagCloudView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import pub.devrel.easypermissions.AppSettingsDialog;

import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.ui.CutPictureActivity;
import zuo.biao.library.util.ScreenUtil;
import zuo.biao.library.util.StringUtil;

/**
 * Implements ColorPickerDialogListener so the background colour dialog opened from the background
 * choice reports back to onColorSelected. The navigation listener is implemented but only consumes
 * its event.
 */
public class MainActivity extends BaseAppCompatActivity
        implements
        NavigationView.OnNavigationItemSelectedListener, ColorPickerDialogListener {
    private static final String TAG = "MainActivity";

    /**
     * Request codes for child activities, matched in the switch of onActivityResult. Each REQUEST_
     * value must differ from the others or two results would land in the same case.
     */
    public static final int REQUEST_SCAN_IMAGE = 19;
    public static final int REQUEST_CROP_IMAGE = 80;
    public static final int REQUEST_SCAN_CODE = 22;
    private static final int REQUEST_CUT_PICTURE = 21;
    //背景类型选择请求
    private static final int REQUEST_BACKGROUND_CHOICE = 25;
    //全局设置请求
    public static final int REQUEST_GLOBAL_SETTING = 26;
    //分享请求
    public static final int REQUEST_SHARE_IMAGE = 27;
    private static final int REQUEST_PERMISSION_UNUSED = 124;
    /**
     * Internal keys handed to onPermissionGranted after an XXPermissions grant. They only choose
     * which picker to open and are never passed to the platform as request codes.
     */
    private static final int PERMISSION_PICK_PHOTO = 125;//读取相册权限
    private static final int PERMISSION_PICK_IMAGE = 126;//打开相册权限
    private static final int PERMISSION_PICK_BACKGROUND = 127;//换背景时打开相册权限

    TagCloudBinding binding;
    Toolbar toolbar;
    FrameLayout contentFrame;

    /**
     * Built once in initDrawer. showGuide and onKeyUp open and close it, so it must exist before
     * either of them runs.
     */
    public com.mikepenz.materialdrawer.Drawer drawer;

    /**
     * Looked up lazily in initTagCloud, which runs from a post after the first layout. It stays
     * null until then, which is why refreshTagCloud and the refresh menu item check it before use.
     */
    private TagCloudView tagCloudView;
    /**
     * Replaced on every load in applyTagsToCloud. Whether it holds items decides if the old cloud
     * fades out before the new one appears.
     */
    private TagCloudAdapter tagAdapter;
    Setting_MainActivityBean mainSetting;
    GlobalParam globalParam;
    /**
     * Created on the first background-image pick and kept, so onActivityResult can hand it the
     * chooser and crop results for as long as the activity lives.
     */
    private com.linchaolong.android.imagepicker.ImagePicker imagePicker;
    /**
     * Registered at most once, from the delayed gesture check in onCreate. A non-null value means
     * the drawer edge resize is already hooked to layout passes.
     */
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Set each time the compass dialog opens. Its listener is unregistered when that dialog is
     * dismissed.
     */
    private SensorManager sensorManager;

    private SensorEventListener sensorListener;
    private SweetSheet sweetSheet;
    /**
     * Delegate of the bottom sheet. initTagCloud reads its content height, so initSweetSheet must
     * run before the tag cloud is sized.
     */
    private com.mingle.sweetpick.ViewPagerDelegate sweetStyle;

    String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Chooses the tag source for loadTagCloud: true reads the local database, false asks the
     * server. The refresh menu item flips it, and any network or format failure sets it back to
     * true.
     */
    boolean useLocalTags = true;//标记是否使用本机tag
    /**
     * Suppresses the "tags hidden" toast on the first load only. Startup with tags turned off
     * stays silent, while later attempts to load a hidden cloud tell the user how to turn it on.
     */
    boolean firstTagHide = true;

    /**
     * Toolbar view of the refresh action, cached after the first successful lookup. It exists only
     * once the options menu has been inflated and laid out, so it can still be null.
     */
    ActionMenuItemView menuItemView = null;

    /**
     * Labels for the background-type bottom menu. The index returned as RESULT_ITEM_ID maps 0 to
     * picture, 1 to colour and 2 to the default image, so reordering these labels changes what
     * each choice does.
     */
    private String[] backgroundOptions = {"图片背景", "纯色背景", "恢复默认"};
    /**
     * -1 marks that no orientation event has arrived yet. The one-second check in
     * showCompassDialog reads it to decide that the device may lack a compass.
     */
    private float compassValue = -1;

    /**
     * Called from both backup reminder dialogs. The reminder time is always moved to now and
     * saved, so the next prompt counts from this moment whichever button was pressed. The backup
     * of records runs only when the dialog reports isChecked true, and its callback reports
     * success or the failure message as a toast.
     */
    private void performBackup(boolean showSuccessDialog, SimpleDateFormat simpleDateFormat, Date now) {
        globalParam.getGlobalSetting().setLastpromotebackuptime(simpleDateFormat.format(now));
        SettingStore.saveSetting(context, globalParam.getGlobalSetting());
        if (!showSuccessDialog) return;

        BackupHelper.getInstance().backupLiuyaoRecords(context, new BackupHelper.BackupCallback() {
            @Override
            public void onResult(boolean success, String message) {
                if (success)
                    showToast("已成功备份到默认路径");
                else
                    showToast("很抱歉备份失败，原因为：" + message);
            }
        });

    }


    /**
     * Applies the show-tags setting. When tags are hidden the view is set to GONE. When they are
     * shown it is made visible and reloaded after delay milliseconds. The style is reapplied in
     * both cases. The null guard covers a drawer switch toggled before initTagCloud has run from
     * its post.
     */
    private void refreshTagCloud(int delay) {
        if (tagCloudView == null) return;
        if (!mainSetting.isShowtags()) {
            tagCloudView.setVisibility(View.GONE);
        } else {
            tagCloudView.setVisibility(View.VISIBLE);

            loadTagCloud(delay);

        }
        //应用云标签样式
        applyTagCloudStyle();
    }

    /**
     * 切图，切为背景图大小
     *
     * @param path
     */
    private void cutPicture(String path) {
        // Rejects anything StringUtil does not accept as a file path before the cropper is
        // launched, so CutPictureActivity never receives a missing file.
        if (StringUtil.isFilePath(path) == false) {
            Log.e(TAG, "cutPicture  StringUtil.isFilePath(path) == false >> showShortToast(找不到图片);return;");
            showToast("找不到图片");
            return;
        }

        // The crop size matches the background view. Before the view is measured its size is 0, so
        // the screen size is used instead. The same width and height are passed for both pairs of
        // size arguments.
        int width = binding.backgroundImage.getMeasuredWidth() > 0 ? binding.backgroundImage.getMeasuredWidth() : DisplayUtil.getScreenWidth(context);
        int height = binding.backgroundImage.getMeasuredHeight() > 0 ? binding.backgroundImage.getMeasuredHeight() : DisplayUtil.getScreenHeight(context);
        Intent intent = CutPictureActivity.createIntent(context
                , path
                , zuo.biao.library.util.DataKeeper.fileRootPath + zuo.biao.library.util.DataKeeper.imagePath
                , "photo" + System.currentTimeMillis()
                , width
                , height
                , width
                , height);
        // The cropped file's path comes back in onActivityResult under REQUEST_CUT_PICTURE and
        // becomes the background there.
        startActivityForResultSafely(intent, REQUEST_CUT_PICTURE);
    }


    /**
     * 根据版本号是否更新下载图片
     */
    private void downloadSplash(final String version) {
        // Does nothing without external storage. The download runs off the main thread, and the
        // splash version is stored only when the file exists afterwards. A failed download
        // therefore keeps the old version, and checkUpdate tries again on the next launch.
        if (zuo.biao.library.util.CommonUtil.isExitsSdcard() == false) {
            return;
        }
        runInBackground("MainActivitydownloadApp", new Runnable() {
            @Override
            public void run() {
                File splashFile = zuo.biao.library.util.DownloadUtil.downLoadFile(context, "splash.zx6y", zuo.biao.library.util.DataKeeper.downloadPath, "http://app.sixlines.example/api/UpdateSplash" + "?version=" + version);
                if (splashFile != null && splashFile.exists() == true) {
                    mainSetting.setSplashversion(version);
                    SettingStore.saveSetting(context, mainSetting);
                }

            }
        });


    }

    /**
     * The view setup is guarded by the null check and runs once. The height and padding are
     * recomputed on every call.
     */
    private void initTagCloud() {
        if (tagCloudView == null) {
            tagCloudView = findViewById(R.id.tag_cloud);
            tagCloudView.setScrollSpeed(2);
            tagCloudView.setBackgroundColor(Color.TRANSPARENT);
            tagCloudView.setPaulse(mainSetting.isPlayStop());
        }

        // The tag cloud height is the container height minus the bottom sheet's content height,
        // plus 70 dp of overlap. For example, a 1800 px container, a 900 px sheet and 70 dp at
        // density 3 (210 px) give 1800 - 900 + 210 = 1110 px. Before layout the container height
        // is 0, which is why onCreate posts this call.
        int height = contentFrame.getHeight() - sweetStyle.getContentHeight() + ScreenUtil.dip2px(context, 70);

        // Copying the current layout params keeps the gravity and margins from the layout file and
        // overrides only the height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(tagCloudView.getLayoutParams());
        params.height = height;
        tagCloudView.setLayoutParams(params);

        final int nav_bar_height = com.gyf.immersionbar.ImmersionBar.getNavigationBarHeight(context);

        //状态栏高度计入上边距
        final int status_bar_height = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(context);

        // Top and bottom padding of the status bar and navigation bar heights keeps the content
        // layout out from under both system bars.
        binding.contentLayout.setPadding(0, status_bar_height, 0, nav_bar_height);


    }


    /**
     * Shows a dialog whose only content is a ChaosCompassView driven by the orientation sensor.
     * Callers reach it only after fine location permission has been granted.
     */
    private void showCompassDialog() {
        Dialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        // The dialog is shown before its content is set. AlertDialog installs its own layout when
        // first shown, so the compass view set on the window afterwards replaces that layout.
        dialog.show();

        final ChaosCompassView compassView = new ChaosCompassView(this);
        compassView.setBackgroundColor(getResources().getColor(R.color.colorAccent_Half_Alpha));
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorListener =
                new SensorEventListener() {
                    @Override
                    public void onSensorChanged(SensorEvent sensorEvent) {
                        // values[0] of the orientation sensor is the azimuth in degrees. It is
                        // passed unchanged to the compass view and kept in compassValue for the
                        // check below.
                        compassValue = sensorEvent.values[0];
                        compassView.setVal(compassValue);
                    }

                    @Override
                    public void onAccuracyChanged(
                            Sensor sensor,
                            int i) {
                        //Not support yet.
                    }
                };
        // SENSOR_DELAY_GAME gives a fast update rate so the needle follows the phone smoothly. If
        // the device has no such sensor, no events arrive and compassValue keeps its -1 sentinel.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(compassView, layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // After one second, a compassValue still at -1 means no sensor event came in, and the user
        // is told the device may not have a compass.
        new Handler().postDelayed(() -> {
            try {
                if (this.compassValue == -1) {
                    showToast("很遗憾，您的设备可能不具备电子罗盘功能");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 1000);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Unregistering here stops sensor callbacks once the dialog closes. The listener
                // field is replaced on the next open, so each dialog removes only its own
                // listener.
                sensorManager.unregisterListener(sensorListener);
            }
        });

    }

    private void showCalendarDialog() {
        // Shared by bottom sheet item 8 and drawer item 16. Both open the same calendar dialog
        // with no preset date.
        CalendarDialogs.showCalendarDialog(this, null);
    }

    /**
     * Loads up to eight tags from the source chosen by useLocalTags after delay milliseconds and
     * hands them to applyTagsToCloud. tagLoading stays true while a load is in flight, so the
     * refresh menu item cannot start a second one. Both the local path and the network path clear
     * it.
     */
    private void loadTagCloud(int delay) {
        // A hidden cloud is never loaded. Only the first skip is silent; later skips show where to
        // turn tags back on.
        if (tagCloudView.getVisibility() != View.VISIBLE) {

            if (firstTagHide == true) {
                firstTagHide = false;
            } else {
                showToast("云标签已设置为隐藏，请在左侧菜单中打开");
            }

            return;
        }
        tagLoading = true;
        if (!useLocalTags) showToast("正在通过网络获取云标签");
        new Handler().postDelayed(() -> {
            List<LocalTagBean> items = new ArrayList<>();
            List<LocalTagBean> playItems = new ArrayList<>();
            if (useLocalTags) {
                try {
                    // Reads all local tags, highest id first. The random pick below does not keep
                    // this order.
                    items = DatabaseHelper.getHelper(context).getDao(LocalTagBean.class).queryBuilder().orderBy("id", false).query();
                    /*随机选取8个*/
                    if (items != null) {
                        // Picks eight distinct tags without replacement: each chosen index is
                        // removed so it cannot be drawn again. With 20 tags, nextInt runs on 20,
                        // 19 and so on down to 13, and 12 tags are left over. Lists of eight or
                        // fewer tags are used as they are.
                        if (items.size() > 8) {
                            for (int i = 0; i < 8; i++) {
                                int index = new Random().nextInt(items.size());
                                playItems.add(items.get(index));
                                items.remove(index);
                            }
                        } else {
                            playItems = items;
                        }
                        // true marks the local source, which sets the refresh icon and title to
                        // the local variant.
                        applyTagsToCloud(playItems, true);
                    }

                } catch (SQLException e) {
                    // On a database error no tags are applied and the cloud keeps its current
                    // contents. tagLoading is still cleared below.
                    showToast(e.getMessage());
                }
                tagLoading = false;
                return;
            }
            // Network path. The request carries tag 500, which the callback checks before parsing
            // the response.
            HttpClient.getTagsByRandom("test", 500, new zuo.biao.library.manager.HttpManager.OnHttpResponseListener() {

                @Override
                public void onHttpResponse(
                        int tag, String data, Exception e) {
                    // Cleared first so that every early return below still lets the refresh item
                    // work again.
                    tagLoading = false;
                    fw_httpTranEntity svReturn = HttpResponseParser.parseResponse(getActivity(), data, e, true);
                    // A null parse result counts as a failed request. The source falls back to
                    // local and loads again at once, and that call sets tagLoading again for the
                    // local load.
                    if (svReturn == null) {

                        useLocalTags = true;
                        loadTagCloud(0);
                        return;
                    }


                    if (tag == 500) {

                        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                        // The flag field holds a JSON array of tag beans. When Gson yields null,
                        // the local tags are loaded instead and the user is told the data format
                        // was wrong.
                        ArrayList<LocalTagBean> tags = gson.fromJson(svReturn.getFlag(), new TypeToken<ArrayList<LocalTagBean>>() {
                        }.getType());
                        if (tags != null) {
                            applyTagsToCloud(tags, false);
                        } else {
                            useLocalTags = true;
                            loadTagCloud(0);
                            showToast("数据格式错误，显示本机tag");
                        }

                    }
                }

            });

        }, delay);
    }


    /**
     * Switches the background to picture mode with the given file, saves the setting and redraws.
     * Used by both the CutPictureActivity result and the image picker's crop result.
     */
    private void setBackgroundPicture(String path) {

        if (StringUtil.isFilePath(path) == false) {
            Log.e(TAG, "setPicture  StringUtil.isFilePath(path) == false >> showShortToast(找不到图片);return;");
            showToast("找不到图片");
            return;
        }
        mainSetting.setShowpic(true);
        mainSetting.setBackgroundImage(path);
        SettingStore.saveSetting(context, mainSetting);
        applyBackground();

    }

    /**
     * Draws the stored background. It returns false only in picture mode, when no path is stored
     * or decoding returns null or throws; onCreate then falls back to the bundled image. Colour
     * mode clears any image, paints the stored colour and always returns true.
     */
    private boolean applyBackground() {

        if (mainSetting.isShowpic()) {
            if (mainSetting.getBackgroundImage() == null || mainSetting.getBackgroundImage().equals("")) return false;

            try {
                Bitmap bitmap;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // RGB_565 uses two bytes per pixel instead of four. This halves the memory of a
                // full-screen bitmap at the cost of transparency and colour depth.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                options.inPurgeable = true;
                options.inInputShareable = true;
                options.outHeight = binding.backgroundImage.getHeight();
                options.outWidth = binding.backgroundImage.getWidth();
                bitmap = BitmapFactory.decodeFile(mainSetting.getBackgroundImage(), options);
                if (bitmap == null) return false;
                final BitmapDrawable bd = new BitmapDrawable(getResources(), bitmap);
                binding.backgroundImage.setImageDrawable(bd);
                return true;
            } catch (Exception e) {
                showToast("读取背景图片格式错误");
                return false;
            }
        } else {
            binding.backgroundImage.setImageDrawable(null);
            binding.backgroundImage.setBackgroundColor(mainSetting.getBackgroundColor());

            return true;
        }
    }

    /**
     * True from the start of loadTagCloud until its result or failure arrives. The refresh menu
     * item is ignored while it is set.
     */
    private boolean tagLoading = false;

    /**
     * Replaces the cloud's contents with a fade: the old cloud fades out, then a new adapter is
     * attached as a two-second fade-in begins. The fade-out lasts 1000 ms when an adapter with
     * items exists and 0 ms on the first load, so the first cloud appears without waiting.
     */
    @SuppressLint("RestrictedApi")
    private void applyTagsToCloud(List<LocalTagBean> playItems, boolean useLocaltag) {
        int duration = tagAdapter != null && tagAdapter.getCount() != 0 ? 1000 : 0;

        if (menuItemView == null) {
            // Looked up lazily because the action view exists only after the toolbar menu has been
            // laid out. While it is still null, the icon update is skipped for this load.
            menuItemView = findViewById(R.id.action_refresh);
        }
        //根据标签来源设置菜单按钮的图标和标题
        if (menuItemView != null) {
            // The icon and title show which source the refresh action has just loaded, local or
            // network.
            if (useLocaltag) {
                menuItemView.getItemData().setIcon(R.drawable.ic_earth_orange_v24dp);
                menuItemView.getItemData().setTitle("本地标签");
            } else {
                menuItemView.getItemData().setIcon(R.drawable.ic_earth_orange_24dp);
                menuItemView.getItemData().setTitle("云标签");
            }

        }

        ViewAnimator.animate(tagCloudView).alpha(1.0F, 0.0F).duration(duration).onStop(new com.github.florent37.viewanimator.AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        ViewAnimator.animate(tagCloudView).alpha(0.0F, 1.0F).duration(2000L).onStart(new com.github.florent37.viewanimator.AnimationListener.Start() {
                            @Override
                            public void onStart() {
                                // The adapter is built inside onStart so the contents change while
                                // the view is fully transparent.
                                tagAdapter = new TagCloudAdapter(playItems, getWindow());
                                tagAdapter.setListener(new TagCloudAdapter.BubbleVisibilityListener() {
                                    @Override
                                    public boolean onBubbleShown() {
                                        // Scrolling pauses while a tag's bubble is shown. When the
                                        // bubble closes, motion returns to the play/stop setting
                                        // instead of always resuming.
                                        tagCloudView.setPaulse(true);

                                        return false;
                                    }

                                    @Override
                                    public boolean onBubbleDismissed() {
                                        boolean val = mainSetting.isPlayStop();
                                        tagCloudView.setPaulse(val);

                                        return false;
                                    }
                                });
                                tagCloudView.setAdapter(tagAdapter);
                            }
                        }).start();
                    }
                }
        ).start();
    }

    /**
     * Builds the bottom sheet of divination methods and tools from menu_zhengti over the content
     * layout. Clicks on the dimmed background are ignored. Item positions map to actions in the
     * order of that menu file.
     */
    private void initSweetSheet() {
        // create sweet sheet
        sweetSheet = new SweetSheet(binding.contentLayout);

        sweetSheet.setBackgroundClickEnable(false);
        sweetSheet.setMenuList(R.menu.menu_zhengti, getResources().getColor(R.color.white));

        sweetStyle = new com.mingle.sweetpick.ViewPagerDelegate();
        //背景遮罩颜色
        sweetStyle.setMaskColor(Color.parseColor("#33000000"));
        sweetSheet.setDelegate(sweetStyle);

        sweetSheet.setBackgroundEffect(new com.mingle.sweetpick.DimEffect());


        //点击事件
        sweetSheet.setOnMenuItemClickListener(new SweetSheet.OnMenuItemClickListener() {
            @Override
            public boolean onItemClick(int position, com.mingle.entity.MenuEntity s) {
                // Positions follow the item order in menu_zhengti. Inserting an item there shifts
                // every case below it.
                switch (position) {

                    case 0:
                        Intent intent = new Intent(MainActivity.this, QG_ZDActivity.class);
                        startActivitySafely(intent);
                        break;
                    case 1:
                        intent = new Intent(MainActivity.this, QG_SDActivity.class);
                        startActivitySafely(intent);
                        break;
                    case 2:


                        // The style setting decides which activity serves this method: 0 opens
                        // QG_ZhiDing4Activity and any other value opens QG_ZhiDingActivity.
                        // openPendingGuaActivity applies the same rule.
                        if (globalParam.getGlobalSetting().getZhidingguastyleid() == 0) {
                            intent = new Intent(MainActivity.this, QG_ZhiDing4Activity.class);
                        } else {
                            intent = new Intent(MainActivity.this, QG_ZhiDingActivity.class);
                        }
                        startActivitySafely(intent);
                        break;
                    case 3:
                        intent = new Intent(MainActivity.this, QG_SZ2Activity.class);
                        startActivitySafely(intent);
                        break;
                    case 4:
                        intent = new Intent(MainActivity.this, KnowledgeActivity.class);
                        startActivitySafely(intent);
                        break;
                    case 5:
                        intent = new Intent(context, QG_SJActivity.class);
                        startActivitySafely(intent);
                        break;
                    case 6://六爻样本
                        intent = new Intent(context, QG_GuaLiActivity.class);
                        startActivitySafely(intent);
                        break;

                    case 7:
                        // The compass opens only after fine location is granted. On denial nothing
                        // is shown beyond the library's default handling.
                        XXPermissions.with(context)
                                .permission("android.permission.ACCESS_FINE_LOCATION")
                                .interceptor(new PermissionRationaleInterceptor("罗盘功能需要显示和处理方位，需要获得您手机文件的位置权限"))
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onDenied(List<String> permissions, boolean all) {
                                        OnPermissionCallback.super.onDenied(permissions, all);
                                    }

                                    @Override
                                    public void onGranted(@NonNull List<String> permissions, boolean all) {

                                        showCompassDialog();

                                    }


                                });

                        break;
                    case 8: {
                        showCalendarDialog();
                    }
                    break;
                    case 9:
                        requestCameraAndScan();
                        break;

                    case 10:
                        /*标签相册*/
                        startActivitySafely(TagsTabActivity.createIntent(context));
                        break;
                    case 11:/*反馈*/
                        startActivitySafely(new Intent(getApplicationContext(), FeedbackActivity.class));

                        break;


                }
                return false;
            }


        });
    }

    /**
     * Builds the material drawer attached to the toolbar. Its items carry numeric identifiers that
     * the click listener switches on. The two switch items save their settings in their own
     * listeners rather than through that switch.
     */
    private void initDrawer(Bundle savedInstanceState) {
        //菜单
        Menu menu = new PopupMenu(context, null).getMenu();
        MenuInflater menuInflater = new MenuInflater(context);
        menuInflater.inflate(R.menu.menu_left_side_setup, menu);

        // Switch for cloud motion. Toggling saves isPlayStop and passes it to setPaulse at once.
        // applyTagsToCloud restores the same value after a bubble closes.
        SwitchDrawerItem play_stop = new SwitchDrawerItem().withIdentifier(11L).withName(R.string.action_play_stop).withSelectable(false).withTextColor(getResources().getColor(R.color.secondary_text_default_material_light)).withIcon(menu.getItem(2).getIcon()).withDescription("主界面中的标签滚动或者静止（手动可滚动）").withDescriptionTextColor(Color.GRAY).withChecked(mainSetting.isPlayStop())
                .withOnCheckedChangeListener(new OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(IDrawerItem drawerItem, CompoundButton buttonView, boolean isChecked) {
                        //更新设置
                        mainSetting.setPlayStop(isChecked);
                        tagCloudView.setPaulse(isChecked);
                        SettingStore.saveSetting(context, mainSetting);
                    }
                });

        // Switch for tag visibility. It saves the setting and refreshes with no delay, which hides
        // the cloud or reloads it through refreshTagCloud.
        SwitchDrawerItem showTag = new SwitchDrawerItem().withIdentifier(11L).withName(R.string.action_show_local_not_cloud).withSelectable(false).withTextColor(getResources().getColor(R.color.secondary_text_default_material_light)).withIcon(menu.getItem(3).getIcon()).withDescription("默认显示本机标签").withDescriptionTextColor(Color.GRAY).withChecked(mainSetting.isShowtags())
                .withOnCheckedChangeListener(new OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(IDrawerItem drawerItem, CompoundButton buttonView, boolean isChecked) {
                        //更新设置
                        mainSetting.setShowtags(isChecked);
                        SettingStore.saveSetting(context, mainSetting);
                        refreshTagCloud(0);//不延迟
                    }
                });

        com.mikepenz.materialdrawer.DrawerBuilder drawerBuilder = new com.mikepenz.materialdrawer.DrawerBuilder()
                .withActivity(this)
                .withDrawerLayout(R.layout.activity_main_drawer_base)
                .withSliderBackgroundColor(getResources().getColor(R.color.accent))
                .withToolbar(toolbar).withDisplayBelowStatusBar(false)
                .withActionBarDrawerToggleAnimated(true)
                .withHeader(R.layout.drawer_header)

                .addDrawerItems(new SecondaryDrawerItem()
                                .withName(R.string.liuyao_setting)
                                .withTextColor(getResources().getColor(R.color.secondary_text_default_material_light))
                        , new PrimaryDrawerItem().withIdentifier(1).withName(R.string.action_qr_code_ziyu).withSelectedColor(getResources().getColor(R.color.primary_text_default_material_light)).withTextColor(getResources().getColor(R.color.secondary_text_default_material_light)).withIcon(menu.getItem(0).getIcon()).withDescription("扫描包含卦象的二维码图片").withDescriptionTextColor(Color.GRAY)
                        , new PrimaryDrawerItem().withIdentifier(2).withName(R.string.action_qr_code_album).withSelectedColor(getResources().getColor(R.color.primary_text_default_material_light)).withTextColor(getResources().getColor(R.color.secondary_text_default_material_light)).withIcon(menu.getItem(1).getIcon()).withDescription("识别相册中包含卦象的二维码图片").withDescriptionTextColor(Color.GRAY)

                        , new PrimaryDrawerItem().withIdentifier(15).withName(R.string.action_share_album).withSelectedColor(getResources().getColor(R.color.primary_text_default_material_light)).withTextColor(getResources().getColor(R.color.secondary_text_default_material_light)).withIcon(menu.getItem(10).getIcon()).withDescription("分享相册中的图片").withDescriptionTextColor(Color.GRAY)

                        , new PrimaryDrawerItem().withIdentifier(14).withName(R.string.action_tab).withSelectedColor(getResources().getColor(R.color.primary_text_default_material_light)).withTextColor(getResources().getColor(R.color.secondary_text_default_material_light)).withIcon(menu.getItem(13).getIcon()).withDescription("记录排盘经验").withDescriptionTextColor(Color.GRAY)

                        , new PrimaryDrawerItem().withIdentifier(16).withName(R.string.action_feedback).withSelectedColor(getResources().getColor(R.color.primary_text_default_material_light)).withTextColor(getResources().getColor(R.color.secondary_text_default_material_light)).withIcon(menu.getItem(11).getIcon()).withDescription("查看公历农历及节气").withDescriptionTextColor(Color.GRAY)
                        , new PrimaryDrawerItem().withIdentifier(17).withName(R.string.action_feedback1).withSelectedColor(getResources().getColor(R.color.primary_text_default_material_light)).withTextColor(getResources().getColor(R.color.secondary_text_default_material_light)).withIcon(menu.getItem(12).getIcon()).withDescription("查看后天八卦方位").withDescriptionTextColor(Color.GRAY)
                        , new com.mikepenz.materialdrawer.model.DividerDrawerItem()
                        , new SecondaryDrawerItem().withName(R.string.theme_setup).withTextColor(getResources().getColor(R.color.secondary_text_default_material_light))


                        , play_stop, showTag

                        , new PrimaryDrawerItem().withIdentifier(13).withName(R.string.background_mode).withSelectedColor(getResources().getColor(R.color.primary_text_default_material_light)).withTextColor(getResources().getColor(R.color.secondary_text_default_material_light)).withIcon(menu.getItem(4).getIcon()).withDescription("选择纯色背景或图片").withDescriptionTextColor(Color.GRAY)
                        , new PrimaryDrawerItem().withIdentifier(3).withName(R.string.setting2).withSelectedColor(getResources().getColor(R.color.primary_text_default_material_light)).withTextColor(getResources().getColor(R.color.secondary_text_default_material_light)).withIcon(menu.getItem(5).getIcon())
                        , new com.mikepenz.materialdrawer.model.DividerDrawerItem()
                        , new SecondaryDrawerItem().withName(R.string.setting1).withTextColor(getResources().getColor(R.color.secondary_text_default_material_light))
                        , new PrimaryDrawerItem().withIdentifier(8).withName(R.string.action_knowledge).withSelectedColor(getResources().getColor(R.color.primary_text_default_material_light)).withTextColor(getResources().getColor(R.color.secondary_text_default_material_light)).withIcon(menu.getItem(6).getIcon())
                        , new PrimaryDrawerItem().withIdentifier(6).withName(R.string.action_share).withSelectedColor(getResources().getColor(R.color.primary_text_default_material_light)).withTextColor(getResources().getColor(R.color.secondary_text_default_material_light)).withIcon(menu.getItem(7).getIcon())
                        , new PrimaryDrawerItem().withIdentifier(5).withName(R.string.action_appraise).withSelectedColor(getResources().getColor(R.color.primary_text_default_material_light)).withTextColor(getResources().getColor(R.color.secondary_text_default_material_light)).withIcon(menu.getItem(8).getIcon())
                        , new PrimaryDrawerItem().withIdentifier(18).withName(R.string.title_dialog_usingdeclaration).withSelectedColor(getResources().getColor(R.color.primary_text_default_material_light)).withTextColor(getResources().getColor(R.color.secondary_text_default_material_light)).withIcon(menu.getItem(14).getIcon())
                )
                .withOnDrawerItemClickListener(new com.mikepenz.materialdrawer.Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                        int identifier;
                        try {
                            // Drawer identifiers are longs. They are parsed through a string, so a
                            // value outside int range fails to parse and is reported instead of
                            // being handled.
                            identifier = Integer.parseInt(String.valueOf(drawerItem.getIdentifier()));

                        } catch (Exception e) {
                            showToast("抱歉，无法识别您选择的项");
                            return false;
                        }
                        switch (identifier) {
                            case 1:
                                requestCameraAndScan();
                                break;
                            case 2:
                                // Reading the album needs READ_MEDIA_IMAGES. On denial the user is
                                // offered the app settings screen. On grant, onPermissionGranted
                                // opens the picker whose result is scanned for a QR code.
                                XXPermissions.with(context)
                                        .permission(Manifest.permission.READ_MEDIA_IMAGES)
                                        .interceptor(new PermissionRationaleInterceptor("识别图片二维码将打开相册，需要获得您手机文件相册的读取权限"))
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean all) {
                                                OnPermissionCallback.super.onDenied(permissions, all);
                                                new AppSettingsDialog.Builder(context)
                                                        .setTitle("获取权限失败")
                                                        .setRationale("所需要的手机权限没有批准，相关功能无法使用，可以在应用设置界面批准权限")
                                                        .setPositiveButton("设置界面").setNegativeButton("取消").setThemeResId(androidx.appcompat.R.style.Base_Theme_AppCompat_Light_Dialog)
                                                        .build()
                                                        .show();
                                            }


                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                onPermissionGranted(PERMISSION_PICK_PHOTO, null);
                                            }


                                        });


                                break;
                            case 3:
                                // Returns under REQUEST_GLOBAL_SETTING, where the title bar,
                                // status bar and tag cloud styles are reapplied.
                                startActivityForResultSafely(new Intent(context, GlobalSettingActivity.class), REQUEST_GLOBAL_SETTING);
                                break;

                            case 4://关于
                                // Identifier 4 is the sticky bottom item added below, and it opens
                                // AboutActivity.
                                startActivitySafely(new Intent(context, AboutActivity.class));
                                break;
                            case 5:
                                zuo.biao.library.util.CommonUtil.shareInfo(context,
                                        getString(R.string.share_app_content)
                                                + "\n 点击链接直接查看"
                                                + getResources().getString(R.string.app_name)
                                                + "\n"
                                                + getResources().getString(R.string.svIp)
                                                + "/Home/Downloadapp");
                                break;

                            case 6:
                                startActivitySafely(new Intent(getApplicationContext(), FeedbackActivity.class));

                                break;
                            case 8://六爻知识库
                                startActivitySafely(new Intent(context, KnowledgeActivity.class));
                                break;
                            // Both switch items use identifier 11. Returning true consumes the
                            // click, so the drawer stays open while a switch is toggled.
                            case 11:
                                return true;
                            case 13:
                                //背景模式
                                startActivityForResultOptional(BottomMenuWindow.createIntent(context, backgroundOptions).putExtra("INTENT_TITLE", "选择背景类型"), REQUEST_BACKGROUND_CHOICE, false);
                                break;
                            case 14:
                                Intent intent = new Intent(context, TagsTabActivity.class);
                                startActivitySafely(intent);
                                break;
                            case 15:/*分享相册中的图片*/

                                // Same permission flow as album scanning, but the grant leads to
                                // the picker whose result is shared.
                                XXPermissions.with(context)
                                        .permission(Manifest.permission.READ_MEDIA_IMAGES)
                                        .interceptor(new PermissionRationaleInterceptor("分享图片将打开相册，需要获得您手机文件的读取权限"))
                                        .request(new OnPermissionCallback() {
                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean all) {
                                                OnPermissionCallback.super.onDenied(permissions, all);
                                                new AppSettingsDialog.Builder(context)
                                                        .setTitle("获取权限失败")
                                                        .setRationale("所需要的手机权限没有批准，相关功能无法使用，可以在应用设置界面批准权限")
                                                        .setPositiveButton("设置界面").setNegativeButton("取消").setThemeResId(androidx.appcompat.R.style.Base_Theme_AppCompat_Light_Dialog)
                                                        .build()
                                                        .show();
                                            }


                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                onPermissionGranted(PERMISSION_PICK_IMAGE, null);
                                            }


                                        });
                                break;
                            case 16:/*公历农历及节气*/
                                showCalendarDialog();
                                break;
                            case 17:/*罗盘*/
                                XXPermissions.with(context)
                                        .permission("android.permission.ACCESS_FINE_LOCATION")
                                        .interceptor(new PermissionRationaleInterceptor("罗盘功能需要显示和处理方位，需要获得您手机文件的位置权限"))
                                        .request(new OnPermissionCallback() {

                                            @Override
                                            public void onDenied(List<String> permissions, boolean all) {
                                                OnPermissionCallback.super.onDenied(permissions, all);
                                            }

                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {

                                                showCompassDialog();

                                            }


                                        });


                                break;
                            case 18: /*免责申明*/
                                // Consumes the click, like the switch items, after showing the
                                // usage statement.
                                showPrivacyDialog();
                                return true;
                        }

                        return false;
                    }
                }).addStickyDrawerItems(new SecondaryDrawerItem().withName(R.string.action_exit).withIcon(getResources().getDrawable(R.drawable.ic_quit_white_24dp)).withIdentifier(4)).withSavedInstance(savedInstanceState);


        // After an app upgrade the drawer is built in fullscreen mode.
        if (AppVersionUtil.isAppUpgraded(this) == true) {
            drawerBuilder.withFullscreen(true);
        }

        // build() attaches the drawer to the activity. drawer must be set before showGuide or
        // onKeyUp use it.
        drawer = drawerBuilder.build();


    }

    /**
     * 备份检查提示
     * 用户可以自由选择备份频率，分为周、月
     */
    private void checkBackupReminder() {
        // Type 0 turns reminders off, 1 prompts weekly and 2 monthly. On the first run with no
        // stored time, only now is recorded, so the first prompt comes one period later.
        if (globalParam.getGlobalSetting().getPromotebackuptimetype() == 0) return;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        //如果没有存储的起始备份时间，则记录为当前时间，之后提醒备份
        String lastTimestamp = globalParam.getGlobalSetting().getLastpromotebackuptime();
        Date now = new Date();
        // Null, empty and the literal text "null" all count as no stored time.
        if (lastTimestamp == null || TextUtils.isEmpty(lastTimestamp) || lastTimestamp.equals("null")) {
            globalParam.getGlobalSetting().setLastpromotebackuptime(simpleDateFormat.format(now));
            SettingStore.saveSetting(context, globalParam.getGlobalSetting());
            return;
        }
        /*检查时间是否恰当*/
        try {
            Date prevDate = simpleDateFormat.parse(lastTimestamp);
            Calendar nowTime = Calendar.getInstance();
            Calendar prevTime = Calendar.getInstance();
            nowTime.setTime(now);
            prevTime.setTime(prevDate);

            if (globalParam.getGlobalSetting().getPromotebackuptimetype() == 1) {
                //两周首日相隔的周数，跨年也连续
                nowTime.set(Calendar.DAY_OF_WEEK, nowTime.getFirstDayOfWeek());
                prevTime.set(Calendar.DAY_OF_WEEK, prevTime.getFirstDayOfWeek());
                int nowWeek = (int) Math.round((nowTime.getTimeInMillis() - prevTime.getTimeInMillis()) / (7 * 24 * 3600 * 1000.0));
                // prevWeek is fixed at 0 because the difference above is already measured from the
                // stored time.
                int prevWeek = 0;
                if (nowWeek - prevWeek >= 1) {

                    new zuo.biao.library.ui.AlertDialog(context, "备份提醒", "距上次提醒(或备份)的时间已" + (nowWeek - prevWeek) + "周了，需要备份吗？点击取消本周将不再提醒，点击确定将开始备份", true, 0, new zuo.biao.library.ui.AlertDialog.OnDialogButtonClickListener() {

                        @Override
                        public void onDialogButtonClick(int position, boolean isChecked) {
                            performBackup(isChecked, simpleDateFormat, now);
                        }
                    }).show();
                }
            } else if (globalParam.getGlobalSetting().getPromotebackuptimetype() == 2) {

                int nowMonth = nowTime.get(Calendar.MONTH);
                int nowyear = nowTime.get(Calendar.YEAR);
                int prevMonth = prevTime.get(Calendar.MONTH);
                int prevYear = prevTime.get(Calendar.YEAR);
                // Calendar months count from 0, and the year term carries the difference across
                // years. A stored December and a current January give 12 * 1 + (0 - 11) = 1, so
                // the prompt appears even though only a few days may have passed.
                int differMonth = 12 * (nowyear - prevYear) + (nowMonth - prevMonth);
                if (differMonth >= 1) {

                    new zuo.biao.library.ui.AlertDialog(context, "备份提醒", "距上次备份(或提醒)的时间已" + differMonth + "个月了，需要备份吗？点击取消本月将不再提醒，点击确定将开始备份", true, 0, new zuo.biao.library.ui.AlertDialog.OnDialogButtonClickListener() {

                        @Override
                        public void onDialogButtonClick(int position, boolean isChecked) {
                            performBackup(isChecked, simpleDateFormat, now);
                        }
                    }).show();
                }
            }

        } catch (Exception e) {
            // A stored time that does not parse only prints the stack trace and shows no prompt.
            e.printStackTrace();
        }

    }

    //检测启动图是否有新版本，有则下载
    private void checkUpdate() {

        // Asks the server for the current splash version off the main thread. The response is
        // handled with request tag 500, and errors are parsed without user messages.
        runInBackground("CheckUpdate", new Runnable() {
            @Override
            public void run() {
                HttpClient.getUpdateInfo("test", 500, new zuo.biao.library.manager.HttpManager.OnHttpResponseListener() {

                    @Override
                    public void onHttpResponse(
                            int tag, String data, Exception e) {
                        fw_httpTranEntity svReturn = HttpResponseParser.parseResponse(getActivity(), data, e, false);
                        if (svReturn == null) return;
                        if (tag == 500) {

                            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                            fw_checkUpdateInfo info = gson.fromJson(svReturn.getFlag(), fw_checkUpdateInfo.class);
                            if (info != null) {


                                // Versions compare as floats, with unparsable text counting as 0.
                                // With a stored 1.2 and a server 1.5, the download starts with
                                // String.valueOf(1.5). A server value of 2 would be stored as
                                // "2.0" after a successful download.
                                float prev = StringValueParser.parseFloat(mainSetting.getSplashversion(), 0);
                                float current = StringValueParser.parseFloat(info.getCurrentSplashVersion(), 0);

                                if (mainSetting.getSplashversion().isEmpty() || prev < current) { //首次检测到无图片
                                    /*开始下载图片*/
                                    downloadSplash(String.valueOf(current));
                                }
                            }
                        }


                    }
                });
            }

        });
    }


    /**
     * Shows the usage statement, which cannot be cancelled. Agreeing records agreement version 1
     * and only then starts the analytics SDKs; declining ends the process. onCreate shows it while
     * the stored version is not 1, and drawer item 18 shows it on demand.
     */
    private void showPrivacyDialog() {
        CustomDialog.build().setMaskColor(getResources().getColor(R.color.colorPrimary)).setAutoUnsafePlacePadding(false).setCustomView(new OnBindView<CustomDialog>(R.layout.usingdeclaration_layout) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                dialog.setCancelable(false);

                // Opens the privacy policy in KnowledgeViewActivity without closing the dialog.
                TextView privacy = v.findViewById(R.id.privacy);
                privacy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = KnowledgeViewActivity.newIntent(context, "浏览隐私协议", "http://www.sixlines.example/consumer/personalinformation.html");

                        startActivitySafely(intent);

                    }
                });

                Button agree = v.findViewById(R.id.btn_ok);
                agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The agreement is saved before the SDKs start, so a crash during their
                        // setup still leaves the user recorded as having agreed.
                        mainSetting.setReadagreementversion(1);
                        SettingStore.saveSetting(context, mainSetting);


                        //初始化sdk
                        StatService.setAuthorizedState(context, true);
                        StatService.autoTrace(context, true, false);
                        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, "");
                        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

                        dialog.dismiss();
                    }
                });

                Button disagree = v.findViewById(R.id.btn_cancel);
                disagree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // System.exit ends the whole process. The agreement stays unrecorded, so
                        // the dialog comes back on the next launch.
                        System.exit(0);
                    }
                });

            }
        }).show();


    }

    /**
     * After 100 ms, reopens a divination screen chosen in global settings. This happens only once
     * the usage statement has been accepted and the main screen guide is no longer pending. The
     * stored int is matched through MakeGuaType.valueOf, and -1 or less means none.
     */
    private void openPendingGuaActivity() {
        binding.toolbar.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (mainSetting.getReadagreementversion() == 1
                        && GlobalParam.getInstance().getGlobalSetting().isGuide_MainActivity() == false) {

                    int startGuaType = GlobalParam.getInstance().getGlobalSetting().getGotomakeguaactivitytype();
                    if (startGuaType > -1) {
                        try {
                            MakeGuaType type = MakeGuaType.valueOf(startGuaType);
                            Intent intent;

                            // Each enum value maps to one of the same screens the bottom sheet
                            // offers. Values with no case open nothing.
                            switch (type) {
                                case zhidong:
                                    intent = new Intent(context, QG_ZDActivity.class);
                                    startActivitySafely(intent);
                                    break;
                                case shoudong:
                                    intent = new Intent(context, QG_SDActivity.class);
                                    startActivitySafely(intent);
                                    break;

                                case zhiding:
                                    /*智定分一代式与二代式*/

                                    if (globalParam.getGlobalSetting().getZhidingguastyleid() == 0) {
                                        intent = new Intent(MainActivity.this, QG_ZhiDing4Activity.class);
                                    } else {
                                        intent = new Intent(MainActivity.this, QG_ZhiDingActivity.class);
                                    }
                                    startActivitySafely(intent);
                                    break;
                                case shuzhi:
                                    intent = new Intent(context, QG_SZ2Activity.class);
                                    startActivitySafely(intent);
                                    break;
                                case shilisample:
                                    intent = new Intent(context, QG_GuaLiActivity.class);
                                    startActivitySafely(intent);
                                    break;
                                case shijianqigua:
                                    intent = new Intent(context, QG_SJActivity.class);
                                    startActivitySafely(intent);
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                            // Any failure while mapping or launching resets the setting to -1 and
                            // saves it, so a bad value is not retried on every start.
                            GlobalParam.getInstance().getGlobalSetting().setGotomakeguaactivitytype(-1);
                            SettingStore.saveSetting(context, GlobalParam.getInstance().getGlobalSetting());
                        }
                    }
                }
            }
        }, 100);

    }

    /**
     * Decodes scanned QR text into a divination record and opens ShowLiuYaoActivity with it. It
     * runs on a background thread. The record goes into globalParam rather than the intent, and
     * activity starts are posted back to the main thread.
     */
    private void parseQrCode(String result) {
        runInBackground("sssetQRCode", new Runnable() {
            @Override
            public void run() {

                try {
                    fw_TranEntity transfer = new fw_TranEntity(null);
                    // fromString returning false means the text is not in the expected transfer
                    // format.
                    if (!transfer.fromString(result)) {
                        showToast("无法识别的二维码");
                        return;
                    }

                    // Only unencrypted transfers go further; encrypted ones get a message and
                    // stop.
                    if (transfer.isEncrypt()) {
                        showToast("信息已加密，功能还未实现！！！！");
                    } else {


                        // The content is still passed through DesUtil.decrypt with
                        // DesUtil.SECRET_KEY. A null or empty result counts as an unrecognised
                        // code.
                        String decrypted = DesUtil.decrypt(DesUtil.SECRET_KEY, transfer.getContent());
                        if (decrypted == null || decrypted.isEmpty()) {
                            showToast("无法识别的二维码");
                            return;
                        }

                        final fw_erTranEntity erEntity = new fw_erTranEntity();
                        final boolean[] resultFlag = {true};

                        // There are two kinds of code. A local code carries the record itself and
                        // is parsed here. A web code carries a reference that the server resolves
                        // into the record text under request tag 502, along with the app version.
                        if (!transfer.isweb()) {

                            if (!erEntity.fromString(decrypted)) {
                                showToast("无法识别的二维码");
                                return;
                            }

                            fw_guaExEntity hex = new GuaUtils().convertFromErEntity(erEntity);
                            // The converted record is stored in the shared globalParam before the
                            // display activity is launched.
                            globalParam.setGuaExEntity(hex);

                            runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent2 = new Intent(MainActivity.this, ShowLiuYaoActivity.class);
                                    startActivity(intent2);
                                }
                            });


                        } else {
                            // The server reply is parsed with user-visible errors. A null parse or
                            // an unreadable flag stops without opening anything.
                            HttpClient.getTempErCode("", AppVersionUtil.getVersionName(context), decrypted, 502, new zuo.biao.library.manager.HttpManager.OnHttpResponseListener() {
                                @Override
                                public void onHttpResponse(int tag, String data, Exception e) {
                                    fw_httpTranEntity svReturn = HttpResponseParser.parseResponse(getActivity(), data, e, true);
                                    if (svReturn == null) {
                                        resultFlag[0] = false;
                                        return;
                                    }


                                    if (!erEntity.fromString(svReturn.getFlag())) {
                                        showToast("无法识别的二维码");
                                        resultFlag[0] = false;
                                        return;
                                    }
                                    fw_guaExEntity hex = new GuaUtils().convertFromErEntity(erEntity);

                                    globalParam.setGuaExEntity(hex);
                                    runOnMainThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent2 = new Intent(MainActivity.this, ShowLiuYaoActivity.class);
                                            startActivity(intent2);
                                        }
                                    });
                                }
                            });


                        }
                    }


                } catch (Exception e) {

                    // Any exception in the chain, including a failed conversion, is shown with its
                    // message on the main thread, since Toast needs a looper thread.
                    runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MainActivity.this, "无法识别的二维码,发生错误" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });


                }
            }
        });
    }


    private void applyTagCloudStyle() {
        // Alpha is stored as a percentage. The float cast applies before the division, so 75
        // becomes 0.75 rather than being cut to 0 by integer division. The dark and light colours
        // come straight from global settings.
        tagCloudView.setAlpha((float) globalParam.getGlobalSetting().getTagcloudalpha() / 100l);
        tagCloudView.setDarkColor(globalParam.getGlobalSetting().getTagclouddarkcolor());
        tagCloudView.setLightColor(globalParam.getGlobalSetting().getTagcloudlightcoor());
    }


    /**
     * Asks for the camera, offers the settings screen on denial, and on grant starts ScanActivity.
     * Its decoded text returns under REQUEST_SCAN_CODE.
     */
    private void requestCameraAndScan() {
        XXPermissions.with(context)
                .permission(Manifest.permission.CAMERA)
                .interceptor(new PermissionRationaleInterceptor("扫描二维码需要获得您手机的摄像头权限"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean all) {
                        OnPermissionCallback.super.onDenied(permissions, all);
                        new AppSettingsDialog.Builder(context)
                                .setTitle("获取权限失败")
                                .setRationale("所需要的手机权限没有批准，相关功能无法使用，可以在应用设置界面批准权限")
                                .setPositiveButton("设置界面").setNegativeButton("取消").setThemeResId(androidx.appcompat.R.style.Base_Theme_AppCompat_Light_Dialog)
                                .build()
                                .show();
                    }


                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        Intent intent = new Intent(getApplicationContext(), ScanActivity.class);
                        startActivityForResultSafely(intent, REQUEST_SCAN_CODE);
                    }


                });
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    //颜色选择
    @Override
    public void onColorSelected(int dialogId, int color) {
        // Dialog id 1 is the background colour picker opened from the background choice. A
        // selection switches to colour mode, saves it and redraws. Other ids are ignored.
        switch (dialogId) {
            case 1:
                mainSetting.setShowpic(false);
                mainSetting.setBackgroundColor(color);
                SettingStore.saveSetting(context, mainSetting);
                applyBackground();
                break;
        }
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    /**
     * Continues after a granted permission, keyed by the PERMISSION_ constants. perms is never
     * read here, and every caller passes null.
     */
    public void onPermissionGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case PERMISSION_PICK_PHOTO://读取相册
                // The picked image returns under REQUEST_SCAN_IMAGE and is scanned for a QR code.
                startActivityForResultSafely(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_SCAN_IMAGE);
                break;


            case PERMISSION_PICK_IMAGE://打开相册
                Intent it = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The picked image returns under REQUEST_SHARE_IMAGE and is passed on to a share
                // intent.
                zuo.biao.library.util.CommonUtil.toActivity(getActivity(), it, REQUEST_SHARE_IMAGE);
                break;


            case PERMISSION_PICK_BACKGROUND:
                // Created once, so the same picker receives the results forwarded from
                // onActivityResult, and its title and crop flag are set only once.
                if (imagePicker == null) {
                    imagePicker = new com.linchaolong.android.imagepicker.ImagePicker();
                    imagePicker.setTitle("选择背景图");
                    imagePicker.setCropImage(true); //选择图片后裁剪
                }

                // The cropped output always overwrites the same file, so each new background
                // replaces the previous one on disk.
                String outputPath = zuo.biao.library.util.DataKeeper.imagePath + "output_image.jpg";
                // 裁剪尺寸取背景控件大小，未测量时取屏幕大小
                final int _width;
                final int _height;
                final Uri outputUri;
                {
                    // Parent directories and the file are created ahead of time so the cropper has
                    // a target. A failure to create the file is ignored.
                    File file = new File(outputPath);
                    file.getParentFile().mkdirs();
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                    }
                    outputUri = Uri.fromFile(file);

                    _width = binding.backgroundImage.getMeasuredWidth() > 0 ? binding.backgroundImage.getMeasuredWidth() : ScreenUtil.getScreenWidth(context);
                    _height = binding.backgroundImage.getMeasuredHeight() > 0 ? binding.backgroundImage.getMeasuredHeight() : ScreenUtil.getScreenHeight(context);

                }

                imagePicker.startChooser(this, new com.linchaolong.android.imagepicker.ImagePicker.Callback() {


                    @Override
                    public void onPermissionDenied(
                            int requestCode,
                            String[] permissions,
                            int[] grantResults) {

                    }

                    @Override
                    public void cropConfig(CropImage.ActivityBuilder options) {

                        // Both the aspect ratio and the requested size come from the background
                        // view, with RESIZE_FIT. The crop frame therefore matches the area it will
                        // fill, and the output is scaled to fit that size.
                        options.setMultiTouchEnabled(false).setGuidelines(CropImageView.Guidelines.OFF).setOutputUri(outputUri).setCropShape(CropImageView.CropShape.RECTANGLE).setRequestedSize(_width, _height, CropImageView.RequestSizeOptions.RESIZE_FIT).setAspectRatio(_width, _height)
                        ;
                    }

                    @Override
                    public void onCropImage(Uri uri) {
                        // uri.getPath works here because outputUri is a file URI built from a
                        // local file.
                        if (uri != null) {
                            setBackgroundPicture(uri.getPath());
                        }

                    }

                    @Override
                    public void onPickImage(Uri uri) {


                    }
                });
                break;
        }
    }


    /**
     * 主界面功能引导，共五步
     */
    public void showGuide(boolean isFromLongClick) {

        //是否需要显示引导
        Setting_GlobalBean bean = GlobalParam.getInstance().getGlobalSetting();

        // Runs automatically only while the guide flag is set. A toolbar long-press passes true
        // and replays it regardless of the flag.
        if (bean.isGuide_MainActivity() == false && isFromLongClick == false) {
            return;
        }


        String introHint;
        // Users who have already visited ShowYaoActivity get a returning-user intro; everyone else
        // gets the five-step intro.
        if (bean.isFirst_intoShowYaoActivity() == false) {
            introHint = "欢迎您，老用户\n\n" + "本次更新增加了两处功能介绍，本页面是其中一处，我们不能确定您是否已熟悉本应用的相关操作,所以这里任然需要占用您约一分钟的时间。\n\n请点击屏幕开始介绍";
        } else {

            introHint = "为了更好了解主界面的功能，\n" + "将有五个操作技巧需要为您介绍,\n预计不会超过一分钟。\n\n请点击屏幕进入第一个介绍";
        }

        final GuideCaseView introGuide = (new GuideCaseView.Builder(getActivity()))
                .setText(introHint)
                .setTextPosition(R.style.text_style_guide, Gravity.CENTER, 30, 0, 30, 0)
                .setCancelable()
                .setMaskColor(context.getResources().getColor(R.color.colorTransparent_alpha80))
                .build();


        //导航条
        final int top = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(context) + binding.appBar.getMeasuredHeight()
                + DisplayUtil.dp2px(context, 30);

        // The pixel offset below the status bar, the app bar and a 30 dp margin is converted to dp
        // before it is used as the text's top offset, matching the other dp offsets passed to
        // setTextPosition.
        int toolbarTextTop = DisplayUtil.px2dp(context, top);
        GuideCaseView.Builder toolbarGuideBuilder = new GuideCaseView.Builder(getActivity())
                .setText("这里是导航条,最左边的三横图标可点显示左侧菜单，注意：在导航条空闲处长按可回放本帮助界面。" +
                        "\n\n请点击屏幕进入下一个介绍（1/5）")
                .setTextPosition(R.style.text_style_guide, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 20, toolbarTextTop, 20, 0)
                .setCancelable()
                .setMaskColor(context.getResources().getColor(R.color.colorTransparent_alpha80));
        FocusShape shape = FocusShape.ROUNDED_RECTANGLE;
        GuideCaseView toolbarGuide = toolbarGuideBuilder
                .setFocusShape(shape)
                .setFocusView(binding.toolbar).build();


        //左侧菜单的提示
        String drawerHint;


        // With gesture navigation, a swipe from the edge is taken by the system, so the hint tells
        // the user to long-press instead of swiping.
        if (DisplayUtil.hasSystemGestureInsets(this)) {
            drawerHint = "屏幕左侧有快捷功能菜单及全局设置菜单，" +
                    "检测到您的屏幕开启了全屏手势，当需要操作左侧边菜单时，在闪亮区域位置长按即可" +
                    "(长按时不要滑动，可能需多次尝试)\n\n" +
                    "接下来将自动弹出左侧菜单作下一步介绍，请点击屏幕(2/5)";
        } else {
            drawerHint = "屏幕左侧有快捷功能菜单及全局设置菜单，当需要操作左侧边菜单时，在闪亮区域向右滑动或者长按即可(如果长按则不要滑动，可能需多次尝试)\n\n" +
                    "接下来将弹出左侧菜单作下一步介绍，请点击屏幕(2/5)";

        }

        // The focus strip covers the left edge from 40 dp below the status bar down to the bottom
        // of the screen. Its height is the rest of the screen, and its centre lies half that
        // height below the strip's top. With a 2400 px screen, an 80 px status bar and 40 dp as
        // 120 px, the height is 2200 and the centre is 80 + 120 + 1100 = 1300. It is 100 px wide,
        // centred 50 px from the left.
        int drawerFocusHeight = DisplayUtil.getScreenHeight(context) - com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(context) - DisplayUtil.dp2px(context, 40f);

        final int drawerFocusY = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(context) + DisplayUtil.dp2px(context, 40f) + drawerFocusHeight / 2;

        // The text starts 150 px (in dp) from the left so it sits to the right of the highlighted
        // strip.
        final int drawerTextLeft = DisplayUtil.px2dp(context, 150f);
        final Animation drawerEnterAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_basket_in);

        final GuideCaseView drawerGuide = (new GuideCaseView.Builder(getActivity()))
                .setText(drawerHint)
                .setFocusRect(50, drawerFocusY, 100, drawerFocusHeight)
                .setTextPosition(0, Gravity.START | Gravity.CENTER_VERTICAL, drawerTextLeft, 0, 20, 0)
                .setMaskColor(context.getResources().getColor(R.color.colorTransparent_alpha80))
                .setCancelable()
                .setFocusPadding(0)
                .setEnterAnimation(drawerEnterAnimation)
                .build();

        // When this step's enter animation ends, the drawer opens and this step is dismissed, so
        // the next step is shown over the open drawer.
        drawerEnterAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                //打开左侧菜单后进入下一步
                drawer.openDrawer();
                drawerGuide.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

        final View container = findViewById(R.id.container);

        // The sheet highlight is centred on the screen, as wide as the container and two fifths of
        // the screen tall. Its text sits above the navigation bar height plus 100 px, converted to
        // dp.
        int sheetFocusHeight = DisplayUtil.getScreenHeight(context) * 2 / 5;
        int sheetFocusY = DisplayUtil.getScreenHeight(context) / 2;//屏幕中心点
        int nav_bar_height = com.gyf.immersionbar.ImmersionBar.getNavigationBarHeight(context);
        int sheetTextBottom = DisplayUtil.px2dp(context, nav_bar_height + 100);

        final GuideCaseView sheetGuide = (new GuideCaseView.Builder(getActivity()))
                .setText("闪亮区域可向上滑动显示更多功能或者配置项,请在介绍完成后尝试\n\n" + "现在请点击屏幕进入下一个介绍（3/5）")
                .setFocusRect(container.getMeasuredWidth() / 2, sheetFocusY, container.getMeasuredWidth(), sheetFocusHeight)
                .setTextPosition(0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 20, 0, 20, sheetTextBottom)
                .setMaskColor(context.getResources().getColor(R.color.colorTransparent_alpha80))
                .setCancelable()
                .setFocusPadding(6)
                .build();

        // The menu step exits with a right-to-left animation. Its start closes the drawer that the
        // drawer step opened.
        final Animation close_drawer_animation = AnimationUtils.loadAnimation(context, R.anim.right_to_left);
        final Animation menu_animation = AnimationUtils.loadAnimation(context, R.anim.anim_basket_in);

        //常用功能菜单
        final View menu_view = findViewById(R.id.navigation_view);
        int menu_top = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(context) + binding.container.getMeasuredHeight()
                + DisplayUtil.dp2px(context, 40f);
        DisplayUtil.px2dp(context, menu_top);

        final GuideCaseView menuGuide = (new GuideCaseView.Builder(getActivity()))
                .setText("这里是常用的功能菜单,您在该区域从右向左滑动，可以看到下一页菜单\n\n" + "现在请点击屏幕进入下一个介绍（4/5）")
                .setTextPosition(0, Gravity.CENTER, 20, 0, 20, 100)
                .setCancelable()
                .setMaskColor(context.getResources().getColor(R.color.colorTransparent_alpha80))
                .setFocusShape(shape)
                .setFocusView(menu_view)
                .setExitAnimation(close_drawer_animation)
                .setEnterAnimation(menu_animation)
                .build();

        close_drawer_animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                //关闭左侧菜单
                drawer.closeDrawer();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // The menu step is also dismissed as soon as its enter animation ends.
        menu_animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                menuGuide.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });


        Animation endEnterAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_basket_in);
        final GuideCaseView endGuide = (new GuideCaseView.Builder(getActivity()))
                .setText("介绍已结束，请开始体验吧！\n\n" + "别忘了左侧菜单中有个“反馈”菜单哦~（5/5）")
                .setTextPosition(0, Gravity.CENTER, 20, 0, 20, 0)
                .setMaskColor(context.getResources().getColor(R.color.colorTransparent_alpha80))
                .setCancelable()
                .setEnterAnimation(endEnterAnimation)
                .setFocusShape(shape)
                .build();

        // The final step dismisses itself the same way, once its enter animation ends.
        endEnterAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {
                endGuide.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });

        // The drawer step must come before the menu step, because the menu step's exit closes the
        // drawer that the drawer step opens.
        new GuideSequence()
                .add(introGuide)
                .add(toolbarGuide)
                .add(drawerGuide)
                .add(sheetGuide)
                .add(menuGuide)
                .add(endGuide)
                .start();

        // Cleared as soon as the sequence starts, so the automatic guide appears once even if the
        // user leaves partway. The long-press replay remains available.
        bean.setGuide_MainActivity(false);
        SettingStore.saveSetting(context, bean);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The picker is fed every result before the RESULT_OK check, so it also sees cancellations
        // of its own chooser and crop screens.
        if (imagePicker != null) {
            imagePicker.onActivityResult(this, requestCode, resultCode, data);
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {

            // Forwards the picked image as a JPEG stream through ACTION_SEND. A null URI shares
            // nothing.
            case REQUEST_SHARE_IMAGE: {
                Uri uri = data.getData();
                if (uri != null) {
                    Intent it = new Intent(Intent.ACTION_SEND);
                    it.setType("image/jpeg");
                    it.putExtra(Intent.EXTRA_STREAM, uri);
                    it.putExtra(Intent.EXTRA_SUBJECT, "选择分享方式");
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    zuo.biao.library.util.CommonUtil.toActivity(context, it, -1);
                }
            }
            break;
            /**
             * 识别相册中的二维码图片
             */
            case REQUEST_SCAN_IMAGE: {
                // The album URI is turned into a file path and the QR code is decoded from that
                // file. An exception from the path lookup or the decode is swallowed with no
                // message, while an image with no readable code reports the failure.
                if (data != null) {
                    Uri uri = data.getData();
                    try {
                        com.uuzuche.lib_zxing.activity.CodeUtils.analyzeBitmap(UriUtils.getFilePath(this, uri), new com.uuzuche.lib_zxing.activity.CodeUtils.AnalyzeCallback() {
                            @Override
                            public void onAnalyzeFailed() {

                                Toast.makeText(MainActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {


                                parseQrCode(result);

                            }

                        });
                    } catch (Exception e) {

                    }
                }
            }


            break;
            /**
             * 切图
             */
            case REQUEST_CUT_PICTURE:
                if (data != null) {
                    // RESULT_PICTURE_PATH carries the cropped file written by CutPictureActivity.
                    // setBackgroundPicture checks it again before use.
                    setBackgroundPicture(data.getStringExtra("RESULT_PICTURE_PATH"));
                }
                break;
            case REQUEST_BACKGROUND_CHOICE:
                if (data != null) {
                    //选择回调
                    int index = data.getIntExtra("RESULT_ITEM_ID", -1);


                    // -1, the default when the extra is missing, matches no case and does nothing.
                    switch (index) {
                        case 0:
                            //图片背景
                            XXPermissions.with(context)
                                    .permission(Manifest.permission.READ_MEDIA_IMAGES)
                                    .interceptor(new PermissionRationaleInterceptor("设置图片将打开相册，需要获得您手机文件的读取权限"))
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onDenied(@NonNull List<String> permissions, boolean all) {
                                            OnPermissionCallback.super.onDenied(permissions, all);
                                            new AppSettingsDialog.Builder(context)
                                                    .setTitle("获取权限失败")
                                                    .setRationale("所需要的手机权限没有批准，相关功能无法使用，可以在应用设置界面批准权限")
                                                    .setPositiveButton("设置界面").setNegativeButton("取消").setThemeResId(androidx.appcompat.R.style.Base_Theme_AppCompat_Light_Dialog)
                                                    .build()
                                                    .show();
                                        }


                                        @Override
                                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                                            onPermissionGranted(PERMISSION_PICK_BACKGROUND, null);
                                        }


                                    });


                            break;
                        case 1:
                            // Dialog id 1 sends the chosen colour to the background case of
                            // onColorSelected, starting from the current colour. The alpha slider
                            // allows translucent backgrounds.
                            ColorPickerDialog.newBuilder().setDialogType(0).setAllowPresets(false)
                                    .setDialogId(1)
                                    .setColor(mainSetting.getBackgroundColor()).// 默认选中颜色
                            setShowAlphaSlider(true)
                                    .show(context);

                            break;
                        case 2:
                            // Picture mode with an empty path means the default. The bundled image
                            // is shown now, and on later starts applyBackground returns false for
                            // the empty path, so onCreate shows the same image.
                            mainSetting.setShowpic(true);
                            mainSetting.setBackgroundImage("");
                            SettingStore.saveSetting(context, mainSetting);


                            binding.backgroundImage.setImageResource(R.mipmap.main_background);
                            break;
                    }
                }
                break;

            /**
             * 解析二维码用
             */
            case REQUEST_SCAN_CODE:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle == null) {
                        return;
                    }
                    // result_type 1 carries the decoded text and 2 marks a failed decode. Other
                    // values are ignored.
                    if (bundle.getInt("result_type") == 1) {
                        parseQrCode(bundle.getString("result_string"));
                    } else if (bundle.getInt("result_type") == 2) {
                        Toast.makeText(MainActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
                    }
                }
                break;


            case REQUEST_GLOBAL_SETTING:
                //调整透明度后未及时响应，需要重新赋值并且应用背景
                toolbar.setAlpha((float) globalParam.getGlobalSetting().getTitlebaralpha() / 100l);
                applyStatusBarSetting();

                applyTagCloudStyle();
                break;
            case REQUEST_CROP_IMAGE:
                if (data != null) {
                    Uri uri = data.getData();
                    try {
                        // An album image chosen under this code goes to cutPicture, which crops it
                        // to the background size. Errors resolving its path show their message.
                        cutPicture(UriUtils.getFilePath(this, uri));
                    } catch (Exception e) {
                        showToast(e.getMessage());
                    }
                }
                break;
            default:
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding gives typed access to the layout. binding must be set before any helper
        // that touches binding fields runs.
        binding = TagCloudBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        toolbar = binding.toolbar;

        contentFrame = binding.container;

        // Settings are shared objects from GlobalParam. Changes made here are visible to other
        // screens and are persisted through SettingStore.
        globalParam = GlobalParam.getInstance();
        mainSetting = globalParam.getMainActivitySetting();


        initToolbar(toolbar);
        setTitle("掌心六爻");
        // The drawer attaches to the toolbar, so initToolbar must run first.
        initDrawer(savedInstanceState);


        // Half a second after creation, if full-screen gestures are enabled in settings and the
        // device uses gesture insets, the drawer's edge drag area is set with ratio 0.15. It is
        // applied at once and again on every global layout, so later layout passes keep it. The
        // listener is added only once.
        binding.contentLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (GlobalParam.getInstance().getGlobalSetting().isUsingfullscreenvirtualgestures() == false) return;
                if (DisplayUtil.hasSystemGestureInsets(context)) {
                    final View rootView = getWindow().getDecorView().getRootView();

                    if (globalLayoutListener == null) {

                        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
                                DisplayUtil.setDrawerEdgeSizeRatio(mDrawerLayout,
                                        true, 0.15F);
                            }
                        };

                        rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                        DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
                        DisplayUtil.setDrawerEdgeSizeRatio(mDrawerLayout,
                                true, 0.15F);
                    }
                }
            }
        }, 500);


        // The sheet is created and shown before the tag cloud is sized, because initTagCloud
        // subtracts the sheet's content height.
        initSweetSheet();

        sweetSheet.show();

        //标签云高度取自容器，需在首次布局之后计算
        contentFrame.post(() -> {
            initTagCloud();
            refreshTagCloud(1000);
        });



        toolbar.setAlpha((float) globalParam.getGlobalSetting().getTitlebaralpha() / 100l);


        checkUpdate();


        // A false result covers an empty path, a missing file and an undecodable file alike; all
        // of them show the bundled image.
        if (applyBackground() == false) {
            binding.backgroundImage.setImageResource(R.mipmap.main_background);
        }

        // The statement is shown until agreement version 1 is stored. Until then the analytics
        // SDKs stay uninitialised.
        if (mainSetting.getReadagreementversion() != 1) {
            showPrivacyDialog();

        }


        // A long-press on the toolbar replays the guide even after it has been seen.
        binding.toolbar.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showGuide(true);
                return true;
            }
        });

        // Posted so that the guide measures views after layout, since showGuide reads the app bar
        // and container sizes.
        binding.toolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                showGuide(false);
            }
        }, 100);

        // Its runnable is queued behind the guide's with the same 100 ms delay, so it reads the
        // guide flag after showGuide has run.
        openPendingGuaActivity();

        binding.toolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Also deferred, so a reminder dialog appears after the first layout.
                checkBackupReminder();
            }
        }, 100);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Inflates R.menu.main, whose refresh item is the view applyTagsToCloud looks up to change
        // the icon.
        return true;
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // While the drawer is open, any key release only closes it.
        if (drawer.isDrawerOpen() == true) {
            drawer.closeDrawer();
            return true;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 判断时间间隔
                long currentTime = System.currentTimeMillis();
                // Exiting needs two back presses within 2000 ms. lastBackPressTime starts at 0, so
                // the first press always shows the hint. A second press 1500 ms later exits; one
                // 2500 ms later shows the hint again and restarts the window.
                if (currentTime - lastBackPressTime > 2000) {
                    Toast.makeText(MainActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
                    lastBackPressTime = currentTime;
                } else {
                    // 退出应用程序
                    moveTaskToBack(false);
                    // moveTaskToBack hides the task before System.exit ends the process.
                    System.exit(0);
                }
                return true; // 返回 true 表示事件已被处理
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Time of the last back press that showed the exit hint, in milliseconds since the epoch.
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The id is read and discarded; every item counts as handled.
        item.getItemId();

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            // Ignored while a load is running or before the cloud exists. Otherwise the source
            // flips and the cloud reloads at once, so repeated taps alternate between local and
            // network tags.
            if (tagCloudView != null && tagLoading == false) {
                useLocalTags = !useLocalTags;//取反法
                loadTagCloud(0);
            }

            return true;
        } else if (id == R.id.action_history) {
            // Opens the history screen directly; it returns no result to this activity.
            Intent intent = new Intent(this, GuaHistoryActivity.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
