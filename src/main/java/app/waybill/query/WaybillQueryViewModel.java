/*
 * Holds the state of one waybill query. submitQuery stores the query waybill in po, resets page to
 * 1 and sets loading to true, and LoadingResetTask posts loading back to false. loadState, loading
 * and waybills are LiveData for the screen, and the GateApi service is created with the view
 * model.
 */
package app.waybill.query;

import androidx.lifecycle.MutableLiveData;

import app.scan4.BaseViewModel;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.bean.PaginationResult;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.GateApi;

import kotlin.collections.EmptyList;

public final class WaybillQueryViewModel extends BaseViewModel {
    public int page;
    public final GateApi api = (GateApi) ApiFactory.getService(GateApi.class);
    /**
     * The load state starts at None and loading starts false, so observers get a defined first
     * value.
     */
    public final MutableLiveData loadState = new MutableLiveData(com.chad.library.adapter4.loadState.LoadState.None.INSTANCE);
    public final MutableLiveData loading = new MutableLiveData(false);
    public GateWaybill po;
    public PaginationResult pagination;
    public final MutableLiveData waybills = new MutableLiveData();

    public WaybillQueryViewModel() {
        this.page = 1;
    }
}
