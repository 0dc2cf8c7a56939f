package app.face.query;

import androidx.databinding.h_2;
import androidx.lifecycle.e0_2;

import app.scan4.BaseViewModel;
import state.EmptyState;

import com.dalrilor.gate2.bean.FaceBlacklist;
import com.dalrilor.gate2.bean.PaginationResult;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.GateApi;

/**
 * State for the paged blacklist screen and for editing one entry.
 */
public final class BlacklistViewModel extends BaseViewModel {
    public final h_2 keywordObservable = new h_2();
    public final h_2 remarkObservable = new h_2();
    public PaginationResult pagination;
    public final e0_2 listLiveData = new e0_2();
    public final e0_2 loadStatus;
    public final e0_2 saveEnabled;
    public FaceBlacklist selectedBlacklist;
    public final GateApi blacklistApi;
    public int pageNumber;

    public BlacklistViewModel() {
        EmptyState emptyState = EmptyState.INSTANCE;
        // The list starts in the empty state, with saving disabled until something enables it.
        this.loadStatus = new e0_2(emptyState);
        this.saveEnabled = new e0_2(Boolean.FALSE);
        this.blacklistApi = (GateApi) ApiFactory.getService(GateApi.class);
        // Page numbering starts at 1, and a failed page load steps it back by one.
        this.pageNumber = 1;
    }
}
