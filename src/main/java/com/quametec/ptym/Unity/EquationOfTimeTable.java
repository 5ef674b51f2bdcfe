/*
 * Turns a birth clock time into a corrected time in two table-driven steps, and prints each stage
 * to standard output. The constructor fills two static tables: city records read line by line from
 * a bundled text resource, and one hard-coded month/day offset for each calendar day.
 * computeTrueSolarTime parses the input and finds the city's offset, then shifts the time with
 * applyOffset. It next finds the day entry keyed by the input's month and day and shifts the
 * result again. parseRecord writes each inspected record into the shared static currentRecord
 * array, so both lookups read slot 0 as the key and slot 2 as the offset right after each parse.
 */
package com.quametec.ptym.Unity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class EquationOfTimeTable {
    /**
     * Scratch slots shared by every instance and every lookup. Each parseRecord call overwrites
     * slots 0 and 2, but slots 1 and 3 only for four-field records, so a two-field record leaves
     * slots 1 and 3 holding whatever an earlier four-field record put there.
     */
    public static String[] currentRecord = new String[5];

    /**
     * Both static tables are filled before any lookup can run. Each new instance reads the
     * resource again and rewrites every slot, so all instances see the tables from the most recent
     * construction.
     */
    public EquationOfTimeTable() {
        loadCityRecords();
        fillEntries();
    }

    // Reads the city table that Tools/TimeOffsetTable also reads, one record a line.
    public void loadCityRecords() {
        // The try-with-resources block closes the reader, and with it the resource stream, whether
        // the loop ends normally or by an exception. Decoding is fixed to UTF-8, so the decoded
        // keys do not depend on the platform's default charset.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(EquationOfTimeTable.class
                .getResourceAsStream("/com/quametec/ptym/Tools/city_offsets.txt"), StandardCharsets.UTF_8))) {
            for (int i = 0; i < cityRecords.length; i++) {
                // Reads exactly as many lines as the array holds. Extra lines in the resource are
                // ignored, and once the file runs out readLine returns null, which leaves the
                // remaining slots null.
                cityRecords[i] = reader.readLine();
            }
        } catch (IOException e) {
            // Wrapping the checked IOException lets the constructor declare no throws clause, and
            // a read failure aborts construction.
            throw new IllegalStateException(e);
        }
    }

    // A record has either four space-separated fields or two; the two-field form keeps its second field in slot 2.
    private void parseRecord(String record) {
        // Splitting on a single space means two adjacent spaces yield an empty field between them,
        // which changes the field count and so the branch taken. String.split drops trailing empty
        // fields. For a daily entry such as "3月05日 -11:1", the fields are "3月05日" and "-11:1".
        String[] fields = record.split(" ");
        if (fields.length == 4) {
            currentRecord[0] = fields[0];
            currentRecord[1] = fields[1];
            currentRecord[2] = fields[2];
            currentRecord[3] = fields[3];
        } else {
            // Any field count other than four takes this branch, including three or five, and only
            // the first two fields are kept. A record with no space has one field, so fields[1]
            // throws ArrayIndexOutOfBoundsException.
            currentRecord[0] = fields[0];
            currentRecord[2] = fields[1];
        }
    }

    /**
     * Prints the input, then the time after the city offset, then the time after the day offset,
     * and returns nothing. If no record matches the city, a message is printed and the method
     * stops before the day step. Unparsable input is reported through the catch below.
     */
    public void computeTrueSolarTime(String fromTime, String birthCity) {
        try {
            // Only year, month, day and hour are read, so minutes and seconds start at zero:
            // "1990-03-05 14" becomes 14:00:00 on 5 March 1990.
            Calendar fromDateTime = parseDate(fromTime, "yyyy-MM-dd HH");
            System.out.println("当前输入时间");
            printDateTime(fromDateTime);
            Calendar displayDateTime = null;

            // A linear scan in file order, where the first record whose slot 0 equals the city
            // wins and a later duplicate name is never reached. Each iteration's parseRecord
            // overwrites currentRecord, so the offset is copied out right after the match.
            for (int i = 0; i < cityRecords.length; i++) {
                parseRecord(cityRecords[i]);
                // birthCity is the receiver here, so a null city throws NullPointerException,
                // while a null key in slot 0 simply fails to match.
                if (birthCity.equals(currentRecord[0])) {
                    String timeShift = currentRecord[2];
                    System.out.println("出生地方时＝出生钟表时间—时间差" + timeShift);
                    // applyOffset returns a shifted copy and leaves fromDateTime at the clock
                    // time. The month/day key below is built from fromDateTime, so the day entry
                    // is chosen by the clock date even when the city shift crosses midnight.
                    displayDateTime = applyOffset(timeShift, fromDateTime);
                    break;
                }
            }
            // displayDateTime stays null only when the scan ended without a match, so null serves
            // as the not-found signal.
            if (displayDateTime == null) {
                System.out.println("输入不正确" + birthCity);
                return;
            }
            System.out.println("出生地方时");
            printDateTime(displayDateTime);

            String birthMonthDay;
            // Days below 10 get a leading zero while the month never does, which matches the table
            // keys: 5 March gives "3月05日" and 25 December gives "12月25日". Calendar.MONTH counts
            // from zero, hence the +1.
            if (fromDateTime.get(Calendar.DAY_OF_MONTH) >= 10) {
                birthMonthDay = (fromDateTime.get(Calendar.MONTH) + 1) + "月"
                        + fromDateTime.get(Calendar.DAY_OF_MONTH) + "日";
            } else {
                birthMonthDay = (fromDateTime.get(Calendar.MONTH) + 1) + "月0"
                        + fromDateTime.get(Calendar.DAY_OF_MONTH) + "日";
            }
            System.out.println("出生月日时");
            System.out.println(birthMonthDay);

            // The same first-match scan, over the day table. Day entries have two fields, so
            // parseRecord puts their offset in slot 2. If nothing matches, displayDateTime keeps
            // the city-shifted value and is printed as the final time.
            for (int i = 0; i < dailyRecords.length; i++) {
                parseRecord(dailyRecords[i]);
                if (currentRecord[0].equals(birthMonthDay)) {
                    String timeShift = currentRecord[2];
                    System.out.println("出生真太阳时＝出生地方时间—时间差" + timeShift);
                    // The day offset is applied to the city-shifted time, so the two shifts add
                    // up. For example, if the city step yields 14:00:00 and the key "3月05日" holds
                    // "-11:1", the result is 14:00:00 minus 661 seconds, or 13:48:59.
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

    /**
     * Builds a new SimpleDateFormat on each call, using the default locale and time zone. It is
     * lenient by default, so out-of-range fields roll over: month 13 becomes January of the next
     * year. parse throws ParseException when the start of the text does not fit the pattern.
     */
    public Calendar parseDate(String dateStr, String dateFormatParam) throws ParseException {
        DateFormat dateFormat = new SimpleDateFormat(dateFormatParam);
        // getInstance uses the default time zone, and setTime replaces its current time with the
        // parsed instant, so the fields read later are in that same zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateFormat.parse(dateStr));
        return calendar;
    }

    // Shifts a copy of the calendar by a signed offset of the form "+H:M:S" or "-M:S".
    public Calendar applyOffset(String timeShift, Calendar baseCal) {
        // Cloning keeps the caller's calendar unchanged, which computeTrueSolarTime relies on when
        // it later reads the input's month and day.
        Calendar result = (Calendar) baseCal.clone();

        String signStr = timeShift.substring(0, 1);
        String[] offsets = timeShift.substring(1).split(":");
        int shift;
        // Three parts are read as hours:minutes:seconds, so "+1:02:03" is 3723 seconds. Any other
        // count is read as minutes:seconds, so "-0:46" is 46 seconds before the sign is applied.
        // Parts are not range-checked. A single part makes offsets[1] throw, and a fourth part is
        // ignored.
        if (offsets.length == 3) {
            shift = Integer.parseInt(offsets[0]) * 3600 + Integer.parseInt(offsets[1]) * 60
                    + Integer.parseInt(offsets[2]);
        } else {
            shift = Integer.parseInt(offsets[0]) * 60 + Integer.parseInt(offsets[1]);
        }
        // Only a leading "+" adds time; "-" and any other first character subtract it.
        if (signStr.equals("+")) {
            // Calendar.add carries across minutes, hours, days and years. For example, 00:02:00
            // shifted by "-3:9" (-189 seconds) becomes 23:58:51 on the previous day.
            result.add(Calendar.SECOND, shift);
        } else {
            result.add(Calendar.SECOND, shift * -1);
        }
        return result;
    }

    /**
     * Holds one line of the city resource per slot, filled by loadCityRecords. The array's length
     * alone sets how many lines are read.
     */
    public static String[] cityRecords = new String[2277];
    // One "month/day offset" entry per day of a leap year, offsets written as minutes:seconds.
    public static String[] dailyRecords = new String[366];

    /**
     * Each field is printed as a plain number with no zero padding, followed by its unit label and
     * a tab. Hours use the 24-hour clock.
     */
    public void printDateTime(Calendar cal) {
        PrintStream out = System.out;
        out.print(cal.get(Calendar.YEAR) + "年\t");
        // Java evaluates left to right, so the two ints are added before the string is appended:
        // May, which is MONTH 4, prints as 5.
        out.print(cal.get(Calendar.MONTH)+1 + "月\t");
        out.print(cal.get(Calendar.DATE) + "日\t");
        out.print(cal.get(Calendar.HOUR_OF_DAY) + "点\t");
        out.print(cal.get(Calendar.MINUTE) + "分\t");
        out.print(cal.get(Calendar.SECOND) + " 秒\t");

        out.println("");
    }

    /**
     * Fills all 366 slots, one per day of a leap year in calendar order, from 1月01日 at index 0 to
     * 12月31日 at index 365. Lookups compare the key text rather than the index, so an entry's
     * position does not affect which one is used.
     */
    public void fillEntries() {
        // Each entry is "<month>月<two-digit day>日 <sign><minutes>:<seconds>", with one space
        // before the sign. Minutes and seconds are not zero-padded, so a fixed-width parse breaks;
        // split on the space, then on ':'. The sign covers both parts: "-3:9" is -(3*60 + 9) =
        // -189 seconds, and "+1:20" is +80 seconds. A zero-minute entry still carries its sign, as
        // in "-0:46".
        dailyRecords[0] = "1月01日 -3:9";
        dailyRecords[1] = "1月02日 -3:38";
        dailyRecords[2] = "1月03日 -4:6";
        dailyRecords[3] = "1月04日 -4:33";
        dailyRecords[4] = "1月05日 -5:1";
        dailyRecords[5] = "1月06日 -5:27";
        dailyRecords[6] = "1月07日 -5:54";
        dailyRecords[7] = "1月08日 -6:20";
        dailyRecords[8] = "1月09日 -6:45";
        dailyRecords[9] = "1月10日 -7:10";
        dailyRecords[10] = "1月11日 -7:35";
        dailyRecords[11] = "1月12日 -7:59";
        dailyRecords[12] = "1月13日 -8:22";
        dailyRecords[13] = "1月14日 -8:45";
        dailyRecords[14] = "1月15日 -9:7";
        dailyRecords[15] = "1月16日 -9:28";
        dailyRecords[16] = "1月17日 -9:49";
        dailyRecords[17] = "1月18日 -10:9";
        dailyRecords[18] = "1月19日 -10:28";
        dailyRecords[19] = "1月20日 -10:47";
        dailyRecords[20] = "1月21日 -11:5";
        dailyRecords[21] = "1月22日 -11:22";
        dailyRecords[22] = "1月23日 -11:38";
        dailyRecords[23] = "1月24日 -11:54";
        dailyRecords[24] = "1月25日 -12:8";
        dailyRecords[25] = "1月26日 -12:22";
        dailyRecords[26] = "1月27日 -12:35";
        dailyRecords[27] = "1月28日 -12:59";
        dailyRecords[28] = "1月29日 -13:10";
        dailyRecords[29] = "1月30日 -13:19";
        dailyRecords[30] = "1月31日 -13:37";
        dailyRecords[31] = "2月01日 -13:44";
        dailyRecords[32] = "2月02日 -13:50";
        dailyRecords[33] = "2月03日 -13:56";
        dailyRecords[34] = "2月04日 -14:1";
        dailyRecords[35] = "2月05日 -14:5";
        dailyRecords[36] = "2月06日 -14:9";
        dailyRecords[37] = "2月07日 -14:11";
        dailyRecords[38] = "2月08日 -14:13";
        dailyRecords[39] = "2月09日 -14:14";
        dailyRecords[40] = "2月10日 -14:15";
        dailyRecords[41] = "2月11日 -14:14";
        dailyRecords[42] = "2月12日 -14:13";
        dailyRecords[43] = "2月13日 -14:11";
        dailyRecords[44] = "2月14日 -14:8";
        dailyRecords[45] = "2月15日 -14:5";
        dailyRecords[46] = "2月16日 -14:1";
        dailyRecords[47] = "2月17日 -13:56";
        dailyRecords[48] = "2月18日 -13:51";
        dailyRecords[49] = "2月19日 -13:44";
        dailyRecords[50] = "2月20日 -13:38";
        dailyRecords[51] = "2月21日 -13:30";
        dailyRecords[52] = "2月22日 -13:22";
        dailyRecords[53] = "2月23日 -13:13";
        dailyRecords[54] = "2月24日 -13:4";
        dailyRecords[55] = "2月25日 -12:54";
        dailyRecords[56] = "2月26日 -12:43";
        dailyRecords[57] = "2月27日 -12:32";
        dailyRecords[58] = "2月28日 -12:21";
        // Index 59 holds 2月29日, and that key is built only for dates that have a 29 February. In
        // other years each later date still finds its own entry by key, even though its index is
        // one past its day count.
        dailyRecords[59] = "2月29日 -12:8";
        dailyRecords[60] = "3月01日 -11:56";
        dailyRecords[61] = "3月02日 -11:43";
        dailyRecords[62] = "3月03日 -11:29";
        dailyRecords[63] = "3月04日 -11:15";
        dailyRecords[64] = "3月05日 -11:1";
        dailyRecords[65] = "3月06日 -10:47";
        dailyRecords[66] = "3月07日 -10:32";
        dailyRecords[67] = "3月08日 -10:16";
        dailyRecords[68] = "3月09日 -10:1";
        dailyRecords[69] = "3月10日 -9:45";
        dailyRecords[70] = "3月11日 -9:28";
        dailyRecords[71] = "3月12日 -9:12";
        dailyRecords[72] = "3月13日 -8:55";
        dailyRecords[73] = "3月14日 -8:38";
        dailyRecords[74] = "3月15日 -8:21";
        dailyRecords[75] = "3月16日 -8:4";
        dailyRecords[76] = "3月17日 -7:46";
        dailyRecords[77] = "3月18日 -7:29";
        dailyRecords[78] = "3月19日 -7:11";
        dailyRecords[79] = "3月20日 -6:53";
        dailyRecords[80] = "3月21日 -6:35";
        dailyRecords[81] = "3月22日 -6:17";
        dailyRecords[82] = "3月23日 -5:58";
        dailyRecords[83] = "3月24日 -5:40";
        dailyRecords[84] = "3月25日 -5:22";
        dailyRecords[85] = "3月26日 -5:4";
        dailyRecords[86] = "3月27日 -4:45";
        dailyRecords[87] = "3月28日 -4:27";
        dailyRecords[88] = "3月29日 -4:9";
        dailyRecords[89] = "3月30日 -3:51";
        dailyRecords[90] = "3月31日 -3:33";
        dailyRecords[91] = "4月01日 -3:16";
        dailyRecords[92] = "4月02日 -2:58";
        dailyRecords[93] = "4月03日 -2:41";
        dailyRecords[94] = "4月04日 -2:24";
        dailyRecords[95] = "4月05日 -2:7";
        dailyRecords[96] = "4月06日 -1:50";
        dailyRecords[97] = "4月07日 -1:33";
        dailyRecords[98] = "4月08日 -1:17";
        dailyRecords[99] = "4月09日 -1:1";
        dailyRecords[100] = "4月10日 -0:46";
        dailyRecords[101] = "4月11日 -0:30";
        dailyRecords[102] = "4月12日 -0:16";
        dailyRecords[103] = "4月13日 -0:1";
        // The first positive entry: from here the day step adds time, since "+0:13" adds 13
        // seconds.
        dailyRecords[104] = "4月14日 +0:13";
        dailyRecords[105] = "4月15日 +0:27";
        dailyRecords[106] = "4月16日 +0:41";
        dailyRecords[107] = "4月17日 +0:54";
        dailyRecords[108] = "4月18日 +1:6";
        dailyRecords[109] = "4月19日 +1:19";
        dailyRecords[110] = "4月20日 +1:31";
        dailyRecords[111] = "4月21日 +1:42";
        dailyRecords[112] = "4月22日 +1:53";
        dailyRecords[113] = "4月23日 +2:4";
        dailyRecords[114] = "4月24日 +2:14";
        dailyRecords[115] = "4月25日 +2:23";
        dailyRecords[116] = "4月26日 +2:33";
        dailyRecords[117] = "4月27日 +2:41";
        dailyRecords[118] = "4月28日 +2:49";
        dailyRecords[119] = "4月29日 +2:57";
        dailyRecords[120] = "4月30日 +3:4";
        dailyRecords[121] = "5月01日 +3:10";
        dailyRecords[122] = "5月02日 +3:16";
        dailyRecords[123] = "5月03日 +3:21";
        dailyRecords[124] = "5月04日 +3:26";
        dailyRecords[125] = "5月05日 +3:30";
        dailyRecords[126] = "5月06日 +3:37";
        dailyRecords[127] = "5月07日 +3:36";
        dailyRecords[128] = "5月08日 +3:39";
        dailyRecords[129] = "5月09日 +3:40";
        dailyRecords[130] = "5月10日 +3:42";
        dailyRecords[131] = "5月11日 +3:42";
        dailyRecords[132] = "5月12日 +3:42";
        dailyRecords[133] = "5月13日 +3:42";
        dailyRecords[134] = "5月14日 +3:41";
        dailyRecords[135] = "5月15日 +3:39";
        dailyRecords[136] = "5月16日 +3:37";
        dailyRecords[137] = "5月17日 +3:34";
        dailyRecords[138] = "5月18日 +3:31";
        dailyRecords[139] = "5月19日 +3:27";
        dailyRecords[140] = "5月20日 +3:23";
        dailyRecords[141] = "5月21日 +3:18";
        dailyRecords[142] = "5月22日 +3:13";
        dailyRecords[143] = "5月23日 +3:7";
        dailyRecords[144] = "5月24日 +3:1";
        dailyRecords[145] = "5月25日 +2:54";
        dailyRecords[146] = "5月26日 +2:47";
        dailyRecords[147] = "5月27日 +2:39";
        dailyRecords[148] = "5月28日 +2:31";
        dailyRecords[149] = "5月29日 +2:22";
        dailyRecords[150] = "5月30日 +2:13";
        dailyRecords[151] = "5月31日 +2:4";
        dailyRecords[152] = "6月01日 +1:54";
        dailyRecords[153] = "6月02日 +1:44";
        dailyRecords[154] = "6月03日 +1:34";
        dailyRecords[155] = "6月04日 +1:23";
        dailyRecords[156] = "6月05日 +1:12";
        dailyRecords[157] = "6月06日 +1:0";
        dailyRecords[158] = "6月07日 +0:48";
        dailyRecords[159] = "6月08日 +0:36";
        dailyRecords[160] = "6月09日 +0:24";
        dailyRecords[161] = "6月10日 +0:12";
        dailyRecords[162] = "6月11日 +0:1";
        // The sign turns back to minus: "-0:14" subtracts 14 seconds.
        dailyRecords[163] = "6月12日 -0:14";
        dailyRecords[164] = "6月13日 -0:39";
        dailyRecords[165] = "6月14日 -0:52";
        dailyRecords[166] = "6月15日 -1:5";
        dailyRecords[167] = "6月16日 -1:18";
        dailyRecords[168] = "6月17日 -1:31";
        dailyRecords[169] = "6月18日 -1:45";
        dailyRecords[170] = "6月19日 -1:57";
        dailyRecords[171] = "6月20日 -2:10";
        dailyRecords[172] = "6月21日 -2:23";
        dailyRecords[173] = "6月22日 -2:36";
        dailyRecords[174] = "6月23日 -2:48";
        dailyRecords[175] = "6月24日 -3:1";
        dailyRecords[176] = "6月25日 -3:13";
        dailyRecords[177] = "6月26日 -3:25";
        dailyRecords[178] = "6月27日 -3:37";
        dailyRecords[179] = "6月28日 -3:49";
        dailyRecords[180] = "6月29日 -4:0";
        dailyRecords[181] = "6月30日 -4:11";
        dailyRecords[182] = "7月01日 -4:22";
        dailyRecords[183] = "7月02日 -4:33";
        dailyRecords[184] = "7月03日 -4:43";
        dailyRecords[185] = "7月04日 -4:53";
        dailyRecords[186] = "7月05日 -5:2";
        dailyRecords[187] = "7月06日 -5:11";
        dailyRecords[188] = "7月07日 -5:20";
        dailyRecords[189] = "7月08日 -5:28";
        dailyRecords[190] = "7月09日 -5:36";
        dailyRecords[191] = "7月10日 -5:43";
        dailyRecords[192] = "7月11日 -5:50";
        dailyRecords[193] = "7月12日 -5:56";
        dailyRecords[194] = "7月13日 -6:2";
        dailyRecords[195] = "7月14日 -6:8";
        dailyRecords[196] = "7月15日 -6:12";
        dailyRecords[197] = "7月16日 -6:16";
        dailyRecords[198] = "7月17日 -6:20";
        dailyRecords[199] = "7月18日 -6:23";
        dailyRecords[200] = "7月19日 -6:25";
        dailyRecords[201] = "7月20日 -6:27";
        dailyRecords[202] = "7月21日 -6:29";
        dailyRecords[203] = "7月22日 -6:29";
        dailyRecords[204] = "7月23日 -6:29";
        dailyRecords[205] = "7月24日 -6:29";
        dailyRecords[206] = "7月25日 -6:28";
        dailyRecords[207] = "7月26日 -6:26";
        dailyRecords[208] = "7月27日 -6:24";
        dailyRecords[209] = "7月28日 -6:21";
        dailyRecords[210] = "7月29日 -6:17";
        dailyRecords[211] = "7月30日 -6:13";
        dailyRecords[212] = "7月31日 -6:8";
        dailyRecords[213] = "8月01日 -6:3";
        dailyRecords[214] = "8月02日 -5:57";
        dailyRecords[215] = "8月03日 -5:51";
        dailyRecords[216] = "8月04日 -5:44";
        dailyRecords[217] = "8月05日 -5:36";
        dailyRecords[218] = "8月06日 -5:28";
        dailyRecords[219] = "8月07日 -5:19";
        dailyRecords[220] = "8月08日 -5:10";
        dailyRecords[221] = "8月09日 -5:0";
        dailyRecords[222] = "8月10日 -4:50";
        dailyRecords[223] = "8月11日 -4:39";
        dailyRecords[224] = "8月12日 -4:27";
        dailyRecords[225] = "8月13日 -4:15";
        dailyRecords[226] = "8月14日 -4:2";
        dailyRecords[227] = "8月15日 -3:49";
        dailyRecords[228] = "8月16日 -3:36";
        dailyRecords[229] = "8月17日 -3:21";
        dailyRecords[230] = "8月18日 -3:7";
        dailyRecords[231] = "8月19日 -2:51";
        dailyRecords[232] = "8月20日 -2:36";
        dailyRecords[233] = "8月21日 -2:20";
        dailyRecords[234] = "8月22日 -2:3";
        dailyRecords[235] = "8月23日 -1:47";
        dailyRecords[236] = "8月24日 -1:29";
        dailyRecords[237] = "8月25日 -1:12";
        dailyRecords[238] = "8月26日 -0:54";
        dailyRecords[239] = "8月27日 -0:35";
        dailyRecords[240] = "8月28日 -0:17";
        dailyRecords[241] = "8月29日 +0:2";
        dailyRecords[242] = "8月30日 +0:21";
        dailyRecords[243] = "8月31日 +0:41";
        dailyRecords[244] = "9月01日 +1:0";
        dailyRecords[245] = "9月02日 +1:20";
        dailyRecords[246] = "9月03日 +1:40";
        dailyRecords[247] = "9月04日 +2:1";
        dailyRecords[248] = "9月05日 +2:21";
        dailyRecords[249] = "9月06日 +2:42";
        dailyRecords[250] = "9月07日 +3:3";
        dailyRecords[251] = "9月08日 +3:3";
        dailyRecords[252] = "9月09日 +3:24";
        dailyRecords[253] = "9月10日 +3:45";
        dailyRecords[254] = "9月11日 +4:6";
        dailyRecords[255] = "9月12日 +4:27";
        dailyRecords[256] = "9月13日 +4:48";
        dailyRecords[257] = "9月14日 +5:10";
        dailyRecords[258] = "9月15日 +5:31";
        dailyRecords[259] = "9月16日 +5:53";
        dailyRecords[260] = "9月17日 +6:14";
        dailyRecords[261] = "9月18日 +6:35";
        dailyRecords[262] = "9月19日 +6:57";
        dailyRecords[263] = "9月20日 +7:18";
        dailyRecords[264] = "9月21日 +7:39";
        dailyRecords[265] = "9月22日 +8:0";
        dailyRecords[266] = "9月23日 +8:21";
        dailyRecords[267] = "9月24日 +8:42";
        dailyRecords[268] = "9月25日 +9:2";
        dailyRecords[269] = "9月26日 +9:22";
        dailyRecords[270] = "9月27日 +9:42";
        dailyRecords[271] = "9月28日 +10:2";
        dailyRecords[272] = "9月29日 +10:21";
        dailyRecords[273] = "9月30日 +10:40";
        dailyRecords[274] = "10月01日 +10:59";
        dailyRecords[275] = "10月02日 +11:18";
        dailyRecords[276] = "10月03日 +11:36";
        dailyRecords[277] = "10月04日 +11:36";
        dailyRecords[278] = "10月05日 +11:53";
        dailyRecords[279] = "10月06日 +12:11";
        dailyRecords[280] = "10月07日 +12:28";
        dailyRecords[281] = "10月08日 +12:44";
        // "+12:60" parses as 12*60 + 60 = 780 seconds, the same shift as 13 minutes.
        dailyRecords[282] = "10月09日 +12:60";
        dailyRecords[283] = "10月10日 +13:16";
        dailyRecords[284] = "10月11日 +13:16";
        dailyRecords[285] = "10月12日 +13:31";
        dailyRecords[286] = "10月13日 +13:45";
        dailyRecords[287] = "10月14日 +13:59";
        dailyRecords[288] = "10月15日 +14:13";
        dailyRecords[289] = "10月16日 +14:26";
        dailyRecords[290] = "10月17日 +14:38";
        dailyRecords[291] = "10月18日 +14:50";
        dailyRecords[292] = "10月19日 +15:1";
        dailyRecords[293] = "10月20日 +15:12";
        dailyRecords[294] = "10月21日 +15:21";
        dailyRecords[295] = "10月22日 +15:31";
        dailyRecords[296] = "10月23日 +15:40";
        dailyRecords[297] = "10月24日 +15:48";
        dailyRecords[298] = "10月25日 +15:55";
        dailyRecords[299] = "10月26日 +16:1";
        dailyRecords[300] = "10月27日 +16:7";
        dailyRecords[301] = "10月28日 +16:12";
        dailyRecords[302] = "10月29日 +16:16";
        dailyRecords[303] = "10月30日 +16:20";
        dailyRecords[304] = "10月31日 +16:22";
        dailyRecords[305] = "11月01日 +16:24";
        dailyRecords[306] = "11月02日 +16:25";
        dailyRecords[307] = "11月03日 +16:25";
        dailyRecords[308] = "11月04日 +16:24";
        dailyRecords[309] = "11月05日 +16:23";
        dailyRecords[310] = "11月06日 +16:21";
        dailyRecords[311] = "11月07日 +16:17";
        dailyRecords[312] = "11月08日 +16:13";
        dailyRecords[313] = "11月09日 +16:9";
        dailyRecords[314] = "11月10日 +16:3";
        dailyRecords[315] = "11月11日 +15:56";
        dailyRecords[316] = "11月12日 +15:49";
        dailyRecords[317] = "11月13日 +15:41";
        dailyRecords[318] = "11月14日 +15:32";
        dailyRecords[319] = "11月15日 +15:22";
        dailyRecords[320] = "11月16日 +15:11";
        // Likewise, "+14:60" parses as 14*60 + 60 = 900 seconds.
        dailyRecords[321] = "11月17日 +14:60";
        dailyRecords[322] = "11月18日 +14:47";
        dailyRecords[323] = "11月19日 +14:34";
        dailyRecords[324] = "11月20日 +14:20";
        dailyRecords[325] = "11月21日 +14:6";
        dailyRecords[326] = "11月22日 +13:50";
        dailyRecords[327] = "11月23日 +13:34";
        dailyRecords[328] = "11月24日 +13:17";
        dailyRecords[329] = "11月25日 +12:59";
        dailyRecords[330] = "11月26日 +12:40";
        dailyRecords[331] = "11月27日 +12:21";
        dailyRecords[332] = "11月28日 +12:1";
        dailyRecords[333] = "11月29日 +11:40";
        dailyRecords[334] = "11月30日 +11:18";
        dailyRecords[335] = "12月01日 +10:56";
        dailyRecords[336] = "12月02日 +10:33";
        dailyRecords[337] = "12月03日 +10:9";
        dailyRecords[338] = "12月04日 +9:45";
        dailyRecords[339] = "12月05日 +9:21";
        dailyRecords[340] = "12月06日 +8:55";
        dailyRecords[341] = "12月07日 +8:29";
        dailyRecords[342] = "12月08日 +8:3";
        dailyRecords[343] = "12月09日 +7:36";
        dailyRecords[344] = "12月10日 +7:9";
        dailyRecords[345] = "12月11日 +6:42";
        dailyRecords[346] = "12月12日 +6:14";
        dailyRecords[347] = "12月13日 +5:46";
        dailyRecords[348] = "12月14日 +5:17";
        dailyRecords[349] = "12月15日 +4:48";
        dailyRecords[350] = "12月16日 +4:19";
        dailyRecords[351] = "12月17日 +3:50";
        dailyRecords[352] = "12月18日 +3:21";
        dailyRecords[353] = "12月19日 +2:51";
        dailyRecords[354] = "12月20日 +2:22";
        dailyRecords[355] = "12月21日 +1:52";
        dailyRecords[356] = "12月22日 +1:22";
        dailyRecords[357] = "12月23日 +0:52";
        dailyRecords[358] = "12月24日 +0:23";
        dailyRecords[359] = "12月25日 -0:7";
        dailyRecords[360] = "12月26日 -0:37";
        dailyRecords[361] = "12月27日 -1:6";
        dailyRecords[362] = "12月28日 -1:36";
        dailyRecords[363] = "12月29日 -2:5";
        dailyRecords[364] = "12月30日 -2:34";
        // This is the last slot of the 366-entry array, so writing one more index would throw
        // ArrayIndexOutOfBoundsException.
        dailyRecords[365] = "12月31日 -3:3";
    }
}
