/*
 * Unit checks for helpers used with the QR transfer text and compression. fw_TranEntity must read
 * back a content containing a comma from its own toString. StringCodec's gzip output, carried as
 * text, must decompress to the input. Combinations of 20 items taken 10 at a time must come out
 * complete.
 */
package com.quametec.ptym.Unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quametec.ptym.Entity.fw_TranEntity;

import org.junit.Test;

import java.util.Arrays;

public class UtilitiesTest {

    @Test
    public void qrTransferTextKeepsCommasInItsContent() {
        fw_TranEntity read = new fw_TranEntity(null);
        // fromString returns whether it could parse the text. The comma inside 问,婚 must not be
        // taken as a field separator.
        assertTrue(read.fromString(new fw_TranEntity("问,婚").toString()));
        assertEquals("问,婚", read.getContent());
    }

    @Test
    public void gzipTextDecompressesToWhatWasCompressed() throws Exception {
        // ISO-8859-1 maps each byte to one char from 0 to 255, so the compressed bytes pass
        // through a String unchanged.
        String packed = new String(StringCodec.gzipCompress("掌心六爻 liuyao"), "ISO-8859-1");
        assertEquals("掌心六爻 liuyao", StringCodec.gzipDecompress(packed));
    }

    @Test
    public void twentyItemsTakenTenAtATimeGiveEveryCombination() throws Exception {
        Integer[] items = new Integer[20];
        for (int i = 0; i < items.length; i++) items[i] = i;
        Object[][] combinations = new Combinations(items, 10).getCombinations();
        // C(20,10) = 20!/(10!·10!) = 184756, and the last combination is the last ten items, 10 to
        // 19.
        assertEquals(184756, combinations.length);
        assertEquals(Arrays.asList(10, 11, 12, 13, 14, 15, 16, 17, 18, 19), Arrays.asList(combinations[combinations.length - 1]));
    }
}
