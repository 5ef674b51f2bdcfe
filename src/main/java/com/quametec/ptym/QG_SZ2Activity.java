/*
 * Collects a title, an ask type, a date, an optional time and three numbers, then builds a gua
 * entity from the numbers and opens ShowLiuYaoActivity with it. Editors and pickers are launched
 * with request codes, and onActivityResult writes what they return back into the TextViews. Two
 * TextWatchers turn the number fields into positive whole numbers. They also keep the third number
 * equal to the sum of the first two, storing that sum in the third view's tag so the user can
 * restore it after overriding it. onbuttonClick validates the input, builds the date-time, fills
 * the entity and hands it over through the GlobalParam singleton.
 */
package com.quametec.ptym;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.quametec.ptym.databinding.QgSz2ActivityBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;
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

public class QG_SZ2Activity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Request codes passed to toActivity. onActivityResult switches on them to decide which view
     * gets the returned value, so each must stay distinct.
     */
    private static final int REQUEST_TITLE = 23;
    private static final int REQUEST_UPPER_NUM = 24;
    private static final int REQUEST_LOWER_NUM = 25;
    private static final int REQUEST_THIRD_NUM = 26;
    private static final int REQUEST_DATE = 33;
    private static final int REQUEST_TIME = 34;
    private static final int REQUEST_ASK_TYPE = 35;

    TextView titleView;
    ScrollView scrollView;
    TextView askTypeView;

    Button submitButton;
    ImageView titleClearImage;

    TextView upperNumView;
    TextView lowerNumView;
    TextView thirdNumView;
    TextView timeView;
    TextView dateView;
    ImageView timeClearImage;
    /**
     * Inflated once in onCreate. The watchers reach the views through it as well as through the
     * aliases above, which point to the same view objects.
     */
    QgSz2ActivityBinding binding;
    /**
     * Display names of the AskType values, filled in initData. A bottom-menu position returned in
     * onActivityResult indexes this array and is checked against its length first.
     */
    private String[] askTypeNames;
    /**
     * The time field is set to this value to mean that the current clock time is used. The code
     * that builds a date-time checks for it before appending a time.
     */
    private String autoLabel = "自动";

    /**
     * Picker results are copied into these arrays in onActivityResult. The date array is replaced
     * only when the picker returns at least three items, and the time array only when it returns
     * at least two.
     */
    private int[] dateParts = {TimeUtil.getDateDetail(new Date()) [0], new Date().getMonth(), new Date().getDay()};
    private int[] timeParts  = {new Date().getHours(), new Date().getMinutes(), new Date().getSeconds()};
    /**
     * Set from the date and time fields on submit and passed to the entity. It falls back to the
     * current time when parsing fails.
     */
    private Date selectedDate = new Date();

    /**
     * Views are aliased before initEvent attaches listeners and watchers. initData runs last, so
     * its default texts are set after the watchers exist; the date and time views it fills carry
     * no watcher.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = QgSz2ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        titleView = binding.tvTitle;
        scrollView = binding.scrollView;
        askTypeView = binding.tvAskType;
        submitButton = binding.btnSubmit;
        titleClearImage = binding.ivTitle;
        upperNumView = binding.tvUpperNumber;
        lowerNumView = binding.tvLowerNumber;
        thirdNumView = binding.tvThirdNumber;
        timeView = binding.tvTime;
        dateView = binding.tvDate;
        timeClearImage = binding.ivHint;

        // The submit button skips the id switch in onClick and goes straight to onbuttonClick.
        submitButton.setOnClickListener(this::onbuttonClick);
        initView();
        initEvent();

        initData();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The default ask type is zhonghe. The enum constant itself is kept in the tag because
     * onbuttonClick casts the tag back to AskType. The date shows today as yyyy-MM-dd and the time
     * shows the auto label.
     */
    @Override
    public void initData() {
        super.initData();

        askTypeNames = AskType.GetValueZhongnameStringArray();
        askTypeView.setText(AskType.zhonghe.getZhongname());
        askTypeView.setTag(AskType.zhonghe);

        DateFormat dateFormatter1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();

        dateView.setText( dateFormatter1.format(date));
        timeView.setText(autoLabel);

    }

    /**
     * Registers this activity as the click handler for the editable fields, wires the calculator,
     * clear and date icons, and attaches the two watchers that normalise the numbers and track the
     * stored sum.
     */
    @Override
    public void initEvent() {
        super.initEvent();

        titleView.setOnClickListener(this);
        titleClearImage.setOnClickListener(this);

        upperNumView.setOnClickListener(this);
        lowerNumView.setOnClickListener(this);
        thirdNumView.setOnClickListener(this);
        askTypeView.setOnClickListener(this);
        timeView.setOnClickListener(this);
        dateView.setOnClickListener(this);
        timeClearImage.setOnClickListener(this);

        // The calculator and clear icons both resolve their target field from the clicked view's
        // id in findInputView.
        View.OnClickListener calcListener = v -> dispatchCalculate(this, v);
        binding.ivCalcUpper.setOnClickListener(calcListener);
        binding.ivCalcLower.setOnClickListener(calcListener);
        binding.ivCalcThird.setOnClickListener(calcListener);

        View.OnClickListener clearTextListener = v -> dispatchClearText(this, v);
        binding.ivClearUpper.setOnClickListener(clearTextListener);
        binding.ivClearLower.setOnClickListener(clearTextListener);
        binding.ivPickDate.setOnClickListener(v -> dispatchDatePicker(this));


        //处理两个输入框数值计算逻辑
        //只能输入正整数，自动处理小数，自动转正
        TextWatcher numbersWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override public void afterTextChanged(Editable s) {
                // Detached from both fields while s is rewritten, because s.clear() and s.append()
                // would call this watcher again. Every path below re-attaches it, including the
                // early return.
                binding.tvUpperNumber.removeTextChangedListener(this);
                binding.tvLowerNumber.removeTextChangedListener(this);

                // Emptying either field clears the third number. That setText runs resultWatcher,
                // which drops the stored sum and hides both icons.
                if (s == null || s.toString().equals("")){
                    binding.tvThirdNumber.setText("");
                    binding.tvUpperNumber.addTextChangedListener(this);
                    binding.tvLowerNumber.addTextChangedListener(this);
                    return;
                }

                try {
                    BigDecimal setnum = new BigDecimal(s.toString());
                    String tips = "";
                    // A negative value is replaced by its absolute value in place, so -3 becomes 3
                    // and the toast notes the change.
                    if (setnum.compareTo(BigDecimal.ZERO) == -1) {
                        setnum = setnum.abs();
                        s.clear();
                        s.append(setnum.toString());
                        tips += "输入值已处理为正数";
                    }

                    // A non-zero remainder means a fraction, which is rounded away from zero: 2.1
                    // becomes 3, and -2.5 becomes 2.5 above and then 3 here.
                    if (setnum.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) !=0 ) {
                        setnum = setnum.setScale(0, RoundingMode.UP);
                        s.clear();
                        s.append(setnum.toString());
                        tips += TextUtils.isEmpty(tips)?"":",";
                        tips += "小数值已处理为整数";
                    }

                    // The sum reads both fields, not only s, so editing either one recalculates
                    // it. With one side empty, the third field is cleared instead.
                    if(!TextUtils.isEmpty(upperNumView.getText()) && !TextUtils.isEmpty(lowerNumView.getText())){
                        BigDecimal upperValue = new BigDecimal(upperNumView.getText().toString());
                        BigDecimal lowerValue = new BigDecimal(lowerNumView.getText().toString());
                        BigDecimal sumValue = upperValue.add(lowerValue);

                        // compareTo returns 1 only when the sum is larger than Integer.MAX_VALUE.
                        // In that case a warning is added to the toast, and the sum below is still
                        // computed.
                        if(sumValue.compareTo( BigDecimal.valueOf(Integer.MAX_VALUE)) >= 1){
                            tips += TextUtils.isEmpty(tips)?"":",";
                            tips += "两数的和大到无法计算了....";
                        }

                        int upperV = upperValue.setScale(0, RoundingMode.UP).intValue();
                        int lowerV = lowerValue.setScale(0, RoundingMode.UP).intValue();

                        // The tag is set before the text because setText fires resultWatcher,
                        // which compares the new text with this tag. With the two equal, only the
                        // calculator icon shows. For example, 3 and 4 store 7 and display 7.
                        binding.tvThirdNumber.setTag(upperV + lowerV); //TAG为原始计算值
                        binding.tvThirdNumber.setText(upperV + lowerV + "");

                    }else{
                        binding.tvThirdNumber.setText("");
                    }

                    if(!TextUtils.isEmpty(tips))
                        showShortToast(tips);

                } catch (Exception e) {
                    // Text that cannot be parsed, such as a lone minus sign, ends up here. The
                    // fields are left as typed and the watcher is still re-attached below.
                    Toast.makeText(getActivity(), "请输入正确的数字", Toast.LENGTH_SHORT).show();
                }

                binding.tvUpperNumber.addTextChangedListener(this);
                binding.tvLowerNumber.addTextChangedListener(this);
            }
        };

        binding.tvUpperNumber.addTextChangedListener(numbersWatcher);
        binding.tvLowerNumber.addTextChangedListener(numbersWatcher);

        // Puts the stored sum back after the user has overridden the third number. Without a
        // numeric tag it clears the field and hides both icons. The setText also fires
        // resultWatcher, which sets the icons again from the same comparison.
        binding.ivRestoreThird.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(binding.tvThirdNumber.getTag() != null && StringUtil.isNumer(binding.tvThirdNumber.getTag().toString())) {
                    binding.tvThirdNumber.setText(StringUtil.getString(binding.tvThirdNumber.getTag()));
                    binding.ivCalcThird.setVisibility(View.VISIBLE);
                    binding.ivRestoreThird.setVisibility(View.INVISIBLE);

                }else{
                    binding.tvThirdNumber.setText("");
                    binding.ivCalcThird.setVisibility(View.INVISIBLE);
                    binding.ivRestoreThird.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Normalises the third number the same way as the first two. It then compares the result
        // with the sum kept in the tag to decide which icons are visible.
        TextWatcher resultWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override public void afterTextChanged(Editable s) {
                // Detached while s is rewritten below, as s.clear() would call this watcher again
                // with empty text and drop the stored sum; re-attached at the end.
                binding.tvThirdNumber.removeTextChangedListener(this);
                if(s != null && !s.toString().equals("")){

                    try {
                        BigDecimal setnum = new BigDecimal(s.toString());
                        String tips = "";
                        if (setnum.compareTo(BigDecimal.ZERO) == -1) {
                            setnum = setnum.abs();
                            s.clear();
                            s.append(setnum.toString());
                            tips += "输入值已处理为正数";
                        }

                        if (setnum.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) !=0 ) {
                            setnum =  setnum.setScale(0, RoundingMode.UP);
                            s.clear();
                            s.append(setnum.toString());
                            tips += TextUtils.isEmpty(tips)?"":",";
                            tips += "小数值已处理为整数";
                        }

                        if(binding.tvThirdNumber.getTag() != null) {
                            BigDecimal sumNum =new BigDecimal(binding.tvThirdNumber.getTag().toString());

                            // Example with a stored sum of 7: entering 7 shows only the calculator
                            // icon, and entering 9 shows the calculator and restore icons.
                            // Entering 5 shows both icons and adds a hint that subtracting from
                            // the sum of the two numbers is not advised.
                            int comp = setnum.compareTo(sumNum);
                            switch(comp){
                                case 0:
                                    binding.ivCalcThird.setVisibility(View.VISIBLE);
                                    binding.ivRestoreThird.setVisibility(View.INVISIBLE);
                                    break;
                                case 1:
                                    binding.ivCalcThird.setVisibility(View.VISIBLE);
                                    binding.ivRestoreThird.setVisibility(View.VISIBLE);
                                    break;
                                case -1:
                                    tips += "不建议对两数合做减法";
                                    binding.ivCalcThird.setVisibility(View.VISIBLE);
                                    binding.ivRestoreThird.setVisibility(View.VISIBLE);
                                    break;
                            }

                        }else{
                            // With no stored sum there is nothing to restore, so only the
                            // calculator icon is made visible.
                            binding.ivCalcThird.setVisibility(View.VISIBLE);
                        }

                        if(!TextUtils.isEmpty(tips))
                            showShortToast(tips);


                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "请输入正确的数字", Toast.LENGTH_SHORT).show();
                    }

                }else{
                    // Clearing the third field drops the stored sum, so pressing restore
                    // afterwards only clears the field. Editing either of the first two numbers
                    // stores a new sum.
                    binding.ivRestoreThird.setVisibility(View.INVISIBLE);
                    binding.ivCalcThird.setVisibility(View.INVISIBLE);
                    binding.tvThirdNumber.setTag(null);
                }
                binding.tvThirdNumber.addTextChangedListener(this);
            }
        };

        binding.tvThirdNumber.addTextChangedListener(resultWatcher);


    }

    /**
     * Opens the title editor seeded with the current trimmed title, and the result comes back
     * under REQUEST_TITLE. useWindow selects the window variant, which also takes the package
     * name, and its negation is passed as toActivity's third argument. The intent is kept in the
     * inherited intent field.
     */
    private void showTitleEditor(boolean useWindow){
        if (useWindow) {
            intent   = EditTextInfoWindow.createIntent(context, 200, "标题", StringUtil.getTrimedString(titleView), getPackageName());
        }
        else {
            intent   = EditTextInfoActivity.createIntent(context, 200, "标题", StringUtil.getTrimedString(titleView));
        }

        toActivity(intent, REQUEST_TITLE, ! useWindow);

    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onClick(View v) {
        // Routes clicks from the views registered in initEvent by their id. Each editor or picker
        // is opened with toActivity and reports back through onActivityResult under its request
        // code.
        switch (v.getId()) {
            case R.id.tv_title_qigua:
                showTitleEditor(true);
                break;
            case R.id.iv_title_qigua:
                titleView.setText("");
                break;

            case R.id.tv_upper_number:
                // Each number editor is seeded with the field's trimmed text. The value it returns
                // is set on the field in onActivityResult, which fires the watchers just as typing
                // would and updates the sum.
                toActivity(intent   = EditTextInfoWindow.createIntent(context, 203, "填入数字一(整数)", StringUtil.getTrimedString(upperNumView), getPackageName()), REQUEST_UPPER_NUM, false);
                break;
            case R.id.tv_lower_number:
                toActivity(intent   = EditTextInfoWindow.createIntent(context, 203, "填入数字二(整数)", StringUtil.getTrimedString(lowerNumView), getPackageName()), REQUEST_LOWER_NUM, false);
                break;
            case R.id.tv_third_number:
                toActivity(intent   = EditTextInfoWindow.createIntent(context, 203, "填入数字三(整数)", StringUtil.getTrimedString(thirdNumView), getPackageName()), REQUEST_THIRD_NUM, false);
                break;
            case R.id.tv_date:
                // The date picker is bounded by the two arrays. It starts from the date and time
                // currently shown, as resolved by getSelectedDate.
                toActivity(DatePickerWindow.createIntent(context, new int[]{1900, 1, 1}, new int[]{2150, 12, 31}, TimeUtil.getDateDetail(getSelectedDate())), REQUEST_DATE, false);
                break;
            case R.id.tv_auto_time:
                timeView.setText(autoLabel);
                break;
            case R.id.tv_time:
                // The time picker spans the whole day except midnight itself. It starts from the
                // shown time, or from the clock time while the auto label is shown.
                toActivity(TimePickerWindow.createIntent(context, new int[]{0, 0, 1}, new int[]{23, 59, 59}, TimeUtil.getTimeDetail(getSelectedDate().getTime())), REQUEST_TIME, false);
                break;

            case R.id.tv_ask_type_group:
                // Ask types are offered as a bottom menu built from askTypeNames, and the chosen
                // index comes back as RESULT_ITEM_ID.
                toActivity(BottomMenuWindow.createIntent(context, askTypeNames).putExtra("INTENT_TITLE", "选择归档"), REQUEST_ASK_TYPE, false);
                break;
        }
    }

    /**
     * Joins the date field with a time: the current clock time, formatted by
     * GlobalParam.timeFormat, while the auto label is shown, or otherwise the time field's text.
     * The result is parsed with GlobalParam.dateMinuteFormat. Any ParseException yields the
     * current date and time, so the pickers always get a start value.
     */
    private Date getSelectedDate() {
        Date result;
        try {
            String selectedDateString;
            if(binding.tvTime.getText() == autoLabel){
                DateFormat dateFormatter2 = GlobalParam.timeFormat;
                Date date = new Date();
                selectedDateString  =  binding.tvDate.getText() + " " + dateFormatter2.format(date);
            }else{
                selectedDateString  =  binding.tvDate.getText() + " " + binding.tvTime.getText();
            }

            result =  GlobalParam.dateMinuteFormat.parse(selectedDateString);
        } catch (ParseException e) {
            result  = new Date();
        }
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every case ignores results that are not RESULT_OK and null data, leaving the field
        // unchanged.
        switch (requestCode) {
            case REQUEST_TITLE:
                if (resultCode == RESULT_OK) {
                    if(data != null){
                        scrollView.smoothScrollTo(0, 0);
                        titleView.setText( StringUtil.getTrimedString(data.getStringExtra("RESULT_VALUE")));
                    }
                }
                break;
            case REQUEST_UPPER_NUM:
                if (resultCode == RESULT_OK) {
                    if(data != null) {
                        scrollView.smoothScrollTo(0, 0);
                        // Setting a number field here fires numbersWatcher, or resultWatcher for
                        // the third number, just as typing into it would.
                        upperNumView.setText(StringUtil.getTrimedString(data.getStringExtra("RESULT_VALUE")));
                    }
                }
                break;
            case REQUEST_LOWER_NUM:
                if (resultCode == RESULT_OK) {
                    if(data != null) {
                        scrollView.smoothScrollTo(0, 0);
                        lowerNumView.setText(StringUtil.getTrimedString(data.getStringExtra("RESULT_VALUE")));
                    }
                }
                break;

            case REQUEST_THIRD_NUM:
                if (resultCode == RESULT_OK) {
                    if(data != null) {
                        scrollView.smoothScrollTo(0, 0);
                        thirdNumView.setText(StringUtil.getTrimedString(data.getStringExtra("RESULT_VALUE")));
                    }
                }
                break;
            case REQUEST_DATE:
                if (resultCode == RESULT_OK) {
                    if(data != null) {
                        ArrayList<Integer> backArray = data.getIntegerArrayListExtra("RESULT_DATE_DETAIL_LIST");

                        // The second element of the picker's list is shown plus one, and nothing
                        // is zero-padded, so the list [y, 0, 5] is shown as y-1-5.
                        if (backArray != null && backArray.size() >= 3) {
                            dateParts = new int[backArray.size()];
                            for (int i = 0; i < backArray.size(); i++) {
                                dateParts[i] = backArray.get(i);
                            }
                            dateView.setText( dateParts[0] +"-" + (dateParts[1]+1) + "-" + dateParts[2]);
                        }
                    }
                }
                break;

            case REQUEST_TIME:
                if (resultCode == RESULT_OK) {
                    if(data != null) {

                        ArrayList<Integer> backArray = data.getIntegerArrayListExtra("RESULT_TIME_DETAIL_LIST");
                        if (backArray != null && backArray.size() >= 2) {
                            timeParts = new int[backArray.size()];
                            for (int i = 0; i < backArray.size(); i++) {
                                timeParts[i] = backArray.get(i);
                            }
                            // Only the hour and minute are shown. Minutes are padded to two digits
                            // and hours are not, so [9, 5, 0] becomes 9:05.
                            String minute = timeParts[1] + "";
                            if(minute.length() < 2){
                                minute = "0" + minute;
                            }
                            timeView.setText(timeParts[0] +":" + minute);
                        }
                    }
                }
                break;
            case REQUEST_ASK_TYPE:
                if (resultCode == RESULT_OK) {
                    if(data != null) {
                        // -1 is the default when the extra is missing, so the range check rejects
                        // it along with any index beyond askTypeNames. The tag gets the AskType
                        // that AskType.valueOf returns for that index, and onbuttonClick reads it
                        // from there.
                        int position = data.getIntExtra("RESULT_ITEM_ID", -1);
                        if(position >= 0 && position < askTypeNames.length){
                            askTypeView.setText(askTypeNames[position]);
                            askTypeView.setTag(AskType.valueOf(position));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Empties the field tied to the clicked clear button. Its watcher then treats the field as
     * empty.
     */
    private void clearText(View view) {
        TextView textView = findInputView(view.getId());
        textView.setText("");
    }

    /**
     * Maps a calculator or clear button id to its field: the buttons numbered 1 go to the upper
     * number, 2 to the lower number and 3 to the third number. Any other id throws a
     * RuntimeException, so every caller must pass one of these ids.
     */
    private TextView findInputView(int viewId) {
        TextView textView = null;

        switch(viewId){
            case R.id.calculateButton1:
            case R.id.clearButton1:
                textView = binding.tvUpperNumber;
                break;
            case R.id.calculateButton2:
            case R.id.clearButton2:
                textView = binding.tvLowerNumber;
                break;
            case R.id.calculateButton3:
            case R.id.clearButton3:
                textView = binding.tvThirdNumber;
                break;
        }


        if(textView == null){
            throw new RuntimeException("没找到控件");
        }

        return textView;

    }

    /**
     * Opens the calendar dialog at the date currently shown, taking the time the same way as
     * getSelectedDate. If parsing fails, date keeps the current time it was initialised with.
     */
    private void showDatePicker() {
        Date date = new Date();
        String selectedDateString;
        if(binding.tvTime.getText() == autoLabel){
            DateFormat dateFormatter2 = GlobalParam.timeFormat;
            date = new Date();
            selectedDateString  =  binding.tvDate.getText() + " " + dateFormatter2.format(date);
        }else{
            selectedDateString  =  binding.tvDate.getText() + " " + binding.tvTime.getText();
        }

        DateFormat fmt = GlobalParam.dateMinuteFormat;
        try {
            date =  fmt.parse(selectedDateString);
        } catch (ParseException e) {
        }

        Calendar init = Calendar.getInstance();
        init.setTime(date);

        CalendarDialogs.showCalendarDialogForDate(context, init, new CalendarDialogs.CalendarSelectListener() {
            @Override
            public void onDateSelected(AlertDialog dialog, com.haibin.calendarview.Calendar selected, boolean hasDate) {
                // The library calendar's year, month and day are written as they are, with no
                // padding and no month offset, unlike the REQUEST_DATE path, which adds one. The
                // dialog closes only when hasDate is true.
                binding.tvDate.setText(selected.getYear() + "-" + selected.getMonth() + "-" +
                        selected.getDay());
                if (hasDate) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * These static helpers forward the listeners created in initEvent to the instance methods.
     */
    private static void dispatchClearText(QG_SZ2Activity activity, View view) {
        activity.clearText(view);
    }

    private static void dispatchDatePicker(QG_SZ2Activity activity) {
        activity.showDatePicker();
    }

    private static void dispatchCalculate(QG_SZ2Activity activity, View view) {
        activity.showCalculator(view);
    }

    /**
     * Opens a centred dialog that hosts a CalculateWindow for the field tied to the clicked icon.
     */
    private void showCalculator(View view) {
            Dialog dialog = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.CalculatorDialog).create();
            dialog.show();
            CalculateWindow calculateWindow = new CalculateWindow(context);
            // The calculator starts from the field's current text. Its result is written back to
            // the same field, found again from the clicked view's id, and that fires the field's
            // watcher.
            calculateWindow.setInivalue(findInputView(view.getId()).getText().toString());
            calculateWindow.setCallBack(new CalculateWindow.ResultListener() {

                @Override
                public void onResult(String result) {
                    findInputView(view.getId()).setText(result);
                }

            });

            // The fixed 300 by 350 dp size is converted to pixels for the current screen density.
            final int width = DisplayUtil.dp2px(context, 300.0F);
            final int height = DisplayUtil.dp2px(context, 350.0F);

            // The dialog is shown before its window is sized and given the calculator view,
            // because an AlertDialog installs its own layout when it is first shown and would
            // otherwise replace this content.
            Window window = dialog.getWindow();
            window.setLayout(width, height);
            window.setContentView(calculateWindow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            window.setGravity(Gravity.CENTER);
    }

    /**
     * Validates the three numbers, builds the date-time, and then creates and computes the entity
     * before starting ShowLiuYaoActivity. An empty upper or lower number shows a toast and opens
     * the calculator for that field instead of submitting.
     */
    public void onbuttonClick(View view){
        if(TextUtils.isEmpty(upperNumView.getText())){
            showShortToast("请设置上卦数");
            binding.ivCalcUpper.performClick();
            return;
        }

        if(TextUtils.isEmpty(lowerNumView.getText())){
            showShortToast("请设置下卦数");
            binding.ivCalcLower.performClick();
            return;
        }

        int upperV;
        int lowerV;
        int timeV;

        try {
            BigDecimal upperValue = new BigDecimal(upperNumView.getText().toString());
            BigDecimal lowerValue = new BigDecimal(lowerNumView.getText().toString());
            BigDecimal sumValue = upperValue.add(lowerValue);

            // This check and the later one on the third number both stop when the value exceeds
            // Integer.MAX_VALUE. The toast asks for no more than nine digits.
            if (sumValue.compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) >= 1) {
                showShortToast("两数和超出计算范围，请修改上卦数或者下卦数，不要超过9位");
                return;
            }

            if (TextUtils.isEmpty(thirdNumView.getText().toString())) {
                // An empty third number is filled with the sum before it is parsed, so 3 and 4
                // give 7. This setText also runs resultWatcher.
                thirdNumView.setText(sumValue.intValue() + "");
            }

            BigDecimal timeValue = new BigDecimal(thirdNumView.getText().toString());

            if (timeValue.compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) >= 1) {
                showShortToast("两数和超出计算范围，请修改上卦数或者下卦数，不要超过9位");
                return;
            }

            // HALF_UP rounds any fraction still present, so 2.5 becomes 3 and 2.4 becomes 2. The
            // watchers normally leave whole numbers, in which case the value stays the same.
            upperV = upperValue.setScale(0, RoundingMode.HALF_UP).intValue();
            lowerV = lowerValue.setScale(0, RoundingMode.HALF_UP).intValue();
            timeV = timeValue.setScale(0, RoundingMode.HALF_UP).intValue();

        } catch (Exception e) {
            Toast.makeText(getActivity(), "请输入正确的数字", Toast.LENGTH_SHORT).show();
            return;

        }

        //处理时间逻辑
        String selectedDateString;
        // With the auto label, the current clock time is appended. Either string is then parsed
        // with the yyyy-MM-dd HH:mm pattern below.
        if(timeView.getText() == autoLabel){
            DateFormat dateFormatter2 = new SimpleDateFormat("HH:mm:dd");
            Date date = new Date();
            selectedDateString  =  dateView.getText() + " " + dateFormatter2.format(date);
        }else{
            selectedDateString  =  dateView.getText() + " " + timeView.getText();
        }

        DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // If parsing fails, the current time is used, as the toast says.
            selectedDate =  fmt.parse(selectedDateString);
        } catch (ParseException e) {
            selectedDate = new Date();
            showShortToast("时间设置不正确，采用当前时间");
        }

        GuaUtils guaUtils =  new GuaUtils();
        // The three whole numbers are passed in upper, lower, third order. The other fields come
        // from the form, and the ask type is read back from the tag set in initData or
        // onActivityResult.
        fw_guaExEntity gua = guaUtils.createGuaFromDigitsSwapped(upperV, lowerV, timeV);

        gua.setdTitle(titleView.getText().toString());
        gua.setdIniTime(selectedDate);
        gua.setdAskType((AskType) askTypeView.getTag());
        gua.setdMakeGuaType(MakeGuaType.shuzhi);

        // computeGua runs only after every field of the entity has been set.
        guaUtils.computeGua(gua);

        // The Intent carries no extras. The next screen gets the entity through the GlobalParam
        // singleton, which is set before startActivity.
        GlobalParam.getInstance().setGuaExEntity(gua);
        Intent intentShowGua = new Intent(this, ShowLiuYaoActivity.class);
        startActivity(intentShowGua);

        //默认排盘后退出排盘街面
        if (GlobalParam.getInstance().getGlobalSetting().isKeepqiguaactivity() == false &&
                GlobalParam.getInstance().getGlobalSetting().getGotomakeguaactivitytype() != MakeGuaType.shuzhi.value()) {
            // The screen stays open when the keep setting is on, or when the configured default
            // make-gua type is this numeric one.
            finish();
        }
    }



}
