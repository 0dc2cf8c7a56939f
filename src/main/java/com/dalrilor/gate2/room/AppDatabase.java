package com.dalrilor.gate2.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dalrilor.gate2.bean.entity.ScanRecord;

import app.dao.AppDatabase2;

/**
 * The app's Room database: the one table ScanRecord. Room.databaseBuilder finds its implementation
 * AppDatabase_Impl (written by hand: the build has no Room compiler); ServiceAdapter.getDatabase
 * opens it.
 */
@Database(entities = {ScanRecord.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // the one open database, set by ServiceAdapter.getDatabase
    public static volatile AppDatabase instance;
    // added to the builder; what the app's callback did is not in the first commit
    public static final RoomDatabase.Callback callback = new RoomDatabase.Callback() {
    };

    public abstract AppDatabase2 scanRecordDao();

    // the same DAO under the other names callers use
    public final AppDatabase2 recordDao() {
        return scanRecordDao();
    }

    public final AppDatabase2 completionDao() {
        return scanRecordDao();
    }
}
