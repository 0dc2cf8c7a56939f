/*
 * Holds the state for the outbound waybill query: the date range, loading flag, list and load
 * state live data, the current filter and paging fields. queryWaybill builds the filter and
 * launches a PaginationLambda of kind 1, whose callbacks later fill listData, state and pagination
 * and clear loading.
 */
package app.face.query;

import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.bean.PaginationResult;
import com.dalrilor.gate2.bean.SysUser;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.GateApi;
import com.dalrilor.gate2.netApi.NetHelper;
import com.dalrilor.gate2.utils.DateFormatter;

import java.util.HashMap;

import androidx.lifecycle.MutableLiveData;
import app.scan4.BaseViewModel;
import com.chad.library.adapter4.loadState.LoadState;
import app.detect.CoroutineLaunchKt;

/**
 * 出库运单查询
 */
public final class OutboundViewModel extends BaseViewModel {

    public final MutableLiveData<String> startDate;

    public final MutableLiveData<String> endDate;
    public final GateApi api = ApiFactory.getService(GateApi.class);
    public final MutableLiveData state = new MutableLiveData(LoadState.None.INSTANCE);
    public final MutableLiveData listData = new MutableLiveData();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public final SysUser user = NetHelper.getInstance().loadSysUser();

    /**
     * 正在选择开始日期（否则为结束日期）
     */
    public boolean pickingStartDate;
    public GateWaybill waybill;
    public int pageIndex = 1;
    public PaginationResult pagination;

    /**
     * The range starts at DateFormatter.dateOffset(30) and ends at DateFormatter.today(), both set
     * before any query reads them.
     */
    public OutboundViewModel() {
        MutableLiveData<String> b = new MutableLiveData<>();
        b.setValue(DateFormatter.dateOffset(30));
        startDate = b;

        MutableLiveData<String> e = new MutableLiveData<>();
        e.setValue(DateFormatter.today());
        endDate = e;
    }

    /**
     * 按人脸 ID 和单号查询第一页运单
     */
    public final void queryWaybill(long faceId, String billcode) {
        GateWaybill w = new GateWaybill();
        w.setLoginName(user.getLoginName());
        w.setFaceId(faceId);
        w.setBillcode(billcode);
        w.setWaybillStatus(1);
        w.setParams(new HashMap<>());
        // Dates are widened to whole days: a start value S is sent as "S 00:00:00" and an end
        // value E as "E 23:59:59".
        w.getParams().put("beginCreateTime", startDate.getValue() + " 00:00:00");
        w.getParams().put("endCreateTime", endDate.getValue() + " 23:59:59");
        waybill = w;
        // Each new query resets to page 1 and sets loading to true synchronously, before the
        // coroutine is launched.
        pageIndex = 1;
        loading.setValue(Boolean.TRUE);
        CoroutineLaunchKt.launch(this, new PaginationLambda(this, 1));
    }
}
