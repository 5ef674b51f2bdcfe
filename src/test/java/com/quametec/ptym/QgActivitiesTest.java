/*
 * Robolectric tests of each casting screen. A test opens a screen and fills its fields through
 * answer(), which taps a view and feeds a result back into the activity it started for result. It
 * then submits and reads the cast the screen left in GlobalParam before starting
 * ShowLiuYaoActivity. clearCast empties GlobalParam before each test, so assertNull(cast()) proves
 * a refused submit stored nothing.
 */
package com.quametec.ptym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quametec.ptym.Entity.fw_guaExEntity;
import com.quametec.ptym.Entity.fw_yaoEntity;
import com.quametec.ptym.Enum.AskType;
import com.quametec.ptym.Enum.MakeGuaType;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.databinding.ActivityQgSdBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

/** Each make-gua screen, filled in as a user would, casts the hexagram its inputs give. */
@RunWith(RobolectricTestRunner.class)
public class QgActivitiesTest {

    @Before
    public void clearCast() {
        // Without this reset, a cast stored by an earlier test would make a refused submit look
        // successful.
        GlobalParam.getInstance().setGuaExEntity(null);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps view and answers the window it opened with result. */
    private static void answer(Activity screen, View view, Intent result) {
        view.performClick();
        // Reads the intent last started for result; if the tap started nothing this throws, which
        // fails the test at the right field.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
    }

    private static Intent item(int position) {
        return new Intent().putExtra("RESULT_ITEM_ID", position);
    }

    private static Intent text(String value) {
        return new Intent().putExtra("RESULT_VALUE", value);
    }

    private static void pickDateAndTime(Activity screen) {
        // The month in the date list is zero-based: the 2 here appears as month 03 in the expected
        // cast time.
        answer(screen, screen.findViewById(R.id.tv_date), new Intent().putIntegerArrayListExtra("RESULT_DATE_DETAIL_LIST", new ArrayList<>(Arrays.asList(2024, 2, 15))));
        answer(screen, screen.findViewById(R.id.tv_time), new Intent().putIntegerArrayListExtra("RESULT_TIME_DETAIL_LIST", new ArrayList<>(Arrays.asList(10, 30, 0))));
    }

    /** The screen last started ShowLiuYaoActivity; the cast's lines from the bottom up as symbols: ○ old yang, ′ yang, ″ yin, × old yin. */
    private static String castLines(Activity screen) {
        // Also removes that intent from the queue, so it may be called once per submit.
        assertEquals(ShowLiuYaoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        StringBuilder lines = new StringBuilder();
        for (fw_yaoEntity yao : GlobalParam.getInstance().getGuaExEntity().getBengua().getDyaoList()) {
            lines.append(yao.getdYaoType().getFuhaoname());
        }
        return lines.toString();
    }

    private static fw_guaExEntity cast() {
        return GlobalParam.getInstance().getGuaExEntity();
    }

    @Test
    public void randomCastTakesTitleDateTimeAndAskType() {
        QG_ZDActivity screen = open(QG_ZDActivity.class);
        // The title is given with surrounding spaces; the expected text shows the screen trims
        // them.
        answer(screen, screen.findViewById(R.id.tv_title_qigua), text(" 问事 "));
        pickDateAndTime(screen);
        answer(screen, screen.findViewById(R.id.tv_ask_type_group), item(1));
        screen.findViewById(R.id.submit_button).performClick();

        assertEquals(6, castLines(screen).length());
        assertEquals("问事 2024-03-15 10:30 " + AskType.valueOf(1) + " zhidong", cast().getdTitle() + " "
                + GlobalParam.dateMinuteFormat.format(cast().getdIniTime()) + " " + cast().getdAskType() + " " + cast().getdMakeGuaType());
    }

    @Test
    public void manualCastAddsSixLinesOneByOne() {
        QG_SDActivity screen = open(QG_SDActivity.class);
        ActivityQgSdBinding binding = screen.binding;
        //打开摇动起卦，摇一下得一爻并震动
        binding.ivShake.performClick();
        // An acceleration of 20 on one axis is treated as a shake; it adds the first line and must
        // vibrate for 300 ms.
        screen.shakeDetector.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), new float[]{20f, 0f, 0f}).build());
        assertEquals(300, shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // Five more lines after the shaken one make six; submit stays hidden until the sixth, and
        // the add button hides after it.
        for (int i = 1; i < 6; i++) {
            assertEquals(View.GONE, binding.btnSubmit.getVisibility());
            binding.btnAddYao.performClick();
        }
        assertEquals(View.GONE, binding.btnAddYao.getVisibility());
        // Spaces are removed so the shown list compares directly with the symbol string from
        // castLines.
        String shown = binding.tvYaoList.getText().toString().replace(" ", "");
        binding.btnSubmit.performClick();

        assertEquals(shown, castLines(screen));
        assertEquals(MakeGuaType.shoudong, cast().getdMakeGuaType());
    }

    @Test
    public void manualCastScreenReleasesTheShakeSensorWhenClosed() {
        // An accelerometer is added first, so the detector has a sensor to register with.
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityController<QG_SDActivity> controller = Robolectric.buildActivity(QG_SDActivity.class).setup();
        QG_SDActivity screen = controller.get();
        assertTrue(screen.shakeDetector.isRegistered());
        // Destroying the screen must unregister the detector.
        controller.destroy();
        assertFalse(screen.shakeDetector.isRegistered());
    }

    @Test
    public void numberCastTakesUpperLowerAndTheirSumFromTheCalculator() {
        QG_SZ2Activity screen = open(QG_SZ2Activity.class);
        screen.findViewById(R.id.calculateButton1).performClick();
        View keypad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Keys 1 + 2 = give an upper number of 3; with a lower number of 5, the third number is
        // their sum, 8.
        for (int key : new int[]{R.id.oneBtn, R.id.plusBtn, R.id.twoBtn, R.id.equalsBtn}) {
            keypad.findViewById(key).performClick();
        }
        answer(screen, screen.findViewById(R.id.tv_lower_number), text("5"));
        assertEquals("3 8", ((TextView) screen.findViewById(R.id.tv_upper_number)).getText() + " "
                + ((TextView) screen.findViewById(R.id.tv_third_number)).getText());
        screen.findViewById(R.id.btn_submit).performClick();

        //上离 3，下巽 5，8 动二爻：火风鼎
        assertEquals("″○′′″′", castLines(screen));
    }

    @Test
    public void numberCastRefusesAMissingUpperNumber() {
        QG_SZ2Activity screen = open(QG_SZ2Activity.class);
        answer(screen, screen.findViewById(R.id.tv_lower_number), text("5"));
        screen.findViewById(R.id.btn_submit).performClick();

        assertEquals("请设置上卦数", ShadowToast.getTextOfLatestToast());
        // The refused submit must leave no cast behind.
        assertNull(cast());
    }

    @Test
    public void threeNumberCastUsesAllThree() {
        QG_SZActivity screen = open(QG_SZActivity.class);
        answer(screen, screen.findViewById(R.id.numberText1), text("1"));
        answer(screen, screen.findViewById(R.id.numberText2), text("2"));
        answer(screen, screen.findViewById(R.id.numberText3), text("3"));
        screen.findViewById(R.id.save_button).performClick();

        //下乾 1，上兑 2，动三爻
        assertEquals("′′○′′″", castLines(screen));
    }

    @Test
    public void threeNumberCalculatorOpensTallerThanWide() {
        QG_SZActivity screen = open(QG_SZActivity.class);
        screen.findViewById(R.id.calculateButton1).performClick();
        WindowManager.LayoutParams size = ShadowDialog.getLatestDialog().getWindow().getAttributes();

        //宽 350dp，高为屏高的九成
        assertTrue(size.width + "x" + size.height, size.width < size.height);
    }

    @Test
    public void timeCastUsesTheLunarDateAndHour() {
        QG_SJActivity screen = open(QG_SJActivity.class);
        pickDateAndTime(screen);
        //四柱默认用现在的时间；关掉后用所选的时间
        screen.findViewById(R.id.now_time_option).performClick();
        assertFalse(GlobalParam.getInstance().getGlobalSetting().isQigua_shijian_usingnowtimeforshizhu());
        screen.findViewById(R.id.start_button).performClick();

        //甲辰年二月初六巳时：甲 1 + 2 + 6 = 9 乾，加巳 6 得 15 艮，动三爻
        assertEquals("″″○′′′", castLines(screen));
        // Both the tag and the cast time come from the picked date and time.
        assertEquals("2024-03-15 10:30", cast().getdTag());
        assertEquals("2024-03-15 10:30", GlobalParam.dateMinuteFormat.format(cast().getdIniTime()));
    }

    @Test
    public void specifiedLinesKeepOtherMovingLinesWhenATrigramIsPicked() {
        QG_ZhiDing4Activity screen = open(QG_ZhiDing4Activity.class);
        // Tapping the first line makes it move, so a changed hexagram appears at once.
        screen.findViewById(R.id.yao0Text).performClick();
        assertEquals("天风姤", ((TextView) screen.findViewById(R.id.changedGuaText)).getText().toString());
        answer(screen, screen.findViewById(R.id.upperGuaText), item(1));
        screen.findViewById(R.id.mainGuaText).performClick();
        // The main-hexagram picker is opened but never answered; reading the queued intent removes
        // it, and the current lines are kept.
        assertEquals("选择本卦", shadowOf(screen).getNextStartedActivityForResult().intent.getStringExtra("INTENT_TITLE"));
        screen.findViewById(R.id.save_button).performClick();

        //乾初爻动，上卦改坤：地天泰初爻动
        assertEquals("○′′″″″", castLines(screen));
    }

    @Test
    public void specifiedLinesForgetTheChangedHexagramOnceNoLineMovesAndClearTheTitle() {
        QG_ZhiDing4Activity screen = open(QG_ZhiDing4Activity.class);
        answer(screen, screen.findViewById(R.id.titleText), text("问"));
        screen.findViewById(R.id.titleClearImage).performClick();
        screen.findViewById(R.id.yao0Text).performClick();
        // A second tap on the same line makes it still again.
        screen.findViewById(R.id.yao0Text).performClick();
        answer(screen, screen.findViewById(R.id.mainGuaText), item(1));
        screen.findViewById(R.id.save_button).performClick();

        //动爻取消后不再有变卦，另选本卦乾为天也无动爻
        assertEquals("′′′′′′ ", castLines(screen) + " " + cast().getdTitle());
    }

    @Test
    public void specifiedLinesPickedOneByOne() {
        QG_ZhiDingActivity screen = open(QG_ZhiDingActivity.class);
        // Choices per line, from the bottom up: 3 gives ○, 1 gives ′, 0 gives ″ and 2 gives ×, as
        // the expected string shows.
        int[] picks = {3, 1, 1, 0, 0, 2};
        for (int k = 0; k < 6; k++) {
            // The six line views are indexed by k, so the picks go to the lines in order from the
            // bottom up.
            answer(screen, screen.findViewById(new int[]{R.id.yao1View, R.id.yao2View, R.id.yao3View, R.id.yao4View, R.id.yao5View, R.id.yao6View}[k]), item(picks[k]));
        }
        screen.findViewById(R.id.submit_button).performClick();

        assertEquals("○′′″″×", castLines(screen));
    }

    @Test
    public void radioGroupScreensSetEachLine() {
        QG_ZhiDing2Activity two = open(QG_ZhiDing2Activity.class);
        ((RadioButton) ((RadioGroup) two.findViewById(R.id.yaoGroup2)).getChildAt(2)).setChecked(true);
        ((RadioButton) ((RadioGroup) two.findViewById(R.id.yaoGroup6)).getChildAt(1)).setChecked(true);
        answer(two, two.findViewById(R.id.tv_ask_type_group), item(2));
        two.findViewById(R.id.submit_button).performClick();
        assertEquals("′○′′′″", castLines(two));
        assertEquals(AskType.valueOf(2), cast().getdAskType());

        QG_ZhiDing3Activity three = open(QG_ZhiDing3Activity.class);
        ((RadioButton) ((RadioGroup) three.findViewById(R.id.rg_yao4)).getChildAt(3)).setChecked(true);
        answer(three, three.findViewById(R.id.tv_ask_type_group), item(3));
        three.findViewById(R.id.btn_submit).performClick();
        assertEquals("′′′×′′", castLines(three));
        assertEquals(AskType.valueOf(3), cast().getdAskType());
    }

    @Test
    public void sampleCastKeepsAMovingLineThroughATrigramPick() {
        QG_GuaLiActivity screen = open(QG_GuaLiActivity.class);
        screen.findViewById(R.id.checkBox_1).performClick();
        screen.findViewById(R.id.checkBox_10).performClick();
        answer(screen, screen.findViewById(R.id.textView_12), item(0));
        answer(screen, screen.findViewById(R.id.textView_3), item(0));
        answer(screen, screen.findViewById(R.id.textView_4), item(0));
        screen.findViewById(R.id.action_button).performClick();

        assertEquals("″′′○′′", castLines(screen));
        // A sample cast has the day pillar picked by hand and carries no cast time.
        assertEquals("甲子 shilisample", cast().getShizhu().getDdayganzhi() + " " + cast().getdMakeGuaType());
        assertNull(cast().getdIniTime());
    }

    // 360x720dp at xhdpi: 1440px tall upright, 720px turned, so only the turned screen is short.
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void sampleScreenFoldsItsHintOnlyWhenTurnedToLandscape() {
        assertEquals(View.VISIBLE, open(QG_GuaLiActivity.class).binding.textView20.getVisibility());
        // The qualifier change applies to screens opened after it, so a fresh screen is built for
        // the landscape check.
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals(View.GONE, open(QG_GuaLiActivity.class).binding.textView20.getVisibility());
    }

    @Test
    public void sampleCastRequiresTheDayPillar() {
        QG_GuaLiActivity screen = open(QG_GuaLiActivity.class);
        answer(screen, screen.findViewById(R.id.textView_3), item(0));
        screen.findViewById(R.id.action_button).performClick();

        assertEquals("日干支是必选项，请选择齐全", ShadowToast.getTextOfLatestToast());
        assertNull(cast());
    }

    @Test
    public void calendarYearPageKeepsTheSelectedMonthAndDay() {
        QG_ZDActivity screen = open(QG_ZDActivity.class);
        // The month index is zero-based, so 1 with day 29 opens on the leap day of the second
        // month.
        answer(screen, screen.findViewById(R.id.tv_date), new Intent().putIntegerArrayListExtra("RESULT_DATE_DETAIL_LIST", new ArrayList<>(Arrays.asList(2024, 1, 29))));
        // The calendar opens on 2024-2-29; the month label is tapped for the year view, on this year.
        screen.findViewById(R.id.calendar_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cmdButton5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A tap on the left of the year view's header pages to the year before this one.
        View calendarView = dialog.findViewById(R.id.calendarView);
        long now = SystemClock.uptimeMillis();
        // A down and up at one tenth of the width and 5 px from the top hit the left part of the
        // year view's header.
        calendarView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, calendarView.getWidth() / 10f, 5, 0));
        calendarView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, calendarView.getWidth() / 10f, 5, 0));

        // The year view opened on the current year, so one page back is the year before.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        assertEquals(year + "年", ((TextView) dialog.findViewById(R.id.cmdButton2)).getText().toString());
        // The chosen day is kept where that month has it; in a year that is not a leap year the
        // 29th becomes the 28th.
        assertEquals("2月" + (new GregorianCalendar().isLeapYear(year) ? 29 : 28) + "日", ((TextView) dialog.findViewById(R.id.cmdButton5)).getText().toString());
    }
}
