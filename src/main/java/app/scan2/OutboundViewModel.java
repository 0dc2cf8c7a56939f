package app.scan2;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.e0_2;

import com.dalrilor.gate2.base.MyApplication;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.GateApi;

import imaging.ImageHelper;

import app.scan4.BaseViewModel;

import scan.barcode.BarcodeDecoder;

// 出库扫描页面的 ViewModel
public final class OutboundViewModel extends BaseViewModel {
    /**
     * The handler posts to the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final e0_2 liveData = new e0_2();
    public final GateApi api = (GateApi) ApiFactory.getService(GateApi.class);
    public final ImageHelper camera = new ImageHelper(MyApplication.instance);
    /**
     * job may stay null. b releases the decoder only when one was set, and does so after the base
     * cleanup.
     */
    public BarcodeDecoder job;
    @Override public void b() {
        super.b();
        BarcodeDecoder j = job;
        if (j != null) {
            j.release();
        }
    }
}
