package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrilor.gate2.bean.entity.ScanRecord;

import java.util.List;

/**
 * The ScanRecord DAO (Room @Dao) under the name its callers use. The build has no Room compiler:
 * ScanRecordDaoImpl is its implementation, written as the compiler would generate it.
 */
@Dao
public interface AppDatabase2 {
    // insert; returns the new localIds
    @Insert
    List<Long> queryRecords(ScanRecord... records);

    @Delete
    int delete(ScanRecord... records);

    @Delete
    int delete(List<ScanRecord> records);

    @Update
    int update(ScanRecord... records);

    @Query("select * from ScanRecord where loginName = :loginName and uploadStatus = 0 order by localId desc")
    List<ScanRecord> getUnuploadedRecords(String loginName);

    @Query("select * from ScanRecord where loginName = :loginName")
    List<ScanRecord> getAllScanRecord(String loginName);

    @Query("delete from scanrecord where uploadStatus = 2")
    void removeAllUploaded();

    @Query("select count(*) from ScanRecord where loginName = :loginName and uploadStatus = 0")
    int countUnuploaded(String loginName);
}
