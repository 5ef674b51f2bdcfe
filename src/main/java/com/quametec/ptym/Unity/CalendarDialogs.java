/*
 * Shows a centred dialog holding a month calendar in which every day is tagged with its lunar day
 * gan and zhi text. Header labels show the Gregorian year and date, the year, month and day
 * gan-zhi, and the lunar month and day. showCalendarDialogForDate wires the views, fills the tags
 * for the target month, scrolls there and sets the labels. Listeners then refill the tags whenever
 * the month changes and refresh the labels on year changes and selections. The dialog is returned
 * and also passed to CalendarSelectListener, so either side can dismiss it.
 */
package com.quametec.ptym.Unity;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.quametec.ptym.R;
import com.nlf.calendar.Lunar;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class CalendarDialogs {

    public interface CalendarSelectListener {
        /**
         * Receives the dialog, the library Calendar (whose month is 1-based) and the isClick flag
         * reported by CalendarView.
         */
        void onDateSelected(AlertDialog calendarDialog, com.haibin.calendarview.Calendar calendar, boolean isClick);
    }

    /**
     * Replaces the whole scheme map with one entry per day of the month of calendar, each labelled
     * with that day's gan and zhi, so a 30-day month yields 30 entries.
     */
    private static void fillSchemeDates(CalendarView calendarView, Calendar calendar) {
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar firstOfMonth = Calendar.getInstance();
        firstOfMonth.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);

        Lunar lunar = new Lunar(firstOfMonth.getTime());
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (int day = 1; day <= days; day++) {
            Lunar dayLunar = lunar;
            if (day > 1) {
                // Day n is lunar.next(n - 1), counted from the 1st, so day 1 reuses the
                // first-of-month Lunar and day 15 is 14 days later.
                dayLunar = lunar.next(day - 1);// 从当月1日起向后推算
            }
            com.haibin.calendarview.Calendar schemeDay = new com.haibin.calendarview.Calendar();
            schemeDay.setYear(calendar.get(Calendar.YEAR));
            // The library Calendar takes a 1-based month, while java.util.Calendar.MONTH is
            // 0-based.
            schemeDay.setMonth(calendar.get(Calendar.MONTH) + 1);
            schemeDay.setDay(day);
            schemeDay.setSchemeColor(0xff40db25);
            schemeDay.setScheme(dayLunar.getDayGan() + dayLunar.getDayZhi());
            schemeDay.addScheme(0xff40db25, dayLunar.getDayGan() + dayLunar.getDayZhi());
            // Keyed by the scheme Calendar's toString, so each date appears once in the map.
            map.put(schemeDay.toString(), schemeDay);
        }
        calendarView.setSchemeDate(map);
    }

    private static void updateLabels(Calendar calendar, TextView monthDayView, TextView yearView, TextView selectedDayView, TextView selectedLunarDayView) {
        // 设置日历选中日期和时间
        monthDayView.setVisibility(View.VISIBLE);
        yearView.setVisibility(View.VISIBLE);
        Lunar lunar = new Lunar(calendar.getTime());
        // All three gan-zhi pairs come from one Lunar built from the time of calendar.
        selectedDayView.setText(lunar.getYearGan() + lunar.getYearZhi() + "年 " + lunar.getMonthGan() + lunar.getMonthZhi() + "月 " + lunar.getDayGan() + lunar.getDayZhi() + "日");
        yearView.setText(calendar.get(Calendar.YEAR) + "年");
        // Evaluated left to right, the month index and 1 are added as ints before any text is
        // joined, so MONTH 2 with DATE 5 shows 3月5日.
        monthDayView.setText(calendar.get(Calendar.MONTH) + 1 + "月" + calendar.get(Calendar.DATE) + "日");
        selectedLunarDayView.setText("农历:" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese());
    }

    public static AlertDialog showCalendarDialog(Context context, CalendarSelectListener listener) {
        return showCalendarDialogForDate(context, Calendar.getInstance(), listener);
    }

    public static AlertDialog showCalendarDialogForDate(Context context, Calendar targetDate, CalendarSelectListener listener) {
        AlertDialog calendarDialog = new AlertDialog.Builder(context).create();
        // show() runs before the window content is set because AlertDialog installs its own layout
        // when first shown; setting the content view afterwards replaces that layout.
        calendarDialog.show();
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.calendarview_dialog, null);

        TextView selectedDayView = contentView.findViewById(R.id.cmdButton1);
        TextView yearView = contentView.findViewById(R.id.cmdButton2);
        TextView monthDayView = contentView.findViewById(R.id.cmdButton5);
        TextView selectedLunarDayView = contentView.findViewById(R.id.cmdButton3);
        final CalendarView calendarView = contentView.findViewById(R.id.calendarView);
        ImageView calendarBackToday = contentView.findViewById(R.id.calendarBackToday);
        ImageView calendarToYear = contentView.findViewById(R.id.calendarToYear);
        // One toggle, shared by the three header labels and the year icon, flips between the year
        // picker and the month grid.
        View.OnClickListener toggleCalendarModeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!calendarView.isYearSelectLayoutVisible()) {//如果月视图为展开状态
                    // 进入年份视图
                    calendarView.showYearSelectLayout(calendarView.getCurYear());
                } else {
                    // 进入月份视图
                    calendarView.closeYearSelectLayout();
                }
            }
        };
        selectedDayView.setOnClickListener(toggleCalendarModeClickListener);
        yearView.setOnClickListener(toggleCalendarModeClickListener);
        monthDayView.setOnClickListener(toggleCalendarModeClickListener);
        calendarToYear.setOnClickListener(toggleCalendarModeClickListener);

        calendarBackToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToCurrent();
            }
        });

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The fixed 320 by 460 dp window goes through DisplayUtil's bucketed density, so a device
        // with scaledDensity 2.625 (bucket 3) gets 960 by 1380 px.
        calendarDialog.getWindow().setLayout(DisplayUtil.dp2px(context, 320), DisplayUtil.dp2px(context, 460));
        calendarDialog.getWindow().setContentView(contentView, layoutParams);
        calendarDialog.getWindow().setGravity(Gravity.CENTER);


        // A null date falls back to now; showCalendarDialog already passes now, so this only
        // guards direct callers.
        if (targetDate == null) {
            targetDate = Calendar.getInstance();
        }
        fillSchemeDates(calendarView, targetDate);
        // Scrolling takes a 1-based month, hence the +1.
        calendarView.scrollToCalendar(
                targetDate.get(Calendar.YEAR),
                targetDate.get(Calendar.MONTH) + 1,
                targetDate.get(Calendar.DAY_OF_MONTH),
                false);
        updateLabels(targetDate, monthDayView, yearView, selectedDayView, selectedLunarDayView);

        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // month arrives 1-based, so it is reduced by one to build the 1st of that month
                // for fillSchemeDates.
                Calendar calendar = Calendar.getInstance();
                // 当前月
                calendar.set(year, month - 1, 1);
                fillSchemeDates(calendarView, calendar);
            }
        });

        calendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                Calendar calendar = Calendar.getInstance();
                // Keeps the selected month and day in the new year, clamping the day, so a
                // selected 29th of February becomes the 28th in a non-leap year. The day is set to
                // 1 first so that getActualMaximum measures the target month.
                calendar.set(year, calendarView.getSelectedCalendar().getMonth() - 1, 1);
                calendar.set(Calendar.DAY_OF_MONTH, Math.min(calendarView.getSelectedCalendar().getDay(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                updateLabels(calendar, monthDayView, yearView, selectedDayView, selectedLunarDayView);
            }
        });

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                Calendar selected = Calendar.getInstance();
                // Converts to a 0-based java.util.Calendar month for the labels, while the
                // listener receives the library Calendar unchanged.
                selected.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
                updateLabels(selected, monthDayView, yearView, selectedDayView, selectedLunarDayView);
                if (listener != null) {
                    listener.onDateSelected(calendarDialog, calendar, isClick);
                }
            }

            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }
        });

        return calendarDialog;
    }
}
