/*
 * Lets the user build a six-line hexagram by hand and start a reading from it. Each row pairs a
 * yin/yang checkbox (yaoNCheck) with a moving toggle (yaoNText), and the current result lives in
 * mainGua and changedGua. State flows two ways: readYaoFromViews rebuilds both hexagrams from the
 * twelve controls, while refreshGuaViews writes mainGua and changedGua back to the controls. The
 * trigram, hexagram and six-digit-number pickers return through onActivityResult. Those results
 * write into mainGua and then refresh. The save button turns the date text, time text and lines
 * into a computed fw_guaExEntity, stores it in GlobalParam and opens ShowLiuYaoActivity.
 */
package com.quametec.ptym;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.florent37.viewanimator.ViewAnimator;
import com.quametec.ptym.Entity.fw_guaEntity;
import com.quametec.ptym.Entity.fw_guaExEntity;
import com.quametec.ptym.Entity.fw_yaoEntity;
import com.quametec.ptym.Enum.AskType;
import com.quametec.ptym.Enum.BaGuaType;
import com.quametec.ptym.Enum.MakeGuaType;
import com.quametec.ptym.Enum.YaoType;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.Manage.GuaUtils;
import com.quametec.ptym.Manage.HexagramManager;
import com.quametec.ptym.Unity.CalendarDialogs;
import com.quametec.ptym.Unity.DisplayUtil;
import com.quametec.ptym.control.BaseAppCompatActivity;
import com.quametec.ptym.control.EditTextInfoWindow;
import com.quametec.ptym.control.MyCheckBoxButton;
import com.quametec.ptym.control.ZhiDingGuaWithNumberWindow;
import com.quametec.ptym.databinding.QgZhiDing4Binding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import zuo.biao.library.ui.BottomMenuWindow;
import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.ui.EditTextInfoActivity;
import zuo.biao.library.ui.TimePickerWindow;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.TimeUtil;

/**
 * Hosts the hand-built hexagram screen. View clicks route through onClick, and every picker
 * screen's answer comes back through onActivityResult keyed by the request codes below.
 */
public class QG_ZhiDing4Activity extends BaseAppCompatActivity
        implements View.OnClickListener, ActivityHostContract.ActivityHost, zuo.biao.library.ui.BottomMenuView.OnBottomMenuItemClickListener,
        zuo.biao.library.manager.HttpManager.OnHttpResponseListener, zuo.biao.library.ui.AlertDialog.OnDialogButtonClickListener {

    /**
     * Each picker launched with toActivity carries one of these codes, and onActivityResult
     * switches on the code to decide which result extra to read and what to update.
     */
    private static final int REQUEST_TITLE = 23;
    private static final int REQUEST_DATE = 33;
    private static final int REQUEST_TIME = 34;
    private static final int REQUEST_ASK_TYPE = 35;
    private static final int REQUEST_UPPER_BAGUA = 36;
    private static final int REQUEST_LOWER_BAGUA = 37;
    /**
     * The item id returned for these two is treated as a hexagram library id and passed to
     * applyGuaSelection.
     */
    private static final int REQUEST_MAIN_GUA = 41;
    private static final int REQUEST_CHANGED_GUA = 42;
    /**
     * The result for this code is a six-character string of digits 0 to 3, one per line from the
     * bottom up.
     */
    private static final int REQUEST_NUMBER_INPUT = 43;
    private static final int REQUEST_RESERVED_1 = 44;
    private static final int REQUEST_RESERVED_2 = 45;
    private static final int REQUEST_RESERVED_3 = 46;
    private static final YaoType[] YAO_TYPES = {
            YaoType.yang,
            YaoType.ying,
            YaoType.laoyang,
            YaoType.laoying
    };

    /**
     * Holds every view of the layout; the code below reaches most rows and labels through it
     * directly.
     */
    QgZhiDing4Binding binding;

     /**
      * onCreate copies several of these shortcuts from binding; code in this class only reads the
      * ones it assigns there.
      */
     TextView titleText;
     ImageView titleClearImage;
     TextView dateText;
     LinearLayout contentLayout;
     TextView timeText;
     TextView askTypeText;
     TextView originalNameText;
     TextView descriptionText;
     TextView noteText;
     TextView resultText;
     TextView statusText;
     TextView datePickerButton;
     Button saveButton;
     ScrollView scrollView;
     RelativeLayout bottomLayout;
     ImageView timeClearImage;

    /**
     * The main hexagram. Its line list has six entries with index 0 as the bottom line: indexes 0
     * to 2 give the lower trigram and 3 to 5 the upper. A line's kind also records whether it is
     * moving.
     */
    fw_guaEntity mainGua;
    /**
     * The changed hexagram, or null when no line is moving. When it is null, refreshGuaViews
     * clears every moving toggle and empties the changed-hexagram text.
     */
    fw_guaEntity changedGua;

    /**
     * onActivityResult uses a returned item id both as an index into these arrays and as the
     * argument to the matching valueOf, so array order must match the value order.
     */
    private String[] askTypeNames;
    private String[] baGuaNames;
    private String[] guaNames;
    /**
     * While true, the checkbox listeners skip marking the row label as edited. The reset button
     * sets it around its own view updates so a reset leaves every label plain.
     */
    boolean suppressListeners = false; // 是否抑制事件监听

    /**
     * Overwritten on every save by onbuttonClick, in both the parse and the fallback branch,
     * before it is put on the entity.
     */
    private Date initialTime = new Date();

    /**
     * When the time field shows this text, the current clock time is used instead of a chosen
     * time. timeClearImage puts this text back.
     */
    private String autoText = "自动";
    /**
     * Replaced by the date picker result in onActivityResult, where the month is held zero-based;
     * that is why it is shown there with 1 added.
     */
    private int[] dateParts = new int[]{
            TimeUtil.getDateDetail(new Date())[0],
            new Date().getMonth(),
            new Date().getDay()
    };
    /**
     * Replaced by the time picker result, laid out as hour, minute, second.
     */
    private int[] timeParts = new int[]{
            new Date().getHours(),
            new Date().getMinutes(),
            new Date().getSeconds()
    };

/**
 * Runs last in onCreate, after initEvent. It fills the picker name lists and sets the default
 * field texts: today's date, automatic time and the zhonghe ask type.
 */
@Override
public void initData() {
    super.initData();

    askTypeNames = AskType.GetValueZhongnameStringArray();
    baGuaNames = BaGuaType.GetValueZhongnameStringArray();
    // Hexagram labels for the main and changed pickers. A chosen position is later passed to
    // applyGuaSelection as a library id.
    guaNames = HexagramManager.getInstance().getGuaLabels(0);


    dateText.setText(GlobalParam.dateFormat.format(new Date()));
    timeText.setText(autoText);

    askTypeText.setText(AskType.zhonghe.getZhongname());
    // The tag carries the AskType itself; onbuttonClick casts it back, so any code that changes
    // this text must set a matching tag.
    askTypeText.setTag(AskType.zhonghe);



}

@Override
public void initEvent() {
    super.initEvent();
    dateText.setOnClickListener(this);
    askTypeText.setOnClickListener(this);
    timeText.setOnClickListener(this);
    titleText.setOnClickListener(this);
    titleClearImage.setOnClickListener(this);
    binding.upperGuaText.setOnClickListener(this);
    binding.lowerGuaText.setOnClickListener(this);
    binding.mainGuaText.setOnClickListener(this);
    binding.changedGuaText.setOnClickListener(this);

    // Shows qian for both trigrams, which matches the all-yang hexagram that onCreate seeds.
    updateBaGuaLabels(-1);
    timeClearImage.setOnClickListener(this);


    // Shared by the six yin/yang checkboxes. It finds the row, marks the row label unless
    // suppressed, and sets that row's toggle picture (checked shows the yin picture). It then
    // rebuilds both hexagrams from all rows.
    CompoundButton.OnCheckedChangeListener yinYangListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

            TextView valueText;
            switch (compoundButton.getId()) {
                case R.id.yao0Check:
                    valueText = binding.yao0Text;
                    if(!suppressListeners) {
                        setTextHighlighted(true, binding.yao0Label);
                    }
                    break;
                case R.id.yao1Check:
                    valueText = binding.yao1Text;
                    if(!suppressListeners) {
                        setTextHighlighted(true, binding.yao1Label);
                    }
                    break;
                case R.id.yao2Check:
                    valueText = binding.yao2Text;
                    if(!suppressListeners) {
                        setTextHighlighted(true, binding.yao2Label);
                    }
                    break;
                case R.id.yao3Check:
                    valueText = binding.yao3Text;
                    if(!suppressListeners) {
                        setTextHighlighted(true, binding.yao3Label);
                    }
                    break;
                case R.id.yao4Check:
                    valueText = binding.yao4Text;
                    if(!suppressListeners) {
                        setTextHighlighted(true, binding.yao4Label);
                    }
                    break;
                case R.id.yao5Check:
                    valueText = binding.yao5Text;
                    if(!suppressListeners) {
                        setTextHighlighted(true, binding.yao5Label);
                    }
                    break;
                default:
                    // The listener is attached only to the six yaoNCheck views below, so any other
                    // id reaching here is outside its contract.
                    throw new RuntimeException("怎么会空呢");
            }
            if (isChecked) {
                valueText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_yinyao), null, null);
            } else {
                valueText.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_yangyao1), null, null);
            }
            // Re-reads all six rows, not just this one, so mainGua, changedGua and both trigram
            // labels stay consistent with the views.
            readYaoFromViews();
        }
    };
    binding.yao0Check.setOnCheckedChangeListener(yinYangListener);
    binding.yao1Check.setOnCheckedChangeListener(yinYangListener);
    binding.yao2Check.setOnCheckedChangeListener(yinYangListener);
    binding.yao3Check.setOnCheckedChangeListener(yinYangListener);
    binding.yao4Check.setOnCheckedChangeListener(yinYangListener);
    binding.yao5Check.setOnCheckedChangeListener(yinYangListener);

    // Shared by the six moving toggles. It marks the edited row's label unless suppressed, then
    // rebuilds both hexagrams so the changed hexagram appears or disappears.
    CompoundButton.OnCheckedChangeListener movingListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            switch (compoundButton.getId()) {
                case R.id.yao0Text:
                    if(!suppressListeners) {
                        setTextHighlighted(true, binding.yao0Label);
                    }
                    break;
                case R.id.yao1Text:
                    if(!suppressListeners) {
                        setTextHighlighted(true, binding.yao1Label);
                    }
                    break;
                case R.id.yao2Text:
                    if(!suppressListeners) {
                        setTextHighlighted(true, binding.yao2Label);
                    }
                    break;
                case R.id.yao3Text:
                    if(!suppressListeners) {
                        setTextHighlighted(true, binding.yao3Label);
                    }
                    break;
                case R.id.yao4Text:
                    if(!suppressListeners) {
                        setTextHighlighted(true, binding.yao4Label);
                    }
                    break;
                case R.id.yao5Text:
                    if(!suppressListeners) {
                        setTextHighlighted(true, binding.yao5Label);
                    }
                    break;
            }
            readYaoFromViews();
        }
    };
    binding.yao0Text.setOnCheckedChangeListener(movingListener);
    binding.yao1Text.setOnCheckedChangeListener(movingListener);
    binding.yao2Text.setOnCheckedChangeListener(movingListener);
    binding.yao3Text.setOnCheckedChangeListener(movingListener);
    binding.yao4Text.setOnCheckedChangeListener(movingListener);
    binding.yao5Text.setOnCheckedChangeListener(movingListener);


    // Opens the calendar dialog, which writes only the date part into dateText.
    binding.calendarButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showDatePicker();
        }
    });

    // 点击切换加粗下划线标记
    View.OnClickListener textViewHighlightListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A non-null tag is the edited marker set by setTextHighlighted, so each click flips a
            // label between marked and plain.
            TextView textView = (TextView) view;
            if (textView.getTag() != null) {
                setTextHighlighted(false, textView);
            } else {
                setTextHighlighted(true, textView);
            }
        }
    };
    binding.yao0Label.setOnClickListener(textViewHighlightListener);
    binding.yao1Label.setOnClickListener(textViewHighlightListener);
    binding.yao2Label.setOnClickListener(textViewHighlightListener);
    binding.yao3Label.setOnClickListener(textViewHighlightListener);
    binding.yao4Label.setOnClickListener(textViewHighlightListener);
    binding.yao5Label.setOnClickListener(textViewHighlightListener);

    // Returns the screen to the all-yang hexagram with no changed hexagram and clears every row
    // mark.
    binding.resetButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Set before the refresh so any checkbox callbacks raised by it do not re-mark the
            // labels cleared just below.
            suppressListeners = true;
            mainGua = new fw_guaEntity(YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang);
            changedGua = null;
            refreshGuaViews();
            setTextHighlighted(false, binding.yao0Label);
            setTextHighlighted(false, binding.yao1Label);
            setTextHighlighted(false, binding.yao2Label);
            setTextHighlighted(false, binding.yao3Label);
            setTextHighlighted(false, binding.yao4Label);
            setTextHighlighted(false, binding.yao5Label);
            // Must be cleared again, or later user edits would stop marking their rows.
            suppressListeners = false;
        }
    });

    // Opens the number entry window; its six-digit answer is decoded in onActivityResult under
    // REQUEST_NUMBER_INPUT.
    binding.numberGuaButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            intent = ZhiDingGuaWithNumberWindow.createIntent(context, 200, "" +
                    "按阳面数起卦", "", getPackageName());
            toActivity(intent,REQUEST_NUMBER_INPUT, false);



        }
    });

    // 屏幕较矮时压缩布局
    binding.scrollView.post(new Runnable() {
        @Override
        public void run() {
            // Posted to the scroll view so it runs after layout. Screens whose reported height is
            // 1280 or less drop the bottom margins, narrow the side padding, hide the hint block
            // and scroll down.
            int screenHeight = DisplayUtil.getScreenHeight(context);
            if (screenHeight <= 1280) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)binding.bottomLayout.getLayoutParams();
                layoutParams.bottomMargin = 0;
                layoutParams.topMargin = 0;
                binding.bottomLayout.setLayoutParams(layoutParams);
                binding.topLayout.setPadding(20, 0, 20, 0);
                binding.middleLayout.setPadding(20, 0, 20, 0);


                binding.hintLayout.setVisibility(View.GONE);
                binding.scrollView.arrowScroll(View.FOCUS_DOWN);
            }
        }
    });

}

    /**
     * With flag true, it makes the label bold and underlined and sets a tag as the edited marker.
     * With false, it restores the plain face and clears the tag. The click listener reads only
     * whether the tag is null.
     */
    private void setTextHighlighted(boolean flag, TextView textView) {
        boolean hasTag = textView.getTag() != null;

        if (flag) {
            if (!hasTag) {
                textView.setTag(0);
            }
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            // Only the underline flag changes; the paint's other flags, anti-aliasing among them,
            // stay as they are.
            textView.getPaint().setUnderlineText(true); // 添加下划线
        } else {
            if (hasTag) {
                textView.setTag(null);
            }
            textView.setTypeface(Typeface.DEFAULT);
            textView.getPaint().setUnderlineText(false); // 移除下划线
        }
        // The underline is set on the paint object directly, so an explicit redraw is requested to
        // make it visible.
        textView.postInvalidate();
    }

    /**
     * Combines the date text with either the chosen time or, in automatic mode, the current clock
     * time. It parses the result with GlobalParam.dateMinuteFormat. Any parse failure falls back
     * to now. The result seeds the date and time pickers in onClick.
     */
    private Date getSelectedDateTime() {
        Date initialTime;
        try {
            String dateWithSeconds;
            if (binding.timeText.getText() == autoText) {
                dateWithSeconds = binding.dateText.getText() + " " + GlobalParam.timeFormat.format(new Date());
            } else {
                // 组合日期和时间进行解析，此时时间格式为 HH:mm（不含秒）
                dateWithSeconds = binding.dateText.getText() + " " + binding.timeText.getText();
            }
            initialTime = GlobalParam.dateMinuteFormat.parse(dateWithSeconds);
        } catch (ParseException e) {
            // 解析失败时采用当前时间
            initialTime = new Date();
        }
        return initialTime;
    }

    /**
     * 显示日期选择对话框
     */
    private void showDatePicker() {
        // 初始化默认日期：获取已选择的日期时间或者当前时间
        Date defaultDate;
        {
            // Builds the default date from the current date and time fields the same way as
            // getSelectedDateTime. A text that does not parse falls back to now.
            String dateStr;
            if (binding.timeText.getText() == autoText) {
                dateStr = binding.dateText.getText() + " " + new SimpleDateFormat("HH:mm:dd").format(new Date());
            } else {
                dateStr = binding.dateText.getText() + " " + binding.timeText.getText();
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                defaultDate = sdf.parse(dateStr);
            } catch (ParseException e) {
                defaultDate = new Date();
            }
        }

        // 将默认的年份、月份、日期以及时分信息转换为 Calendar 对象
        Calendar defaultCal = Calendar.getInstance();
        // The dialog opens on this calendar, so it starts from whatever date the field already
        // shows.
        defaultCal.setTime(defaultDate);

        // 调用封装的 CalendarDialogs 方法，弹出日期选择对话框
        CalendarDialogs.showCalendarDialogForDate(context, defaultCal, new CalendarDialogs.CalendarSelectListener() {
            @Override
            public void onDateSelected(AlertDialog dialog, com.haibin.calendarview.Calendar selectedCalendar, boolean isClick) {
                // The picked year, month and day are written as they come, joined with dashes and
                // without zero padding; the time field is not touched.
                int year = selectedCalendar.getYear();
                int month = selectedCalendar.getMonth();
                int day = selectedCalendar.getDay();
                // 更新日期文本框，仅显示日期部分
                binding.dateText.setText(year + "-" + month + "-" + day);
                // isClick 为真时关闭对话框
                if (isClick) {
                    // Only a selection reported with isClick closes the dialog; other reports
                    // update the date text and leave it open.
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Sets either the main hexagram (isOrigin true) or the changed one from a library id and keeps
     * the other as it is. It then marks which main lines are moving so the pair stays consistent.
     * Id 0 for the main hexagram loads library entry 1, and an id of 0 or less for the changed one
     * means no changed hexagram.
     */
    private void applyGuaSelection(int libId, boolean isOrigin) {
        fw_guaEntity origin;
        fw_guaEntity target;
        if (isOrigin) {
            if (libId == 0) {
                origin = HexagramManager.getInstance().getGuaByLibId(1).Clone();
            } else {
                origin = HexagramManager.getInstance().getGuaByLibId(libId).Clone();
            }
            target = changedGua == null ? null : changedGua.Clone();
        } else {
            target = libId > 0 ? HexagramManager
                    .getInstance().getGuaByLibId(libId).Clone() : null;
            origin = mainGua.Clone();
        }

        // 根据本卦设置和可选的变卦设置 yao
        if (target == null) {
            // With no changed hexagram, every moving line is turned into its still form, so no
            // line implies a change.
            for (fw_yaoEntity yao : origin.getDyaoList()) {
                if (yao.IsDongYao()) {
                    yao.setdYaoType(yao.getdYaoType().ConvertToJinYaoType());
                }
            }
        } else {
            // A main line becomes moving exactly when its ConvertToBianYaoType form equals the
            // changed hexagram's line at that index; any other line becomes still.
            for (int i = 0; i < 6; i++) {
                if (origin.getDyaoList().get(i).getdYaoType().ConvertToBianYaoType() !=
                        target.getDyaoList().get(i).getdYaoType()) {
                    origin.getDyaoList().get(i)
                            .setdYaoType(origin.getDyaoList().get(i).getdYaoType().ConvertToJinYaoType());
                } else {
                    origin.getDyaoList().get(i)
                            .setdYaoType(origin.getDyaoList().get(i).getdYaoType().ConvertToDongYaoType());
                }
            }
        }

        // 处理本卦和变卦名相同的情况
        if (target != null) {
            // A changed hexagram with the same library id as the main one is dropped, leaving the
            // main hexagram alone.
            if (origin.getLibId() == target.getLibId()) {
                target = null;
            }
        }

        mainGua = origin;
        changedGua = target;
        refreshGuaViews();
    }

    /**
     * Opens title editing either as a small window or as a full activity; the third argument to
     * toActivity is set only for the full activity. Both return under REQUEST_TITLE.
     */
    private void showTitleInput(boolean useWindow) {
        intent = useWindow ? EditTextInfoWindow.createIntent(context, 200, "标题", StringUtil.getTrimedString(titleText), getPackageName())
                : EditTextInfoActivity.createIntent(context, 200, "标题", StringUtil.getTrimedString(titleText));
        toActivity(intent, REQUEST_TITLE, !useWindow);
    }


    /**
     * 根据给定的两个控件获取对应的 YaoType
     * 第一个选中为阴、未选中为阳，第二个选中表示动（老）
     */
    private YaoType getYaoTypeFromCheckBoxes(MyCheckBoxButton yinCheck, MyCheckBoxButton movingCheck) {
        // readYaoFromViews pairs each row's yaoNCheck with its yaoNText toggle through this
        // mapping.
        if (yinCheck.isChecked()) {
            return movingCheck.isChecked() ? YaoType.laoying : YaoType.ying;
        } else {
            return movingCheck.isChecked() ? YaoType.laoyang : YaoType.yang;
        }
    }

    /**
     * Pushes mainGua and changedGua into the views: names and library ids go into the two hexagram
     * fields, checkboxes and toggle pictures follow the lines, and both trigram labels are
     * recomputed.
     */
    private void refreshGuaViews() {
        // Library id 0 marks a hexagram built only from line kinds, as the constructor calls in
        // onCreate and reset make. It is replaced by the library entry found from its yin/yang
        // pattern so a name and id can be shown.
        if (mainGua.getLibId() == 0) {
            mainGua = HexagramManager.getInstance()
                    .getGuaByYingYangEntity(mainGua).Clone();
        }
        binding.mainGuaText.setText(mainGua.getdGuaName());
        binding.mainGuaText.setTag(mainGua.getLibId());

        // 更新 yao checkbox 状态
        binding.yao0Check.setCheckedAndKeepListener(mainGua.getDyaoList().get(0).getdYaoType().ConvertToJinYaoType() == YaoType.ying, true);
        binding.yao1Check.setCheckedAndKeepListener(mainGua.getDyaoList().get(1).getdYaoType().ConvertToJinYaoType() == YaoType.ying, true);
        binding.yao2Check.setCheckedAndKeepListener(mainGua.getDyaoList().get(2).getdYaoType().ConvertToJinYaoType() == YaoType.ying, true);
        binding.yao3Check.setCheckedAndKeepListener(mainGua.getDyaoList().get(3).getdYaoType().ConvertToJinYaoType() == YaoType.ying, true);
        binding.yao4Check.setCheckedAndKeepListener(mainGua.getDyaoList().get(4).getdYaoType().ConvertToJinYaoType() == YaoType.ying, true);
        binding.yao5Check.setCheckedAndKeepListener(mainGua.getDyaoList().get(5).getdYaoType().ConvertToJinYaoType() == YaoType.ying, true);

        updateYaoDrawables();

        // Without a changed hexagram, every moving toggle is cleared and the changed field gets
        // empty text and tag 0.
        if (changedGua == null) {
            binding.yao0Text.setCheckedAndKeepListener(false, true);
            binding.yao1Text.setCheckedAndKeepListener(false, true);
            binding.yao2Text.setCheckedAndKeepListener(false, true);
            binding.yao3Text.setCheckedAndKeepListener(false, true);
            binding.yao4Text.setCheckedAndKeepListener(false, true);
            binding.yao5Text.setCheckedAndKeepListener(false, true);

            binding.changedGuaText.setText("");
            binding.changedGuaText.setTag(0);
        } else {
            if (changedGua.getLibId() == 0) {
                changedGua = HexagramManager.getInstance().
                        getGuaByYingYangEntity(changedGua).Clone();
            }
            binding.changedGuaText.setText(changedGua.getdGuaName());
            binding.changedGuaText.setTag(changedGua.getLibId());
            // The toggle for a line is checked only when the main line is a moving (old) one.
            if (mainGua.getDyaoList().get(0).IsDongYao()) {
                binding.yao0Text.setCheckedAndKeepListener(true, true);
            } else {
                binding.yao0Text.setCheckedAndKeepListener(false, true);
            }
            if (mainGua.getDyaoList().get(1).IsDongYao()) {
                binding.yao1Text.setCheckedAndKeepListener(true, true);
            } else {
                binding.yao1Text.setCheckedAndKeepListener(false, true);
            }
            if (mainGua.getDyaoList().get(2).IsDongYao()) {
                binding.yao2Text.setCheckedAndKeepListener(true, true);
            } else {
                binding.yao2Text.setCheckedAndKeepListener(false, true);
            }
            if (mainGua.getDyaoList().get(3).IsDongYao()) {
                binding.yao3Text.setCheckedAndKeepListener(true, true);
            } else {
                binding.yao3Text.setCheckedAndKeepListener(false, true);
            }
            if (mainGua.getDyaoList().get(4).IsDongYao()) {
                binding.yao4Text.setCheckedAndKeepListener(true, true);
            } else {
                binding.yao4Text.setCheckedAndKeepListener(false, true);
            }
            if (mainGua.getDyaoList().get(5).IsDongYao()) {
                binding.yao5Text.setCheckedAndKeepListener(true, true);
            } else {
                binding.yao5Text.setCheckedAndKeepListener(false, true);
            }
        }
        // Both trigram labels are rebuilt from mainGua's lines.
        updateBaGuaLabels(0);
        updateBaGuaLabels(3);
    }

    /**
     * Reads all twelve row controls into line kinds. It sets mainGua to the library hexagram with
     * that yin/yang pattern, keeping the read line kinds. The changed hexagram is derived from the
     * moving lines, and the name fields and trigram labels are updated.
     */
    private void readYaoFromViews() {
        fw_guaEntity tempMain = new fw_guaEntity(YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang);
        tempMain.getDyaoList().get(0).setdYaoType(getYaoTypeFromCheckBoxes(binding.yao0Check, binding.yao0Text));
        tempMain.getDyaoList().get(1).setdYaoType(getYaoTypeFromCheckBoxes(binding.yao1Check, binding.yao1Text));
        tempMain.getDyaoList().get(2).setdYaoType(getYaoTypeFromCheckBoxes(binding.yao2Check, binding.yao2Text));
        tempMain.getDyaoList().get(3).setdYaoType(getYaoTypeFromCheckBoxes(binding.yao3Check, binding.yao3Text));
        tempMain.getDyaoList().get(4).setdYaoType(getYaoTypeFromCheckBoxes(binding.yao4Check, binding.yao4Text));
        tempMain.getDyaoList().get(5).setdYaoType(getYaoTypeFromCheckBoxes(binding.yao5Check, binding.yao5Text));

        fw_guaEntity gua = HexagramManager
                .getInstance().getGuaByYingYangEntity(tempMain).Clone();
        // The library entry supplies name and id, but its lines are replaced by the ones just read
        // so moving markers survive.
        gua.setDyaoList(tempMain.getDyaoList());
        mainGua = gua;

        binding.mainGuaText.setText(mainGua.getdGuaName());
        binding.mainGuaText.setTag(mainGua.getLibId());

        // 判断是否存在变爻
        boolean hasMoving = false;
        // Every moving line is converted to its changed form on this copy, so the pattern looked
        // up below is the changed hexagram. For example, if only row 2 is moving, only that line
        // differs from the main hexagram.
        fw_guaEntity temp = tempMain.Clone();
        for (fw_yaoEntity tempyao : temp.getDyaoList()) {
            if (tempyao.IsDongYao()) {
                tempyao.setdYaoType(tempyao.getdYaoType().ConvertToBianYaoType());
                hasMoving = true;
            }
        }
        // With no moving line there is no changed hexagram, so the field is cleared and tagged 0,
        // the same state refreshGuaViews uses.
        if (!hasMoving) {
            changedGua = null;
            binding.changedGuaText.setText("");
            binding.changedGuaText.setTag(0);
        } else {
            gua = HexagramManager
                    .getInstance().getGuaByYingYangEntity(temp).Clone();
            changedGua = gua;
            binding.changedGuaText.setText(changedGua.getdGuaName());
            binding.changedGuaText.setTag(changedGua.getLibId());
        }
        updateBaGuaLabels(0);
        updateBaGuaLabels(3);
    }


    private void updateBaGuaLabels(int position) {
        switch (position) {
            case 0:
            case 1:
            case 2:
                BaGuaType lowerGua = BaGuaType.getBaGuaTypeFromYaoType(
                        mainGua.getDyaoList().get(0).getdYaoType(),
                        mainGua.getDyaoList().get(1).getdYaoType(),
                        mainGua.getDyaoList().get(2).getdYaoType()
                );
                binding.lowerGuaText.setText(lowerGua.getZhongname());
                break;
            case 3:
            case 4:
            case 5:
                BaGuaType upperGua = BaGuaType.getBaGuaTypeFromYaoType(
                        mainGua.getDyaoList().get(3).getdYaoType(),
                        mainGua.getDyaoList().get(4).getdYaoType(),
                        mainGua.getDyaoList().get(5).getdYaoType()
                );
                binding.upperGuaText.setText(upperGua.getZhongname());
                break;
            case -1:
                binding.upperGuaText.setText(BaGuaType.qian.getZhongname());
                binding.lowerGuaText.setText(BaGuaType.qian.getZhongname());
                break;
        }
    }

    private void flashLayout(LinearLayout linearLayout) {
        ViewAnimator.animate(linearLayout)
                .backgroundColor(Color.WHITE, Color.parseColor("#f0f0f0"))
                .duration(300)
                .onStop(new com.github.florent37.viewanimator.AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        ViewAnimator.animate(linearLayout)
                                .backgroundColor(Color.parseColor("#f0f0f0"), Color.WHITE)
                                .duration(2000)
                                .start();
                    }
                })
                .start();
    }


    /**
     * Sets up the screen in order. The binding is inflated before the shortcut fields are copied
     * from it. mainGua is seeded all yang before refreshGuaViews, which dereferences it. The
     * refresh runs before initEvent attaches the row listeners, and initData runs last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用 ViewBinding 绑定布局
        binding = QgZhiDing4Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 初始化视图
        titleText = binding.titleText;
        titleClearImage = binding.titleClearImage;
        dateText = binding.dateText;
        contentLayout = binding.contentLayout;
        timeText = binding.timeText;
        askTypeText = binding.askTypeText;
        saveButton = binding.saveButton;
        scrollView = binding.scrollView;
        bottomLayout = binding.bottomLayout;

        timeClearImage = binding.timeClearImage;

        // 设置点击监听器
        saveButton.setOnClickListener(this::onbuttonClick);

        // 初始显示本卦为“乾为天”全阳、变卦为空
         mainGua = new fw_guaEntity(YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang);

        refreshGuaViews();


        initView();
        initEvent();
        initData();
    }



    /**
     * Clears all row marks, resolves the reading time from the date and time texts, and builds a
     * fw_guaExEntity from mainGua's six line kinds. It sets title, time, ask type and the zhiding
     * method on the entity, then computes it. The entity is published through GlobalParam before
     * ShowLiuYaoActivity opens so that screen can read it.
     */
    public void onbuttonClick(View view) {

        setTextHighlighted(false, binding.yao0Label);
        setTextHighlighted(false, binding.yao1Label);
        setTextHighlighted(false, binding.yao2Label);
        setTextHighlighted(false, binding.yao3Label);
        setTextHighlighted(false, binding.yao4Label);
        setTextHighlighted(false, binding.yao5Label);
        String dateWithSeconds;
        // In automatic mode the current clock time is appended, giving a string like the date text
        // followed by the time formatted with GlobalParam.timeFormat.
        if (timeText.getText() == autoText) {
            dateWithSeconds = dateText.getText() + " " + GlobalParam.timeFormat.format(new Date());
        } else {
            // 组合日期和时间进行解析，此时时间格式为 HH:mm（不含秒）
            dateWithSeconds = dateText.getText() + " " + timeText.getText();
        }
        // On a parse failure the current time is used, as the toast says.
        try {
            initialTime = GlobalParam.dateMinuteFormat.parse(dateWithSeconds);
        } catch (ParseException e) {
            initialTime = new Date();
            showToast("时间设置不正确，采用当前时间");
        }

        // 创建 GuaUtils 并生成卦象实体
        GuaUtils guaUtils = new GuaUtils();
        // The line kinds go in bottom to top and include moving kinds, so the moving lines reach
        // GuaUtils.
        List<YaoType> yaoList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            yaoList.add(mainGua.getDyaoList().get(i).getdYaoType());
        }
        fw_guaExEntity pan = guaUtils.createGuaFromYaoTypes(yaoList);
        pan.setdTitle(titleText.getText().toString());
        pan.setdIniTime(initialTime);
        pan.setdAskType((AskType) askTypeText.getTag());
        pan.setdMakeGuaType(MakeGuaType.zhiding);
        // Runs after all setters on pan, so the computation sees the chosen title, time, ask type
        // and method.
        guaUtils.computeGua(pan);
        // 全局存储卦象实体
        GlobalParam.getInstance().setGuaExEntity(pan);

        // 跳转到展示页面
        Intent intent = new Intent(this, ShowLiuYaoActivity.class);
        startActivity(intent);

        // This screen closes after saving unless the global setting keeps it open or the
        // configured start screen type is zhiding.
        if(!GlobalParam.getInstance().getGlobalSetting().isKeepqiguaactivity()&&GlobalParam.getInstance().getGlobalSetting().getGotomakeguaactivitytype()!=MakeGuaType.zhiding
        .value()) {
            finish();
        }

    }

    @Override
    public void onBottomMenuItemClick(int requestCode) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Applies a picker's answer according to its request code. Cancelled results are ignored, and
     * each branch checks the extras it reads before changing anything.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_TITLE:
                if (data != null) {
                    // Scrolls back to the top so the updated title is in view.
                    scrollView.smoothScrollTo(0, 0);
                    String title = StringUtil.getTrimedString(data.getStringExtra("RESULT_VALUE"));
                    titleText.setText(title);
                }
                break;

            case REQUEST_DATE:
                if (data != null) {
                    ArrayList<Integer> resultDate = data.getIntegerArrayListExtra("RESULT_DATE_DETAIL_LIST");
                    // Needs at least year, month and day. The month arrives zero-based, so a list
                    // of year, 0, 5 is shown as year-1-5.
                    if (resultDate != null && resultDate.size() >= 3) {
                        dateParts = new int[resultDate.size()];
                        for (int i = 0; i < resultDate.size(); i++) {
                            dateParts[i] = resultDate.get(i);
                        }
                        dateText.setText(dateParts[0] + "-" + (dateParts[1] + 1) + "-" + dateParts[2]);
                    }
                }
                break;

            case REQUEST_TIME:
                if (data != null) {
                    ArrayList<Integer> resultTime = data.getIntegerArrayListExtra("RESULT_TIME_DETAIL_LIST");
                    // Needs at least hour and minute. Only the minute is padded: a result of 9, 5
                    // shows as 9:05.
                    if (resultTime != null && resultTime.size() >= 2) {
                        timeParts = new int[resultTime.size()];
                        for (int i = 0; i < resultTime.size(); i++) {
                            timeParts[i] = resultTime.get(i);
                        }
                        // 仅显示小时和分钟，分钟补足两位
                        String minutes = timeParts[1] + "";
                        if (minutes.length() < 2) {
                            minutes = "0" + minutes;
                        }
                        timeText.setText(timeParts[0] + ":" + minutes);
                    }
                }
                break;

            case REQUEST_ASK_TYPE:
                if (data != null) {
                    int itemId = data.getIntExtra("RESULT_ITEM_ID", -1);
                    // Out-of-range ids, including the -1 default when the extra is missing, leave
                    // the ask type unchanged.
                    if (itemId >= 0 && itemId < askTypeNames.length) {
                        askTypeText.setText(askTypeNames[itemId]);
                        askTypeText.setTag(AskType.valueOf(itemId));
                    }
                }
                break;

            case REQUEST_UPPER_BAGUA:
                if (data != null) {
                    int itemId = data.getIntExtra("RESULT_ITEM_ID", -1);
                    if (itemId >= 0 && itemId < baGuaNames.length) {
                        binding.upperGuaText.setText(baGuaNames[itemId]);
                        BaGuaType baGua = BaGuaType.valueOf(itemId);
                        mainGua.getDyaoList().get(3).setdYaoType(baGua.getYaoType(0));
                        mainGua.getDyaoList().get(4).setdYaoType(baGua.getYaoType(1));
                        mainGua.getDyaoList().get(5).setdYaoType(baGua.getYaoType(2));
                        refreshGuaViews();
                        setTextHighlighted(true, binding.yao3Label);
                        setTextHighlighted(true, binding.yao4Label);
                        setTextHighlighted(true, binding.yao5Label);
                        readYaoFromViews();
                    }
                }
                break;

            case REQUEST_LOWER_BAGUA:
                if (data != null) {
                    int itemId = data.getIntExtra("RESULT_ITEM_ID", -1);
                    if (itemId >= 0 && itemId < baGuaNames.length) {
                        binding.lowerGuaText.setText(baGuaNames[itemId]);
                        BaGuaType baGua = BaGuaType.valueOf(itemId);
                        mainGua.getDyaoList().get(0).setdYaoType(baGua.getYaoType(0));
                        mainGua.getDyaoList().get(1).setdYaoType(baGua.getYaoType(1));
                        mainGua.getDyaoList().get(2).setdYaoType(baGua.getYaoType(2));
                        refreshGuaViews();
                        setTextHighlighted(true, binding.yao0Label);
                        setTextHighlighted(true, binding.yao1Label);
                        setTextHighlighted(true, binding.yao2Label);
                        readYaoFromViews();
                    }
                }
                break;

            case REQUEST_MAIN_GUA:
                if (data != null) {
                    // A missing extra gives 0, which applyGuaSelection treats as library entry 1.
                    int itemId = data.getIntExtra("RESULT_ITEM_ID", 0);
                    binding.mainGuaText.setTag(itemId);
                    applyGuaSelection(itemId, true);
                }
                break;

            case REQUEST_CHANGED_GUA:
                if (data != null) {
                    // A missing extra gives 0, which applyGuaSelection treats as removing the
                    // changed hexagram.
                    int itemId = data.getIntExtra("RESULT_ITEM_ID", 0);
                    binding.changedGuaText.setTag(itemId);
                    applyGuaSelection(itemId, false);
                }
                break;

            case REQUEST_NUMBER_INPUT:
                if (data != null) {
                    String bnum = StringUtil.getTrimedString(data.getStringExtra("RESULT_VALUE"));
                    // Anything other than exactly six digit characters is refused with a toast and
                    // leaves the hexagram unchanged.
                    if (bnum.length() != 6) {
                        showToast("请输入6位数字");
                        return;
                    }
                    if (!StringUtil.isNumer(bnum)) {
                        showToast("请输入6位数字");
                        return;
                    }
                    // 初始化两个 fw_guaEntity 实例
                    fw_guaEntity tempMain = new fw_guaEntity(YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang);
                    fw_guaEntity tempChanged = new fw_guaEntity(YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang, YaoType.yang);
                    boolean hasMoving = false;
                    // The first character is the bottom line. 0 gives moving yin (yang in the
                    // changed hexagram), 1 still yang, 2 still yin, and 3 moving yang (yin in the
                    // changed hexagram). Digits 4 to 9 leave the line yang in both. For example,
                    // 130222 gives moving lines at indexes 1 and 2.
                    for (int i = 0; i < bnum.length(); i++) {
                        if (bnum.charAt(i) == '0') {
                            tempMain.getDyaoList().get(i).setdYaoType(YaoType.laoying);
                            tempChanged.getDyaoList().get(i).setdYaoType(YaoType.yang);
                            hasMoving = true;
                        } else if (bnum.charAt(i) == '1') {
                            tempMain.getDyaoList().get(i).setdYaoType(YaoType.yang);
                            tempChanged.getDyaoList().get(i).setdYaoType(YaoType.yang);
                        } else if (bnum.charAt(i) == '2') {
                            tempMain.getDyaoList().get(i).setdYaoType(YaoType.ying);
                            tempChanged.getDyaoList().get(i).setdYaoType(YaoType.ying);
                        } else if (bnum.charAt(i) == '3') {
                            tempMain.getDyaoList().get(i).setdYaoType(YaoType.laoyang);
                            tempChanged.getDyaoList().get(i).setdYaoType(YaoType.ying);
                            hasMoving = true;
                        }
                    }
                    // 构造卦象及变爻信息
                    fw_guaEntity tempMainGua = HexagramManager.getInstance().getGuaByYingYangEntity(tempMain).Clone();
                    // The library entry gives the name and id, and the decoded lines keep the
                    // moving markers.
                    tempMainGua.setDyaoList(tempMain.getDyaoList());
                    mainGua = tempMainGua;
                    if (!hasMoving) {
                        changedGua = null;
                    } else {
                        changedGua = HexagramManager.getInstance().getGuaByYingYangEntity(tempChanged).Clone();
                    }
                    refreshGuaViews();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onHttpResponse(int requestCode, String errorMsg, Exception e) {

    }

    @Override
    public void onDragBottom(boolean flag) {

    }

    @Override
    public void onDialogButtonClick(int type, boolean isSystem) {

    }

    /**
     * Gives each row's toggle the yang picture for still or moving yang and the yin picture
     * otherwise. Every row gets its own Drawable instances from separate getDrawable calls.
     */
    private void updateYaoDrawables() {
        Drawable yinyao = null;
        Drawable yangyao = null;
        yinyao = getResources().getDrawable(R.drawable.ic_yinyao);
        yangyao = getResources().getDrawable(R.drawable.ic_yangyao1);
        if (mainGua.getDyaoList().get(0).getdYaoType() == YaoType.laoyang || mainGua.getDyaoList().get(0).getdYaoType() == YaoType.yang) {
            binding.yao0Text.setCompoundDrawablesWithIntrinsicBounds(null, yangyao, null, null);
        } else {
            binding.yao0Text.setCompoundDrawablesWithIntrinsicBounds(null, yinyao, null, null);
        }

        yinyao = getResources().getDrawable(R.drawable.ic_yinyao);
        yangyao = getResources().getDrawable(R.drawable.ic_yangyao1);
        if (mainGua.getDyaoList().get(1).getdYaoType() == YaoType.laoyang || mainGua.getDyaoList().get(1).getdYaoType() == YaoType.yang) {
            binding.yao1Text.setCompoundDrawablesWithIntrinsicBounds(null, yangyao, null, null);
        } else {
            binding.yao1Text.setCompoundDrawablesWithIntrinsicBounds(null, yinyao, null, null);
        }

        yinyao = getResources().getDrawable(R.drawable.ic_yinyao);
        yangyao = getResources().getDrawable(R.drawable.ic_yangyao1);
        if (mainGua.getDyaoList().get(2).getdYaoType() == YaoType.laoyang || mainGua.getDyaoList().get(2).getdYaoType() == YaoType.yang) {
            binding.yao2Text.setCompoundDrawablesWithIntrinsicBounds(null, yangyao, null, null);
        } else {
            binding.yao2Text.setCompoundDrawablesWithIntrinsicBounds(null, yinyao, null, null);
        }

        yinyao = getResources().getDrawable(R.drawable.ic_yinyao);
        yangyao = getResources().getDrawable(R.drawable.ic_yangyao1);
        if (mainGua.getDyaoList().get(3).getdYaoType() == YaoType.laoyang || mainGua.getDyaoList().get(3).getdYaoType() == YaoType.yang) {
            binding.yao3Text.setCompoundDrawablesWithIntrinsicBounds(null, yangyao, null, null);
        } else {
            binding.yao3Text.setCompoundDrawablesWithIntrinsicBounds(null, yinyao, null, null);
        }

        yinyao = getResources().getDrawable(R.drawable.ic_yinyao);
        yangyao = getResources().getDrawable(R.drawable.ic_yangyao1);
        if (mainGua.getDyaoList().get(4).getdYaoType() == YaoType.laoyang || mainGua.getDyaoList().get(4).getdYaoType() == YaoType.yang) {
            binding.yao4Text.setCompoundDrawablesWithIntrinsicBounds(null, yangyao, null, null);
        } else {
            binding.yao4Text.setCompoundDrawablesWithIntrinsicBounds(null, yinyao, null, null);
        }

        yinyao = getResources().getDrawable(R.drawable.ic_yinyao);
        yangyao = getResources().getDrawable(R.drawable.ic_yangyao1);
        if (mainGua.getDyaoList().get(5).getdYaoType() == YaoType.laoyang || mainGua.getDyaoList().get(5).getdYaoType() == YaoType.yang) {
            binding.yao5Text.setCompoundDrawablesWithIntrinsicBounds(null, yangyao, null, null);
        } else {
            binding.yao5Text.setCompoundDrawablesWithIntrinsicBounds(null, yinyao, null, null);
        }


    }

    /**
     * Routes field clicks. Date and time open pickers seeded from getSelectedDateTime within fixed
     * ranges. Ask type, the two trigrams and the two hexagrams open bottom menus whose answers
     * return to onActivityResult. The clear icons reset the time to automatic or empty the title.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dateText:
                toActivity(DatePickerWindow.createIntent(context,
                        new int[]{1900, 1, 1}, new int[]{2150, 12, 31}, TimeUtil.getDateDetail(getSelectedDateTime())), REQUEST_DATE, false);
                break;
            case R.id.askTypeText:
                toActivity(BottomMenuWindow.createIntent(context, askTypeNames).putExtra("INTENT_TITLE", "选择归档"), REQUEST_ASK_TYPE, false);
                break;
            case R.id.timeText:
                toActivity(TimePickerWindow.createIntent(context,
                        new int[]{0, 0, 1}, new int[]{23, 59, 59}, TimeUtil.getTimeDetail(getSelectedDateTime().getTime())), REQUEST_TIME, false);
                break;
            case R.id.timeClearImage:
                // Returns the time to automatic mode, so saving uses the clock time again.
                timeText.setText(autoText);//清空时间
                break;
            case R.id.titleText:
                showTitleInput(true);
                break;
            case R.id.titleClearImage://清除标题
                titleText.setText("");
                break;
            case R.id.upperGuaText:
                toActivity(BottomMenuWindow.createIntent(context, baGuaNames).putExtra("INTENT_TITLE", "选择上卦"), REQUEST_UPPER_BAGUA, false);
                break;
            case R.id.lowerGuaText:
                toActivity(BottomMenuWindow.createIntent(context, baGuaNames).putExtra("INTENT_TITLE", "选择下卦"), REQUEST_LOWER_BAGUA, false);
                break;
            case R.id.mainGuaText:
                toActivity(BottomMenuWindow.createIntent(context, guaNames).putExtra("INTENT_TITLE", "选择本卦"), REQUEST_MAIN_GUA, false);
                break;
            case R.id.changedGuaText:
                toActivity(BottomMenuWindow.createIntent(context, guaNames).putExtra("INTENT_TITLE", "选择变卦"), REQUEST_CHANGED_GUA, false);
                break;
        }
    }

    /**
     * Adds nothing to the base class; onCreate has already set the view shortcuts before calling
     * it.
     */
    @Override
    public void initView() {
        super.initView();

    }
}
