/*
 * Receives the outcome of ManualInputDialog: onReset after clearing, onResult after a valid
 * confirm.
 */
package app.scan;

import com.dalrilor.gate2.bean.BarCodeResult;

public interface ScanCallback {
    void onReset();

    void onResult(BarCodeResult barCodeResult);
}
