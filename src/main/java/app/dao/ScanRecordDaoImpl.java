package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalrilor.gate2.bean.entity.ScanRecord;

import checks.BundleUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * The ScanRecord DAO as Room's compiler generates it (written by hand: the build has no annotation
 * processor). Its methods were moved here from scan.capture.ScanController, where R8 had merged them.
 */
public final class ScanRecordDaoImpl implements AppDatabase2 {
    public final RoomDatabase owner;
    // insert adapter
    public final ScanRecordInsertAdapter payload;
    // delete adapter
    public final ScanRecordDeleteUpdateAdapter graph;
    // update adapter
    public final ScanRecordDeleteUpdateAdapter entries;
    // "delete uploaded" statement
    public final ScanRecordInsertAdapter extras;

    public ScanRecordDaoImpl(RoomDatabase database) {
        this.owner = database;
        this.payload = new ScanRecordInsertAdapter(database, 0);
        this.graph = new ScanRecordDeleteUpdateAdapter(database, 0);
        this.entries = new ScanRecordDeleteUpdateAdapter(database, 1);
        this.extras = new ScanRecordInsertAdapter(database, 1);
    }

    /**
     * This must run off the main thread. The total is the sum of rows changed by each entity, so
     * an empty list returns 0 and still commits.
     */
    public final int delete(List list) {
        this.owner.assertNotSuspendingTransaction();
        this.owner.beginTransaction();
        int count;
        try {
            ScanRecordDeleteUpdateAdapter session = this.graph;
            session.getClass();
            BundleUtils.requireParam(list, "entities");
            SupportSQLiteStatement statement = session.acquire();
            try {
                Iterator iterator = list.iterator();
                count = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    ScanRecordDeleteUpdateAdapter adapter = (ScanRecordDeleteUpdateAdapter) session;
                    switch (adapter.kind) {
                        case 0:
                            adapter.bind(statement, (ScanRecord) item);
                            break;
                        default:
                            adapter.bind(statement, (ScanRecord) item);
                            break;
                    }
                    // If any row throws, the success mark below is never set before the
                    // transaction ends.
                    count += statement.executeUpdateDelete();
                }
            } finally {
                // The shared statement is handed back to the session even when binding or
                // execution throws.
                session.release(statement);
            }
            this.owner.setTransactionSuccessful();
        } finally {
            this.owner.endTransaction();
        }
        return count;
    }

    /**
     * Deletes run through the delete adapter held in graph. Success is marked only after every
     * record is deleted.
     */
    public final int delete(ScanRecord... objects) {
        ScanRecord[] scanRecordArr = (ScanRecord[]) objects;
        this.owner.assertNotSuspendingTransaction();
        this.owner.beginTransaction();
        try {
            int intValue = this.graph.handleMultiple(scanRecordArr);
            this.owner.setTransactionSuccessful();
            return intValue;
        } finally {
            this.owner.endTransaction();
        }
    }

    /**
     * Saves go through the insert adapter held in payload, inside the same transaction pattern as
     * the other writes.
     */
    public final List<Long> queryRecords(ScanRecord... objects) {
        ScanRecord[] scanRecordArr = (ScanRecord[]) objects;
        this.owner.assertNotSuspendingTransaction();
        this.owner.beginTransaction();
        try {
            List<Long> save = this.payload.insertAll(scanRecordArr);
            this.owner.setTransactionSuccessful();
            return save;
        } finally {
            this.owner.endTransaction();
        }
    }

    /**
     * Only records with upload status 0 for this login name are returned, newest local id first.
     */
    public final ArrayList<ScanRecord> getUnuploadedRecords(String loginName) {
        return query("select * from ScanRecord where loginName = ? and uploadStatus = 0 order by localId desc", loginName);
    }

    /**
     * All of this login's records, for the upload at the end of scanning. Its SQL is not in the
     * first commit; this is the plain select by login name.
     */
    public final ArrayList<ScanRecord> getAllScanRecord(String loginName) {
        return query("select * from ScanRecord where loginName = ?", loginName);
    }

    private ArrayList<ScanRecord> query(String sql, String loginName) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindString(1, loginName);
        this.owner.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.owner, query, false, null);
        ArrayList list;
        try {
            // Column positions are looked up once before the loop. A missing column throws before
            // any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
            int loginNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loginName");
            int billcodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billcode");
            int imagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imagePath");
            int boxNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "boxNo");
            int scanTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scanTime");
            int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logisticsCompanyId");
            int virtualNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "virtualNumber");
            int receiptPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "receiptPhone");
            int phoneSuffixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "receiptPhoneSuffix");
            int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
            int uploadStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadStatus");
            int cropImagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cropImagePath");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                boolean idNull = cursor.isNull(idIndex);
                String cropImagePath = null;
                Long id = idNull ? null : Long.valueOf(cursor.getLong(idIndex));
                Long localId = cursor.isNull(localIdIndex) ? null : Long.valueOf(cursor.getLong(localIdIndex));
                String recordLoginName = cursor.isNull(loginNameIndex) ? null : cursor.getString(loginNameIndex);
                String billcode = cursor.isNull(billcodeIndex) ? null : cursor.getString(billcodeIndex);
                String imagePath = cursor.isNull(imagePathIndex) ? null : cursor.getString(imagePathIndex);
                String boxNo = cursor.isNull(boxNoIndex) ? null : cursor.getString(boxNoIndex);
                Long scanTimeValue = cursor.getLong(scanTimeIndex);
                Date scanTime;
                if (scanTimeValue == null) {
                    scanTime = null;
                } else {
                    scanTime = new Date(scanTimeValue.longValue());
                }
                Integer companyId = cursor.isNull(companyIdIndex) ? null : Integer.valueOf(cursor.getInt(companyIdIndex));
                String virtualNumber = cursor.isNull(virtualNumberIndex) ? null : cursor.getString(virtualNumberIndex);
                String receiptPhone = cursor.isNull(receiptPhoneIndex) ? null : cursor.getString(receiptPhoneIndex);
                String phoneSuffix = cursor.isNull(phoneSuffixIndex) ? null : cursor.getString(phoneSuffixIndex);
                String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                long uploadStatus = cursor.getLong(uploadStatusIndex);
                if (!cursor.isNull(cropImagePathIndex)) {
                    cropImagePath = cursor.getString(cropImagePathIndex);
                }
                list.add(new ScanRecord(id, localId, recordLoginName, billcode, imagePath, boxNo, scanTime, companyId,
                        virtualNumber, receiptPhone, phoneSuffix, deviceId, uploadStatus, cropImagePath));
            }
        } finally {
            // The cursor and query are released even if reading a row throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * This is the same as delete(ScanRecord...) except that the writer comes from entries instead of
     * graph.
     */
    public final int update(ScanRecord... objects) {
        ScanRecord[] scanRecordArr = (ScanRecord[]) objects;
        this.owner.assertNotSuspendingTransaction();
        this.owner.beginTransaction();
        try {
            int i = this.entries.handleMultiple(scanRecordArr);
            this.owner.setTransactionSuccessful();
            return i;
        } finally {
            this.owner.endTransaction();
        }
    }

    /**
     * Removes every uploaded record (uploadStatus 2) through the shared statement held in extras.
     */
    public final void removeAllUploaded() {
        this.owner.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.extras.acquire();
        try {
            this.owner.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.owner.setTransactionSuccessful();
            } finally {
                this.owner.endTransaction();
            }
        } finally {
            this.extras.release(statement);
        }
    }

    /**
     * The number of this login's records not yet uploaded (the home screen's badge).
     */
    public final int countUnuploaded(String loginName) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select count(*) from ScanRecord where loginName = ? and uploadStatus = 0", 1);
        acquire.bindString(1, loginName);
        this.owner.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.owner, acquire, false, null);
        int i;
        try {
            // An empty cursor counts as 0.
            i = query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            // Closing the cursor and releasing the query sit in finally, so both happen even when
            // reading throws.
            query.close();
            acquire.release();
        }
        return i;
    }
}
