/*
 * Holds the state of the face query record screen: the last page response, the shown rows, the
 * footer and busy states, three search fields, two date strings and the current page number. The
 * API service and the user are obtained once, in the constructor.
 */
package app.face.query;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.bean.PaginationResult;
import com.dalrilor.gate2.bean.SysUser;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.GateApi;
import com.dalrilor.gate2.netApi.NetHelper;
import com.dalrilor.gate2.utils.DateFormatter;

import app.scan4.BaseViewModel;
import com.chad.library.adapter4.loadState.LoadState;

public final class RecordViewModel extends BaseViewModel {
    public final GateApi api;


    /**
     * Null until the first page response is stored; while it is null, the paging listener requests
     * no further page.
     */
    public PaginationResult pagination;
    public boolean loading;
    public final MutableLiveData emptyState = new MutableLiveData(LoadState.None.INSTANCE);
    public final MutableLiveData dataList = new MutableLiveData();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);


    public final ObservableField searchFieldA = new ObservableField();
    public final ObservableField searchFieldB = new ObservableField();
    public final ObservableField searchFieldC = new ObservableField();
    public final MutableLiveData<String> totalCountState;
    public final MutableLiveData<String> pageSizeState;


    /**
     * Starts at 1. It is stepped up before each next-page request and back down when that request
     * fails.
     */
    public int page = 1;



    public GateWaybill selectedWaybill;

    public final SysUser user;


    public RecordViewModel() {

        MutableLiveData<String> liveData = new MutableLiveData<>();
        // postValue delivers the date later on the main thread, so getValue straight after
        // construction still returns null.
        liveData.postValue(DateFormatter.offsetDate(30));
        this.totalCountState = liveData;
        MutableLiveData<String> liveData2 = new MutableLiveData<>();
        liveData2.postValue(DateFormatter.currentDate());
        this.pageSizeState = liveData2;


        api = (GateApi) ApiFactory.getService(GateApi.class);
        user = NetHelper.getInstance().loadSysUser();
    }
}
