/*
 * Appends one ScanRecord to the scan list held by a ScanViewModel. f builds a fresh instance
 * through c and then runs i. i passes the record to the view model's repository, stores the
 * returned id on the record, and adds the record to the list in resultLiveData.
 */
package app.scan;

import com.dalrilor.gate2.bean.entity.ScanRecord;

import app.dao.ScanRecordDaoImpl;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AddRecordContinuation extends cc.i_2 implements hc.p_2 {

    public final ScanViewModel viewModel;
    public final ScanRecord record;

    public AddRecordContinuation(ScanViewModel scanViewModel, ScanRecord scanRecord, ac.e_2 continuation) {
        super(2, continuation);
        this.viewModel = scanViewModel;
        this.record = scanRecord;
    }

    @Override
    public final ac.e_2 c(Object obj, ac.e_2 continuation) {
        return new AddRecordContinuation(this.viewModel, this.record, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        AddRecordContinuation addRecordContinuation = (AddRecordContinuation) c((qc.v_2) obj, (ac.e_2) obj2);
        xb.j_2 xbj = xb.j_2.a;
        addRecordContinuation.i(xbj);
        return xbj;
    }

    @Override
    public final Object i(Object obj) {
        v3.f_2.q(obj);
        ScanRecord[] records = new ScanRecord[1];
        ScanRecord record = this.record;
        records[0] = record;
        // queryRecords takes an array and returns a list; with the one-element array here, element
        // 0 is cast to Long and becomes the record's local id.
        record.setLocalId((Long) ((ScanRecordDaoImpl) this.viewModel.repository).queryRecords(records).get(0));
        androidx.lifecycle.e0_2 e0_2Var = this.viewModel.resultLiveData;
        Object value = e0_2Var.d();
        Intrinsics.checkNotNull(value);
        List<ScanRecord> arrayList = (List) value;
        arrayList.add(record);
        e0_2Var.k(arrayList);
        return xb.j_2.a;
    }
}
