// Replacement for ZBLibrary's TimeUtil (zuo.biao.library.util): dates split into fields and shown as text.
package zuo.biao.library.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /** {year, month 1-12, day of month} of a date. */
    public static int[] getDateDetail(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    /** {hour 0-23, minute, second} of a time in milliseconds. */
    public static int[] getTimeDetail(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return new int[]{c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    /** Date and time to the minute, "" for none. */
    public static String getDateTime(Date date) {
        return format("yyyy-MM-dd HH:mm", date);
    }

    /** The day alone, "" for none. */
    public static String getDate(Date date) {
        return format("yyyy-MM-dd", date);
    }

    private static String format(String pattern, Date date) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
