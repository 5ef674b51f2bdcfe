package com.quametec.ptym.Tools;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/*
 * Holds city and daily time-offset tables and works out local mean and
 * true solar times from a birth date and place.
 */
public class TimeOffsetTable {

    /** 城市时差集 **/
    public static String[] cityEntries = new String[2277];
    /** 单日时差集 **/
    public static String[] dailyOffsets = new String[366];
    public static String[] parsedFields = new String[5];

    public TimeOffsetTable() {
        // Both tables must be filled before any lookup, because every entry is split during the
        // search.
        loadCityEntries();
        loadOffsets();
    }

    public static void main(String[] args) {
        new TimeOffsetTable().printTrueSolarTimes("2000-1-1 0", "云南昆明");
    }

    /**
     * 打印真太阳时
     *
     * @param birthDateTime  标准时间 格式为[2016-1-1 0]
     * @param birthCity 所在城市
     */
    public void printTrueSolarTimes(String birthDateTime, String birthCity) {
        try {
            // The pattern also accepts unpadded input such as "2000-1-1 0". The result uses the
            // default time zone.
            Calendar birthCal = parseDateTime(birthDateTime, "yyyy-MM-dd HH");
            System.out.println("当前输入时间");
            printDateTime(birthCal);
            Calendar localCal = null;
            for (int i = 0; i < cityEntries.length; i++) {
                parseRecord(cityEntries[i]);
                if (birthCity.equals(parsedFields[0])) {
                    String timeDifference = parsedFields[2];
                    System.out.println("出生地方时间＝出生钟表时间—时间差" + timeDifference);
                    localCal = applyOffset(timeDifference, birthCal);
                    break;
                }
            }
            System.out.println("出生地方时间");
            printDateTime(localCal);
            // month/day key of the daily table, taken from the input date
            String monthDay;
            // The day is zero-padded but the month is not, as in "1月05日". The key must match the
            // table text exactly.
            if (birthCal.get(Calendar.DAY_OF_MONTH) >= 10) {
                monthDay = birthCal.get(Calendar.MONTH) + 1 + "月" + birthCal.get(Calendar.DAY_OF_MONTH) + "日";
            } else {
                monthDay = birthCal.get(Calendar.MONTH) + 1 + "月0" + birthCal.get(Calendar.DAY_OF_MONTH) + "日";
            }
            System.out.println("出生月日时");
            System.out.println(monthDay);
            // This daily correction is applied on top of the local time, so it must come after the
            // city step.
            for (int i = 0; i < dailyOffsets.length; i++) {
                parseRecord(dailyOffsets[i]);
                if (parsedFields[0].equals(monthDay)) {
                    String offset = parsedFields[2];
                    System.out.println("出生真太阳时＝出生地方时间—时间差" + offset);
                    localCal = applyOffset(offset, localCal);
                    break;
                }
            }
            System.out.println("出生真太阳时");
            printDateTime(localCal);
        } catch (ParseException e) {
            System.out.println("输入不正确" + e.getMessage());
        }
    }

    public Calendar parseDateTime(String dateTime, String format) throws ParseException {
        DateFormat inputFormat = new SimpleDateFormat(format);
        Calendar cal = Calendar.getInstance();
        cal.setTime(inputFormat.parse(dateTime));
        return cal;
    }

    /**
     * Fills the shared parsedFields buffer, where field 2 is always the offset. Records without
     * exactly four space-separated fields set only fields 0 and 2, so fields 1 and 3 keep the
     * previous record's values.
     */
    private void parseRecord(String token) {
        String[] fields = token.split(" ");
        if (fields.length == 4) {
            parsedFields[0] = fields[0];
            parsedFields[1] = fields[1];
            parsedFields[2] = fields[2];
            parsedFields[3] = fields[3];
        } else {
            parsedFields[0] = fields[0];
            parsedFields[2] = fields[1];
        }
    }

    /**
     * Works on a clone, so the caller's calendar is unchanged. The first character is the sign:
     * "+" adds and any other character subtracts. The rest is h:m:s or m:s, so "+0:14:20" adds 860
     * seconds and "-5:30" subtracts 330.
     */
    public Calendar applyOffset(String timeDifference, Calendar inputCal) {
        Calendar cal = (Calendar) inputCal.clone();

        String op = timeDifference.substring(0, 1);
        String offset = timeDifference.substring(1);
        String[] fields = offset.split(":");

        int value = 0;
        if (fields.length == 3) {
            value += Integer.parseInt(fields[0]) * 3600;
            value += Integer.parseInt(fields[1]) * 60;
            value += Integer.parseInt(fields[2]);
        } else {
            value += Integer.parseInt(fields[0]) * 60;
            value += Integer.parseInt(fields[1]);
        }

        if (op.equals("+")) {
            cal.add(Calendar.SECOND, value);
        } else {
            cal.add(Calendar.SECOND, value * -1);
        }
        return cal;
    }
}
