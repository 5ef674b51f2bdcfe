/*
 * Screen for entering a hexagram by hand: six radio groups each store one of four line types into
 * yaoTypes, while the title, date, time and ask-type labels are filled by picker and editor
 * screens whose results return through onActivityResult. onCreate binds the views, wires the
 * listeners, fills the defaults and then resets every line to yang, so the array starts complete.
 * On submit, onbuttonClick parses the label date and time, builds and computes the entity with
 * GuaUtils, stores it in the GlobalParam singleton and opens ShowLiuYaoActivity. The time label
 * holds autoText until a time is picked, which means the current clock time is used.
 */
package com.quametec.ptym;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quametec.ptym.Entity.fw_guaExEntity;
import com.quametec.ptym.Enum.AskType;
import com.quametec.ptym.Enum.MakeGuaType;
import com.quametec.ptym.Enum.YaoType;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.Manage.GuaUtils;
import com.quametec.ptym.control.BaseAppCompatActivity;
import com.quametec.ptym.control.EditTextInfoWindow;
import com.quametec.ptym.databinding.QgZhiDing3Binding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.ui.EditTextInfoActivity;
import zuo.biao.library.ui.TimePickerWindow;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.TimeUtil;

/**
 * Implements several library listener interfaces, but only the click handling and the activity
 * results do any work here.
 */
public class QG_ZhiDing3Activity extends BaseAppCompatActivity implements View.OnClickListener, app.contracts.ActiveListener,
        zuo.biao.library.ui.BottomMenuView.OnBottomMenuItemClickListener, zuo.biao.library.manager.HttpManager.OnHttpResponseListener, zuo.biao.library.ui.AlertDialog.OnDialogButtonClickListener {

    QgZhiDing3Binding binding;
    //UI=============================================
    TextView titleText;
    ImageView titleClearImage;
    TextView dateText;
    LinearLayout contentLayout;
    TextView timeText;
    TextView askTypeText;
    TextView yaoLabelOne;
    TextView yaoLabelTwo;
    TextView yaoLabelThree;
    TextView yaoLabelFour;
    TextView yaoLabelFive;
    TextView yaoLabelSix;
    Button submitButton;
    ScrollView scrollView;
    RelativeLayout headerLayout;
    ImageView timeClearImage;
    //Data===========================================

    private static final int REQUEST_TITLE = 23;
    private static final int REQUEST_DATE = 33;
    private static final int REQUEST_TIME = 34;
    private static final int REQUEST_ASK_TYPE = 35;
    private String[] askTypeNames;
    /**
     * Set only by onbuttonClick just before the entity is built; getSelectedDate keeps its own
     * local copy and never changes this field.
     */
    private Date iniTime=new Date();

    /**
     * Marker text shown in the time label while no explicit time is chosen; both time readers
     * check for it before parsing.
     */
    private String autoText = "自动";
    private int[] dateParts = {TimeUtil.getDateDetail(new Date())[0], new Date().getMonth(), new Date().getDay()};
    private int[] timeParts = {new Date().getHours(), new Date().getMinutes(), new Date().getSeconds()};

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = QgZhiDing3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //获取控件的值
        {
            titleText = binding.tvTitle;
            titleClearImage = binding.ivTitleEdit;
            dateText = binding.tvDate;
            contentLayout = binding.llContent;
            timeText = binding.tvTime;
            askTypeText = binding.tvAskType;
            submitButton = binding.btnSubmit;
            scrollView = binding.svContent;
            headerLayout = binding.rlHeader;
            timeClearImage = binding.ivHelp;
            // The submit button is routed to onbuttonClick rather than to onClick, so its id needs
            // no case in the onClick switch.
            submitButton.setOnClickListener(this::onbuttonClick);

        }
        // Order matters: bindListeners needs the views assigned above, and resetYaoTypes runs last
        // so every line is yang whether or not checking the first radio fired a listener.
        initViews();
        bindListeners();
        initDefaultValues();
        resetYaoTypes();
    }


    @Override
    public void onBottomMenuItemClick(int position) {

    }

    @Override
    public void onDialogButtonClick(int type, boolean isSuccess) {

    }

    @Override
    public void onHttpResponse(int requestCode, String error, Exception e) {
    }

    // 六爻类型数组，索引为0-5
    YaoType[] yaoTypes = new YaoType[6];

    // 通用：处理 RadioGroup 选中事件
    private void recordYaoChoice(RadioGroup group, int checkedId) {
        // Any group id not listed below, including the first group, falls through to index 0.
        int groupId = group.getId();
        int yaoIndex = 0; // 对应数组索引（0-5）

        // 根据 RadioGroup ID 确定索引
        switch (groupId) {
            case R.id.rg_yao2:
                yaoIndex = 1;
                break;
            case R.id.rg_yao3:
                yaoIndex = 2;
                break;
            case R.id.rg_yao4:
                yaoIndex = 3;
                break;
            case R.id.rg_yao5:
                yaoIndex = 4;
                break;
            case R.id.rg_yao6:
                yaoIndex = 5;
                break;
        }

        // 找到选中的 RadioButton，获取对应 YaoType
        for (int i = 0; i < group.getChildCount(); i++) {
            // Each child must be a RadioButton, and its position selects the matching entry of
            // YAO_TYPE_ORDER, so a group may hold at most four buttons, in the order yang, ying,
            // laoyang, laoying.
            RadioButton rb = (RadioButton) group.getChildAt(i);
            if (rb.isChecked()) {
                yaoTypes[yaoIndex] = YAO_TYPE_ORDER[i]; // 存储到对应索引
                break;
            }
        }
    }

    // 对应 RadioButton 顺序的 YaoType
    private static final YaoType[] YAO_TYPE_ORDER = {
            YaoType.yang,   // 第1个RadioButton
            YaoType.ying,   // 第2个RadioButton
            YaoType.laoyang,// 第3个RadioButton
            YaoType.laoying// 第4个RadioButton
    };

    // 解析所选日期和时间，失败时取当前时间
    private Date getSelectedDate() {
        Date iniTime;
        try {
            // When the label shows autoText, the current clock time is formatted in its place so
            // the date label can still be combined with a time.
            String timeStr = binding.tvTime.getText() == autoText
                    ?   GlobalParam.timeFormat.format(new Date())
                    : binding.tvTime.getText().toString();
            // Date label and time are joined with a space and parsed together; any parse failure
            // falls back to the current moment instead of failing.
            iniTime = GlobalParam.dateMinuteFormat.parse(binding.tvDate.getText() + " " + timeStr);
        } catch (ParseException e) {
            iniTime=new Date();
        }

        return iniTime;
    }

    @Override
    public void setActive(boolean isForward) {
    }


    @Override
    public void initDefaultValues() {
        // Runs after bindListeners, so the defaults set here do not pass through the click
        // handlers.
        super.initDefaultValues();

        // Names come from AskType in the order that later lets a returned menu position be mapped
        // back with AskType.valueOf.
        askTypeNames = AskType.GetValueZhongnameStringArray();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");//格式化设置
        Date date = new Date();//获取当前时间
        System.out.print(formatter.format(date));

        dateText.setText(formatter.format(date));
        timeText.setText(autoText);
        // The tag carries the enum itself; onbuttonClick casts it back to AskType, so every path
        // that sets the text also sets the tag.
        askTypeText.setText(AskType.zhonghe.getZhongname());
        askTypeText.setTag(AskType.zhonghe);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        dateText.setOnClickListener(this);
        askTypeText.setOnClickListener(this);
        timeText.setOnClickListener(this);
        titleText.setOnClickListener(this);
        titleClearImage.setOnClickListener(this);
        timeClearImage.setOnClickListener(this);
        // All six groups share recordYaoChoice, which tells them apart by view id.
        binding.rgYao1.setOnCheckedChangeListener((group, checkedId) -> {
            recordYaoChoice(group, checkedId);
        });
        binding.rgYao2.setOnCheckedChangeListener((group, checkedId) -> {
            recordYaoChoice(group, checkedId);
        });
        binding.rgYao3.setOnCheckedChangeListener((group, checkedId) -> {
            recordYaoChoice(group, checkedId);
        });
        binding.rgYao4.setOnCheckedChangeListener((group, checkedId) -> {
            recordYaoChoice(group, checkedId);
        });
        binding.rgYao5.setOnCheckedChangeListener((group, checkedId) -> {
            recordYaoChoice(group, checkedId);
        });
        binding.rgYao6.setOnCheckedChangeListener((group, checkedId) -> {
            recordYaoChoice(group, checkedId);
        });
        // Checking the first button of each group makes yang the visible default; a group with no
        // children is skipped.
        checkFirstRadio(binding.rgYao1); checkFirstRadio(binding.rgYao2); checkFirstRadio(binding.rgYao3);
        checkFirstRadio(binding.rgYao4); checkFirstRadio(binding.rgYao5); checkFirstRadio(binding.rgYao6);
    }

    //处理返回值
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed picker leaves every label unchanged.
        if (resultCode != RESULT_OK ) {
            return;
        }
        switch (requestCode) {
            case REQUEST_TITLE:
                if (data != null ) {
                    scrollView.smoothScrollTo(0, 0);                                                    //滚动到顶部
                    titleText.setText( StringUtil.getTrimedString(data.getStringExtra("RESULT_VALUE")) );
                }
                break;
            case REQUEST_DATE:  if (data != null) {
            // 直接从 Intent 获取集合数据（intent-list 键）
            ArrayList<Integer> dateList = data.getIntegerArrayListExtra(
                    "RESULT_DATE_DETAIL_LIST"
            );
            // The picker month is zero based and is shown plus one; for a returned list [Y, 0, 5]
            // the label becomes "Y-1-5", without zero padding.
            if (dateList != null && dateList.size() >= 3) {
                dateParts = new int[dateList.size()];
                for (int i = 0; i < dateList.size(); i++) {
                    dateParts[i] = dateList.get(i); // 自动拆箱（Integer → int）
                }
                // SimpleDateFormat reads numeric fields of any width, so the unpadded text still
                // parses as yyyy-MM-dd later.
                dateText.setText(dateParts[0] + "-" + (dateParts[1] + 1) + "-" + dateParts[2]);
            }
        }
                break;
            case REQUEST_TIME:  if (data != null) {
            // 直接从 Intent 获取集合数据（intent-list 键）
            ArrayList<Integer> timeList = data.getIntegerArrayListExtra(
                    "RESULT_TIME_DETAIL_LIST"
            );
            // Only hour and minute are shown; any seconds in the list are kept in timeParts but
            // are never displayed.
            if (timeList != null && timeList.size() >= 2) {
                timeParts = new int[timeList.size()];
                for (int i = 0; i < timeList.size(); i++) {
                    timeParts[i] = timeList.get(i); // 自动拆箱（Integer → int）
                }
                // Only the minute is zero padded, so a returned list [9, 5] shows "9:05".
                String minute="";
                minute+=timeParts[1];
                if(minute.length()<2){
                    minute="0"+minute;
                }
                timeText.setText(timeParts[0] + ":" + minute);
            }
        }
                break;
            case REQUEST_ASK_TYPE:
                if (data != null) {
                    int typeId = data.getIntExtra("RESULT_ITEM_ID", -1);
                    // A position outside the name array, including the -1 default, is ignored and
                    // leaves the previous ask type in place.
                    if (typeId >= 0 && typeId < askTypeNames.length) {
                        askTypeText.setText(askTypeNames[ typeId]);
                        askTypeText.setTag(AskType.valueOf( typeId));
                    }
                }
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_date: // 选择日期
                // The date picker opens within a fixed year range, preset to the date currently
                // parsed from the labels.
                toActivity(DatePickerWindow.createIntent(context, new int[]{1900, 1, 1}, new int[]{2150, 12, 31}, TimeUtil.getDateDetail(getSelectedDate())), REQUEST_DATE, false);
                break;
            // The time picker allows 0:00:01 through 23:59:59 and is preset from the current
            // selection, or from the current clock time in auto mode.
            case R.id.tv_time:
                // 最小时间
                int[] minDetail = new int[]{0, 0, 1};
                // 最大时间
                int[] maxDetail = new int[]{23, 59, 59};
                // 显示时间选择器
                toActivity(
                        TimePickerWindow.createIntent(
                                context,
                                minDetail,
                                maxDetail,
                                TimeUtil.getTimeDetail(getSelectedDate().getTime())
                        ),
                        REQUEST_TIME,
                        false
                );
                break;
            // Returns the time label to auto mode, so the next submit takes the clock time again.
            case R.id.tv_auto_time: // 时间恢复为自动
                timeText.setText(autoText);
                break;
            // Opens the title editor as a window; its text comes back under REQUEST_TITLE and
            // replaces the title after trimming.
            case R.id.tv_title_qigua: showTitleEditor(true);
                break;
            case R.id.iv_title_qigua: titleText.setText(""); break;
            case R.id.tv_ask_type_group:
                // Shows the ask-type names as a bottom menu; the chosen position returns under
                // REQUEST_ASK_TYPE.
                toActivity(BottomMenuWindow.createIntent(context, askTypeNames).putExtra("INTENT_TITLE", "选择归档"), REQUEST_ASK_TYPE, false);
                break;
            default:
                break;
        }
    }
    private void showTitleEditor(boolean useWindow) {
        if (useWindow) {
            // Both branches open an editor preset with the trimmed title and write the intent into
            // the inherited intent field before it is launched.
            intent = EditTextInfoWindow.createIntent(context, 200,
                    "标题", StringUtil.getTrimedString(titleText), getPackageName());
        } else {
            intent = EditTextInfoActivity.createIntent(context, 200, "标题",
                    StringUtil.getTrimedString(titleText));
        }
        toActivity(intent, REQUEST_TITLE, ! useWindow);
    }

    public void onbuttonClick(View v) {
        // Submission stops at the first line without a type and shows an alert instead of building
        // anything.
        for(int i=0;i<6;i++){
            if(yaoTypes[i]==null){
                new zuo.biao.library.ui.AlertDialog(this,"注意","请选择完六个爻",false,0,this).show();
                return;
            }
        }
        String stringDate;
        // In auto mode a time string is appended to the date label; only hours and minutes are
        // consumed, because DateFormat.parse(String) ignores any trailing text.
        if (timeText.getText() == autoText) {
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:dd");//格式化设置
            Date date = new Date();//获取当前时间
            stringDate = dateText.getText() + " " + formatter.format(date);
        } else {
            stringDate = dateText.getText() + " " + timeText.getText();
        }
        // Pattern for both paths; a date or time that cannot be parsed becomes the current moment
        // and a toast tells the user.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");//24 小时制

        try {
            iniTime = format.parse(stringDate);
        } catch (ParseException e) {
            iniTime = new Date();
            showShortToast("时间设置不正确，采用当前时间");
        }
        GuaUtils guaUtils = new GuaUtils();
        // The list keeps the array order, so index 0, from the first radio group, is the first
        // line passed to GuaUtils.
        fw_guaExEntity gua=guaUtils.createGuaFromYaoTypes(Arrays.asList(yaoTypes));
        gua.setdTitle(titleText.getText().toString());
        gua.setdIniTime(iniTime);
        gua.setdAskType((AskType) askTypeText.getTag());
        gua.setdMakeGuaType(MakeGuaType.zhiding);

        guaUtils.computeGua(gua);

        // The computed entity is handed over through the GlobalParam singleton; the Intent below
        // carries no extras.
        GlobalParam.getInstance().setGuaExEntity(gua);
        Intent intent = new Intent(this, ShowLiuYaoActivity.class);
        startActivity(intent);
        // This screen closes after launching unless the settings keep it open or name zhiding as
        // the make-gua screen to go to.
        if(!GlobalParam.getInstance().getGlobalSetting().isKeepqiguaactivity()&&GlobalParam.getInstance().getGlobalSetting().getGotomakeguaactivitytype()!= MakeGuaType.zhiding.value())
        {
            finish();
        }
    }

    /**
     * Fills all six slots with yang so the submit check passes even if no radio listener has run.
     */
    public void resetYaoTypes() {
        for (int i = 0; i < yaoTypes.length; i++) {
            yaoTypes[i] =  YaoType.yang;
        }
    }
    public void checkFirstRadio(RadioGroup group) {
        if (group.getChildCount() > 0) {
            // 选中第一个RadioButton
            group.check(group.getChildAt(0).getId());
        }
    }

    @Override
    public void initViews() {
        super.initViews();
    }
}
