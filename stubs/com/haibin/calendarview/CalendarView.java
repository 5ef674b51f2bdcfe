// Replacement for CalendarView (com.haibin.calendarview): a month grid with day marks, month paging and a year view of months.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.Map;

public class CalendarView extends View {
    /** Month change: (year, month 1-12). */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /** Year change in the year view. */
    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    /** Day selection: selected (isClick when tapped), or outside the allowed range. */
    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);

        void onCalendarOutOfRange(Calendar calendar);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final float density;
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private OnMonthChangeListener monthListener;
    private OnYearChangeListener yearListener;
    private OnCalendarSelectListener selectListener;
    private final Calendar selected;
    private int showYear, showMonth;
    private boolean yearView;
    private int yearViewYear;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        selected = day(getCurYear(), getCurMonth(), today().get(java.util.Calendar.DAY_OF_MONTH));
        showYear = selected.getYear();
        showMonth = selected.getMonth();
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) < Math.abs(vy)) return false;
                page(vx < 0 ? 1 : -1);
                return true;
            }
        });
    }

    private static java.util.Calendar today() {
        return java.util.Calendar.getInstance();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar c = today();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    public int getCurYear() {
        return today().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today().get(java.util.Calendar.MONTH) + 1;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Marks, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /** Whether the year view shows. */
    public boolean isYearSelectLayoutVisible() {
        return yearView;
    }

    /** Shows the year view at year. */
    public void showYearSelectLayout(int year) {
        yearView = true;
        yearViewYear = year;
        invalidate();
    }

    /** Back to the month view. */
    public void closeYearSelectLayout() {
        yearView = false;
        invalidate();
    }

    /** Goes to and selects today. */
    public void scrollToCurrent() {
        java.util.Calendar now = today();
        scrollToCalendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH), false);
    }

    /** Goes to and selects year-month-day. */
    public void scrollToCalendar(int year, int month, int day, boolean smooth) {
        // smooth is ignored and the month changes at once, whereas the library animates the paging
        // when smooth is true.
        yearView = false;
        select(year, month, day, false);
    }

    private void select(int year, int month, int day, boolean isClick) {
        boolean monthChanged = year != showYear || month != showMonth;
        showYear = year;
        showMonth = month;
        selected.setYear(year);
        selected.setMonth(month);
        selected.setDay(Math.min(day, daysIn(year, month)));
        // No date range is kept, so onCalendarOutOfRange is never called, unlike the library,
        // which reports a day outside its set minimum and maximum through it.
        if (selectListener != null) selectListener.onCalendarSelect(selected, isClick);
        if (monthChanged && monthListener != null) monthListener.onMonthChange(year, month);
        invalidate();
    }

    /** Next (+1) or previous (-1) month, or year in the year view. */
    private void page(int step) {
        if (yearView) {
            yearViewYear += step;
            if (yearListener != null) yearListener.onYearChange(yearViewYear);
            invalidate();
            return;
        }
        int index = showYear * 12 + showMonth - 1 + step;
        select(index / 12, index % 12 + 1, selected.getDay(), false);
    }

    private float header() {
        return 44 * density;
    }

    private float week() {
        return 28 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (header() + week() + 6 * 44 * density);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private void tap(float x, float y) {
        if (y < header()) {
            if (x < getWidth() / 5f) page(-1);
            else if (x > getWidth() * 4 / 5f) page(1);
            else if (yearView) closeYearSelectLayout();
            else showYearSelectLayout(showYear);
            return;
        }
        if (yearView) {
            int column = (int) (x / (getWidth() / 3f)), row = (int) ((y - header()) / ((getHeight() - header()) / 4f));
            if (row < 4) {
                yearView = false;
                select(yearViewYear, row * 3 + Math.min(column, 2) + 1, selected.getDay(), false);
            }
            return;
        }
        if (y < header() + week()) return;
        int column = Math.min(6, (int) (x / (getWidth() / 7f)));
        int row = (int) ((y - header() - week()) / ((getHeight() - header() - week()) / 6f));
        int dayOfMonth = row * 7 + column - firstWeekday() + 1;
        if (dayOfMonth >= 1 && dayOfMonth <= daysIn(showYear, showMonth)) select(showYear, showMonth, dayOfMonth, true);
    }

    /** 0 = Sunday, the column of the shown month's first day. */
    private int firstWeekday() {
        java.util.Calendar c = today();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), top = header();
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(16 * density);
        float mid = top / 2 - (paint.ascent() + paint.descent()) / 2;
        canvas.drawText("‹", w / 10, mid, paint);
        canvas.drawText("›", w * 9 / 10, mid, paint);
        canvas.drawText(yearView ? yearViewYear + "年" : showYear + "年" + showMonth + "月", w / 2, mid, paint);
        if (yearView) {
            float cw = w / 3, ch = (getHeight() - top) / 4;
            for (int i = 0; i < 12; i++) {
                boolean current = yearViewYear == selected.getYear() && i + 1 == selected.getMonth();
                paint.setColor(current ? 0xff2196f3 : Color.DKGRAY);
                canvas.drawText((i + 1) + "月", cw * (i % 3 + 0.5f), top + ch * (i / 3 + 0.5f), paint);
            }
            return;
        }
        float cw = w / 7, wh = week();
        paint.setTextSize(12 * density);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) canvas.drawText(WEEK[i], cw * (i + 0.5f), top + wh / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        float ch = (getHeight() - top - wh) / 6;
        int first = firstWeekday(), days = daysIn(showYear, showMonth);
        java.util.Calendar now = today();
        for (int d = 1; d <= days; d++) {
            int cell = first + d - 1;
            float cx = cw * (cell % 7 + 0.5f), cy = top + wh + ch * (cell / 7 + 0.5f);
            boolean isSelected = selected.getYear() == showYear && selected.getMonth() == showMonth && selected.getDay() == d;
            boolean isToday = now.get(java.util.Calendar.YEAR) == showYear && now.get(java.util.Calendar.MONTH) + 1 == showMonth
                    && now.get(java.util.Calendar.DAY_OF_MONTH) == d;
            if (isSelected) {
                paint.setColor(0xff2196f3);
                canvas.drawCircle(cx, cy, Math.min(cw, ch) * 0.45f, paint);
            }
            paint.setTextSize(15 * density);
            paint.setColor(isSelected ? Color.WHITE : isToday ? 0xffe53935 : Color.BLACK);
            Calendar mark = schemes.get(day(showYear, showMonth, d).toString());
            canvas.drawText(String.valueOf(d), cx, mark == null ? cy - (paint.ascent() + paint.descent()) / 2 : cy, paint);
            if (mark != null && mark.scheme != null) {
                paint.setTextSize(9 * density);
                paint.setColor(isSelected ? Color.WHITE : mark.schemeColor);
                canvas.drawText(mark.scheme, cx, cy - paint.ascent() + 2 * density, paint);
            }
        }
    }
}
