/*
 * Collects three numbers, a title, an ask category and a date and time, then builds a
 * fw_guaExEntity from the numbers with GuaUtils and opens ShowLiuYaoActivity to display it.
 * onCreate binds the views, initEvent connects each field to an editor, picker, calculator or
 * clear action, and initData fills in defaults. Editors and pickers are launched with a request
 * code, and their values come back through onActivityResult, which writes them into the text
 * fields. Those fields are the shared state that onbuttonClick later reads, rounds and parses. The
 * finished entity reaches the next screen through the GlobalParam singleton, not through the
 * Intent.
 */
package com.quametec.ptym;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.quametec.ptym.Entity.fw_guaExEntity;
import com.quametec.ptym.Enum.AskType;
import com.quametec.ptym.Enum.MakeGuaType;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.Manage.GuaUtils;
import com.quametec.ptym.Unity.CalendarDialogs;
import com.quametec.ptym.Unity.DisplayUtil;
import com.quametec.ptym.control.BaseAppCompatActivity;
import com.quametec.ptym.control.Calculate.CalculateWindow;
import com.quametec.ptym.control.EditTextInfoWindow;
import com.quametec.ptym.databinding.ActivityQgSzBinding;

import java.math.BigDecimal;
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
import zuo.biao.library.util.TimeUtil;

public class QG_SZActivity extends BaseAppCompatActivity implements View.OnClickListener {

    // 初始化 iniTime 为当前时间
    private Date iniTime = new Date();

    @Override
    public Activity getActivity(){
        return  this;
    }

    ActivityQgSzBinding binding;


    /**
     * Each request code is distinct so that onActivityResult can tell which editor or picker
     * returned. The switch there handles every code declared here.
     */
    private static final int REQUEST_TITLE = 23;
    private static final int REQUEST_NUMBER1 = 24;
    private static final int REQUEST_NUMBER2 = 25;
    private static final int REQUEST_NUMBER3 = 26;
    private static final int REQUEST_ASK_TYPE = 35;
    /**
     * Filled in initData. The bottom menu returns a position in this array, and that position is
     * turned back into an AskType.
     */
    private String[] askTypeNames;
    private static final int REQUEST_DATE = 33;
    private static final int REQUEST_TIME = 34;

    /**
     * Replaced by the picker's full result list when a date is chosen. The month is stored
     * zero-based, which is why the display adds 1.
     */
    private int[] dateParts = new int[]{
            TimeUtil.getDateDetail(new Date())[0] ,
            new Date().getMonth(),
            new Date().getDay()
    };
    /**
     * Replaced by the time picker's result list. Index 0 is the hour and index 1 is the minute.
     */
    private int[] timeParts = new int[]{
            new Date().getHours(),
            new Date().getMinutes(),
            new Date().getSeconds()
    };

    /**
     * Marker text for the time field. While the field shows it, saving and the pickers use the
     * current clock time instead of a chosen time.
     */
    private String autoText = "自动";
TextView titleText;
 ScrollView scrollView;
 TextView
         numberText1,numberText2,numberText3;
 TextView  askTypeText;
 TextView  timeText;
  TextView   dateText;
    Button saveButton;

    ImageView
            titleClearImage,
            timeClearImage;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityQgSzBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        titleText=binding.titleText;
       scrollView= binding.scrollView;
         numberText1=binding.numberText1;numberText2=binding.numberText2;numberText3=binding.numberText3;
         askTypeText= binding.askTypeText;
         timeText=binding. timeText;
         dateText=binding. dateText;
         saveButton=binding.saveButton;
         titleClearImage=binding.titleIcon;

         timeClearImage=binding.dateIcon;

        // The save button goes straight to onbuttonClick instead of through the shared onClick
        // switch.
        saveButton.setOnClickListener(this::onbuttonClick);

        // The order matters: the fields must be bound above before initEvent attaches listeners,
        // and initData then sets the default texts and the ask-type tag that saving relies on.
        initView();
        initEvent();
        initData();

    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initEvent() {
        super.initEvent();


        titleText.setOnClickListener(this);
        titleClearImage.setOnClickListener(this);
        numberText1.setOnClickListener(this);
        numberText2.setOnClickListener(this);
        numberText3.setOnClickListener(this);
        askTypeText.setOnClickListener(this);

        //日历事件

        timeText.setOnClickListener(this);

        dateText.setOnClickListener(this);
        timeClearImage.setOnClickListener(this);

        // 1. 计算器弹窗
        View.OnClickListener calListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showCalculator(v);
            }};

        binding.calculateButton1.setOnClickListener(calListener);
        binding.calculateButton2.setOnClickListener(calListener);
        binding.calculateButton3.setOnClickListener(calListener);

        // 2. 设置清空监听
        View.OnClickListener clearListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clearText(v); // 调用清空逻辑
            }
        };
        binding.clearButton1.setOnClickListener(clearListener);
        binding.clearButton2.setOnClickListener(clearListener);
        binding.clearButton3.setOnClickListener(clearListener);

        // 3. 日历点击监听
        binding.calendarButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDatePicker();
            }});
    }


    /**
     * Saves the input and navigates. Any failure to read the three numbers aborts with a toast,
     * while a bad date or time only falls back to the current moment.
     */
    public void onbuttonClick(View v) {//保存按钮点击事件

        // 1. 获取输入
        BigDecimal bd1,bd2,bd3;int i1,i2,i3;
        try {
            String input1 = numberText1.getText().toString();
            String input2 = numberText2.getText().toString();

             // An empty or non-numeric field makes the BigDecimal constructor throw, which is
             // caught below.
             bd1 = new BigDecimal(input1);
             bd2 = new BigDecimal(input2);
            String input3 = numberText3.getText().toString();
             bd3 = new BigDecimal(input3);

             // Each value is rounded half-up to a whole number before use. For example, "2.5"
             // becomes 3, "-2.5" becomes -3 and "7.49" becomes 7.
             i1= bd1.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
             i2= bd2.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
              i3 = bd3.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "请输入正确的数字", Toast.LENGTH_SHORT).show();
            return;
        }

        // 时间为“自动”时取当前时刻
        String ss;
        // In automatic mode the current clock time is formatted with GlobalParam.timeFormat and
        // appended to the shown date with a space, for example "Y-5-9 14:03". Otherwise the shown
        // time is appended.
        if(timeText.getText()== autoText) {
            DateFormat timeFormat=GlobalParam.timeFormat;
            Date d=new Date();
            ss=dateText.getText() + " " + timeFormat.format(d);
        }else{ss=dateText.getText() + " " + timeText.getText();}
        // 将日期和时间用空格拼接后解析
        DateFormat dateFormat=GlobalParam.dateMinuteFormat;
        try {

            // On failure the current time is used, as the toast says.
            iniTime =dateFormat.parse(ss) ;
        } catch (ParseException e) {
            iniTime = new Date();
            showShortToast("时间设置不正确，采用当前时间");
        }



         // 1. 根据数字创建 fw_guaExEntity
        GuaUtils guaUtils=new GuaUtils();
        // The entity starts from the three rounded integers. The title, time, ask type and make
        // type are filled in next, and computeGua runs last so that it sees all of them.
        fw_guaExEntity  guaEx= guaUtils.createGuaFromDigits(i1,i2,i3);
        // 2. 设置初始时间（用户选择的时间或当前时间）
        guaEx.setdTitle(titleText.getText().toString());
        guaEx.setdIniTime(iniTime);
        // 3. 设置问事类型
        guaEx.setdAskType((AskType) askTypeText.getTag());
        // 4. 设置起卦方式为数字起卦
        guaEx.setdMakeGuaType(MakeGuaType.shuzhi);
        // 5. 计算完整的卦象信息
        guaUtils.computeGua(guaEx);


        // 6. 存入 GlobalParam 单例
        GlobalParam.getInstance().setGuaExEntity(guaEx);

        Intent intent = new Intent(this, ShowLiuYaoActivity.class);
        startActivity(intent);

        // 未设置保留起卦页、且默认起卦方式不是数字起卦时关闭本页
        if (!GlobalParam.getInstance().getGlobalSetting().isKeepqiguaactivity() && GlobalParam.getInstance().getGlobalSetting().getGotomakeguaactivitytype()  != MakeGuaType.shuzhi.value()) {
            finish();
        }
    }

    @Override
    public void initData() {
        super.initData();
       // The array order must match the positions the bottom menu reports back in
       // REQUEST_ASK_TYPE.
       askTypeNames= AskType.GetValueZhongnameStringArray();//遍历枚举类型拿到中文名数组
       askTypeText.setText( AskType.zhonghe. getZhongname());
        askTypeText.setTag( AskType.zhonghe);




        // 2. 默认日期为当天
        DateFormat dateFormat= GlobalParam.dateFormat;
        Date iniTimeDate=new Date();
        dateText.setText(dateFormat.format(iniTimeDate));
        // 3. 默认时间显示“自动”
        timeText.setText(autoText);

    }

    /**
     * Routes taps on the title, number, ask-type, date and time fields to their editors or
     * pickers. Each launch carries a request code whose result onActivityResult handles.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_title_qigua:
                titleText.setText("");
                break;
            case R.id.tv_title_qigua:
                showTitleEditor(true);
                break;

            // The three number cases differ only in the prompt, the source field and the request
            // code. The current trimmed field text is passed so that the editor opens with it.
            case R.id.numberText1:
                intent = EditTextInfoWindow.createIntent(context, 203
                        , "填入数字一(整数)", zuo.biao.library.util.StringUtil.getTrimedString(numberText1), getPackageName());
                toActivity(intent, REQUEST_NUMBER1, false);
                break;

            case R.id.numberText2:
                intent = EditTextInfoWindow.createIntent(context, 203
                        , "填入数字二(整数)", zuo.biao.library.util.StringUtil.getTrimedString(numberText2), getPackageName());
                toActivity(intent, REQUEST_NUMBER2, false);
                break;

            case R.id.numberText3:
                intent = EditTextInfoWindow.createIntent(context, 203
                        , "填入数字三(整数)", zuo.biao.library.util.StringUtil.getTrimedString(numberText3), getPackageName());
                toActivity(intent, REQUEST_NUMBER3, false);
                break;

            case R.id.tv_ask_type_group:

                        Intent menuIntent=    BottomMenuWindow.createIntent(context
                        ,askTypeNames ).putExtra("INTENT_TITLE", "选择归档");
                toActivity(menuIntent, REQUEST_ASK_TYPE, false);
                break;

            //时间
            case R.id.tv_time:
                // The picker is limited to 0:00:01 through 23:59:59 and opens at the currently
                // selected time. In automatic mode that is the current clock time.
                toActivity(TimePickerWindow.createIntent(context, new int[]{0,0,1}/*开始时分秒*/
                , new int[]{23,59,59}/*结束时分秒*/
                , TimeUtil.getTimeDetail( getSelectedDateTime().getTime())/*当前选中时间*/), REQUEST_TIME, false);
                break;

        case R.id.tv_auto_time:
                timeText.setText(autoText);
                break;


            case R.id.tv_date:
                // The date picker opens at the currently selected date, within the fixed year
                // bounds passed here.
                toActivity(
                        DatePickerWindow.createIntent(context, new int[]{1900, 1, 1}, new int[]{2150, 12, 31},TimeUtil.getDateDetail( getSelectedDateTime()))
                        , REQUEST_DATE, false);
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed editor leaves every field unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_TITLE:
                if (data != null) {
                    // Before the returned trimmed text is written into the field, the form scrolls
                    // back to the top.
                    scrollView.smoothScrollTo(0, 0);
                    titleText.setText(zuo.biao.library.util.StringUtil.getTrimedString(
                            data.getStringExtra("RESULT_VALUE")));
                }
                break;

            case REQUEST_NUMBER1:
                if (data != null) {
                    scrollView.smoothScrollTo(0, 0);
                    numberText1.setText(zuo.biao.library.util.StringUtil.getTrimedString(
                            data.getStringExtra("RESULT_VALUE")));
                }
                break;

            case REQUEST_NUMBER2:
                if (data != null) {
                    scrollView.smoothScrollTo(0, 0);
                    numberText2.setText(zuo.biao.library.util.StringUtil.getTrimedString(
                            data.getStringExtra("RESULT_VALUE")));
                }
                break;

            case REQUEST_NUMBER3:
                if (data != null) {
                    scrollView.smoothScrollTo(0, 0);
                    numberText3.setText(zuo.biao.library.util.StringUtil.getTrimedString(
                            data.getStringExtra("RESULT_VALUE")));
                }
                break;
            case REQUEST_ASK_TYPE:
                if (data != null) {
                    // The default of -1 for a missing extra fails the range check, so neither the
                    // text nor the tag changes.
                    int askType = data.getIntExtra(
                            "RESULT_ITEM_ID", -1);
                    if (askType >= 0 && askType < askTypeNames.length) {
                        askTypeText.setText(askTypeNames[askType]);
                        askTypeText.setTag(AskType.valueOf(askType));

                    }
                }
                break;
            case REQUEST_DATE:
                if (data != null) {
                    ArrayList<Integer> list = data.
                            getIntegerArrayListExtra("RESULT_DATE_DETAIL_LIST");
                    // At least year, month and day are required. The month arrives zero-based, so
                    // the list {Y, 4, 9} shows "Y-5-9".
                    if (list != null && list.size() >= 3) {
                        dateParts = new int[list.size()];
                        for (int i = 0; i < list.size(); i++) {dateParts[i] = list.get(i);}
                        dateText.setText(dateParts[0] + "-" + (dateParts[1] + 1) + "-" + dateParts[2]);
                    }
                }break;



            case REQUEST_TIME:
                if (data != null) {
                    ArrayList<Integer> list = data
                            .getIntegerArrayListExtra("RESULT_TIME_DETAIL_LIST");
                    // Only the hour and minute are shown, and the minute is padded to two digits.
                    // For example, {9, 5, 0} shows "9:05". Setting this text also leaves automatic
                    // mode.
                    if (list != null && list.size() >= 2) {
                        timeParts = new int[list.size()];
                        for (int i = 0; i < list.size(); i++) {timeParts[i] = list.get(i);}
                        //格式化分钟,自动补0
                        String min = timeParts[1] + "";
                        if (min.length() < 2) {min = "0" + min;}
                        timeText.setText(timeParts[0] + ":" + min);
                    }
                }break;
            default:
                break;
        }
    }

    // 取当前选中的日期时间，解析失败时返回当前时间
    private Date getSelectedDateTime() {
        Date date;
        try {
            String s;
            if(timeText.getText()==autoText) {
                DateFormat timeFormat=GlobalParam.timeFormat;
                Date d=new Date();
                s=dateText.getText() + " " + timeFormat.format(d);
            }else{s=dateText.getText() + " " + timeText.getText();}
            // 将日期和时间用空格拼接后解析
           date=GlobalParam.dateMinuteFormat.parse(s) ;

        }catch (ParseException e){date= new Date();}
        return date;
    }



    // 清空输入框
    private void clearText(View view) {
        // Only the clear buttons reach this method. Any other id makes findTextViewById throw.
        findTextViewById(view.getId()).setText("");
    }

    /**
     * In both cases the current trimmed title is passed in and the edited text comes back under
     * REQUEST_TITLE.
     */
    private void showTitleEditor(boolean useWindow) {
        // When useWindow is true the window-style editor opens, otherwise the activity-style one.
        // In both cases the result comes back under REQUEST_TITLE.
        if (useWindow) {intent= EditTextInfoWindow.createIntent(context, 200
                , "标题", zuo.biao.library.util.StringUtil.getTrimedString(titleText), getPackageName());
        } else {intent= EditTextInfoActivity.createIntent(context, 200
                , "标题", zuo.biao.library.util.StringUtil.getTrimedString(titleText));
        }
        toActivity(intent, REQUEST_TITLE, ! useWindow);
    }

    // 辅助方法：找到对应的 TextView
    private TextView findTextViewById(int viewId) {
        TextView textView = null;
        switch (viewId) {
            case R.id.calculateButton1:
            case R.id.clearButton1:
                textView = numberText1;
                break;
            case R.id.calculateButton2:
            case R.id.clearButton2:
                textView = numberText2;
                break;
            case R.id.calculateButton3:
            case R.id.clearButton3:
                textView = numberText3;
                break;
            default:
                textView = null;
                break;
        }

        if (null == textView) {
            throw new RuntimeException("没找到控件");
        }
        return textView;
    }


    /**
     * Builds the starting date from the shown date and time. If parsing fails, d1 keeps the
     * current moment because the exception is ignored.
     */
    private void showDatePicker() {
        // 1. 获取用户当前选择的日期时间
       Date d1=new Date();
        String  s;
       if(timeText.getText()==autoText){    DateFormat df=new SimpleDateFormat("HH:mm:dd");Date d=new Date();s=dateText.getText()+" "+df.format(d);}
        else {s=dateText.getText()+" "+timeText.getText();}
           DateFormat df=new SimpleDateFormat("yyyy-MM-dd HH:mm");
           try           { d1= df.parse(s);          }      catch (ParseException e) {        }
        Calendar currentSelectedDate =Calendar.getInstance() ;
        // 2. 打开日历弹窗
        currentSelectedDate.setTime(d1);
        CalendarDialogs.showCalendarDialogForDate(
                context,
                currentSelectedDate, // 传入当前选中的日期
                new CalendarDialogs.CalendarSelectListener() {
                    @Override
                    public void onDateSelected(AlertDialog dialog, com.haibin.calendarview.Calendar calendar, boolean isClick) {

                        // The calendar writes the date straight into the field, unlike the
                        // DatePickerWindow path, which goes through onActivityResult and adds 1 to
                        // the month.
                        dateText.setText(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());

                        // Only a click closes the dialog, so a selection made without a click
                        // updates the field and leaves the dialog open.
                        if (isClick) {dialog.dismiss();}
                    }
                }
        );
    }
    //计算器窗口
    private void showCalculator(View view) {

        // The dialog is built from the CalculatorDialog style and shown first. Its window is then
        // sized and given the calculator view as its content.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.CalculatorDialog);
        Dialog dialog = builder.create();
        dialog.show();
        CalculateWindow calculateWindow = new CalculateWindow(context);
        // 以对应输入框的内容作为初始值，计算结果写回该输入框
        calculateWindow.setInivalue(findTextViewById(view.getId()).getText().toString());
        calculateWindow.setCallBack(new CalculateWindow.ResultListener() {
                    @Override
                    public void onResult(String result) {
                        // The field is looked up again from the same button id when the result
                        // arrives, so the result goes into the row the calculator was opened from.
                        findTextViewById(view.getId()).setText(result);
                    }
                });

        // The height is 90% of the screen height, for example 2000 px gives 1800. The width is a
        // fixed 350 dp converted to pixels for the device.
        int dialogHeight = (int) (DisplayUtil.getScreenHeight(context) * 0.9);
        int dialogWidth = DisplayUtil.dp2px(context, 350.0F);

        Window window = dialog.getWindow();
        window.setLayout(dialogWidth, dialogHeight);
        window.setContentView(calculateWindow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        window.setGravity(Gravity.CENTER);

    }
}
