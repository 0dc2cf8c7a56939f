/*
 * Supplies Room with one of two statements, chosen by kind: an INSERT of a full ScanRecord row, or
 * a fixed delete of the rows whose uploadStatus is 2. bind writes the fourteen columns in the
 * order the INSERT lists them. insertAll acquires one statement for a whole array, then rebinds
 * and executes it for each element and collects the new row ids.
 */
package app.dao;

import com.dalrilor.gate2.bean.entity.ScanRecord;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;

import java.util.Date;

import androidx.sqlite.db.SupportSQLiteStatement;

import checks.BundleUtils;

import java.util.ArrayList;
import java.util.List;

public final class ScanRecordInsertAdapter extends EntityInsertionAdapter {
    // 0: insert of a record, otherwise deletion of uploaded records
    public final int kind;

    public ScanRecordInsertAdapter(RoomDatabase database, int i) {
        super(database);
        this.kind = i;
        // Kind 1 is the only kind that skips the database check; kind 0 and every other kind run
        // it.
        if (i != 1) {
            BundleUtils.checkNotNull(database, "database");
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR ABORT INTO `ScanRecord` (`id`,`localId`,`loginName`,`billcode`,`imagePath`,`boxNo`,`scanTime`,`logisticsCompanyId`,`virtualNumber`,`receiptPhone`,`receiptPhoneSuffix`,`deviceId`,`uploadStatus`,`cropImagePath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // This statement has no placeholders, so it needs no binding and removes every row
                // with status 2 in one run.
                return "delete from scanrecord where uploadStatus = 2";
        }
    }

    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // An object that is not a ScanRecord fails here with ClassCastException before anything is
        // bound.
        ScanRecord scanRecord = (ScanRecord) obj;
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
        Date scanTime = scanRecord.getScanTime();
        if (scanTime == null) {
            statement.bindNull(7);
        } else {
            // Dates are bound as epoch milliseconds, the same form the update statement in
            // ScanRecordDeleteUpdateAdapter writes.
            statement.bindLong(7, scanTime.getTime());
        }
        if (scanRecord.getLogisticsCompanyId() == null) {
            statement.bindNull(8);
        } else {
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
        // Bound without a null check, unlike the other columns.
        statement.bindLong(13, scanRecord.getUploadStatus());
        if (scanRecord.getCropImagePath() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, scanRecord.getCropImagePath());
        }
    }

    /**
     * Row ids come back in the same order as the input array. An empty array gives an empty list
     * and runs no insert.
     */
    public final List insertAll(Object[] objArr) {
        SupportSQLiteStatement statement = acquire();
        try {
            List list = new ArrayList();
            for (Object bind : objArr) {
                bind(statement, bind);
                // executeInsert returns the id of the row it inserted, or -1 if no row was
                // inserted.
                list.add(Long.valueOf(statement.executeInsert()));
            }
            return list;
        } finally {
            // Releasing in finally hands the statement back even when a bind or an insert throws.
            release(statement);
        }
    }
}
