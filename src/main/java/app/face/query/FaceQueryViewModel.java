package app.face.query;

import androidx.databinding.h_2;
import androidx.lifecycle.e0_2;

import app.scan4.BaseViewModel;

import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.GateApi;

/**
 * State for the face record query. Both LiveData values are set to null when their request fails.
 */
public final class FaceQueryViewModel extends BaseViewModel {
    public final h_2 keywordObservable = new h_2();
    public final e0_2 recordsLiveData = new e0_2();
    public final e0_2 detailLiveData = new e0_2();
    public final e0_2 loadStatus = new e0_2();
    public final GateApi faceApi = (GateApi) ApiFactory.getRetrofit().create(GateApi.class);
}
