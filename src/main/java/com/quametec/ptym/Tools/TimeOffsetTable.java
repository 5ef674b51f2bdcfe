/*
 * Converts a clock time and a city name into two adjusted times, and prints each stage to standard
 * output. The constructor loads the city lines from a classpath resource and fills the 366-row
 * daily table, so lookups only work after an instance has been built. printTrueSolarTimes parses
 * the input and scans the city lines for an exact name match. It shifts the time by that record's
 * offset, then scans the daily rows for the input's month and day and shifts the time again. Every
 * lookup goes through parseRecord, which writes the fields of one record into the static
 * parsedFields array, and the caller reads that array straight away.
 */
package com.quametec.ptym.Tools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Holds city and daily time-offset tables and works out local mean and
 * true solar times from a birth date and place.
 * <p>
 * It keeps one time-difference entry per calendar date in the shared static array dailyOffsets. The
 * array is filled only by the instance method loadOffsets, so every slot stays null until
 * loadOffsets has run on some instance. Every instance then reads and writes the same 366 strings.
 */
public class TimeOffsetTable {

    /** 城市时差集 **/
    public static String[] cityEntries = new String[2277];
    // 按日期排列的每日时差，下标0为1月1日
    /** 单日时差集 **/
    public static String[] dailyOffsets = new String[366];
    /**
     * Scratch slots for the record most recently split by parseRecord. They are static, so every
     * instance and every call share and overwrite them. Slot 0 holds the city name or the date
     * key, and slot 2 holds the signed offset, for both kinds of record.
     */
    public static String[] parsedFields = new String[5];

    /**
     * Both loaders write static arrays, so each new instance rereads the resource and rewrites the
     * daily rows that all instances see.
     */
    public TimeOffsetTable() {
        loadCityEntries();
        loadOffsets();
    }

    /**
     * Reads city_offsets.txt beside this class, one "城市 经度 时差 纬度" record a line, where the
     * 时差 is the longitude's distance from 120°E at four minutes a degree.
     */
    public void loadCityEntries() {
        // getResourceAsStream resolves a relative name against this class's package, so the file
        // has to sit in the same package path on the classpath. Decoding as UTF-8 lets the Chinese
        // city names compare equal to the city argument.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                TimeOffsetTable.class.getResourceAsStream("city_offsets.txt"), StandardCharsets.UTF_8))) {
            // Reads exactly one line per slot, 2277 in all. readLine returns null once the stream
            // ends, so a shorter file leaves null slots at the end, and lines past the array
            // length are never read.
            for (int i = 0; i < cityEntries.length; i++) {
                cityEntries[i] = reader.readLine();
            }
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked and propagates out of the constructor,
            // so no instance is returned.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Takes exactly two arguments: the clock time in "yyyy-MM-dd HH" form, and a city name that
     * must equal the first field of a city line exactly.
     */
    public static void main(String[] args) {
        // 钟表时间 and 城市 may be given on the command line, as in: "2000-1-1 0" 北京
        if (args.length == 2) {
            new TimeOffsetTable().printTrueSolarTimes(args[0], args[1]);
            return;
        }
        // Any argument count other than two, including none, runs this fixed example instead.
        new TimeOffsetTable().printTrueSolarTimes("2000-1-1 0", "云南昆明");
    }

    /**
     * 打印真太阳时
     *
     * @param birthDateTime  标准时间 格式为[2016-1-1 0]
     * @param birthCity 所在城市
     */
    public void printTrueSolarTimes(String birthDateTime, String birthCity) {
        // Only ParseException is caught here, and it can come only from parseDateTime. A
        // NumberFormatException from a malformed offset in applyOffset propagates to the caller.
        try {
            // Numeric pattern fields accept unpadded digits, so "2000-1-1 0" reads as midnight on
            // 1 January 2000 in the default time zone, with minutes and seconds at zero.
            Calendar birthCal = parseDateTime(birthDateTime, "yyyy-MM-dd HH");
            System.out.println("当前输入时间");
            printDateTime(birthCal);
            // Stays null unless a city matches; the null check after the loop is the only sign
            // that no city line matched.
            Calendar localCal = null;
            // Scans in file order and stops at the first line whose first field equals birthCity
            // exactly, so a repeated name later in the file is never used. Every line reached
            // before the match must be non-null, because parseRecord splits it.
            for (int i = 0; i < cityEntries.length; i++) {
                parseRecord(cityEntries[i]);
                if (birthCity.equals(parsedFields[0])) {
                    String timeDifference = parsedFields[2];
                    System.out.println("出生地方时间＝出生钟表时间—时间差" + timeDifference);
                    // applyOffset returns a new Calendar, so birthCal stays unchanged and still
                    // supplies the date key below.
                    localCal = applyOffset(timeDifference, birthCal);
                    break;
                }
            }
            if (localCal == null) {
                System.out.println("输入不正确" + birthCity);
                return;
            }
            System.out.println("出生地方时间");
            printDateTime(localCal);
            // month/day key of the daily table, taken from the input date
            String monthDay;
            // Example: 1 January gives MONTH 0, and 0 + 1 is added as integers before any string
            // is involved, giving "1月". Day 1 is below 10, so it is padded to "01", yielding
            // "1月01日", the key of dailyOffsets[0]. 15 October gives "10月15日"; the month is never
            // padded, which matches the table's keys.
            if (birthCal.get(Calendar.DAY_OF_MONTH) >= 10) {
                monthDay = birthCal.get(Calendar.MONTH) + 1 + "月" + birthCal.get(Calendar.DAY_OF_MONTH) + "日";
            } else {
                monthDay = birthCal.get(Calendar.MONTH) + 1 + "月0" + birthCal.get(Calendar.DAY_OF_MONTH) + "日";
            }
            System.out.println("出生月日时");
            System.out.println(monthDay);
            // The key comes from the input clock date, not from localCal, so a city shift that
            // crosses midnight does not change which daily row is used. If no row matches,
            // localCal keeps the local time, and that time is printed as the final result.
            for (int i = 0; i < dailyOffsets.length; i++) {
                parseRecord(dailyOffsets[i]);
                if (parsedFields[0].equals(monthDay)) {
                    String offset = parsedFields[2];
                    System.out.println("出生真太阳时＝出生地方时间—时间差" + offset);
                    // The second shift starts from localCal, the result of the city step, so the
                    // two offsets add up. Example: 2000-01-01 00:00:00 with "-3:9" moves 189
                    // seconds back to 1999-12-31 23:56:51.
                    localCal = applyOffset(offset, localCal);
                    break;
                }
            }
            System.out.println("出生真太阳时");
            printDateTime(localCal);
        } catch (ParseException e) {
            // The message of a ParseException describes the text that could not be parsed.
            System.out.println("输入不正确" + e.getMessage());
        }
    }

    /**
     * Builds a new SimpleDateFormat on every call and returns a Calendar in the default time zone
     * and locale. Text that does not fit the pattern throws ParseException. The format is lenient
     * by default, so "2000-13-1 0" rolls over to 1 January 2001 instead of failing.
     */
    public Calendar parseDateTime(String dateTime, String format) throws ParseException {
        DateFormat inputFormat = new SimpleDateFormat(format);
        Calendar cal = Calendar.getInstance();
        cal.setTime(inputFormat.parse(dateTime));
        return cal;
    }

    /**
     * Splits on a single space, so two adjacent spaces produce an empty field and change the
     * count. Four fields are read as a city line, and any other count as a daily line of the form
     * "date offset". The daily offset goes into slot 2 so that both kinds are read from the same
     * slot. A daily line writes only slots 0 and 2, so slots 1 and 3 keep whatever an earlier city
     * line left there.
     */
    private void parseRecord(String record) {
        String[] fields = record.split(" ");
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
     * Clones inputCal so the caller's Calendar is left unchanged. The first character is the sign
     * and the rest is colon-separated: three parts mean hours:minutes:seconds, otherwise
     * minutes:seconds. Example: "-3:9" becomes 3*60+9 = 189 seconds, which are subtracted.
     * Calendar.add carries the change into minutes, hours, days, months and years as needed.
     */
    public Calendar applyOffset(String timeDifference, Calendar inputCal) {
        Calendar cal = (Calendar) inputCal.clone();

        // Any first character other than "+" leads to subtraction below.
        String sign = timeDifference.substring(0, 1);
        String offset = timeDifference.substring(1);
        String[] fields = offset.split(":");

        int seconds = 0;
        // Example of the two-part branch: "+0:13" splits into [0, 13] and gives 13 seconds. A
        // non-numeric part throws NumberFormatException from parseInt.
        if (fields.length == 3) {
            seconds += Integer.parseInt(fields[0]) * 3600;
            seconds += Integer.parseInt(fields[1]) * 60;
            seconds += Integer.parseInt(fields[2]);
        } else {
            seconds += Integer.parseInt(fields[0]) * 60;
            seconds += Integer.parseInt(fields[1]);
        }

        if (sign.equals("+")) {
            cal.add(Calendar.SECOND, seconds);
        } else {
            // Negating the total applies the sign to every part at once, so "-3:9" adds -189
            // seconds.
            cal.add(Calendar.SECOND, seconds * -1);
        }
        return cal;
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1, and HOUR_OF_DAY runs 0 to 23. The values are
     * unpadded, tab-separated and end with a newline.
     */
    public void printDateTime(Calendar c) {
        PrintStream out = System.out;
        out.print(c.get(Calendar.YEAR) + "年" + "\t");
        out.print((c.get(Calendar.MONTH)+1) + "月" + "\t");
        out.print(c.get(Calendar.DAY_OF_MONTH) + "日" + "\t");
        out.print(c.get(Calendar.HOUR_OF_DAY) + "点" + "\t");
        out.print(c.get(Calendar.MINUTE) + "分" + "\t");
        out.print(c.get(Calendar.SECOND) + " 秒" + "\t");
        out.println("");
    }

    /**
     * Each key is "M月DD日", with the month unpadded and the day padded, which matches the key built
     * in printTrueSolarTimes. Each value is a signed minutes:seconds pair, which takes the
     * two-part branch of applyOffset. Lookups compare keys, not indexes, so the key text has to
     * match exactly.
     */
    public void loadOffsets() {
        dailyOffsets[0] = "1月01日 -3:9";
        dailyOffsets[1] = "1月02日 -3:38";
        dailyOffsets[2] = "1月03日 -4:6";
        dailyOffsets[3] = "1月04日 -4:33";
        dailyOffsets[4] = "1月05日 -5:1";
        dailyOffsets[5] = "1月06日 -5:27";
        dailyOffsets[6] = "1月07日 -5:54";
        dailyOffsets[7] = "1月08日 -6:20";
        dailyOffsets[8] = "1月09日 -6:45";
        dailyOffsets[9] = "1月10日 -7:10";
        dailyOffsets[10] = "1月11日 -7:35";
        dailyOffsets[11] = "1月12日 -7:59";
        dailyOffsets[12] = "1月13日 -8:22";
        dailyOffsets[13] = "1月14日 -8:45";
        dailyOffsets[14] = "1月15日 -9:7";
        dailyOffsets[15] = "1月16日 -9:28";
        dailyOffsets[16] = "1月17日 -9:49";
        dailyOffsets[17] = "1月18日 -10:9";
        dailyOffsets[18] = "1月19日 -10:28";
        dailyOffsets[19] = "1月20日 -10:47";
        dailyOffsets[20] = "1月21日 -11:5";
        dailyOffsets[21] = "1月22日 -11:22";
        dailyOffsets[22] = "1月23日 -11:38";
        dailyOffsets[23] = "1月24日 -11:54";
        dailyOffsets[24] = "1月25日 -12:8";
        dailyOffsets[25] = "1月26日 -12:22";
        dailyOffsets[26] = "1月27日 -12:35";
        dailyOffsets[27] = "1月28日 -12:59";
        dailyOffsets[28] = "1月29日 -13:10";
        dailyOffsets[29] = "1月30日 -13:19";
        dailyOffsets[30] = "1月31日 -13:37";
        dailyOffsets[31] = "2月01日 -13:44";
        dailyOffsets[32] = "2月02日 -13:50";
        dailyOffsets[33] = "2月03日 -13:56";
        dailyOffsets[34] = "2月04日 -14:1";
        dailyOffsets[35] = "2月05日 -14:5";
        dailyOffsets[36] = "2月06日 -14:9";
        dailyOffsets[37] = "2月07日 -14:11";
        dailyOffsets[38] = "2月08日 -14:13";
        dailyOffsets[39] = "2月09日 -14:14";
        dailyOffsets[40] = "2月10日 -14:15";
        dailyOffsets[41] = "2月11日 -14:14";
        dailyOffsets[42] = "2月12日 -14:13";
        dailyOffsets[43] = "2月13日 -14:11";
        dailyOffsets[44] = "2月14日 -14:8";
        dailyOffsets[45] = "2月15日 -14:5";
        dailyOffsets[46] = "2月16日 -14:1";
        dailyOffsets[47] = "2月17日 -13:56";
        dailyOffsets[48] = "2月18日 -13:51";
        dailyOffsets[49] = "2月19日 -13:44";
        dailyOffsets[50] = "2月20日 -13:38";
        dailyOffsets[51] = "2月21日 -13:30";
        dailyOffsets[52] = "2月22日 -13:22";
        dailyOffsets[53] = "2月23日 -13:13";
        dailyOffsets[54] = "2月24日 -13:4";
        dailyOffsets[55] = "2月25日 -12:54";
        dailyOffsets[56] = "2月26日 -12:43";
        dailyOffsets[57] = "2月27日 -12:32";
        dailyOffsets[58] = "2月28日 -12:21";
        // Because of this leap-day row, the index equals the day of the year minus one only in
        // leap years from 3月01日 on. Since lookups go by key, this does not affect results.
        dailyOffsets[59] = "2月29日 -12:8";
        dailyOffsets[60] = "3月01日 -11:56";
        dailyOffsets[61] = "3月02日 -11:43";
        dailyOffsets[62] = "3月03日 -11:29";
        dailyOffsets[63] = "3月04日 -11:15";
        dailyOffsets[64] = "3月05日 -11:1";
        dailyOffsets[65] = "3月06日 -10:47";
        dailyOffsets[66] = "3月07日 -10:32";
        dailyOffsets[67] = "3月08日 -10:16";
        dailyOffsets[68] = "3月09日 -10:1";
        dailyOffsets[69] = "3月10日 -9:45";
        dailyOffsets[70] = "3月11日 -9:28";
        dailyOffsets[71] = "3月12日 -9:12";
        dailyOffsets[72] = "3月13日 -8:55";
        dailyOffsets[73] = "3月14日 -8:38";
        dailyOffsets[74] = "3月15日 -8:21";
        dailyOffsets[75] = "3月16日 -8:4";
        dailyOffsets[76] = "3月17日 -7:46";
        dailyOffsets[77] = "3月18日 -7:29";
        dailyOffsets[78] = "3月19日 -7:11";
        dailyOffsets[79] = "3月20日 -6:53";
        dailyOffsets[80] = "3月21日 -6:35";
        dailyOffsets[81] = "3月22日 -6:17";
        dailyOffsets[82] = "3月23日 -5:58";
        dailyOffsets[83] = "3月24日 -5:40";
        dailyOffsets[84] = "3月25日 -5:22";
        dailyOffsets[85] = "3月26日 -5:4";
        dailyOffsets[86] = "3月27日 -4:45";
        dailyOffsets[87] = "3月28日 -4:27";
        dailyOffsets[88] = "3月29日 -4:9";
        dailyOffsets[89] = "3月30日 -3:51";
        dailyOffsets[90] = "3月31日 -3:33";
        dailyOffsets[91] = "4月01日 -3:16";
        dailyOffsets[92] = "4月02日 -2:58";
        dailyOffsets[93] = "4月03日 -2:41";
        dailyOffsets[94] = "4月04日 -2:24";
        dailyOffsets[95] = "4月05日 -2:7";
        dailyOffsets[96] = "4月06日 -1:50";
        dailyOffsets[97] = "4月07日 -1:33";
        dailyOffsets[98] = "4月08日 -1:17";
        dailyOffsets[99] = "4月09日 -1:1";
        // The first number can be 0, as in "-0:46", so the sign has to be read from its own
        // character. Parsing the first field as a signed integer would lose it, because "-0" and
        // "+0" both give 0. The sign applies to the whole value: "-3:9" is negative 3 and negative
        // 9, not negative 3 plus 9.
        dailyOffsets[100] = "4月10日 -0:46";
        dailyOffsets[101] = "4月11日 -0:30";
        dailyOffsets[102] = "4月12日 -0:16";
        dailyOffsets[103] = "4月13日 -0:1";
        // First row with "+", from which point applyOffset adds instead of subtracting. Example:
        // "+0:13" moves the time 13 seconds later.
        dailyOffsets[104] = "4月14日 +0:13";
        dailyOffsets[105] = "4月15日 +0:27";
        dailyOffsets[106] = "4月16日 +0:41";
        dailyOffsets[107] = "4月17日 +0:54";
        dailyOffsets[108] = "4月18日 +1:6";
        dailyOffsets[109] = "4月19日 +1:19";
        dailyOffsets[110] = "4月20日 +1:31";
        dailyOffsets[111] = "4月21日 +1:42";
        dailyOffsets[112] = "4月22日 +1:53";
        dailyOffsets[113] = "4月23日 +2:4";
        dailyOffsets[114] = "4月24日 +2:14";
        dailyOffsets[115] = "4月25日 +2:23";
        dailyOffsets[116] = "4月26日 +2:33";
        dailyOffsets[117] = "4月27日 +2:41";
        dailyOffsets[118] = "4月28日 +2:49";
        dailyOffsets[119] = "4月29日 +2:57";
        dailyOffsets[120] = "4月30日 +3:4";
        dailyOffsets[121] = "5月01日 +3:10";
        dailyOffsets[122] = "5月02日 +3:16";
        dailyOffsets[123] = "5月03日 +3:21";
        dailyOffsets[124] = "5月04日 +3:26";
        dailyOffsets[125] = "5月05日 +3:30";
        dailyOffsets[126] = "5月06日 +3:37";
        dailyOffsets[127] = "5月07日 +3:36";
        dailyOffsets[128] = "5月08日 +3:39";
        dailyOffsets[129] = "5月09日 +3:40";
        dailyOffsets[130] = "5月10日 +3:42";
        dailyOffsets[131] = "5月11日 +3:42";
        dailyOffsets[132] = "5月12日 +3:42";
        dailyOffsets[133] = "5月13日 +3:42";
        dailyOffsets[134] = "5月14日 +3:41";
        dailyOffsets[135] = "5月15日 +3:39";
        dailyOffsets[136] = "5月16日 +3:37";
        dailyOffsets[137] = "5月17日 +3:34";
        dailyOffsets[138] = "5月18日 +3:31";
        dailyOffsets[139] = "5月19日 +3:27";
        dailyOffsets[140] = "5月20日 +3:23";
        dailyOffsets[141] = "5月21日 +3:18";
        dailyOffsets[142] = "5月22日 +3:13";
        dailyOffsets[143] = "5月23日 +3:7";
        dailyOffsets[144] = "5月24日 +3:1";
        dailyOffsets[145] = "5月25日 +2:54";
        dailyOffsets[146] = "5月26日 +2:47";
        dailyOffsets[147] = "5月27日 +2:39";
        dailyOffsets[148] = "5月28日 +2:31";
        dailyOffsets[149] = "5月29日 +2:22";
        dailyOffsets[150] = "5月30日 +2:13";
        dailyOffsets[151] = "5月31日 +2:4";
        dailyOffsets[152] = "6月01日 +1:54";
        dailyOffsets[153] = "6月02日 +1:44";
        dailyOffsets[154] = "6月03日 +1:34";
        dailyOffsets[155] = "6月04日 +1:23";
        dailyOffsets[156] = "6月05日 +1:12";
        dailyOffsets[157] = "6月06日 +1:0";
        dailyOffsets[158] = "6月07日 +0:48";
        dailyOffsets[159] = "6月08日 +0:36";
        dailyOffsets[160] = "6月09日 +0:24";
        dailyOffsets[161] = "6月10日 +0:12";
        dailyOffsets[162] = "6月11日 +0:1";
        dailyOffsets[163] = "6月12日 -0:14";
        dailyOffsets[164] = "6月13日 -0:39";
        dailyOffsets[165] = "6月14日 -0:52";
        dailyOffsets[166] = "6月15日 -1:5";
        dailyOffsets[167] = "6月16日 -1:18";
        dailyOffsets[168] = "6月17日 -1:31";
        dailyOffsets[169] = "6月18日 -1:45";
        dailyOffsets[170] = "6月19日 -1:57";
        dailyOffsets[171] = "6月20日 -2:10";
        dailyOffsets[172] = "6月21日 -2:23";
        dailyOffsets[173] = "6月22日 -2:36";
        dailyOffsets[174] = "6月23日 -2:48";
        dailyOffsets[175] = "6月24日 -3:1";
        dailyOffsets[176] = "6月25日 -3:13";
        dailyOffsets[177] = "6月26日 -3:25";
        dailyOffsets[178] = "6月27日 -3:37";
        dailyOffsets[179] = "6月28日 -3:49";
        dailyOffsets[180] = "6月29日 -4:0";
        dailyOffsets[181] = "6月30日 -4:11";
        dailyOffsets[182] = "7月01日 -4:22";
        dailyOffsets[183] = "7月02日 -4:33";
        dailyOffsets[184] = "7月03日 -4:43";
        dailyOffsets[185] = "7月04日 -4:53";
        dailyOffsets[186] = "7月05日 -5:2";
        dailyOffsets[187] = "7月06日 -5:11";
        dailyOffsets[188] = "7月07日 -5:20";
        dailyOffsets[189] = "7月08日 -5:28";
        dailyOffsets[190] = "7月09日 -5:36";
        dailyOffsets[191] = "7月10日 -5:43";
        dailyOffsets[192] = "7月11日 -5:50";
        dailyOffsets[193] = "7月12日 -5:56";
        dailyOffsets[194] = "7月13日 -6:2";
        dailyOffsets[195] = "7月14日 -6:8";
        dailyOffsets[196] = "7月15日 -6:12";
        dailyOffsets[197] = "7月16日 -6:16";
        dailyOffsets[198] = "7月17日 -6:20";
        dailyOffsets[199] = "7月18日 -6:23";
        dailyOffsets[200] = "7月19日 -6:25";
        dailyOffsets[201] = "7月20日 -6:27";
        dailyOffsets[202] = "7月21日 -6:29";
        dailyOffsets[203] = "7月22日 -6:29";
        dailyOffsets[204] = "7月23日 -6:29";
        dailyOffsets[205] = "7月24日 -6:29";
        dailyOffsets[206] = "7月25日 -6:28";
        dailyOffsets[207] = "7月26日 -6:26";
        dailyOffsets[208] = "7月27日 -6:24";
        dailyOffsets[209] = "7月28日 -6:21";
        dailyOffsets[210] = "7月29日 -6:17";
        dailyOffsets[211] = "7月30日 -6:13";
        dailyOffsets[212] = "7月31日 -6:8";
        dailyOffsets[213] = "8月01日 -6:3";
        dailyOffsets[214] = "8月02日 -5:57";
        dailyOffsets[215] = "8月03日 -5:51";
        dailyOffsets[216] = "8月04日 -5:44";
        dailyOffsets[217] = "8月05日 -5:36";
        dailyOffsets[218] = "8月06日 -5:28";
        dailyOffsets[219] = "8月07日 -5:19";
        dailyOffsets[220] = "8月08日 -5:10";
        dailyOffsets[221] = "8月09日 -5:0";
        dailyOffsets[222] = "8月10日 -4:50";
        dailyOffsets[223] = "8月11日 -4:39";
        dailyOffsets[224] = "8月12日 -4:27";
        dailyOffsets[225] = "8月13日 -4:15";
        dailyOffsets[226] = "8月14日 -4:2";
        dailyOffsets[227] = "8月15日 -3:49";
        dailyOffsets[228] = "8月16日 -3:36";
        dailyOffsets[229] = "8月17日 -3:21";
        dailyOffsets[230] = "8月18日 -3:7";
        dailyOffsets[231] = "8月19日 -2:51";
        dailyOffsets[232] = "8月20日 -2:36";
        dailyOffsets[233] = "8月21日 -2:20";
        dailyOffsets[234] = "8月22日 -2:3";
        dailyOffsets[235] = "8月23日 -1:47";
        dailyOffsets[236] = "8月24日 -1:29";
        dailyOffsets[237] = "8月25日 -1:12";
        dailyOffsets[238] = "8月26日 -0:54";
        dailyOffsets[239] = "8月27日 -0:35";
        dailyOffsets[240] = "8月28日 -0:17";
        dailyOffsets[241] = "8月29日 +0:2";
        dailyOffsets[242] = "8月30日 +0:21";
        dailyOffsets[243] = "8月31日 +0:41";
        dailyOffsets[244] = "9月01日 +1:0";
        dailyOffsets[245] = "9月02日 +1:20";
        dailyOffsets[246] = "9月03日 +1:40";
        dailyOffsets[247] = "9月04日 +2:1";
        dailyOffsets[248] = "9月05日 +2:21";
        dailyOffsets[249] = "9月06日 +2:42";
        dailyOffsets[250] = "9月07日 +3:3";
        dailyOffsets[251] = "9月08日 +3:3";
        dailyOffsets[252] = "9月09日 +3:24";
        dailyOffsets[253] = "9月10日 +3:45";
        dailyOffsets[254] = "9月11日 +4:6";
        dailyOffsets[255] = "9月12日 +4:27";
        dailyOffsets[256] = "9月13日 +4:48";
        dailyOffsets[257] = "9月14日 +5:10";
        dailyOffsets[258] = "9月15日 +5:31";
        dailyOffsets[259] = "9月16日 +5:53";
        dailyOffsets[260] = "9月17日 +6:14";
        dailyOffsets[261] = "9月18日 +6:35";
        dailyOffsets[262] = "9月19日 +6:57";
        dailyOffsets[263] = "9月20日 +7:18";
        dailyOffsets[264] = "9月21日 +7:39";
        dailyOffsets[265] = "9月22日 +8:0";
        dailyOffsets[266] = "9月23日 +8:21";
        dailyOffsets[267] = "9月24日 +8:42";
        dailyOffsets[268] = "9月25日 +9:2";
        dailyOffsets[269] = "9月26日 +9:22";
        dailyOffsets[270] = "9月27日 +9:42";
        // Seconds are unpadded: "+10:2" is 10*60+2 = 602 seconds, not 620.
        dailyOffsets[271] = "9月28日 +10:2";
        dailyOffsets[272] = "9月29日 +10:21";
        dailyOffsets[273] = "9月30日 +10:40";
        dailyOffsets[274] = "10月01日 +10:59";
        dailyOffsets[275] = "10月02日 +11:18";
        dailyOffsets[276] = "10月03日 +11:36";
        dailyOffsets[277] = "10月04日 +11:36";
        dailyOffsets[278] = "10月05日 +11:53";
        dailyOffsets[279] = "10月06日 +12:11";
        dailyOffsets[280] = "10月07日 +12:28";
        dailyOffsets[281] = "10月08日 +12:44";
        dailyOffsets[282] = "10月09日 +12:60";
        dailyOffsets[283] = "10月10日 +13:16";
        dailyOffsets[284] = "10月11日 +13:16";
        dailyOffsets[285] = "10月12日 +13:31";
        dailyOffsets[286] = "10月13日 +13:45";
        dailyOffsets[287] = "10月14日 +13:59";
        dailyOffsets[288] = "10月15日 +14:13";
        dailyOffsets[289] = "10月16日 +14:26";
        dailyOffsets[290] = "10月17日 +14:38";
        dailyOffsets[291] = "10月18日 +14:50";
        dailyOffsets[292] = "10月19日 +15:1";
        dailyOffsets[293] = "10月20日 +15:12";
        dailyOffsets[294] = "10月21日 +15:21";
        dailyOffsets[295] = "10月22日 +15:31";
        dailyOffsets[296] = "10月23日 +15:40";
        dailyOffsets[297] = "10月24日 +15:48";
        dailyOffsets[298] = "10月25日 +15:55";
        dailyOffsets[299] = "10月26日 +16:1";
        dailyOffsets[300] = "10月27日 +16:7";
        dailyOffsets[301] = "10月28日 +16:12";
        dailyOffsets[302] = "10月29日 +16:16";
        dailyOffsets[303] = "10月30日 +16:20";
        dailyOffsets[304] = "10月31日 +16:22";
        dailyOffsets[305] = "11月01日 +16:24";
        dailyOffsets[306] = "11月02日 +16:25";
        dailyOffsets[307] = "11月03日 +16:25";
        dailyOffsets[308] = "11月04日 +16:24";
        dailyOffsets[309] = "11月05日 +16:23";
        dailyOffsets[310] = "11月06日 +16:21";
        dailyOffsets[311] = "11月07日 +16:17";
        dailyOffsets[312] = "11月08日 +16:13";
        dailyOffsets[313] = "11月09日 +16:9";
        dailyOffsets[314] = "11月10日 +16:3";
        dailyOffsets[315] = "11月11日 +15:56";
        dailyOffsets[316] = "11月12日 +15:49";
        dailyOffsets[317] = "11月13日 +15:41";
        dailyOffsets[318] = "11月14日 +15:32";
        dailyOffsets[319] = "11月15日 +15:22";
        dailyOffsets[320] = "11月16日 +15:11";
        dailyOffsets[321] = "11月17日 +14:60";
        dailyOffsets[322] = "11月18日 +14:47";
        dailyOffsets[323] = "11月19日 +14:34";
        dailyOffsets[324] = "11月20日 +14:20";
        dailyOffsets[325] = "11月21日 +14:6";
        dailyOffsets[326] = "11月22日 +13:50";
        dailyOffsets[327] = "11月23日 +13:34";
        dailyOffsets[328] = "11月24日 +13:17";
        dailyOffsets[329] = "11月25日 +12:59";
        dailyOffsets[330] = "11月26日 +12:40";
        dailyOffsets[331] = "11月27日 +12:21";
        dailyOffsets[332] = "11月28日 +12:1";
        dailyOffsets[333] = "11月29日 +11:40";
        dailyOffsets[334] = "11月30日 +11:18";
        dailyOffsets[335] = "12月01日 +10:56";
        dailyOffsets[336] = "12月02日 +10:33";
        dailyOffsets[337] = "12月03日 +10:9";
        dailyOffsets[338] = "12月04日 +9:45";
        dailyOffsets[339] = "12月05日 +9:21";
        dailyOffsets[340] = "12月06日 +8:55";
        dailyOffsets[341] = "12月07日 +8:29";
        dailyOffsets[342] = "12月08日 +8:3";
        dailyOffsets[343] = "12月09日 +7:36";
        dailyOffsets[344] = "12月10日 +7:9";
        dailyOffsets[345] = "12月11日 +6:42";
        dailyOffsets[346] = "12月12日 +6:14";
        dailyOffsets[347] = "12月13日 +5:46";
        dailyOffsets[348] = "12月14日 +5:17";
        dailyOffsets[349] = "12月15日 +4:48";
        dailyOffsets[350] = "12月16日 +4:19";
        dailyOffsets[351] = "12月17日 +3:50";
        dailyOffsets[352] = "12月18日 +3:21";
        dailyOffsets[353] = "12月19日 +2:51";
        dailyOffsets[354] = "12月20日 +2:22";
        dailyOffsets[355] = "12月21日 +1:52";
        dailyOffsets[356] = "12月22日 +1:22";
        dailyOffsets[357] = "12月23日 +0:52";
        dailyOffsets[358] = "12月24日 +0:23";
        dailyOffsets[359] = "12月25日 -0:7";
        dailyOffsets[360] = "12月26日 -0:37";
        dailyOffsets[361] = "12月27日 -1:6";
        dailyOffsets[362] = "12月28日 -1:36";
        dailyOffsets[363] = "12月29日 -2:5";
        dailyOffsets[364] = "12月30日 -2:34";
        // The last index, 365, is set here, so every slot of the 366-element array is non-null
        // once loadOffsets has run, and the daily scan never splits a null.
        dailyOffsets[365] = "12月31日 -3:3";
    }
}
