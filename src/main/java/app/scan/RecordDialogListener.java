package app.scan;

import com.dalrilor.gate2.bean.entity.ScanRecord;

/** Told how the scan-record dialog ended: ok with the edited record, or cancelled. */
public interface RecordDialogListener {
    void onDialogResult(boolean ok, ScanRecord record);
}
