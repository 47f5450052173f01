/*
 * Opens the SQLite database file through ORMLite's open helper and only logs its lifecycle: the
 * create and upgrade callbacks make no tables and change no schema, and close logs after the
 * connection is released.
 */
package com.galrator;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.logger.Logger;

public class SqlDataHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "project.db";
    /**
     * Raising this value makes the platform call onUpgrade on the next open with the stored and
     * new versions, which here only logs.
     */
    private static final int DATABASE_VERSION = 1;

    public SqlDataHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        Logger.d("SqlDataHelper----------------->");
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        Logger.d("SqlDataHelper onCreate----------------->");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        Logger.d("SqlDataHelper onUpgrade----------------->");
    }



    @Override
    public void close() {
        super.close();
        Logger.d("SqlDataHelper close----------------->");
    }
}
