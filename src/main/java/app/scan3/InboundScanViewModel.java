/*
 * Holds the state of the inbound scan screen: LiveData fields that the activity and this package's
 * listeners read and write, a scan-record DAO, the logged-in user and the coroutine scope from
 * BaseViewModel. The constructor opens the database, loads the user and at once launches
 * LoadScanRecords to fill recordsLive. Callers launch save and upload jobs on that scope and set
 * busyLive around dialogs and frame handling. onCleared cancels the timer and releases the decoder
 * held in timerTask.
 */
package app.scan3;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import app.scan4.BaseViewModel;
import app.dao.AppDatabase2;
import app.detect.CoroutineLaunchKt;
import app.detect.ServiceAdapter;
import app.support.AppContextHelper;
import com.dalrilor.gate2.base.MyApplication;
import com.dalrilor.gate2.bean.SysUser;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.GateApi;
import com.dalrilor.gate2.netApi.NetHelper;

import java.util.TimerTask;

import scan.barcode.BarcodeDecoder;

public final class InboundScanViewModel extends BaseViewModel {
    public Rect boundsRect;
    /**
     * Declared as AppDatabase2 but assigned the scan-record DAO; ScanActionClickListener casts it
     * to ScanRecordDaoImpl to query records.
     */
    public final AppDatabase2 repository;
    public BarcodeDecoder scanner;
    public boolean scanning;
    public BackgroundTask timer;
    public BarcodeDecoder timerTask;
    public final SysUser user;
    public final AppContextHelper sharedPrefs = new AppContextHelper(MyApplication.instance);

    public final GateApi api = (GateApi) ApiFactory.getService(GateApi.class);
    public final androidx.lifecycle.MutableLiveData<Integer> scanTypeLive = new androidx.lifecycle.MutableLiveData<>(8);
    public final androidx.lifecycle.MutableLiveData<String> errorLive = new androidx.lifecycle.MutableLiveData<>();
    /**
     * The listeners read this as a mode: at 1, saves increment and deletes decrement the box
     * number, and at 0 manual entry is refused unless an error is showing. The spinner listeners
     * set it to the selected position.
     */
    public final androidx.lifecycle.MutableLiveData<Integer> boxLive = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Set true when manual entry, record editing or a frame re-save starts, and set false after a
     * kind-2 save or a reset closes the frame.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> busyLive = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);
    public final androidx.lifecycle.MutableLiveData<scan.barcode.DecodeResult2> selectedLive = new androidx.lifecycle.MutableLiveData<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final androidx.lifecycle.MutableLiveData<java.util.List<com.dalrilor.gate2.bean.entity.ScanRecord>> recordsLive = new androidx.lifecycle.MutableLiveData<>();

    public InboundScanViewModel() {
        ServiceAdapter databaseProvider = ServiceAdapter.instance;
        MyApplication myApplication = MyApplication.instance;
        this.repository = databaseProvider.getDatabase(myApplication).scanRecordDao();
        this.user = NetHelper.getInstance().loadSysUser();
        // recordsLive starts with no value, so readers must handle null until this job supplies
        // one.
        CoroutineLaunchKt.launch(this.scope, new LoadScanRecords(this, this.recordsLive, null));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        TimerTask timerTask = this.timer;
        if (timerTask != null) {
            // Both this and the upload click check for null, because the constructor never assigns
            // the timer.
            timerTask.cancel();
        }
        BarcodeDecoder analyzer = this.timerTask;
        if (analyzer != null) {
            analyzer.release();
        }
    }
}
