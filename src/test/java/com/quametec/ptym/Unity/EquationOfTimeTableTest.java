/*
 * Checks what EquationOfTimeTable.computeTrueSolarTime prints, by capturing System.out as UTF-8
 * and reading lines by their fixed index. The tests cover the local mean and true solar times for
 * 北京, and the wrong-input line printed for a name that is not in its table.
 */
package com.quametec.ptym.Unity;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class EquationOfTimeTableTest {

    /** What computeTrueSolarTime prints for a time and a city. */
    private static String printed(String time, String city) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            new EquationOfTimeTable().computeTrueSolarTime(time, city);
        } finally {
            // Restored in finally, so an exception from computeTrueSolarTime can't leave
            // System.out captured.
            System.setOut(console);
        }
        return buffer.toString(StandardCharsets.UTF_8.name());
    }

    @Test
    public void beijingTrueSolarTimeWhenTheEquationIsUnderAMinute() throws Exception {
        String[] lines = printed("2000-4-11 12", "北京").split("\n");
        // 北京 116.42°E: 14 min 19 s before 120°E; on April 11 the sun is a further 30 s behind.
        assertTrue(lines[4].startsWith("2000年\t4月\t11日\t11点\t45分\t41 秒"));
        // Counting back from 12:00:00: the 14 min 19 s give the mean time 11:45:41, and the 30 s
        // more give the true solar time 11:45:11.
        assertTrue(lines[9].startsWith("2000年\t4月\t11日\t11点\t45分\t11 秒"));
    }

    @Test
    public void aCityNotInTheTableIsReportedAsWrongInput() throws Exception {
        // 北京 is in the table but 京城 is not, so the output ends with the message naming 京城.
        assertTrue(printed("2000-4-11 12", "京城").endsWith("输入不正确京城\n"));
    }
}
