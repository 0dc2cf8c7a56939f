/*
 * Pairs a GateApi client, created through the shared Retrofit instance from ApiFactory, with an
 * untyped MutableLiveData that observers can watch.
 */
package app.face.query;

import androidx.lifecycle.MutableLiveData;

import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.GateApi;

import app.scan4.BaseViewModel;

public final class FaceQueryGroupViewModel extends BaseViewModel {
    public final GateApi api = (GateApi) ApiFactory.getRetrofit().create(GateApi.class);
    public final MutableLiveData liveData = new MutableLiveData();
}
