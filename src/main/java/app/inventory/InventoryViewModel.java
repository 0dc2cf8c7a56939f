/*
 * Holds the inventory screen's barcode decoder, scan rectangle, status and waybill LiveData, plus
 * a main-thread Handler, and releases the decoder when the view model is cleared.
 */
package app.inventory;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.scan4.BaseViewModel;

import scan.barcode.BarcodeDecoder;

public final class InventoryViewModel extends BaseViewModel {
    public final Handler handler;
    public BarcodeDecoder scanner;
    public Rect scanRect;
    public final MutableLiveData statusLiveData;
    public final MutableLiveData waybillLiveData;

    public InventoryViewModel() {
        // Bound to the main looper, so work posted here, such as delayed frame release, runs on
        // the UI thread.
        Looper looper = Looper.getMainLooper();
        handler = new Handler(looper);
        statusLiveData = new MutableLiveData();
        waybillLiveData = new MutableLiveData();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // The scanner is assigned from outside and may still be null, hence the check.
        BarcodeDecoder scanner = this.scanner;
        if (scanner != null) {
            scanner.release();
        }
    }
}
