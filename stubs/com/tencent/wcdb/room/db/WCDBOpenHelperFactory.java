// Stand-in for Tencent WCDB's Room open-helper factory (WCDB is served by no package registry):
// only the members the app calls. It hands on to the framework SQLite open-helper factory that
// Room uses by default, so the database file is not encrypted; passphrase and cipher spec are kept
// but not applied.
package com.tencent.wcdb.room.db;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.tencent.wcdb.database.SQLiteCipherSpec;

public class WCDBOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private byte[] passphrase;
    private SQLiteCipherSpec cipherSpec;
    private boolean writeAheadLogging;
    private boolean asyncCheckpoint;

    public WCDBOpenHelperFactory passphrase(byte[] value) {
        passphrase = value;
        return this;
    }

    public WCDBOpenHelperFactory cipherSpec(SQLiteCipherSpec value) {
        cipherSpec = value;
        return this;
    }

    public WCDBOpenHelperFactory writeAheadLoggingEnabled(boolean value) {
        writeAheadLogging = value;
        return this;
    }

    public WCDBOpenHelperFactory asyncCheckpointEnabled(boolean value) {
        asyncCheckpoint = value;
        return this;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(configuration);
        helper.setWriteAheadLoggingEnabled(writeAheadLogging);
        return helper;
    }
}
