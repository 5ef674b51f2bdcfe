// Replacement for CalendarView's Calendar (com.haibin.calendarview): one day with an optional scheme mark.
package com.haibin.calendarview;

import java.util.Locale;

public class Calendar {
    private int year, month, day;
    String scheme;
    int schemeColor;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** Month, 1 to 12. */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** The mark's text, shown under the day. */
    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /** Adds a mark; the day shows its first mark. */
    public void addScheme(int color, String text) {
        // Only the first mark is kept and later ones are dropped, while the library's addScheme
        // appends each one to the day's scheme list.
        if (scheme == null) {
            scheme = text;
            schemeColor = color;
        }
    }

    /** yyyyMMdd, the key of setSchemeDate's map. */
    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
    }
}
