package app.sync;

import androidx.lifecycle.MutableLiveData;

import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.GateApi;

import java.util.List;

import app.scan4.BaseViewModel;

/**
 * The submit-inbound screen's state: the server's not yet submitted scan records
 * (GET /api/scanRecord/getNotSubmit) and whether they are loading.
 */
public final class SubmitInBoundViewModel extends BaseViewModel {
    public final GateApi api = ApiFactory.getService(GateApi.class);
    public final MutableLiveData<List<ScanRecord>> resultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>(Boolean.FALSE);
}
