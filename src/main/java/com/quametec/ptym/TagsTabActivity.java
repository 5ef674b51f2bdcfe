/*
 * Tag screen with two tabs, LocalTagFragment at position 0 and ServerTagFragment at position 1,
 * built on demand by createTabFragment. A top-right icon, visible only while tab 0 is current,
 * opens a three-button boom menu. The buttons add a tag, export every LocalTagBean as one
 * timestamped .ly JSON file, or import such a file. Export and import first request
 * MANAGE_EXTERNAL_STORAGE through XXPermissions. Results return through onActivityResult by
 * request code: imported rows are inserted one by one through the ORMLite DAO and the local
 * fragment is restarted, while a newly edited tag goes to LocalTagFragment.saveTag.
 */
package com.quametec.ptym;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;
import com.j256.ormlite.dao.Dao;
import com.quametec.ptym.bean.LocalTagBean;
import com.quametec.ptym.control.BaseTabActivity;
import com.quametec.ptym.db.DatabaseHelper;
import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.ButtonEnum;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;
import com.nightonke.boommenu.OnBoomListener;

import java.io.File;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.DataKeeper;

/**
 * Serves as its own ActivityHost and as listener for both tab fragments; onUriSelected and
 * setLoadingState are left empty.
 */
public class TagsTabActivity extends BaseTabActivity implements View.OnClickListener, ActivityHostContract.ActivityHost, LocalTagFragment.LocalTagFragmentListener, ServerTagFragment.ServerTagFragmentListener {
    /**
     * Ties openFilePicker to the import branch of onActivityResult; the add-tag editor uses the
     * literal 25 instead.
     */
    private static final int requestCodeFilePicker = 27;
    private static final int requestCodeReserved124 = 124;
    private static final int requestCodeReserved125 = 125;
    /**
     * Matched first in onActivityResult, before the resultCode check that guards every other
     * request.
     */
    private static final int requestCodeAllFilesAccess = 10000;

    String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    BoomMenuButton boomMenuButton;

    /**
     * Opens the picker in file mode, restricted to .ly files and started at
     * DataKeeper.tagBackupPath, the same folder export writes to; the chosen paths come back to
     * onActivityResult under requestCodeFilePicker.
     */
    private void openFilePicker() {
        new com.quametec.ptym.LFilePicker.FilePickerBuilder()
                .withActivity(this)
                .withRequestCode(requestCodeFilePicker)//设置requestCode
                .withChooseMode(true)//设置为文件选择模式
                .withFileFilter(new String[]{".ly"})
                .withStartPath(DataKeeper.tagBackupPath)//设置默认访问的路径
                .withStyle(2)
                .start();
    }

    /**
     * Reached only from the export permission callback; after the user confirms, it writes every
     * stored tag as a single JSON array file.
     */
    private void confirmBackupTags() {
        new AlertDialog(context, "备份记录", "记录将导出到默认路径，继续吗？", true, 0, new AlertDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int id, boolean confirm) {
                if (confirm == false) {
                    return;
                }
                // Starting from an empty list means a failed query still serialises to an empty
                // JSON array "[]" rather than null.
                List<LocalTagBean> taglist = new ArrayList<LocalTagBean>();
                try {
                    Dao<LocalTagBean, Integer> dao = DatabaseHelper.getHelper(context).getDao(LocalTagBean.class);
                    // ORMLite orderBy with false sorts descending, so the highest ID is written
                    // first.
                    taglist = dao.queryBuilder().orderBy("ID", false).query();
                } catch (SQLException e) {
                }
                try {
                    // The yyyyMMdd_HHmmss_SSS suffix orders backups by name and separates exports
                    // made within the same second.
                    String filename = "tagbackup" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(new Date());
                    // This date format must match the one used on import, or Date fields written
                    // here will not parse back.
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                    String filepath = CommonUtil.saveTextToSDCard(DataKeeper.tagBackupPath, filename, "ly", gson.toJson(taglist));
                    // A null or empty path from saveTextToSDCard is taken to mean no external
                    // storage; the method returns before the success toast.
                    if (filepath == null || filepath.isEmpty()) {
                        String msg = "手机没有扩展存储器，不能存储备份文件";
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (Exception ex) {
                    showShortToast("备份失败");
                    return;
                }
                showShortToast("备份成功");
            }
        }).show();
    }

    private void requestAllFilesAccess() {
        String msg = "Android系统11版本之后，不允许应用访问外部存储空间，但是只有外部存储空间方便电脑访问；另外，即使应用被误删，排盘记录也能被保留。所以您需要手动授权本应用的存储访问权限，本应用不会访问任何非授权文件";
        new AlertDialog(context, "注意", msg, true, 0, new AlertDialog.OnDialogButtonClickListener() {
            @Override
            public void onDialogButtonClick(int id, boolean confirm) {
                if (confirm == false) {
                    return;
                }
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + TagsTabActivity.this.getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, requestCodeAllFilesAccess);
            }
        }).show();

    }

    /**创建意图
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, TagsTabActivity.class);
    }


    /**
     * Kept so onTabChanged can hide the boom-menu icon; it is null until initViews assigns it,
     * hence the null checks there.
     */
    ImageView menuIconView = null;

    /**
     * Configures a hamburger-style boom menu with three buttons and a listener that defers each
     * chosen action until the menu has hidden.
     */
    private void initBoomMenu(int selection) {

        boomMenuButton.setDimColor(Color.parseColor("#aa000000"));
        boomMenuButton.setShadowEffect(false);
        boomMenuButton.setButtonEnum(ButtonEnum.Ham);
        boomMenuButton.setPiecePlaceEnum(PiecePlaceEnum.HAM_3);
        boomMenuButton.setButtonPlaceEnum(ButtonPlaceEnum.HAM_3);
        boomMenuButton.setOnBoomListener(new OnBoomListener() {
            @Override
            public void onBackgroundClick() {

            }

            @Override
            public void onBoomWillHide() {

            }

            @Override
            public void onBoomWillShow() {

            }

            @Override
            public void onBoomDidShow() {

            }

            @Override
            public void onClicked(int index, BoomButton boomButton) {
                // Only records the clicked index as a string tag under R.id.boomBackData1;
                // onBoomDidHide performs the action.
                switch (index) {
                    case 0:
                        boomMenuButton.setTag(R.id.boomBackData1, "0");
                        break;
                    case 1:
                        boomMenuButton.setTag(R.id.boomBackData1, "1");
                        break;
                    case 2:
                        boomMenuButton.setTag(R.id.boomBackData1, "2");
                        break;
                }
            }

            @Override
            public void onBoomDidHide() {
                // Reading and then clearing the tag means each click is acted on exactly once, and
                // a hide with no click does nothing.
                if (boomMenuButton.getTag(R.id.boomBackData1) != null) {
                    String tag = (String) boomMenuButton.getTag(R.id.boomBackData1);
                    boomMenuButton.setTag(R.id.boomBackData1, null);
                    String msg = "";
                    switch (tag) {
                        case "0":
                            // Opens the editor for a new tag with two empty fields; request code
                            // 25 routes its result to the matching branch of onActivityResult.
                            toActivity(EditLocalTagActivity.newEditIntent(context, 0, "添加标签", new String[]{"", ""}), 25);
                            break;
                        case "1":
                            // The rationale text depends on whether the SDK is below Android 11
                            // (R), but the permission requested is MANAGE_EXTERNAL_STORAGE in both
                            // cases.
                            msg = Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                                    ? "导出本机标签云需要获得您手机的文件存储权限"
                                    : "Android系统11版本之后，不允许应用访问外部存储空间，但是只有外部存储空间方便电脑访问；另外，即使应用被误删，本机标签记录也能被保留。所以您需要手动授权本应用的存储访问权限，本应用不会访问任何非授权文件";
                            XXPermissions.with(context)
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .interceptor(new com.quametec.ptym.PermissionInterceptor.PermissionRationaleInterceptor(msg))
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                            // Only the granted case is handled, so a refusal ends
                                            // the export here.
                                            confirmBackupTags();
                                        }
                                    });
                            break;
                        case "2":
                            msg = Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                                    ? "导入本机标签云需要获得您手机的文件读取权限"
                                    : "Android系统11版本之后，不允许应用访问外部存储空间，但是只有外部存储空间方便电脑访问；另外，即使应用被误删，本机标签记录也能被保留。所以您需要手动授权本应用的存储访问权限，本应用不会访问任何非授权文件";
                            XXPermissions.with(context)
                                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                    .interceptor(new com.quametec.ptym.PermissionInterceptor.PermissionRationaleInterceptor(msg))
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                            // As with export, only a grant continues, here into
                                            // the file picker.
                                            openFilePicker();
                                        }
                                    });
                            break;
                    }
                }
            }
        });

        // This PopupMenu only inflates the menu resource so its item icons can be reused as button
        // images; it is never shown.
        PopupMenu iconMenu = new PopupMenu(context, null);
        Menu menu = iconMenu.getMenu();
        MenuInflater menuInflater = new MenuInflater(context);
        menuInflater.inflate(R.menu.menu_boommenutag, menu);

        // Button icons come from items 5, 6 and 7 of menu_boommenutag, so that resource must keep
        // at least eight items.
        HamButton.Builder builder1 = new HamButton.Builder()
                .normalImageDrawable(menu.getItem(5).getIcon())
                .normalText("添加标签")
                .subNormalText("创建一个标签")
                .backgroundRes(R.drawable.ic_btntextbg)
                .shadowEffect(false);

        HamButton.Builder builder2 = new HamButton.Builder()
                .normalImageDrawable(menu.getItem(6).getIcon())
                .normalText("导出标签")
                .subNormalText("导出所有历史标签到默认路径")
                .backgroundRes(R.drawable.ic_btntextbg)
                .shadowEffect(false);

        HamButton.Builder builder3 = new HamButton.Builder()
                .normalImageDrawable(menu.getItem(7).getIcon())
                .normalText("导入备份")
                .subNormalText("从目录中选择恢复的记录")
                .backgroundRes(R.drawable.ic_btntextbg)
                .shadowEffect(false);

        // The order of adding fixes the indices that onClicked receives: 0 add, 1 export, 2
        // import.
        boomMenuButton.addBuilder(builder1);
        boomMenuButton.addBuilder(builder2);
        boomMenuButton.addBuilder(builder3);
    }

    /**
     * 初始化tab主视图的布局
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must exist before initViews looks up views, and the system bar
        // is set up last.
        super.setContentLayout(savedInstanceState, R.layout.activity_tags_tab, this);
        initViews();
        initData();
        initSystemBar();
    }

    /**
     * 初始化控制层
     */
    @Override
    public void initViews() {
        super.initViews();
        // Must be assigned before initBoomMenu, which configures this button and whose listener
        // reads it.
        boomMenuButton = findViewById(R.id.boomMenuTagsTab);

        PopupMenu iconMenu = new PopupMenu(context, null);
        Menu menu = iconMenu.getMenu();
        MenuInflater menuInflater = new MenuInflater(context);
        menuInflater.inflate(R.menu.menu_tagstabfragment, menu);

        // Item 0 of menu_tagstabfragment supplies the top-right icon; tapping it opens the boom
        // menu.
        menuIconView = createTopRightImageView(context, menu.getItem(0).getIcon());
        ((ImageView) addTopRightView(menuIconView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boomMenuButton.boom();
            }
        });

        initBoomMenu(0);
    }

    /**
     * 初始化控制层数据
     */
    @Override
    public void initData() {
        super.initData();
    }

    /**
     * 返回标题
     */
    @Override
    @Nullable
    public String getTitleName() {
        return "标签云";
    }

    @Override
    @Nullable
    public String getSubtitle() {
        return "";
    }

    @Override
    @Nullable
    public String getHint() {
        return "";
    }

    /**
     * tab页面创建的函数
     */
    @Override
    protected Fragment createTabFragment(int index) {
        // Callers must pass 0 or 1, the two positions named by getTabTitles; position 0 yields
        // LocalTagFragment, which other methods rely on when casting.
        Fragment fragment = null;
        switch (index){
            case 0:
                fragment = LocalTagFragment.newInstance("", "");
                break;
            case 1:
                fragment = ServerTagFragment.newInstance("", "");
                break;
        }
        // Any arguments set by newInstance are kept and extended with the tab position rather than
        // replaced.
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("ARGUMENT_POSITION", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取tab的名字
     */
    @Override
    protected String[] getTabTitles() {
        return new String[]{
                "本机",
                "官网"
        };
    }

    @Override
    public void onUriSelected(Uri uri) {
    }

    @Override
    public void setLoadingState(boolean isShow) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initSystemBar() {
        super.initSystemBar();
        // statusBarHelper comes from the base class and is bound to this activity after the base
        // setup runs.
        statusBarHelper.setup(this);
    }

    @Override
    public void onTabChanged(TextView tabView, int position, int scrollState) {
        super.onTabChanged(tabView, position, scrollState);

        // currentPosition is read after super.onTabChanged has run; the menu icon shows only on
        // tab 0 because all of its actions work on local tags and LocalTagFragment.
        if (currentPosition == 0) {
            if (menuIconView != null) menuIconView.setVisibility(View.VISIBLE);
        } else {
            if (menuIconView != null) menuIconView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This request is judged only by Environment.isExternalStorageManager on Android 11 and
        // later; the user then has to open the menu action again.
        if (requestCode == requestCodeAllFilesAccess) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    Toast.makeText(this, "已开启文件权限，请再次操作菜单功能", Toast.LENGTH_SHORT).show();
                }
            }
            return;
        }

        // All other results are processed only on RESULT_OK, so a cancelled picker or editor
        // changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestCodeFilePicker) {//判断是否是我们的文件选择请求
                try {
                    // Only the first chosen path is imported, and an empty list ends without a
                    // message; a missing extra or an unreadable file falls into the outer catch.
                    List<String> list = data.getStringArrayListExtra("paths");//得到选择的文件路径
                    if (list.size() == 0) {
                        return;
                    }
                    File file = new File(list.get(0));
                    String path = file.getAbsolutePath();
                    String json = CommonUtil.readText(path);

                    List<LocalTagBean> importlist = new ArrayList<LocalTagBean>();

                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                    // Parses with the export date format; malformed JSON throws before any insert
                    // and shows the import-failure toast.
                    importlist = gson.fromJson(json, new TypeToken<List<LocalTagBean>>() {
                    }.getType());

                    DatabaseHelper databaseHelper = DatabaseHelper.getHelper(context);

                    showProgressDialog("导入备份记录", "共计" + importlist.size() + "条，请不要退出");
                    // Each record is inserted on its own, so an SQLException skips only that
                    // record and reports its 1-based position; for example, a failure at i = 2 is
                    // reported as record 3, and later records are still inserted.
                    for (int i = 0; i < importlist.size(); i++) {
                        try {
                            Dao<LocalTagBean, java.lang.Integer> dao = databaseHelper.getDao(LocalTagBean.class);
                            dao.create(importlist.get(i));
                        } catch (SQLException e) {
                            showShortToast("备份文件中第" + (i + 1) + "条记录错误，已跳过");
                        }
                    }
                    showShortToast("导入记录完成");

                    dismissProgressDialog();
                    // Restarts LocalTagFragment only if it is the current tab, so the imported
                    // rows appear.
                    Fragment current = getCurrentFragment();
                    if (current instanceof LocalTagFragment) {
                        ((LocalTagFragment) current).start();
                    }
                } catch (Exception ex) {
                    showShortToast("备份文件故障，导入记录失败");
                }
            } else if (requestCode == 25) {
                if (currentPosition == 0 && data != null){
                    LocalTagFragment localTagFragment = (LocalTagFragment) getCurrentFragment();
                    localTagFragment.saveTag(data.getStringArrayExtra("RESULT_DATA"));
                }
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Releasing the back key finishes the activity and consumes the event; other keys go
            // to the base class.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
