package app.record;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.scan4.BaseViewModel;

import com.chad.library.adapter4.loadState.LoadState;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.bean.PaginationResult;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.GateApi;
import com.dalrilor.gate2.utils.DateFormatter;

/**
 * State of the registration-record screen: the filter (bill code, query type, day range), the
 * page asked for, the list ("message") and its load state ("records").
 */
public final class QueryRecordViewModel extends BaseViewModel {
    public final GateApi api = (GateApi) ApiFactory.getService(GateApi.class);
    public final ObservableField<String> billcode = new ObservableField<>();
    /** The same field under the name the header binding reads. */
    public final ObservableField<String> observableState = billcode;
    public final MutableLiveData<Integer> queryType = new MutableLiveData<>(0);
    public final MutableLiveData<LoadState> records = new MutableLiveData<>(LoadState.None.INSTANCE);
    public final MutableLiveData<java.util.List<GateWaybill>> message = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /** The same flag under the name the load-more listener reads. */
    public final MutableLiveData<Boolean> loadingState = loading;
    public final MutableLiveData<String> beginDate = new MutableLiveData<>(DateFormatter.getDateBefore(30));
    public final MutableLiveData<String> endDate = new MutableLiveData<>(DateFormatter.getToday());
    /** True while the date dialog picks the start day, false for the end day. */
    public boolean pickingBegin;
    public GateWaybill selectedWaybill;
    public PaginationResult<java.util.List<GateWaybill>> pageResult;
    public int pageIndex = 1;
}
