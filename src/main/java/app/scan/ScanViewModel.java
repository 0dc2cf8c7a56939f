/*
 * Holds scanning state for a screen: the API service, database access, the logged-in user, several
 * live data values and a main-thread handler. The constructor starts a PrecheckBlock in the
 * inherited scope, which writes into resultLiveData. dispose() releases the barcode decoder when
 * one has been attached.
 */
package app.scan;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import app.scan4.BaseViewModel;
import app.dao.AppDatabase2;
import app.detect.CoroutineLaunchKt;
import app.detect.ServiceAdapter;
import app.support.ContextHolder;

import com.dalrilor.gate2.base.MyApplication;
import com.dalrilor.gate2.room.AppDatabase;
import com.dalrilor.gate2.bean.SysUser;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.GateApi;
import com.dalrilor.gate2.netApi.NetHelper;

import scan.barcode.BarcodeDecoder;
import scan.barcode.ScanResultListener;

public final class ScanViewModel extends BaseViewModel {
    public Rect screenRect;
    public BarcodeDecoder cameraListener;
    public ScanResultListener scanListener;
    public final ContextHolder contextHolder = new ContextHolder(MyApplication.instance);
    public final GateApi apiService = (GateApi) ApiFactory.getService(GateApi.class);
    /**
     * Starts at 8, the value of View.GONE.
     */
    public final androidx.lifecycle.e0_2 visibility = new androidx.lifecycle.e0_2(Integer.valueOf(8));
    public final androidx.lifecycle.e0_2 statusLiveData = new androidx.lifecycle.e0_2();
    public final androidx.lifecycle.e0_2 messageLiveData = new androidx.lifecycle.e0_2();
    public final AppDatabase2 completionRepository;
    public final SysUser user;
    public final androidx.lifecycle.e0_2 resultLiveData;
    public final Handler handler;

    @Override
    public final void dispose() {
        super.dispose();
        BarcodeDecoder bd = this.cameraListener;
        if (bd != null) {
            // cameraListener is not assigned in this class, so when it was never set there is
            // nothing to release.
            bd.release();
        }
    }

    public ScanViewModel() {
        ServiceAdapter serviceAdapter = ServiceAdapter.instance;
        MyApplication application = MyApplication.instance;
        AppDatabase database = serviceAdapter.getDatabase(application);
        // The completion DAO is taken from the database that ServiceAdapter returns for the
        // application.
        this.completionRepository = database.completionDao();
        this.user = NetHelper.getInstance().loadSysUser();
        androidx.lifecycle.e0_2 liveData = new androidx.lifecycle.e0_2();
        // The live data is created before the launch and handed to the block directly, so the
        // block does not depend on resultLiveData already being assigned.
        CoroutineLaunchKt.launch(scope, new PrecheckBlock(this, liveData, null));
        this.resultLiveData = liveData;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
