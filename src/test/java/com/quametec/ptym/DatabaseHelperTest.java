/*
 * Robolectric test that saves records through DatabaseHelper's DAO, then drives the history
 * screen's delete listener directly, without showing a dialog. It checks that a cancelled delete
 * keeps the record, that a confirmed delete removes it, and that the other record stays unchanged.
 */
package com.quametec.ptym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.j256.ormlite.dao.Dao;
import com.quametec.ptym.bean.Liuyaobean;
import com.quametec.ptym.db.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    // A history record saved through DatabaseHelper is removed by the history screen's delete
    // confirmation (DeleteConfirmListener running DeleteRecordTask in a transaction), and only
    // when the user confirms.
    @Test
    public void confirmedDeleteRemovesTheSavedRecord() throws Exception {
        // The activity is built but not set up, so it is never created; it only serves as a
        // context for the helper and the listener.
        GuaHistoryActivity activity = Robolectric.buildActivity(GuaHistoryActivity.class).get();
        Dao<Liuyaobean, Integer> dao = DatabaseHelper.getHelper(activity).getDao(Liuyaobean.class);
        Liuyaobean kept = record("保留");
        Liuyaobean deleted = record("删除");
        dao.create(kept);
        dao.create(deleted);

        // The listener gets a fresh copy of the row from the DAO each time; with false as the
        // second argument the record must still be there.
        new DeleteConfirmListener(activity, dao.queryForId(deleted.getId()), -1, null).onDialogButtonClick(0, false);
        assertNotNull(dao.queryForId(deleted.getId()));

        new DeleteConfirmListener(activity, dao.queryForId(deleted.getId()), -1, null).onDialogButtonClick(0, true);
        assertNull(dao.queryForId(deleted.getId()));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Ordered by id descending; only one row should remain, so the order matters only if the
        // assertion fails.
        List<Liuyaobean> rows = dao.queryBuilder().orderBy("id", false).query();
        assertEquals(1, rows.size());
        assertEquals("保留", rows.get(0).getdTitle());
        assertEquals("′,″,○,×,′,′", rows.get(0).getDyaolist());
    }

    private static Liuyaobean record(String title) {
        Liuyaobean record = new Liuyaobean();
        record.setdTitle(title);
        record.setDyaolist("′,″,○,×,′,′");
        record.setdIniTime(new Date());
        return record;
    }
}
