/*
 * Checks what TimeOffsetTable.main prints. It captures System.out as UTF-8 and picks lines by
 * their fixed index in the output. Run with no arguments, the program prints a local mean time and
 * a true solar time for 昆明. A city it doesn't know ends the output with its wrong-input message.
 */
package com.quametec.ptym.Tools;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class TimeOffsetTableTest {

    /** What the console program prints for its arguments. */
    private static String printed(String... args) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            TimeOffsetTable.main(args);
        } finally {
            // Restored in finally, so a main that throws doesn't leave other output going into the
            // buffer.
            System.setOut(console);
        }
        return buffer.toString(StandardCharsets.UTF_8.name());
    }

    @Test
    public void kunmingLocalMeanAndTrueSolarTime() throws Exception {
        String[] lines = printed().split("\n");
        // 昆明 102.71°E lies 17.29° west of 120°E: 4 min a degree is 69 min 10 s earlier.
        assertTrue(lines[2].endsWith("-1:09:10"));
        // The expected times count back from midnight on 2000-1-1. Subtracting 1:09:10 gives
        // 22:50:50 on the day before, and the further 3:09 of the equation of time gives 22:47:41.
        assertTrue(lines[4].startsWith("1999年\t12月\t31日\t22点\t50分\t50 秒"));
        // The equation of time on January 1 is -3:09.
        assertTrue(lines[9].startsWith("1999年\t12月\t31日\t22点\t47分\t41 秒"));
    }

    @Test
    public void aCityNotInTheTableIsReportedAsWrongInput() throws Exception {
        assertTrue(printed("2000-1-1 0", "昆明").endsWith("输入不正确昆明\n"));
    }
}
