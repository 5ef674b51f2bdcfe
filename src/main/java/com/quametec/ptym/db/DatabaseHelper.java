/*
 * Opens, and on first use creates, the app's SQLite file liuyao.db through OrmLite. getHelper
 * hands out one shared helper per application context. Callers get DAOs from that helper, and
 * table creation runs in onCreate only when the file does not exist yet.
 */
package com.quametec.ptym.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.quametec.ptym.bean.ChiLibBean;
import com.quametec.ptym.bean.Liuyaobean;
import com.quametec.ptym.bean.LocalTagBean;

import java.sql.SQLException;

/**
 * The app's database: history records (tb_liuyaorecord), local tags (tb_TagRecord) and the text
 * library (tb_chilib). One instance serves the application.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "liuyao.db";
    /**
     * SQLiteOpenHelper compares this number with the one stored in the file; onUpgrade runs only
     * when the stored number is lower.
     */
    private static final int DATABASE_VERSION = 1;
    private static DatabaseHelper instance;
    private final Context application;

    private DatabaseHelper(Context application) {
        super(application, DATABASE_NAME, null, DATABASE_VERSION);
        this.application = application;
    }

    /** The helper of context's application; a new application (as in each test) gets a new one. */
    public static synchronized DatabaseHelper getHelper(Context context) {
        // Compared by identity with the application context. Any context of the same application
        // reuses the helper, and passing an Activity never keeps that Activity alive, because only
        // its application context is stored.
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // createTableIfNotExists leaves an existing table and its rows alone. Each table comes
            // from the OrmLite annotations on its bean class.
            TableUtils.createTableIfNotExists(connectionSource, Liuyaobean.class);
            TableUtils.createTableIfNotExists(connectionSource, LocalTagBean.class);
            TableUtils.createTableIfNotExists(connectionSource, ChiLibBean.class);
        } catch (SQLException e) {
            // onCreate cannot throw a checked exception, so a failed table creation is rethrown
            // unchecked and the database open fails with it.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }
}
