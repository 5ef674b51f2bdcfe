package com.quametec.ptym.Unity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class EquationOfTimeTable {
    public static String[] currentRecord = new String[5];

    public EquationOfTimeTable() {
        initTables();
        fillEntries();
    }

    // A record has either four space-separated fields or two; the two-field form keeps its second field in slot 2.
    private void parseRecord(String record) {
        String[] fields = record.split(" ");
        // Slots 1 and 3 are only written by four-field records, so a two-field record leaves
        // whatever the previous record put there.
        if (fields.length == 4) {
            currentRecord[0] = fields[0];
            currentRecord[1] = fields[1];
            currentRecord[2] = fields[2];
            currentRecord[3] = fields[3];
        } else {
            currentRecord[0] = fields[0];
            currentRecord[2] = fields[1];
        }
    }

    public void computeTrueSolarTime(String fromTime, String birthCity) {
        try {
            Calendar fromDateTime = parseDate(fromTime, "DatabaseHelper-MM-dd HH");
            System.out.println("当前输入时间");
            printDateTime(fromDateTime);
            Calendar displayDateTime = null;

            for (int i = 0; i < timeRecords.length; i++) {
                parseRecord(timeRecords[i]);
                // The first matching record wins, and later duplicates are never read.
                if (birthCity.equals(currentRecord[0])) {
                    String timeShift = currentRecord[2];
                    System.out.println("出生地方时＝出生钟表时间—时间差" + timeShift);
                    displayDateTime = applyOffset(timeShift, fromDateTime);
                    break;
                }
            }
            System.out.println("出生地方时");
            printDateTime(displayDateTime);

            String birthMonthDay;
            // Day keys are zero-padded but months are not, so 5 March becomes "3月05日" and 25
            // December "12月25日". MONTH is zero-based, hence the +1.
            if (fromDateTime.get(Calendar.DAY_OF_MONTH) >= 10) {
                birthMonthDay = (fromDateTime.get(Calendar.MONTH) + 1) + "月"
                        + fromDateTime.get(Calendar.DAY_OF_MONTH) + "日";
            } else {
                birthMonthDay = (fromDateTime.get(Calendar.MONTH) + 1) + "月0"
                        + fromDateTime.get(Calendar.DAY_OF_MONTH) + "日";
            }
            System.out.println("出生月日时");
            System.out.println(birthMonthDay);

            // This step starts from the city-shifted local time, not from the input time, so both
            // offsets add up.
            for (int i = 0; i < dailyRecords.length; i++) {
                parseRecord(dailyRecords[i]);
                if (currentRecord[0].equals(birthMonthDay)) {
                    String timeShift = currentRecord[2];
                    System.out.println("出生真太阳时＝出生地方时间—时间差" + timeShift);
                    displayDateTime = applyOffset(timeShift, displayDateTime);
                    break;
                }
            }
            System.out.println("出生真太阳时");
            printDateTime(displayDateTime);
        } catch (ParseException e) {
            System.out.println("输入不正确" + e.getMessage());
        }
    }

    public Calendar parseDate(String dateStr, String dateFormatParam) throws ParseException {
        DateFormat dateFormat = new SimpleDateFormat(dateFormatParam);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateFormat.parse(dateStr));
        return calendar;
    }

    // Shifts a copy of the calendar by a signed offset of the form "+H:M:S" or "-M:S".
    public Calendar applyOffset(String timeShift, Calendar baseCal) {
        // Working on a clone leaves the caller's calendar unchanged, so fromDateTime is still the
        // input time after the first shift.
        Calendar result = (Calendar) baseCal.clone();

        String signStr = timeShift.substring(0, 1);
        String[] offsets = timeShift.substring(1).split(":");
        int shift;
        // Three fields are H:M:S and two are M:S. For example, "+0:12:30" gives 750 seconds and
        // "-3:15" gives 195.
        if (offsets.length == 3) {
            shift = Integer.parseInt(offsets[0]) * 3600 + Integer.parseInt(offsets[1]) * 60
                    + Integer.parseInt(offsets[2]);
        } else {
            shift = Integer.parseInt(offsets[0]) * 60 + Integer.parseInt(offsets[1]);
        }
        // Any first character other than "+" subtracts.
        if (signStr.equals("+")) {
            result.add(Calendar.SECOND, shift);
        } else {
            result.add(Calendar.SECOND, shift * -1);
        }
        return result;
    }

    public static String[] timeRecords = new String[2277];
    public static String[] dailyRecords = new String[366];
}
