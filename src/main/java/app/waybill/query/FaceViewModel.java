/*
 * View model that holds a GateFace value in live data, plus a gateway API client created from the
 * shared Retrofit instance.
 */
package app.waybill.query;

import androidx.lifecycle.MutableLiveData;

import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.GateApi;

import app.scan4.BaseViewModel;

public final class FaceViewModel extends BaseViewModel {
    public final MutableLiveData faceLive = new MutableLiveData<>();
    public final GateApi api = (GateApi) ApiFactory.getRetrofit().create(GateApi.class);
}
