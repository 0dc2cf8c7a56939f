package com.dalrilor.gate2.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.dao.AppDatabase2;
import app.dao.ScanRecordDaoImpl;

/**
 * AppDatabase as Room's compiler generates it, written by hand (the build has no annotation
 * processor). Room.databaseBuilder looks this class up by name.
 */
public final class AppDatabase_Impl extends AppDatabase {
    // identity of the schema below (md5 of its CREATE statement), kept in room_master_table and
    // checked on each open
    static final String IDENTITY_HASH = "d5dd95d41e46f254812c01cdf52ce203";

    private volatile ScanRecordDaoImpl scanRecordDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `ScanRecord` (`id` INTEGER, `localId` INTEGER PRIMARY KEY AUTOINCREMENT, `loginName` TEXT, `billcode` TEXT, `imagePath` TEXT, `boxNo` TEXT, `scanTime` INTEGER NOT NULL, `logisticsCompanyId` INTEGER, `virtualNumber` TEXT, `receiptPhone` TEXT, `receiptPhoneSuffix` TEXT, `deviceId` TEXT, `uploadStatus` INTEGER NOT NULL, `cropImagePath` TEXT)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `ScanRecord`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // one table, and migrations are destructive: nothing to compare
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "ScanRecord");
    }

    @Override
    public void clearAllTables() {
        performClear(false, "ScanRecord");
    }

    @Override
    public AppDatabase2 scanRecordDao() {
        if (scanRecordDao == null) {
            synchronized (this) {
                if (scanRecordDao == null) {
                    scanRecordDao = new ScanRecordDaoImpl(this);
                }
            }
        }
        return scanRecordDao;
    }
}
