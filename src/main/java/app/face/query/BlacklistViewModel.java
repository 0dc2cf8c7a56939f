/*
 * Holds the blacklist screen's state: two observable text fields, the last page result, the shown
 * list, a paging load state, a save-enabled flag, a selected entry, the API service and the
 * current page number. BlacklistPageLambda reads and writes pagination, listLiveData, loadStatus
 * and pageNumber.
 */
package app.face.query;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.scan4.BaseViewModel;
import com.chad.library.adapter4.loadState.LoadState;

import com.dalrilor.gate2.bean.FaceBlacklist;
import com.dalrilor.gate2.bean.PaginationResult;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.GateApi;

public final class BlacklistViewModel extends BaseViewModel {
    public final ObservableField keywordObservable = new ObservableField();
    public final ObservableField remarkObservable = new ObservableField();
    public PaginationResult pagination;
    public final MutableLiveData listLiveData = new MutableLiveData();
    public final MutableLiveData loadStatus;
    public final MutableLiveData saveEnabled;
    public FaceBlacklist selectedBlacklist;
    public final GateApi blacklistApi;
    public int pageNumber;

    public BlacklistViewModel() {
        // The load state starts as None, the same value BlacklistPageLambda mode 0 posts for an
        // empty result; saveEnabled starts false and pageNumber starts at 1.
        LoadState emptyState = LoadState.None.INSTANCE;
        this.loadStatus = new MutableLiveData(emptyState);
        this.saveEnabled = new MutableLiveData(Boolean.FALSE);
        this.blacklistApi = (GateApi) ApiFactory.getService(GateApi.class);
        this.pageNumber = 1;
    }
}
