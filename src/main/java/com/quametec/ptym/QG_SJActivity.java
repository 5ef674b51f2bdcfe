/*
 * Lets the user pick a date, a time or the automatic clock time, an ask type and a title, then
 * casts a gua from that moment. initData fills the defaults. Tapping a field opens a picker window
 * under a request code, and onActivityResult writes the picked value back into the field. Two
 * toggles flip and save flags on the setting object loaded from GlobalParam. onbuttonClick joins
 * the date and time texts and parses them, then builds and computes the entity and stores it in
 * GlobalParam before it opens ShowLiuYaoActivity.
 */
package com.quametec.ptym;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quametec.ptym.Entity.fw_guaExEntity;
import com.quametec.ptym.Enum.AskType;
import com.quametec.ptym.Enum.MakeGuaType;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.Manage.GuaUtils;
import com.quametec.ptym.Unity.CalendarDialogs;
import com.quametec.ptym.Unity.SettingStore;
import com.quametec.ptym.bean.Setting_GlobalBean;
import com.quametec.ptym.control.BaseAppCompatActivity;
import com.quametec.ptym.control.EditTextInfoWindow;
import com.quametec.ptym.databinding.ActivityQgSjBinding;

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

public class QG_SJActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Inflated in onCreate before every other method runs, so all view access below goes through
     * it.
     */
    ActivityQgSjBinding binding;
    @Override
    public Activity getActivity() {
        return QG_SJActivity.this;
    }
    /**
     * Each code marks which picker a result in onActivityResult belongs to, so the four values
     * must differ.
     */
    private static final int REQUEST_TITLE = 23;
    private static final int REQUEST_DATE_PICK = 33;
    private static final int REQUEST_TIME_PICK = 34;
    private static final int REQUEST_ASK_TYPE = 35;
    /**
     * Index 0 is the off icon and index 1 the on icon, chosen by a flag's boolean value.
     */
    private int[] switchIconIds = new int[]{R.drawable.ic_switch_off, R.drawable.ic_switch_on};
    /**
     * Loaded from GlobalParam in onCreate. The toggle listeners change this object and save it
     * with SettingStore, and refreshSwitchIcons draws from it.
     */
    Setting_GlobalBean setting;
    /**
     * A label's position in this array is the item id the bottom menu returns, and AskType.valueOf
     * turns that id back into the enum.
     */
    private String[] askTypeNames;

    /**
     * Sentinel text in timeText that means the clock time at the moment the date is read should be
     * used instead of a fixed time.
     */
    private String autoText = "自动";
    /**
     * Keeps the last selection parsed in onbuttonClick. If parsing fails there, it is set to the
     * current time.
     */
    private Date currentDate = new Date();

    /**
     * Sets the defaults: today's date in yyyy-MM-dd form, the automatic time, and the zhonghe ask
     * type as both label and tag.
     */
    @Override
    public void initData() {
        super.initData();
        askTypeNames = AskType.GetValueZhongnameStringArray();

        SimpleDateFormat myFmt1=new SimpleDateFormat("yyyy-MM-dd");
        Date  date = new Date();

        System.out.print(myFmt1.format(date));
        binding.dateText.setText(myFmt1.format(date));

        binding.timeText.setText(autoText);
        binding.askTypeText.setText(AskType.zhonghe.getZhongname());
        // onbuttonClick casts this tag back to AskType, so the tag must always hold an AskType.
        binding.askTypeText.setTag(AskType.zhonghe);

        // The start button goes to onbuttonClick directly and skips the shared onClick switch.
        binding.startButton.setOnClickListener(this::onbuttonClick);

    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        binding.dateText.setOnClickListener(this);
        binding.askTypeText.setOnClickListener(this);
        binding.timeText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.clearTitleButton.setOnClickListener(this);
        binding.clearTimeButton.setOnClickListener(this);

        binding.calendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCalendarDialog();
            }
        });

        View.OnClickListener nowTimeSwitchListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag, saves the setting, then redraws the icon from the saved value.
                setting.setQigua_shijian_usingnowtimeforshizhu(!setting.isQigua_shijian_usingnowtimeforshizhu());
                SettingStore.saveSetting(context, setting);
                binding.nowTimeSwitch.setImageResource(QG_SJActivity.this.setting.isQigua_shijian_usingnowtimeforshizhu() ? switchIconIds[1] : switchIconIds[0]);
            }
        };

        binding.nowTimeSwitch.setOnClickListener(nowTimeSwitchListener);
        binding.nowTimeOption.setOnClickListener(nowTimeSwitchListener);
        binding.nowTimeLabel.setOnClickListener(nowTimeSwitchListener);

        View.OnClickListener yearGanSwitchListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setting.setQigua_shijian_usingyearganreplace(!setting.isQigua_shijian_usingyearganreplace());
                SettingStore.saveSetting(context, setting);
                binding.yearGanSwitch.setImageResource(setting.isQigua_shijian_usingyearganreplace() ? switchIconIds[1] : switchIconIds[0]);
            }
        };

        binding.yearGanSwitch.setOnClickListener(yearGanSwitchListener);
        binding.yearGanOption.setOnClickListener(yearGanSwitchListener);
        binding.yearGanLabel.setOnClickListener(yearGanSwitchListener);

    }

    /**
     * Builds the moment shown in the fields and is used as the pickers' start value. With the auto
     * text, today's clock time formatted by GlobalParam.timeFormat is appended to the date text.
     * The result is parsed with GlobalParam.dateMinuteFormat. A ParseException gives the current
     * time, so the result is never null.
     */
    private Date getSelectDate(){
        Date date = null;
        String datestr = "";
        try {
            if (binding.timeText.getText() == autoText) {
                DateFormat timefmt = GlobalParam.timeFormat;
                Date  date2 = new Date();
                datestr = binding.dateText.getText() + " " + timefmt.format(date2);
            } else {
                datestr = binding.dateText.getText() + " " + binding.timeText.getText();
            }

            date = GlobalParam.dateMinuteFormat.parse(datestr);
        } catch (ParseException e) {
            date = new Date();
        }
        return date;
    }

    // Shows the calendar dialog, starting at the currently selected date
    private void showCalendarDialog(){
        // Starts at now, so if the parse below fails the calendar opens at the current time.
        Date  date = new Date();
        String datestr;
        if (binding.timeText.getText() == autoText) {
            DateFormat timefmt = new SimpleDateFormat("HH:mm:dd");
            Date  date2 = new Date();
            datestr = binding.dateText.getText() + " " + timefmt.format(date2);
        } else {
            datestr = binding.dateText.getText() + " " + binding.timeText.getText();
        }

        DateFormat datefmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            date = datefmt.parse(datestr);
        } catch (ParseException e) {
            // unparsable text: start the dialog at the current time
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        CalendarDialogs.showCalendarDialogForDate(context, calendar, new CalendarDialogs.CalendarSelectListener() {
            @Override
            public void onDateSelected(AlertDialog dialog, com.haibin.calendarview.Calendar selected, boolean confirmed) {
                // Writes the month and day without zero padding, so month 3 and day 5 end the text
                // as -3-5. Every selection updates the text, but the dialog only closes once it is
                // confirmed.
                binding.dateText.setText(selected.getYear() + "-" + selected.getMonth() + "-" + selected.getDay());
                if (confirmed) {
                    dialog.dismiss();
                }
            }
        });

    }
    /**
     * Start values for the picker state. onActivityResult replaces them with the lists the pickers
     * return.
     */
    private int[] dateValues = {TimeUtil.getDateDetail(new Date())[0], new Date().getMonth(), new Date().getDay()};
    private int[] timeValues = {new Date().getHours(), new Date().getMinutes(), new Date().getSeconds()};
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker leaves every field as it was.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_TITLE:
                if (data != null) {
                    // Scrolls back to the top before the trimmed title is written.
                    binding.scrollView.smoothScrollTo(0, 0);
                    binding.titleText.setText(StringUtil.getTrimedString(data.getStringExtra("RESULT_VALUE")));
                }
                break;
            case REQUEST_DATE_PICK:
                if (data != null) {
                    ArrayList<Integer> resultList = data.getIntegerArrayListExtra("RESULT_DATE_DETAIL_LIST");
                    // Needs at least year, month and day. The second entry gets 1 added before
                    // display, so a list of y, 0, 15 shows as y-1-15.
                    if (resultList != null && resultList.size() >= 3) {
                        dateValues = new int[resultList.size()];
                        for (int i = 0; i < resultList.size(); i++) {
                            dateValues[i] = resultList.get(i);
                        }
                        binding.dateText.setText(dateValues[0] + "-" + (dateValues[1] + 1) + "-" + dateValues[2]);
                    }
                }
                break;
            case REQUEST_TIME_PICK:
                if (data != null) {
                    ArrayList<Integer> resultList = data.getIntegerArrayListExtra("RESULT_TIME_DETAIL_LIST");
                    // Needs at least hour and minute, and any seconds entry is ignored. The minute
                    // is padded to two digits but the hour is not, so 9 and 7 show as 9:07.
                    if (resultList != null && resultList.size() >= 2) {
                        timeValues = new int[resultList.size()];
                        for (int i = 0; i < resultList.size(); i++) {
                            timeValues[i] = resultList.get(i);
                        }
                        String minute = "" + timeValues[1];
                        minute = minute.length() <2? "0"+minute: minute;
                        binding.timeText.setText(timeValues[0] + ":" + minute);
                    }
                }
                break;
            case REQUEST_ASK_TYPE:
                if (data != null) {
                    int selItemID = data.getIntExtra("RESULT_ITEM_ID", -1);
                    // Rejects the -1 default used when the extra is missing, and any id outside
                    // the label array.
                    if (selItemID >= 0 && selItemID < askTypeNames.length) {
                        binding.askTypeText.setText(askTypeNames[selItemID]);
                        binding.askTypeText.setTag(AskType.valueOf(selItemID));
                    }
                }
                break;

        }
    }
    @Override
    public void onClick(View view) {
        // Only the view ids listed here are handled. A click on any other view does nothing.
        switch (view.getId()) {
            // reset the time to automatic
            case R.id.tv_auto_time:
                binding.timeText.setText(autoText);
                break;
            // clear the title
            case R.id.iv_title_qigua:
                binding.titleText.setText("");
                break;
            // edit the title
            case R.id.tv_title_qigua:
                openTitleEditor(true);
                break;
            // choose the ask type
            case R.id.tv_ask_type_group:
                showAskTypeMenu();
                break;
            // pick the time
            case R.id.tv_time:
                // The picker is limited to the range from these minimum and maximum arrays and
                // starts at the time from getSelectDate.
                int[] minTime = new int[3];
                minTime[0] = 0;
                minTime[1] = 0;
                minTime[2] = 1;

                int[] maxTime = new int[3];
                maxTime[0] = 23;
                maxTime[1] = 59;
                maxTime[2] = 59;

                Intent intent = TimePickerWindow.createIntent(context, minTime, maxTime, TimeUtil.getTimeDetail(getSelectDate().getTime()));
                toActivity(intent, REQUEST_TIME_PICK, false);

                break;
            // pick the date
            case R.id.tv_date:
                // The picker is limited to the range in the two arrays and starts at the date from
                // getSelectDate, split into its parts by TimeUtil.
                toActivity(DatePickerWindow.createIntent(context, new int[]{1900, 1, 1}, new int[]{2150, 12, 31}, TimeUtil.getDateDetail(getSelectDate())),
                        REQUEST_DATE_PICK, false);
                break;
        }

    }

    /**
     * Shows the ask type labels in a bottom menu. The index of the chosen label comes back as
     * RESULT_ITEM_ID under REQUEST_ASK_TYPE.
     */
    private void showAskTypeMenu() {
        toActivity(BottomMenuWindow.createIntent(context, askTypeNames).putExtra("INTENT_TITLE", "选择归档"),
                REQUEST_ASK_TYPE, false);
    }

    private void openTitleEditor(boolean useWindow) {
        // useWindow picks the popup editor. Only the full-screen editor is opened with toActivity's
        // last flag set.
        if (useWindow) {
            intent = EditTextInfoWindow.createIntent(context, 200, "标题", StringUtil.getTrimedString(binding.titleText), getPackageName());
        } else {
            intent = EditTextInfoActivity.createIntent(context, 200, "标题", StringUtil.getTrimedString(binding.titleText));
        }
        toActivity(intent, REQUEST_TITLE, !useWindow);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQgSjBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setting = GlobalParam.getInstance().getGlobalSetting();
        refreshSwitchIcons();

        bindListeners();
        initData();
    }

    @Override
    public void refreshSwitchIcons() {
        super.refreshSwitchIcons();
        binding.nowTimeSwitch.setImageResource(setting.isQigua_shijian_usingnowtimeforshizhu() ? switchIconIds[1] : switchIconIds[0]);
        binding.yearGanSwitch.setImageResource(setting.isQigua_shijian_usingyearganreplace() ? switchIconIds[1] : switchIconIds[0]);
    }

    /**
     * Parses the chosen moment the same way getSelectDate does, but shows a toast when parsing
     * fails. The parsed moment and the year-gan flag feed makeGuaByTime. The resulting entity is
     * filled in, computed, stored in GlobalParam, and shown in ShowLiuYaoActivity.
     */
    public void onbuttonClick(View v){
        String datestr = "";

        if (binding.timeText.getText() == autoText){
            DateFormat timefmt = GlobalParam.timeFormat;
            Date  date2 = new Date();
            datestr = binding.dateText.getText() + " " + timefmt.format(date2);
        }else{
            datestr = binding.dateText.getText() + " " + binding.timeText.getText();
        }

        DateFormat datefmt = GlobalParam.dateMinuteFormat;

        try {
            // On failure the current time is used, as the toast says.
            currentDate = datefmt.parse(datestr);
        } catch (ParseException e) {
            currentDate = new Date();
            showShortToast("时间设置不正确，采用当前时间");
        }

        GuaUtils guaUtils = new GuaUtils();
        fw_guaExEntity guaExEntity = guaUtils.makeGuaByTime(currentDate, setting.isQigua_shijian_usingyearganreplace());

        guaExEntity.setdTitle(binding.titleText.getText().toString());
        // When the now-time toggle is on, the initial time is the moment of the tap, not the
        // parsed date and time, although the gua itself is still made from the parsed moment.
        guaExEntity.setdIniTime(setting.isQigua_shijian_usingnowtimeforshizhu()?new Date():currentDate);

        guaExEntity.setdAskType((AskType)binding.askTypeText.getTag());
        guaExEntity.setdMakeGuaType(MakeGuaType.shijianqigua);
        // The tag is the parsed moment formatted again with dateMinuteFormat, so unpadded text
        // such as y-3-5 9:07 is stored in that format's own layout.
        guaExEntity.setdTag(datefmt.format(currentDate));

        // Called only after the title, times, ask type and make type have been set on the entity.
        guaUtils.computeGua(guaExEntity);

        // The entity is stored in GlobalParam before the display screen is started.
        GlobalParam.getInstance().setGuaExEntity(guaExEntity);

        toActivity(new Intent(this, ShowLiuYaoActivity.class));

        // This screen finishes unless the keep setting is on or the configured make-gua screen
        // type is the time-based one, which keeps it open when it is that configured screen.
        if(!GlobalParam.getInstance().getGlobalSetting().isKeepqiguaactivity()) {
            if(GlobalParam.getInstance().getGlobalSetting().getGotomakeguaactivitytype() != MakeGuaType.shijianqigua.value()) {
                finish();
            }
        }

    }
}
