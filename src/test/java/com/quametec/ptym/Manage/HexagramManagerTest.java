/*
 * Checks HexagramManager's two lookups, by lib id and by yin-yang string, and the label list it
 * gives for pickers.
 */
package com.quametec.ptym.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.quametec.ptym.Entity.fw_guaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HexagramManagerTest {
    // The history and casting screens look a hexagram up by lib id and by its yin-yang string.
    @Test
    public void looksUpByLibIdAndByYinYangString() {
        // Lib ids start at 1, so 2 is the second table entry and 65 is past the end and gives
        // null.
        HexagramManager manager = HexagramManager.getInstance();
        fw_guaEntity kun = manager.getGuaByLibId(2);
        assertEquals("坤为地", kun.getdGuaName());
        // assertSame shows the string lookup returns the very table object, not a copy.
        assertSame(kun, manager.getGuaByYingYangString(kun.toYingYangStringRecord()));
        assertNull(manager.getGuaByLibId(65));
        String[] labels = manager.getGuaLabels(1);
        // The label array has 65 entries, with the first hexagram at index 1.
        assertEquals(65, labels.length);
        assertEquals("乾为天", labels[1]);
    }
}
