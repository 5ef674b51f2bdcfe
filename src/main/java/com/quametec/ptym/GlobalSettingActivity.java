/*
 * Shows and edits one global settings object for the app. The settings come from GlobalParam on a
 * background thread and are written back through SettingStore after every single change. Toggles,
 * seek-bar dialogs, colour pickers and a cache-clear confirmation are all handled in one onClick
 * switch. The two pick-lists open BottomMenuWindow for a result, and onActivityResult applies the
 * chosen row. The click handlers and callbacks all read the shared setting field, which is only
 * assigned once the task started by initData has run.
 */
package com.quametec.ptym;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.quametec.ptym.Enum.MakeGuaType;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.Unity.CacheUtils;
import com.quametec.ptym.Unity.SettingStore;
import com.quametec.ptym.bean.Setting_GlobalBean;
import com.quametec.ptym.control.BaseAppCompatActivity;
import com.quametec.ptym.control.SeekBarDialog;
import com.quametec.ptym.databinding.ActivityGlobalSettingBinding;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;

import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.ui.AlertDialog;

/**
 * Global settings screen. Every edit updates the view, saves the whole setting through
 * SettingStore straight away and sets isChanged, so the caller can reload settings when RESULT_OK
 * comes back.
 */
public class GlobalSettingActivity extends BaseAppCompatActivity implements View.OnClickListener, ColorPickerDialogListener {
    private static final String TAG = "GlobalSettingActivity";
    /**
     * Request code for the start-up screen pick-list; onActivityResult matches it to route the
     * chosen row to the make-gua-type setting.
     */
    private static final int REQUEST_MAKE_GUA_TYPE = 35;
    /**
     * Request code for the backup-reminder pick-list; onActivityResult matches it to route the
     * chosen row to the backup-time setting.
     */
    private static final int REQUEST_BACKUP_TIME = 36;

    /**
     * Shortcuts to binding views, assigned in onCreate so the rest of the class can use them
     * without going through binding.
     */
    LinearLayout layoutCacheClear, layoutHideStatusBar, layoutTitleBarAlpha, layoutTagCloudAlpha;
    TextView cacheSizeText, titleBarAlphaText, tagCloudAlphaText;
    ImageView hideStatusBarIcon;

    /**
     * Inflates the bubble layout, writes text into its sef_content view, and anchors the bubble to
     * refview so it is placed automatically around that view.
     */
    private void showTipBubble(View refview, String text) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_bubble_layou, null);
        Dialog bubbleDialog = new BubbleDialog(context).addContentView(contentView).setClickedView(refview).autoPosition(Auto.AROUND);
        TextView sef_content = contentView.findViewById(R.id.sef_content);
        sef_content.setText(text);
        bubbleDialog.show();
    }

    LinearLayout layoutTagCloudDarkColor, layoutTagCloudLightColor;
    ImageView tagCloudDarkColorView, tagCloudLightColorView;

    /**
     * Shared settings object that every handler changes and saves; it stays null until the
     * background task in initData assigns it.
     */
    Setting_GlobalBean setting;
    /**
     * Display names from MakeGuaType, filled in onCreate. A row index here is used directly as the
     * MakeGuaType value and as the stored gotomakeguaactivitytype.
     */
    private String[] makeGuaTypeNames;
    /**
     * Index 0 is the off image and index 1 is the on image; each boolean toggle picks one with a
     * condition of the form flag ? 1 : 0.
     */
    private int[] iconResIds = new int[] {
            R.drawable.ic_toggle_off,
            R.drawable.ic_toggle_on};

    /**
     * Row i of this list is stored as promotebackuptimetype i + 1, so 0 is left free to mean no
     * reminder; the second row is saved as 2.
     */
    private String[] backupTimeNames = new String[] {
            "每自然周提示一次",
            "每自然月提示一次"
    };



    /**
     * Set by each saved edit; setResultIfChanged reads it to decide whether to report RESULT_OK to
     * the caller.
     */
    boolean isChanged = false;


    /**打开这个Activity的Intent
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, GlobalSettingActivity.class);
    }


    ActivityGlobalSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGlobalSettingBinding.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());

        layoutHideStatusBar = binding.layoutHideStatusBar;
        layoutTitleBarAlpha = binding.layoutTitleBarAlpha;
        layoutTagCloudAlpha = binding.layoutTagCloudAlpha;
        layoutCacheClear = binding.layoutCacheClear;
        cacheSizeText = binding.cacheSizeText;
        hideStatusBarIcon = binding.hideStatusBarIcon;
        tagCloudAlphaText = binding.tagCloudAlphaText;
        titleBarAlphaText = binding.titleBarAlphaText;
        layoutTagCloudDarkColor = binding.layoutTagCloudDarkColor;
        layoutTagCloudLightColor = binding.layoutTagCloudLightColor;
        tagCloudDarkColorView = binding.tagCloudDarkColorView;
        tagCloudLightColorView = binding.tagCloudLightColorView;

        // Must be filled before any pick-list opens, because onActivityResult checks the chosen
        // row against this array's length.
        makeGuaTypeNames = MakeGuaType.GetValueZhongnameStringArray();

        binding.gotoSelectedPanninActivityFlag.setOnClickListener(this);
        binding.gotoSelectedPanninActivityText.setOnClickListener(this);

        binding.gotoSelectedPanninActivityClear.setOnClickListener(this);
        binding.promoteBackupTimeTypeFlag.setOnClickListener(this);
        binding.promoteBackupTimeTypeText.setOnClickListener(this);
        binding.promoteBackupTimeTypeClear.setOnClickListener(this);

        // initView, initData and initEvent are marked as required calls; initEvent wires the
        // listeners that read setting after initData has started loading it.
        initView();
        initData();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * The dialog ids 1 and 2 match the ids given to the two ColorPickerDialog builders in onClick,
     * so each chosen colour goes to the matching tag-cloud field. Any other id is ignored.
     */
    @Override
    public void onColorSelected(int dialogId, int color) {
        switch (dialogId) {
            case 1:
                tagCloudDarkColorView.setBackgroundColor(color);
                setting.setTagclouddarkcolor(color);

                SettingStore.saveSetting(context, setting);
                isChanged = true;
                break;
            case 2:
                tagCloudLightColorView.setBackgroundColor(color);
                setting.setTagcloudlightcoor(color);

                SettingStore.saveSetting(context, setting);
                isChanged = true;
                break;

        }
    }

    @Override
    public void onDialogDismissed(int dialogId) {

    }

    /**
     * When something changed, sets RESULT_OK with a RESULT_DATA extra of true. It returns false on
     * every path, so onBackPressed always goes on to super and the result set here goes back with
     * the finish.
     */
    protected boolean setResultIfChanged() {
        if(isChanged) {
            Intent intent = new Intent();
            intent.putExtra("RESULT_DATA", true);
            setResult(RESULT_OK, intent);
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        if(setResultIfChanged()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {//必须调用
        super.initView();
    }


    @Override
    public void initData() {//必须调用
        super.initData();
        setTitleText(R.string.app_setting_menu_name);
        // Reads the setting off the UI thread, then posts all the view updates to the UI thread.
        runThread("GlobalSettingActivityinitData", () -> {
            GlobalParam instance = GlobalParam.getInstance();
            setting = instance.getGlobalSetting();

            // Views must only be touched on the UI thread, so every change that depends on setting
            // happens inside this block.
            runUiThread(() -> {
                dismissProgressDialog();
                hideStatusBarIcon.setImageResource(setting.isHidestaebar() ? iconResIds[1] : iconResIds[0]);
                titleBarAlphaText.setText(String.valueOf(setting.getTitlebaralpha()));
                tagCloudAlphaText.setText(String.valueOf(setting.getTagcloudalpha()));
                tagCloudDarkColorView.setBackgroundColor(setting.getTagclouddarkcolor());
                tagCloudLightColorView.setBackgroundColor(setting.getTagcloudlightcoor());

                // If reading the cache size throws, the exception is swallowed and the text keeps
                // whatever it showed before.
                try {
                    cacheSizeText.setText(CacheUtils.getTotalCacheSize(context));
                } catch (Exception exception) {

                }

                // The style id counts as on for any value other than 0, which matches the 0/1
                // toggle in onClick.
                binding.zhidingguaspeficstyleFlagImage.setImageResource(setting.getZhidingguastyleid() != 0 ? iconResIds[1] : iconResIds[0]);
                binding.keepQiGuaActivityFlagImage.setImageResource(setting.isKeepqiguaactivity() ? iconResIds[1] : iconResIds[0]);
                binding.usingFullScreenVirtualGesturesFlagImage.setImageResource(setting.isUsingfullscreenvirtualgestures() ? iconResIds[1] : iconResIds[0]);

                // A value of -1 means no start-up screen has been chosen, and the label stays as
                // laid out.
                if(setting.getGotomakeguaactivitytype() > -1) {
                    try {
                        // A stored value that MakeGuaType no longer accepts makes valueOf throw.
                        // The catch then clears the label and saves -1, so the bad value is not
                        // read again.
                        MakeGuaType type = MakeGuaType.valueOf(setting.getGotomakeguaactivitytype());
                        binding.gotoSelectedPanninActivityText.setText(type.getZhongname());
                    } catch (Exception exception) {
                        binding.gotoSelectedPanninActivityText.setText("");
                        setting.setGotomakeguaactivitytype(-1);
                        SettingStore.saveSetting(context, setting);
                    }
                }

                // Only codes 1 and 2 have labels, matching backupTimeNames index + 1. A value of 0
                // means off, and any other value leaves the text untouched.
                if(setting.getPromotebackuptimetype() > 0) {
                    switch (setting.getPromotebackuptimetype()) {
                        case 1:
                            binding.promoteBackupTimeTypeText.setText(backupTimeNames[0]);
                            break;
                        case 2:
                            binding.promoteBackupTimeTypeText.setText(backupTimeNames[1]);
                            break;
                    }
                }
            });
        });
    }

    @Override
    public void initEvent() {//必须调用
        super.initEvent();

        layoutHideStatusBar.setOnClickListener(this);
        cacheSizeText.setOnClickListener(this);
        layoutTitleBarAlpha.setOnClickListener(this);
        hideStatusBarIcon.setOnClickListener(this);
        layoutCacheClear.setOnClickListener(this);
        titleBarAlphaText.setOnClickListener(this);
        layoutTagCloudAlpha.setOnClickListener(this);
        tagCloudAlphaText.setOnClickListener(this);
        layoutTagCloudDarkColor.setOnClickListener(this);
        tagCloudDarkColorView.setOnClickListener(this);
        layoutTagCloudLightColor.setOnClickListener(this);
        tagCloudLightColorView.setOnClickListener(this);
        binding.zhidingguaspeficstyleFlagImage.setOnClickListener(this);
        binding.keepQiGuaActivityFlagImage.setOnClickListener(this);
        binding.usingFullScreenVirtualGesturesFlagImage.setOnClickListener(this);

        // Each tip icon opens a bubble anchored to itself that explains the switch next to it.
        binding.zhidingguaspeficstyleTip.setOnClickListener(v -> showTipBubble(binding.zhidingguaspeficstyleTip, "开启后，指定卦功能界面将使用V1.3版本之前的两列选爻界面"));

        binding.keepQiGuaActivityTip.setOnClickListener(v -> showTipBubble(binding.keepQiGuaActivityTip, "开启后，自动卦、手动卦等现有的各种起卦界面将不会自动关闭，便于从排盘详细界面返回到起卦界面再次起卦"));

        binding.usingFullScreenVirtualGesturesTip.setOnClickListener(v -> showTipBubble(binding.usingFullScreenVirtualGesturesTip, "由于华为mete30等手机使用了全面屏手势，导致本应用主界面的左侧滑动菜单和排盘详细信息界面右侧滑动菜单无法滑出，本配置项将扩大两处侧滑菜单的响应区域，如果影响正常操作，可视情况关闭，界面有调用侧滑的相应菜单项。"));
    }

    @Override
    public void onClick(View v) {
        // Each row and its inner text or icon share a case, so tapping either one does the same
        // thing.
        switch (v.getId()) {
            case R.id.hideStatusBarIcon:
            case R.id.layout_hideStatusBar:
                setting.setHidestaebar(!setting.isHidestaebar());
                hideStatusBarIcon.setImageResource(setting.isHidestaebar() ? iconResIds[1] : iconResIds[0]);

                SettingStore.saveSetting(context, setting);
                isChanged = true;
                break;
            case R.id.layout_titleBarAlpha:
            case R.id.titleBarAlphaText:
                // The seek bar runs from 0 to 100 and starts at the current alpha. Only a
                // confirmed dialog (isOk) updates the text, the setting and the store.
                new SeekBarDialog(context, "设置透明度", 100, setting.getTitlebaralpha(), true, 555, (index, progress, isOk) -> {
                    if(isOk) {
                        titleBarAlphaText.setText(String.valueOf(progress));
                        setting.setTitlebaralpha(progress);

                        SettingStore.saveSetting(context, setting);
                        isChanged = true;
                    }
                }).show();
                break;
            case R.id.layout_tagCloudAlpha:
            case R.id.tagCloudAlphaText:
                new SeekBarDialog(context, "设置透明度", 100, setting.getTagcloudalpha(), true, 555, (index, progress, isOk) -> {
                    if(isOk) {
                        tagCloudAlphaText.setText(String.valueOf(progress));
                        setting.setTagcloudalpha(progress);

                        SettingStore.saveSetting(context, setting);
                        isChanged = true;
                    }
                }).show();
                break;
            // The confirmation dialog is kept in clearCacheDialog while it is open. After a
            // positive answer the cache is cleared and its size is read again; a failed read
            // leaves the old size shown.
            case R.id.layout_cacheClear:
            case R.id.cacheSizeText:
                (clearCacheDialog = new AlertDialog(context, "清除缓存", "继续清理缓存吗？", true, 0, new AlertDialog.OnDialogButtonClickListener() {
                    @Override
                    public void onDialogButtonClick(int requestCode, boolean isPositive) {
                        // Drops the reference as soon as a button is pressed, whatever the answer,
                        // because the dialog closes either way.
                        clearCacheDialog = null;
                        if(!isPositive) {
                            return;
                        }

                        CacheUtils.clearAllCache(context);
                        try {
                            cacheSizeText.setText(CacheUtils.getTotalCacheSize(context));
                        } catch (Exception exception) {
                        }
                    }
                })).show();
                break;
            case R.id.layout_tagCloudDarkColor:
            case R.id.tagCloudDarkColorView:
                // Dialog id 1 marks the dark colour for onColorSelected. The picker starts on the
                // stored colour and offers an alpha slider, so the saved int keeps its alpha
                // channel.
                ColorPickerDialog.newBuilder()
                        .setDialogType(0)
                        .setAllowPresets(false)
                        .setDialogId(1)
                        .setColor(setting.getTagclouddarkcolor())
                        .setShowAlphaSlider(true)
                        .show(context);
                break;
            case R.id.layout_tagCloudLightColor:
            case R.id.tagCloudLightColorView:
                // Dialog id 2 routes the result to the light colour field in onColorSelected.
                ColorPickerDialog.newBuilder()
                        .setDialogType(0)
                        .setAllowPresets(false)
                        .setDialogId(2)
                        .setColor(setting.getTagcloudlightcoor())
                        .setShowAlphaSlider(true)
                        .show(context);
                break;
            case R.id.zhidingguaspeficstyle_FlagImage:
                // Any non-zero id flips to 0 and 0 flips to 1, so a value such as 3 coming from
                // storage ends up as 0.
                int newZhiDingGuaStyle = setting.getZhidingguastyleid() == 0 ? 1 : 0;
                setting.setZhidingguastyleid(newZhiDingGuaStyle);
                binding.zhidingguaspeficstyleFlagImage.setImageResource(setting.getZhidingguastyleid() != 0 ? iconResIds[1] : iconResIds[0]);

                SettingStore.saveSetting(context, setting);
                isChanged = true;
                break;
            case R.id.gotoSelectedPanninActivity_Text:
            case R.id.gotoSelectedPanninActivity_Flag:
                // Opens the pick-list for a result; the chosen row comes back in onActivityResult
                // under REQUEST_MAKE_GUA_TYPE.
                toActivity(BottomMenuWindow.createIntent(context, makeGuaTypeNames).putExtra("INTENT_TITLE", "选择启动进入的起卦方式"), REQUEST_MAKE_GUA_TYPE, false);
                break;
            case R.id.gotoSelectedPanninActivity_Clear:
                binding.gotoSelectedPanninActivityText.setText("");
                // The tag holds the selected MakeGuaType when one is picked, so it is cleared
                // together with the text.
                binding.gotoSelectedPanninActivityText.setTag(null);

                // -1 is the same "none chosen" value that initData checks for with > -1.
                setting.setGotomakeguaactivitytype(-1);
                SettingStore.saveSetting(context, setting);
                isChanged = true;
                break;
            case R.id.keepQiGuaActivity_FlagImage:
                setting.setKeepqiguaactivity(!setting.isKeepqiguaactivity());
                binding.keepQiGuaActivityFlagImage.setImageResource(setting.isKeepqiguaactivity() ? iconResIds[1] : iconResIds[0]);

                SettingStore.saveSetting(context, setting);
                isChanged = true;
                break;
            case R.id.usingFullScreenVirtualGestures_FlagImage:
                setting.setUsingfullscreenvirtualgestures(!setting.isUsingfullscreenvirtualgestures());
                binding.usingFullScreenVirtualGesturesFlagImage.setImageResource(setting.isUsingfullscreenvirtualgestures() ? iconResIds[1] : iconResIds[0]);

                SettingStore.saveSetting(context, setting);
                isChanged = true;
                break;
            case R.id.promoteBackupTimeType_Text:
            case R.id.promoteBackupTimeType_Flag:
                // Opens the backup pick-list for a result; the row comes back under
                // REQUEST_BACKUP_TIME.
                toActivity(BottomMenuWindow.createIntent(context, backupTimeNames).putExtra("INTENT_TITLE", "选择提醒备份时间"), REQUEST_BACKUP_TIME, false);
                break;
            case R.id.promoteBackupTimeType_Clear:
                binding.promoteBackupTimeTypeText.setText("");
                binding.promoteBackupTimeTypeText.setTag(null);

                // 0 means no backup reminder, which initData shows by leaving the label as laid
                // out.
                setting.setPromotebackuptimetype(0);
                SettingStore.saveSetting(context, setting);
                isChanged = true;
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick-list changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_MAKE_GUA_TYPE:
                if (data != null) {
                    // A missing RESULT_ITEM_ID defaults to -1, which the range check rejects, the
                    // same as any index past the end of the list.
                    int position = data.getIntExtra("RESULT_ITEM_ID", -1);
                    if (position >= 0 && position < makeGuaTypeNames.length) {

                        binding.gotoSelectedPanninActivityText.setText(makeGuaTypeNames[position]);
                        binding.gotoSelectedPanninActivityText.setTag(MakeGuaType.valueOf(position));

                        setting.setGotomakeguaactivitytype(position);
                        SettingStore.saveSetting(context, setting);
                        isChanged = true;

                        // The toast says the choice takes effect when the app next starts.
                        showShortToast("应用重启后将会自动进入“" + makeGuaTypeNames[position] + "”界面");
                    }
                }
                break;

            case REQUEST_BACKUP_TIME:
                if (data != null) {
                    int position = data.getIntExtra("RESULT_ITEM_ID", -1);
                    if (position >= 0 && position < backupTimeNames.length) {

                        binding.promoteBackupTimeTypeText.setText(backupTimeNames[position]);
                        // Both the tag and the stored code are the row plus one; for example, the
                        // first row (position 0) is saved as 1 and later shown as
                        // backupTimeNames[0].
                        binding.promoteBackupTimeTypeText.setTag(position + 1);

                        setting.setPromotebackuptimetype(position + 1);
                        SettingStore.saveSetting(context, setting);
                        isChanged = true;
                    }
                }
                break;
        }
    }

    /**
     * Holds the open cache-clear dialog, assigned where it is shown in onClick and reset to null
     * in its button callback.
     */
    AlertDialog clearCacheDialog = null;
}
