/*
 * Collects a title, date, time and ask type from form views, then on submit takes an entity from
 * GuaUtils.randomGua(), fills it with those values, runs computeGua on it, stores it on the
 * GlobalParam singleton and opens ShowLiuYaoActivity. Date, time, title and ask-type edits go out
 * through toActivity with a REQUEST_ code and come back through onActivityResult. That method
 * writes them only into the labels, and the labels, plus the ask type kept as a view tag, are the
 * state the submit step reads. onCreate must bind the view fields before initEvent and initData,
 * which register listeners and set the starting values.
 */
package com.quametec.ptym;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quametec.ptym.Entity.fw_guaExEntity;
import com.quametec.ptym.Enum.AskType;
import com.quametec.ptym.Enum.MakeGuaType;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.Manage.GuaUtils;
import com.quametec.ptym.Unity.CalendarDialogs;
import com.quametec.ptym.control.BaseAppCompatActivity;
import com.quametec.ptym.control.EditTextInfoWindow;
import com.quametec.ptym.databinding.ActivityQgZdBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.ui.EditTextInfoActivity;
import zuo.biao.library.ui.TimePickerWindow;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.TimeUtil;

public class QG_ZDActivity extends BaseAppCompatActivity
        implements View.OnClickListener, ActivityHostContract.ActivityHost, zuo.biao.library.ui.BottomMenuView.OnBottomMenuItemClickListener,
        zuo.biao.library.manager.HttpManager.OnHttpResponseListener {

    /**
     * Request codes route picker and editor results in onActivityResult, so each must differ from
     * the others in this class.
     */
    private static final int REQUEST_TITLE = 23;
    private static final int REQUEST_DATE = 33;
    private static final int REQUEST_TIME = 34;
    private static final int REQUEST_ASK_TYPE = 35;

    ActivityQgZdBinding binding;
    TextView titleText;
    ImageView titleClearImage;
    ImageView timeClearImage;
    TextView dateText;
    LinearLayout pickerLayout;
    TextView timeText;
    TextView askTypeText;
    Button submitButton;
    RelativeLayout headerLayout;
    ScrollView scrollView;
    RelativeLayout bottomLayout;

    /**
     * Ask-type labels from AskType, filled in initData; a position returned by the bottom menu is
     * used both to index this array and for AskType.valueOf, so both lookups share one numbering.
     */
    private String[] askTypeNames;
    /**
     * Marker put in the time label by initData and by the tv_auto_time click; the submit and
     * picker paths compare the label's text with it by reference and then append the current clock
     * time instead.
     */
    private String autoText = "自动";
    /**
     * Time parsed at submit; onbuttonClick overwrites it before handing it to the entity.
     */
    private Date initialDate = new Date();

    /**
     * Replaced by the full list from each date-picker result, then formatted into dateText; the
     * submitted time is parsed from the label, not from this array.
     */
    private int[] dateParts = new int[]{TimeUtil.getDateDetail(new Date())[0], new Date().getMonth(), new Date().getDay()};
    /**
     * Replaced by the full list from each time-picker result before the label is rebuilt from its
     * first two entries.
     */
    private int[] timeParts = new int[]{new Date().getHours(), new Date().getMinutes(), new Date().getSeconds()};

    /**
     * Seeds the calendar with the shown date and time, parsed with the pattern yyyy-MM-dd HH:mm;
     * the local initialDate shadows the field, starts as now and stays now if parsing throws, so
     * the field is untouched. The picked day goes back into dateText as year-month-day without
     * zero padding, and the time label is left alone.
     */
    private void showCalendarDialog() {
        Date initialDate = new Date();
        String currentDateAndTime;
        if (binding.timeText.getText() == autoText) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:dd");
            initialDate = new Date();
            currentDateAndTime = binding.dateText.getText() + " " + sdf.format(initialDate);
        } else {
            currentDateAndTime = binding.dateText.getText() + " " + binding.timeText.getText();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            initialDate = format.parse(currentDateAndTime);
        } catch (ParseException e) {
            // use current time
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(initialDate);
        // The dialog closes only when the callback reports a single selection; otherwise it stays
        // open and later picks keep overwriting dateText.
        CalendarDialogs.showCalendarDialogForDate(context, cal, new CalendarDialogs.CalendarSelectListener() {
            @Override
            public void onDateSelected(android.app.AlertDialog dialog, com.haibin.calendarview.Calendar calendar, boolean isSingle) {
                binding.dateText.setText(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
                if (isSingle) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Static bridge that lets the calendar button's anonymous listener reach the private dialog
     * method.
     */
    static void showCalendarFromClick(final QG_ZDActivity activity){
        activity.showCalendarDialog();
    }


    /**
     * Returns the shown date and time as one Date for presetting the pickers. With the auto marker
     * the current clock time in GlobalParam.timeFormat is appended; the combined text is parsed
     * with GlobalParam.dateMinuteFormat, and a ParseException yields the current time instead of
     * an error.
     */
    private Date getSelectedDateTime() {
        Date initialDate;
        try {
            String currentDateAndTime;
            if (timeText.getText() == autoText) {
                SimpleDateFormat sdf = GlobalParam.timeFormat;
                initialDate = new Date();
                currentDateAndTime = dateText.getText() + " " + sdf.format(initialDate);
            } else {
                currentDateAndTime = dateText.getText() + " " + timeText.getText();
            }
            DateFormat format = GlobalParam.dateMinuteFormat;
            initialDate = format.parse(currentDateAndTime);
        } catch (ParseException e) {
            initialDate = new Date();
        }
        return initialDate;
    }

    /**
     * Opens the title editor seeded with the trimmed current title; true selects
     * EditTextInfoWindow, false EditTextInfoActivity, and toActivity receives the negated flag.
     * Either way the edited text returns under REQUEST_TITLE.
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
     * Ask-type choices arrive through onActivityResult under REQUEST_ASK_TYPE, not through this
     * callback.
     */
    @Override public void onBottomMenuItemClick(int requestCode) { }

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
     * Starting state: today's date in GlobalParam.dateFormat, the auto marker as time, and zhonghe
     * as ask type. The ask type is stored as both text and tag because onbuttonClick reads only
     * the tag, so any change to one must update the other, as the REQUEST_ASK_TYPE branch does.
     */
    @Override
    public void initData() {
        super.initData();
        askTypeNames = AskType.GetValueZhongnameStringArray();
        DateFormat format = GlobalParam.dateFormat;
        Date curdate = new Date();
        System.out.print(format.format(curdate));
        dateText.setText(format.format(curdate));
        timeText.setText(autoText);
        askTypeText.setText(AskType.zhonghe.getZhongname());
        askTypeText.setTag(AskType.zhonghe);
    }

    /**
     * Sends the form views' clicks to onClick; the calendar button gets its own listener instead,
     * and the submit button is wired separately in onCreate.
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
        binding.calendarButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                showCalendarFromClick(QG_ZDActivity.this);
            }
        });

    }

    /**
     * Applies returned values to the labels; a result other than RESULT_OK, or a null data intent,
     * leaves the form unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_TITLE:
                if (data != null) {
                    scrollView.smoothScrollTo(0, 0);
                    // The new title is trimmed, and the scroll view is moved back to its top
                    // first.
                    titleText.setText(StringUtil.getTrimedString(data.getStringExtra(
                            "RESULT_VALUE")));
                }
                break;
            case REQUEST_DATE:
                if (data != null) {
                    ArrayList<Integer> resultDate = data.getIntegerArrayListExtra(
                            "RESULT_DATE_DETAIL_LIST");
                    // Fewer than three entries are ignored. The month entry is treated as
                    // zero-based, so a list of 1999, 0, 9 shows as 1999-1-9; no field is
                    // zero-padded.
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
                    // Needs at least hour and minute; a seconds entry, if present, is stored but
                    // not shown.
                    if (resultTime != null && resultTime.size() >= 2) {
                        timeParts = new int[resultTime.size()];
                        for (int i = 0; i < resultTime.size(); i++) {
                            timeParts[i] = resultTime.get(i);
                        }
                        // Only the minute is padded: hour 9 and minute 7 give 9:07.
                        String mintxt = "" + timeParts[1];
                        if(mintxt.length()<2)
                            mintxt = "0" + mintxt;

                        timeText.setText(timeParts[0] + ":" + mintxt);
                    }
                }
                break;
            case REQUEST_ASK_TYPE:
                if (data != null) {
                    int position = data.getIntExtra("RESULT_ITEM_ID", -1);
                    // A missing extra yields -1, and any index outside the labels array is
                    // ignored.
                    if (position >= 0 && position < askTypeNames.length) {
                        askTypeText.setText(askTypeNames[position]);
                        askTypeText.setTag(AskType.valueOf(position));
                    }
                }
                break;
        }
    }

    /**
     * Dispatches clicks by view id; ids not listed here do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_date:
                // The date picker spans years 1900 to 2150 and opens on the date from
                // getSelectedDateTime.
                toActivity(DatePickerWindow.createIntent(context, new int[]{1900, 1, 1}, new int[]{2150, 12, 31},
                        TimeUtil.getDateDetail(getSelectedDateTime())), REQUEST_DATE, false);
                break;
            case R.id.iv_title_qigua:
                titleText.setText("");
                break;
            case R.id.tv_title_qigua:
                showTitleEditor(true);
                break;
            case R.id.tv_ask_type_group:
                toActivity(BottomMenuWindow.createIntent(context, askTypeNames).putExtra("INTENT_TITLE", "选择归档"),
                        REQUEST_ASK_TYPE, false);
                break;
            case R.id.tv_auto_time:
                // Restores the auto marker, so later reads take the current clock time.
                timeText.setText(autoText);
                break;
            case R.id.tv_time:
                // Time picker bounds run from 0:00:01 to 23:59:59, preset from the shown date and
                // time given in milliseconds.
                toActivity(TimePickerWindow.createIntent(context, new int[]{0, 0, 1}, new int[]{23, 59, 59},
                        TimeUtil.getTimeDetail(getSelectedDateTime().getTime())), REQUEST_TIME, false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQgZdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Fields are assigned before initView(), initEvent() and initData() because initEvent() and
        // initData() dereference them.
        titleText = binding.titleText;
        titleClearImage = binding.leftIcon;
        timeClearImage = binding.rightIcon;
        dateText = binding.dateText;
        pickerLayout = binding.pickerLayout;
        timeText = binding.timeText;
        askTypeText = binding.askTypeText;
        submitButton = binding.submitButton;
        headerLayout = binding.headerLayout;
        scrollView = binding.scrollView;
        bottomLayout = binding.bottomLayout;
        // The submit button bypasses onClick and calls onbuttonClick directly.
        submitButton.setOnClickListener(this::onbuttonClick);
        initView();
        initEvent();
        initData();

    }
    /**
     * Builds and shows the result: the entity from randomGua gets the title, the parsed time, the
     * ask-type tag and MakeGuaType.zhidong, computeGua runs on it, and it is stored on the
     * GlobalParam singleton before ShowLiuYaoActivity starts.
     */
    public void onbuttonClick(View v)
    {
        GuaUtils guaUtil = new GuaUtils();
        fw_guaExEntity gua = guaUtil.randomGua();
        String currentDateAndTime;
        // With the auto marker, the current clock time in GlobalParam.timeFormat is appended to
        // the date label.
        if (timeText.getText() == autoText) {
            SimpleDateFormat sdf = GlobalParam.timeFormat;
            Date curdate = new Date();
            currentDateAndTime = dateText.getText() + " " + sdf.format(curdate);
        } else {
            currentDateAndTime = dateText.getText() + " " + timeText.getText();
        }
        DateFormat format = GlobalParam.dateMinuteFormat;
        try {
            // On failure the current time is used, as the toast says.
            initialDate = format.parse(currentDateAndTime);
        } catch (ParseException e) {
            initialDate = new Date();
            showShortToast("时间设置不正确，采用当前时间");
        }
        gua.setdTitle(titleText.getText().toString());
        gua.setdIniTime(initialDate);
        // The tag, not the label text, carries the ask type; it must hold an AskType or this cast
        // throws.
        gua.setdAskType((AskType) askTypeText.getTag());
        gua.setdMakeGuaType(MakeGuaType.zhidong);
        guaUtil.computeGua(gua);
        GlobalParam.getInstance().setGuaExEntity(gua);
        toActivity(new Intent(this, ShowLiuYaoActivity.class));
        // The form closes after opening the result unless the global setting keeps it or the
        // configured make-gua type equals zhidong's value.
        if (!GlobalParam.getInstance().getGlobalSetting().isKeepqiguaactivity() &&
                GlobalParam.getInstance().getGlobalSetting().getGotomakeguaactivitytype() != MakeGuaType.zhidong.value()) {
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


}
