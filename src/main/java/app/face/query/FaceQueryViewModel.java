/*
 * Holds the face record query state: a keyword field, LiveData for the record list, the detail
 * reply and a Boolean load status, and an API service created from the shared Retrofit instance.
 * FaceQueryResponseLambda writes all three LiveData.
 */
package app.face.query;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.scan4.BaseViewModel;

import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.GateApi;

public final class FaceQueryViewModel extends BaseViewModel {
    public final ObservableField keyword = new ObservableField();
    public final MutableLiveData recordsLiveData = new MutableLiveData();
    public final MutableLiveData detailLiveData = new MutableLiveData();
    public final MutableLiveData loadStatus = new MutableLiveData();
    public final GateApi faceApi = (GateApi) ApiFactory.getRetrofit().create(GateApi.class);
}
