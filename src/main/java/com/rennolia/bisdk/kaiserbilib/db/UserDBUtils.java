/*
 * SQLite storage for payment records: one lazily built helper opens the database and creates the
 * record table on first open, and three static calls insert, query and delete rows by passing the
 * caller's table name and clauses straight to SQLiteDatabase.
 */
package com.rennolia.bisdk.kaiserbilib.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The BI library's database, holding the payment records table that
 * PaymentSuccessEntityTableAdapter writes.
 */
public class UserDBUtils extends SQLiteOpenHelper {

    private static final String DB_NAME = "kaiser_bi.db";
    private static final int DB_VERSION = 1;
    /**
     * Shared helper, built once in getDb; every static call goes through it.
     */
    private static UserDBUtils helper;

    private UserDBUtils(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    private static synchronized SQLiteDatabase getDb(Context context) {
        if (helper == null) {
            // The application context is kept so the helper does not hold an activity.
            helper = new UserDBUtils(context.getApplicationContext());
        }
        // Each call asks for the writable database; SQLiteOpenHelper keeps the open one, so only
        // the first call creates the file and runs onCreate.
        return helper.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE PaymentSuccessEntityTable (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " platform INTEGER, mDeviceId TEXT, mDeviceType TEXT, mBrand TEXT, androidId TEXT,"
                + " mac TEXT, imei TEXT, mChannel TEXT, mAdChannel TEXT, mIp TEXT, operators TEXT,"
                + " mNetType TEXT, mPPI TEXT, packType TEXT, sdkVersion TEXT, mSystemVersion TEXT,"
                + " mAppId TEXT, mGameVersion TEXT, processName TEXT, time TEXT, cpOrderId TEXT,"
                + " payOrderId TEXT, currencyAmount REAL, currencyType TEXT, paymentType TEXT,"
                + " itemName TEXT, uid TEXT, cpUid TEXT, rid TEXT, level INTEGER, serverId INTEGER)");
    }

    /**
     * Empty: with DB_VERSION 1 nothing runs here, and an existing file keeps its schema even if
     * onCreate changes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static long insert(Context context, String table, ContentValues values) {
        return getDb(context).insert(table, null, values);
    }

    /**
     * The returned Cursor belongs to the caller, who must close it.
     */
    public static Cursor query(Context context, String table, String[] columns, String selection,
            String[] selectionArgs, String groupBy, String having, String orderBy) {
        return getDb(context).query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public static long delete(Context context, String table, String whereClause, String[] whereArgs) {
        return getDb(context).delete(table, whereClause, whereArgs);
    }
}
