/*
 * Stores and reads payment-success records in the table PaymentSuccessEntityTable through
 * UserDBUtils, mapping each PaymentSuccessEntity field to a fixed column name. insert writes one
 * entity, and parserPayEntity is the reverse mapping that both query methods share. The two delete
 * methods remove rows either by time value or all at once. The column names used in insert and
 * parserPayEntity must stay identical, because a field is only read back when both sides use the
 * same name. The time string is the key for single-record reads and deletes.
 */
package com.rennolia.bisdk.kaiserbilib.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.rennolia.bisdk.kaiserbilib.entity.PaymentSuccessEntity;

import java.util.ArrayList;

/**
 * 充值成功记录
 */

public class PaymentSuccessEntityTableAdapter {

    private static final String TAG = "PaymentSuccessEntityTableAdapter";

    /**
     * insert 插入
     * @param context
     * @param paymentSuccess
     * @return row
     */
    public static long insert(Context context, PaymentSuccessEntity paymentSuccess) {
        // A null paymentSuccess throws a NullPointerException here, before any database work is
        // done.
        Log.d(TAG, "insert record:" + paymentSuccess.toString());

        // Each key below is a column name, grouped as device and app context, then order details,
        // then player identity; no _id value is supplied.
        ContentValues initialValues = new ContentValues();

        initialValues.put("platform", paymentSuccess.getPlatform());
        initialValues.put("mDeviceId", paymentSuccess.getDeviceId());
        initialValues.put("mDeviceType", paymentSuccess.getDeviceType());
        initialValues.put("mBrand", paymentSuccess.getBrand());
        initialValues.put("androidId", paymentSuccess.getAndroidId());
        initialValues.put("mac", paymentSuccess.getMac());
        initialValues.put("imei", paymentSuccess.getImei());
        initialValues.put("mChannel", paymentSuccess.getChannelId());
        initialValues.put("mAdChannel", paymentSuccess.getAdChannelId());
        initialValues.put("mIp", paymentSuccess.getIp());
        initialValues.put("operators", paymentSuccess.getOperators());
        initialValues.put("mNetType", paymentSuccess.getNetType());
        initialValues.put("mPPI", paymentSuccess.getPpi());
        initialValues.put("packType", paymentSuccess.getPackType());
        initialValues.put("sdkVersion", paymentSuccess.getSdkVersion());
        initialValues.put("mSystemVersion", paymentSuccess.getSystemVersion());
        initialValues.put("mAppId", paymentSuccess.getAppId());
        initialValues.put("mGameVersion", paymentSuccess.getGameVersion());
        initialValues.put("processName", paymentSuccess.getProcessName());

        // time is the value that queryByTime and deleteByTime later match on, bound as a string
        // selection argument.
        initialValues.put("time", paymentSuccess.getTime());
        initialValues.put("cpOrderId", paymentSuccess.getCpOrderNo());
        initialValues.put("payOrderId", paymentSuccess.getPayOrderNo());
        // currencyAmount is the one column that parserPayEntity reads back with getDouble.
        initialValues.put("currencyAmount", paymentSuccess.getCurrencyAmount());
        initialValues.put("currencyType", paymentSuccess.getCurrencyType());
        initialValues.put("paymentType", paymentSuccess.getPayType());
        initialValues.put("itemName", paymentSuccess.getGoods());

        initialValues.put("uid", paymentSuccess.getUid());
        initialValues.put("cpUid", paymentSuccess.getCpUid());
        initialValues.put("rid", paymentSuccess.getRoleId());
        initialValues.put("level", paymentSuccess.getLevel());
        initialValues.put("serverId", paymentSuccess.getServerId());

        // Returns whatever UserDBUtils.insert reports for this row.
        return UserDBUtils.insert(context, "PaymentSuccessEntityTable", initialValues);
    }

    /**
     * query 通过时间戳查询数据
     * @param context
     * @param time
     * @return PaymentSuccess实体类
     */
    public static PaymentSuccessEntity queryByTime(Context context, String time) {

        Cursor cursor = null;
        PaymentSuccessEntity paymentSuccessEntity = null;
        try {
            // Selects all columns of the rows whose time equals the given string, in ascending _id
            // order.
            cursor = UserDBUtils.query(context, "PaymentSuccessEntityTable", null,
                    "time = ?", new String[]{time}, null, null, "_id");
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Each matching row replaces the previous result, so when several rows share a
                // time, the one with the highest _id is returned; if nothing matches, the result
                // stays null.
                while (!cursor.isAfterLast()) {
                    paymentSuccessEntity = parserPayEntity(cursor);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            // The exception is only printed, and the method returns whatever had been parsed
            // before the failure, possibly null.
            e.printStackTrace();
        } finally {
            // The finally block closes the cursor on the success path and on the exception path
            // alike.
            if (cursor != null) {
                cursor.close();
            }
        }
        return paymentSuccessEntity;
    }


    /**
     * Builds an entity from the cursor's current row without moving the cursor, so callers must
     * position it first. platform, level and serverId are read as ints, currencyAmount as a
     * double, and every other column as a string.
     */
    private static PaymentSuccessEntity parserPayEntity(Cursor cursor) {

        PaymentSuccessEntity paymentSuccess = new PaymentSuccessEntity();

        paymentSuccess.setPlatform(cursor.getInt(cursor.getColumnIndex("platform")));
        paymentSuccess.setDeviceId(cursor.getString(cursor.getColumnIndex("mDeviceId")));
        paymentSuccess.setDeviceType(cursor.getString(cursor.getColumnIndex("mDeviceType")));
        paymentSuccess.setBrand(cursor.getString(cursor.getColumnIndex("mBrand")));
        paymentSuccess.setAndroidId(cursor.getString(cursor.getColumnIndex("androidId")));
        paymentSuccess.setMac(cursor.getString(cursor.getColumnIndex("mac")));
        paymentSuccess.setImei(cursor.getString(cursor.getColumnIndex("imei")));
        paymentSuccess.setChannelId(cursor.getString(cursor.getColumnIndex("mChannel")));
        paymentSuccess.setAdChannelId(cursor.getString(cursor.getColumnIndex("mAdChannel")));
        paymentSuccess.setIp(cursor.getString(cursor.getColumnIndex("mIp")));
        paymentSuccess.setOperators(cursor.getString(cursor.getColumnIndex("operators")));
        paymentSuccess.setNetType(cursor.getString(cursor.getColumnIndex("mNetType")));
        paymentSuccess.setPpi(cursor.getString(cursor.getColumnIndex("mPPI")));
        paymentSuccess.setPackType(cursor.getString(cursor.getColumnIndex("packType")));
        paymentSuccess.setSdkVersion(cursor.getString(cursor.getColumnIndex("sdkVersion")));
        paymentSuccess.setSystemVersion(cursor.getString(cursor.getColumnIndex("mSystemVersion")));
        paymentSuccess.setAppId(cursor.getString(cursor.getColumnIndex("mAppId")));
        paymentSuccess.setGameVersion(cursor.getString(cursor.getColumnIndex("mGameVersion")));

        // The read order differs from insert, which does not matter because every column is looked
        // up by name through getColumnIndex.
        paymentSuccess.setTime(cursor.getString(cursor.getColumnIndex("time")));
        paymentSuccess.setProcessName(cursor.getString(cursor.getColumnIndex("processName")));

        paymentSuccess.setCpOrderNo(cursor.getString(cursor.getColumnIndex("cpOrderId")));
        paymentSuccess.setPayOrderNo(cursor.getString(cursor.getColumnIndex("payOrderId")));
        paymentSuccess.setCurrencyAmount(cursor.getDouble(cursor.getColumnIndex("currencyAmount")));
        paymentSuccess.setCurrencyType(cursor.getString(cursor.getColumnIndex("currencyType")));

        paymentSuccess.setPayType(cursor.getString(cursor.getColumnIndex("paymentType")));
        paymentSuccess.setGoods(cursor.getString(cursor.getColumnIndex("itemName")));

        paymentSuccess.setUid(cursor.getString(cursor.getColumnIndex("uid")));
        paymentSuccess.setCpUid(cursor.getString(cursor.getColumnIndex("cpUid")));
        paymentSuccess.setRoleId(cursor.getString(cursor.getColumnIndex("rid")));
        paymentSuccess.setLevel(cursor.getInt(cursor.getColumnIndex("level")));
        paymentSuccess.setServerId(cursor.getInt(cursor.getColumnIndex("serverId")));

        return paymentSuccess;
    }


    /**
     * 查询所有充值成功记录
     * query
     */
    public static ArrayList<PaymentSuccessEntity> query(Context context) {

        // The list starts empty and is returned empty when the table has no rows.
        ArrayList<PaymentSuccessEntity> orderList = new ArrayList<PaymentSuccessEntity>();

        Cursor cursor = null;

        try {
            cursor = UserDBUtils.query(context, "PaymentSuccessEntityTable",
                    null, null, null, null, null, "_id");
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // Rows are appended in _id order, one entity per row.
                    orderList.add(parserPayEntity(cursor));
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            // After an exception, the list still holds the rows parsed before it, so the caller
            // may receive a partial result.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return orderList;
    }


    /**
     * 根据时间戳删除数据
     * @param context
     * @param time
     * @return row
     */
    public static long deleteByTime(Context context, String time) {
        Log.d(TAG, "deleteByTime: " + time);
        // Deletes every row whose time equals the argument and returns the value
        // UserDBUtils.delete reports.
        return UserDBUtils.delete(context, "PaymentSuccessEntityTable", "time= ?", new String[]{time});
    }

    /**
     * 全部删除
     */
    public static long delete(Context context) {
        Log.d(TAG, "delete");
        // A null where clause and null arguments remove every row in the table.
        return UserDBUtils.delete(context, "PaymentSuccessEntityTable", null, null);
    }
}
