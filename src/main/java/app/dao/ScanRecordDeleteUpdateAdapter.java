/*
 * Gives Room the SQL text and parameter bindings for one of two write statements on the ScanRecord
 * table, chosen by kind. The first is a delete that matches one row by localId. The other is an
 * update that rewrites all fourteen columns of the row found by localId. Room asks createQuery for
 * the text and calls bind for each entity, so the positions used in bind must follow the order of
 * the question marks in the query exactly. Both statements key only on localId, and id is written
 * as an ordinary column.
 */
package app.dao;

import com.dalrilor.gate2.bean.entity.ScanRecord;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.RoomDatabase;

import java.util.Date;

import androidx.sqlite.db.SupportSQLiteStatement;

import checks.BundleUtils;

public final class ScanRecordDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter<ScanRecord> {
    // 0: delete by localId, otherwise update of the whole record
    public final int kind;

    public ScanRecordDeleteUpdateAdapter(RoomDatabase database, int i) {
        super(database);
        this.kind = i;
        BundleUtils.checkNotNull(database, "database");
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `ScanRecord` WHERE `localId` = ?";
            default:
                // UPDATE OR ABORT stops this statement and backs out its own changes if a
                // constraint fails, while earlier statements in the same transaction stay applied.
                return "UPDATE OR ABORT `ScanRecord` SET `id` = ?,`localId` = ?,`loginName` = ?,`billcode` = ?,`imagePath` = ?,`boxNo` = ?,`scanTime` = ?,`logisticsCompanyId` = ?,`virtualNumber` = ?,`receiptPhone` = ?,`receiptPhoneSuffix` = ?,`deviceId` = ?,`uploadStatus` = ?,`cropImagePath` = ? WHERE `localId` = ?";
        }
    }

    public final void bind(SupportSQLiteStatement statement, ScanRecord scanRecord) {
        switch (this.kind) {
            case 0:
                // A null localId binds SQL NULL, and because `localId = NULL` is never true the
                // delete then removes no row; with localId 42 it removes the row whose localId is
                // 42.
                if (scanRecord.getLocalId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, scanRecord.getLocalId());
                }
                return;
            default:
                if (scanRecord.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, scanRecord.getId());
                }
                if (scanRecord.getLocalId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, scanRecord.getLocalId());
                }
                if (scanRecord.getLoginName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, scanRecord.getLoginName());
                }
                if (scanRecord.getBillcode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, scanRecord.getBillcode());
                }
                if (scanRecord.getImagePath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, scanRecord.getImagePath());
                }
                if (scanRecord.getBoxNo() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, scanRecord.getBoxNo());
                }
                // The date is stored as its millisecond count since the epoch, so a Date one
                // second after the epoch binds 1000.
                Date scanTime = scanRecord.getScanTime();
                if (scanTime == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, scanTime.getTime());
                }
                if (scanRecord.getLogisticsCompanyId() == null) {
                    statement.bindNull(8);
                } else {
                    // Bound through intValue(), so only the int value of the company id reaches
                    // the column.
                    statement.bindLong(8, scanRecord.getLogisticsCompanyId().intValue());
                }
                if (scanRecord.getVirtualNumber() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, scanRecord.getVirtualNumber());
                }
                if (scanRecord.getReceiptPhone() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, scanRecord.getReceiptPhone());
                }
                if (scanRecord.getReceiptPhoneSuffix() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, scanRecord.getReceiptPhoneSuffix());
                }
                if (scanRecord.getDeviceId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, scanRecord.getDeviceId());
                }
                // uploadStatus is bound without a null check, unlike every other column here, so
                // each update writes a value for it.
                statement.bindLong(13, scanRecord.getUploadStatus());
                if (scanRecord.getCropImagePath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, scanRecord.getCropImagePath());
                }
                // Parameter 15 feeds the WHERE clause, and parameter 2 writes the same localId
                // back, so the row keeps its key while every other column is replaced.
                if (scanRecord.getLocalId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, scanRecord.getLocalId());
                }
                return;
        }
    }
}
