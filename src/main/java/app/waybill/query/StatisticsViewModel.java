/*
 * State for the statistics screen, shared with the load lambdas and the load-more adapter: the
 * current pagination, the accumulated list, the load state, a page counter that starts at 1, and a
 * loading flag that gates further page requests.
 */
package app.waybill.query;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dalrilor.gate2.bean.GateWaybillStatistics;
import com.dalrilor.gate2.bean.PaginationResult;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.GateApi;

import app.scan4.BaseViewModel;
import com.chad.library.adapter4.loadState.LoadState;

public final class StatisticsViewModel extends BaseViewModel {
    public GateWaybillStatistics statistics;
    public final MutableLiveData summary = new MutableLiveData();
    public PaginationResult pagination;
    public final ObservableField observableState = new ObservableField();
    public final MutableLiveData listData = new MutableLiveData();
    /**
     * Starts at None, so no footer state shows before the first result.
     */
    public final MutableLiveData emptyState = new MutableLiveData(LoadState.None.INSTANCE);
    public int pageNumber = 1;
    /**
     * Starts at FALSE because LoadCallbackAdapter throws on a null flag.
     */
    public final MutableLiveData loadingFlag = new MutableLiveData(Boolean.FALSE);
    public final GateApi api = (GateApi) ApiFactory.getService(GateApi.class);
}
