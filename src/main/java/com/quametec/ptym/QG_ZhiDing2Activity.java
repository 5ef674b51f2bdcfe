/*
 * Builds a gua from six yao picked by hand on six radio groups, plus a title, date, time and ask
 * type, then computes it, stores it on the GlobalParam singleton and opens ShowLiuYaoActivity.
 * Each group's checked child becomes a YaoType through YAO_TYPE_ORDER and is stored in yaoTypes at
 * that group's position, which is the list order handed to createGuaFromYaoTypes. Picker and
 * editor results return through onActivityResult and update only the labels, which the submit step
 * reads back. onCreate binds the views, registers listeners, sets the starting values and then
 * resets all six entries to yang, in that order.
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
import com.quametec.ptym.databinding.ActivityQgZhiDing2Binding;

import java.text.DateFormat;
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

public class QG_ZhiDing2Activity extends BaseAppCompatActivity
        implements View.OnClickListener, ActivityHostContract.ActivityHost, zuo.biao.library.ui.BottomMenuView.OnBottomMenuItemClickListener,
        zuo.biao.library.manager.HttpManager.OnHttpResponseListener, zuo.biao.library.ui.AlertDialog.OnDialogButtonClickListener {

    /**
     * Request codes route results in onActivityResult and must stay distinct from each other.
     */
    private static final int REQUEST_TITLE = 23;
    private static final int REQUEST_DATE = 33;
    private static final int REQUEST_TIME = 34;
    private static final int REQUEST_ASK_TYPE = 35;

    private static final int REQUEST_YAO1 = 41;
    private static final int REQUEST_YAO2 = 42;
    private static final int REQUEST_YAO3 = 43;
    private static final int REQUEST_YAO4 = 44;
    private static final int REQUEST_YAO5 = 45;
    private static final int REQUEST_YAO6 = 46;

    /**
     * Maps a checked child's position in a yao group to its type: first child yang, second ying,
     * third laoyang, fourth laoying. The radio buttons in each group must follow this order, and a
     * checked child past the fourth would index beyond the array.
     */
    private static final YaoType[] YAO_TYPE_ORDER = {
            YaoType.yang, YaoType.ying, YaoType.laoyang, YaoType.laoying
    };

    ActivityQgZhiDing2Binding binding;
    TextView titleText;
    ImageView titleClearImage;
    TextView dateText;
    LinearLayout pickerLayout;
    TextView timeText;
    TextView askTypeText;
    TextView yaoText1;
    TextView yaoText2;
    TextView yaoText3;
    TextView yaoText4;
    TextView yaoText5;
    TextView yaoText6;
    Button submitButton;
    ScrollView scrollView;
    RelativeLayout headerLayout;
    ImageView timeClearImage;

    /**
     * Ask-type labels; a bottom-menu position both indexes this array and is passed to
     * AskType.valueOf.
     */
    private String[] askTypeNames;
    private Date initialDate = new Date();
    /**
     * Marker in the time label that the date-time readers compare by reference before substituting
     * the current clock time.
     */
    private String autoText = "自动";
    /**
     * Overwritten by each picker result before its label is rebuilt; submission parses the labels
     * instead.
     */
    private int[] dateParts = new int[]{TimeUtil.getDateDetail(new Date())[0], new Date().getMonth(), new Date().getDay()};
    private int[] timeParts = new int[]{new Date().getHours(), new Date().getMinutes(), new Date().getSeconds()};
    /**
     * One entry per yao group, index 0 for yaoGroup1 through 5 for yaoGroup6, passed to
     * createGuaFromYaoTypes in that order; a null entry blocks submission.
     */
    YaoType[] yaoTypes = new YaoType[6];

    /**
     * Shared listener for all six groups: the entry comes from the group's id (any id other than
     * yaoGroup2 to yaoGroup6 maps to 0, which is where yaoGroup1 lands), and the checked state is
     * read from the children rather than from the id argument. The first checked child decides; if
     * none is checked the entry keeps its value. Example: checking the third child of yaoGroup4
     * sets yaoTypes[3] to laoyang.
     */
    private void setYaoFromGroup(RadioGroup group, int id) {
        int index = 0;
        // map the group's view id to its yao position
        int yaoIndex = group.getId() == R.id.yaoGroup2 ? 1 :
                group.getId() == R.id.yaoGroup3 ? 2 :
                        group.getId() == R.id.yaoGroup4 ? 3 :
                                group.getId() == R.id.yaoGroup5 ? 4 :
                                        group.getId() == R.id.yaoGroup6 ? 5 : 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Every child up to the checked one is cast to RadioButton, so those children must be
            // radio buttons.
            if (((RadioButton) group.getChildAt(i)).isChecked()) {
                yaoTypes[yaoIndex] = YAO_TYPE_ORDER[i];
                return;
            }
        }
    }

    /**
     * Returns the shown date and time, read through the binding, for presetting the pickers; with
     * the auto marker the current time in GlobalParam.timeFormat is appended, and a parse failure
     * falls back to now.
     */
    private Date getSelectedDateTime() {
        Date initialDate;
        try {
            String currentDateAndTime;
            if (binding.timeText.getText() == autoText) {
                SimpleDateFormat sdf = GlobalParam.timeFormat;
                initialDate = new Date();
                currentDateAndTime = binding.dateText.getText() + " " + sdf.format(initialDate);
            } else {
                currentDateAndTime = binding.dateText.getText() + " " + binding.timeText.getText();
            }
            DateFormat format = GlobalParam.dateMinuteFormat;
            initialDate = format.parse(currentDateAndTime);
        } catch (ParseException e) {
            initialDate = new Date();
        }
        return initialDate;
    }

    /**
     * Opens the title editor seeded with the trimmed title; the flag chooses the window or the
     * activity form and is negated for toActivity, and the result returns under REQUEST_TITLE.
     */
    private void showTitleEditor(boolean useWindow) {
        if (useWindow) {
            intent = EditTextInfoWindow.createIntent(context, 200,
                    "标题", StringUtil.getTrimedString(titleText), getPackageName());
        } else {
            intent = EditTextInfoActivity.createIntent(context, 200, "标题", StringUtil.getTrimedString(titleText));
        }
        toActivity(intent, REQUEST_TITLE, !useWindow);
    }

    /**
     * Ask-type picks are handled in onActivityResult instead of here.
     */
    @Override public void onBottomMenuItemClick(int requestCode) { }

    /**
     * The missing-yao alert passes this activity as its listener; the answer is ignored, so the
     * alert only informs.
     */
    @Override
    public void onDialogButtonClick(int requestCode, boolean goOn) { }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Empty body: any response delivered here is dropped.
     */
    @Override public void onHttpResponse(int requestCode, String resultJson, Exception e) { }

    @Override public void onDragBottom(boolean isActive) { }

    /**
     * Starting state: today's date formatted here with yyyy-MM-dd, the auto marker as time, and
     * zhonghe as ask type in both text and tag; onbuttonClick reads the tag, so the two must stay
     * in step.
     */
    @Override
    public void initData() {
        super.initData();
        askTypeNames = AskType.GetValueZhongnameStringArray();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date curdate = new Date();
        System.out.print(format.format(curdate));
        dateText.setText(format.format(curdate));
        timeText.setText(autoText);
        askTypeText.setText(AskType.zhonghe.getZhongname());
        askTypeText.setTag(AskType.zhonghe);
    }

    /**
     * Registers click handling, then attaches one listener to all six yao groups before checking
     * each group's first child; with that order an initial check that fires the listener writes
     * yang into the matching entry.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        dateText.setOnClickListener(this);
        askTypeText.setOnClickListener(this);
        timeText.setOnClickListener(this);
        titleText.setOnClickListener(this);
        titleClearImage.setOnClickListener(this);
        timeClearImage.setOnClickListener(this);

        RadioGroup.OnCheckedChangeListener listener = this::setYaoFromGroup;
        binding.yaoGroup1.setOnCheckedChangeListener(listener);
        binding.yaoGroup2.setOnCheckedChangeListener(listener);
        binding.yaoGroup3.setOnCheckedChangeListener(listener);
        binding.yaoGroup4.setOnCheckedChangeListener(listener);
        binding.yaoGroup5.setOnCheckedChangeListener(listener);
        binding.yaoGroup6.setOnCheckedChangeListener(listener);
        checkFirstChild(binding.yaoGroup1);
        checkFirstChild(binding.yaoGroup2);
        checkFirstChild(binding.yaoGroup3);
        checkFirstChild(binding.yaoGroup4);
        checkFirstChild(binding.yaoGroup5);
        checkFirstChild(binding.yaoGroup6);
    }

    /**
     * Copies returned values into the labels; non-OK results and null data leave the form as it
     * was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_TITLE:
                if (data != null) {
                    scrollView.smoothScrollTo(0, 0);
                    titleText.setText(StringUtil.getTrimedString(data.getStringExtra(
                            "RESULT_VALUE")));
                }
                break;
            case REQUEST_DATE:
                if (data != null) {
                    ArrayList<Integer> resultDate = data.getIntegerArrayListExtra(
                            "RESULT_DATE_DETAIL_LIST");
                    // Lists shorter than three are ignored; the month entry is shifted up by one,
                    // so 0 shows as 1, with no zero padding.
                    if (resultDate != null && resultDate.size() >= 3) {
                        dateParts = new int[resultDate.size()];
                        for (int i = 0; i < resultDate.size(); i++) {
                            dateParts[i] = resultDate.get(i);
                        }
                        String[] dateStrArray = new String[3];
                        dateStrArray[0] = String.valueOf(dateParts[0]);
                        dateStrArray[1] = String.valueOf(dateParts[1] + 1);
                        dateStrArray[2] = String.valueOf(dateParts[2]);
                        dateText.setText(dateStrArray[0] + "-" + dateStrArray[1] + "-" + dateStrArray[2]);
                    }
                }
                break;
            case REQUEST_TIME:
                if (data != null) {
                    ArrayList<Integer> resultTime = data.getIntegerArrayListExtra(
                            "RESULT_TIME_DETAIL_LIST");
                    if (resultTime != null && resultTime.size() >= 2) {
                        timeParts = new int[resultTime.size()];
                        for (int i = 0; i < resultTime.size(); i++) {
                            timeParts[i] = resultTime.get(i);
                        }

                        // Only minutes get a leading zero: hour 9, minute 7 shows as 9:07.
                        String mintxt = "" + timeParts[1];
                        if(mintxt.length()<2)
                            mintxt =  "0"+mintxt;

                        timeText.setText(timeParts[0] + ":" + mintxt);
                    }
                }
                break;
            case REQUEST_ASK_TYPE:
                if (data != null) {
                    int position = data.getIntExtra("RESULT_ITEM_ID", -1);
                    // A missing extra gives -1, and indexes outside the labels array are ignored.
                    if (position >= 0 && position < askTypeNames.length) {
                        askTypeText.setText(askTypeNames[position]);
                        askTypeText.setTag(AskType.valueOf(position));
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Click dispatch by view id; unknown ids fall through with no effect.
        switch (v.getId()) {
            case R.id.tv_date:
                // The date picker spans years 1900 to 2150, opening on the currently shown date.
                toActivity(DatePickerWindow.createIntent(context, new int[]{1900, 1, 1}, new int[]{2150, 12, 31},
                        TimeUtil.getDateDetail(getSelectedDateTime())), REQUEST_DATE, false);
                break;
            case R.id.iv_title_qigua:
                titleText.setText("");
                break;
            case R.id.tv_title_qigua:
                showTitleEditor(true);
                break;
            case R.id.tv_auto_time:
                timeText.setText(autoText);
                break;
            case R.id.tv_ask_type_group:
                toActivity(BottomMenuWindow.createIntent(context, askTypeNames).putExtra("INTENT_TITLE", "选择归档"),
                        REQUEST_ASK_TYPE, false);
                break;
            case R.id.tv_time:
                // The time picker runs from 0:00:01 to 23:59:59, preset from the shown date and
                // time in milliseconds.
                toActivity(TimePickerWindow.createIntent(context, new int[]{0, 0, 1}, new int[]{23, 59, 59},
                        TimeUtil.getTimeDetail(getSelectedDateTime().getTime())), REQUEST_TIME, false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQgZhiDing2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        titleText = binding.titleText;
        titleClearImage = binding.leftIcon;
        dateText = binding.dateText;
        pickerLayout = binding.pickerLayout;
        timeText = binding.timeText;
        askTypeText = binding.askTypeText;
        submitButton = binding.submitButton;
        scrollView = binding.scrollView;
        headerLayout = binding.headerLayout;
        timeClearImage = binding.rightIcon;
        // Submission goes straight to onbuttonClick rather than through onClick.
        submitButton.setOnClickListener(this::onbuttonClick);
        initView();
        initEvent();
        initData();
        // This runs after initEvent(), so all six entries start as yang whether or not the initial checks
        // fired the listener.
        resetYaoTypes();
    }
    /**
     * Refuses to submit while any of the six entries is null, showing an alert and returning
     * before anything is parsed or built. Otherwise it parses the shown date and time with
     * yyyy-MM-dd HH:mm, falling back to now with a toast, builds the entity from the six yao
     * types, sets title, time, ask type and MakeGuaType.zhiding, computes it and publishes it on
     * GlobalParam before starting ShowLiuYaoActivity.
     */
    public void onbuttonClick(View v)
    {
        for(int i=0;i<6;i++)
        {
            if(yaoTypes[i] == null)
            {
                zuo.biao.library.ui.AlertDialog confirmDialog = new zuo.biao.library.ui.AlertDialog(QG_ZhiDing2Activity.this, "注意", "请选择完六个爻",
                        false, 0, QG_ZhiDing2Activity.this);
                confirmDialog.show();

                return;
            }
        }

        String currentDateAndTime;
        // With the auto marker, the current clock time is appended to the date label before
        // parsing.
        if (binding.timeText.getText() == autoText) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:dd");
            Date curdate = new Date();
            currentDateAndTime = binding.dateText.getText() + " " + sdf.format(curdate);
        } else {
            currentDateAndTime = binding.dateText.getText() + " " + binding.timeText.getText();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // On failure the current time is used, as the toast says.
            initialDate = format.parse(currentDateAndTime);
        } catch (ParseException e) {
            initialDate = new Date();
            showShortToast("时间设置不正确，采用当前时间");
        }

        GuaUtils guaUtil = new GuaUtils();

        // Arrays.asList wraps yaoTypes as a fixed-size list backed by the array, index 0 holding
        // yaoGroup1's choice.
        fw_guaExEntity gua = guaUtil.createGuaFromYaoTypes(Arrays.asList(yaoTypes));
        gua.setdTitle(titleText.getText().toString());
        gua.setdIniTime(initialDate);
        // The ask type comes from the tag and must be an AskType for this cast to succeed.
        gua.setdAskType((AskType) askTypeText.getTag());
        gua.setdMakeGuaType(MakeGuaType.zhiding);
        guaUtil.computeGua(gua);
        GlobalParam.getInstance().setGuaExEntity(gua);
        Intent switchIntent = new Intent(QG_ZhiDing2Activity.this, ShowLiuYaoActivity.class);
        startActivity(switchIntent);
        // The form closes after starting the result unless the global setting keeps it or the
        // configured make-gua type equals zhiding's value.
        if (!GlobalParam.getInstance().getGlobalSetting().isKeepqiguaactivity() &&
                GlobalParam.getInstance().getGlobalSetting().getGotomakeguaactivitytype() != MakeGuaType.zhiding.value()) {
            finish();
        }
    }


    /**
     * Adds nothing to the base setup; views are bound in onCreate.
     */
    @Override
    public void initView() {
        super.initView();
    }
    /**
     * Sets every entry to yang, so none is null afterwards.
     */
    public void resetYaoTypes()
    {
        for(int i=0;i<yaoTypes.length;i++)
        {
            yaoTypes[i] = YaoType.yang;
        }

    }
    /**
     * Checks the group's first child by its view id, which fires the group's listener when the
     * selection changes; an empty group is left alone, and the first child needs a view id to be
     * selected this way.
     */
    public void checkFirstChild(RadioGroup rg) {
        // 获取 RadioGroup 中的第一个子项，并将其选中
        if (rg.getChildCount() > 0) {
            View firstChild = rg.getChildAt(0);
            rg.check(firstChild.getId());
        }
    }
}
