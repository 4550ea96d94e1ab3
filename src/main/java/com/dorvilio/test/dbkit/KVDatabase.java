package com.dorvilio.test.dbkit;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.CashOutRecordDao;
import app.data.dao.UserDao;
import app.data.entity.CashOutRecord;
import app.data.entity.UserProfile;

/**
 * The app's local store: the signed-in user with its balances (getEntryDao) and the withdrawal
 * records (getHistoryDao). One instance per process, opened on first use.
 */
@Database(entities = {UserProfile.class, CashOutRecord.class}, version = 1, exportSchema = false)
public abstract class KVDatabase extends RoomDatabase {
    public static final String DB_NAME = "kv_database.db";

    private static volatile KVDatabase instance;

    public static KVDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (KVDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), KVDatabase.class, DB_NAME)
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract UserDao getEntryDao();

    public abstract CashOutRecordDao getHistoryDao();
}
