/*
 * Creates the API service and starts a request during construction, set up by UserCallback kind 1,
 * whose response is written into dataList.
 */
package app.face.query;

import androidx.lifecycle.MutableLiveData;

import app.scan4.BaseViewModel;
import app.detect.CoroutineLaunchKt;

import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.GateApi;

public final class UserViewModel extends BaseViewModel {
    public final GateApi api;
    /**
     * Created with no initial value, so getValue returns null until a response is stored.
     */
    public final MutableLiveData dataList;

    public UserViewModel() {
        this.api = (GateApi) ApiFactory.getService(GateApi.class);
        MutableLiveData mutableLiveData = new MutableLiveData();
        CoroutineLaunchKt.retrofit(this, new UserCallback(this, 1));
        this.dataList = mutableLiveData;
    }


}
