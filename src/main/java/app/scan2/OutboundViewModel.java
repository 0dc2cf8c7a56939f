/*
 * Holds the outbound scan page's shared state. It keeps the latest decoded frame, the network API,
 * a helper that turns NV21 frames into bitmaps, and an optional barcode decoder. The decoder is
 * released when the ViewModel is cleared.
 */
package app.scan2;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.dalrilor.gate2.base.MyApplication;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.GateApi;

import app.support.AppContextHelper;

import app.scan4.BaseViewModel;

import scan.barcode.BarcodeDecoder;

// 出库扫描页面的 ViewModel
public final class OutboundViewModel extends BaseViewModel {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the latest decode result; the confirm button's scan-frame route reads it and requires
     * it to be non-null.
     */
    public final MutableLiveData<scan.barcode.DecodeResult2> liveData = new MutableLiveData<>();
    public final GateApi api = (GateApi) ApiFactory.getService(GateApi.class);
    public final AppContextHelper camera = new AppContextHelper(MyApplication.instance);
    public BarcodeDecoder decoder;
    @Override public void onCleared() {
        super.onCleared();
        BarcodeDecoder j = decoder;
        // The decoder may never have been set, so null is skipped and only a set decoder is
        // released.
        if (j != null) {
            j.release();
        }
    }
}
