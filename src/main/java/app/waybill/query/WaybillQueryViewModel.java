package app.waybill.query;

import androidx.lifecycle.e0_2;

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
     * The list starts empty and loading starts false, so observers get a defined first value.
     */
    public final e0_2 waybills = new e0_2(EmptyList.INSTANCE);
    public final e0_2 loading = new e0_2(false);
    public GateWaybill po;
    public PaginationResult pagination;
    public final e0_2 errorMessage = new e0_2();

    public WaybillQueryViewModel() {
        // Pages are 1-based; submitQuery resets this to 1 for each new search.
        this.page = 1;
    }
}
