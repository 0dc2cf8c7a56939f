package app.camera2;

import androidx.camera.core.ImageProxy;

import app.scan.RecordDialogListener;
import app.scan3.InboundScanViewModel;
import app.scan3.SaveResultCallback;

import base.BaseActivity;

import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * What the scan screen does when the record dialog ends:
 * 14 -> the last record was edited (payload: the record list): the edit replaces it, is stored
 *       through the DAO when the record is local, and the list is shown anew
 * 15 -> a record whose receipt look-up failed was completed (payload: that record): it is stored
 *       and appended; a cancel deletes its images
 * (12 and 13 were the same for the legacy inbound screen, which is missing.)
 * Either way the held frame is released so scanning goes on.
 */
public final class RecordDialogHandler implements RecordDialogListener {
    public final BaseActivity owner;
    public final int kind;
    public final Object payload;

    public RecordDialogHandler(BaseActivity owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onDialogResult(boolean ok, ScanRecord record) {
        NewScanInboundActivity activity = (NewScanInboundActivity) owner;
        InboundScanViewModel vm = activity.getViewModel();
        switch (kind) {
            case 14: {
                if (ok) {
                    List<ScanRecord> list = (List<ScanRecord>) payload;
                    list.set(list.size() - 1, record);
                    // Records read from the server (no localId) are not stored here.
                    if (record.getLocalId() != null) {
                        vm.repository.update(record);
                    }
                    vm.recordsLive.setValue(list);
                }
                release(activity);
                return;
            }
            default: {
                if (ok) {
                    record.setLocalId(vm.repository.queryRecords(record).get(0));
                    List<ScanRecord> list = vm.recordsLive.getValue() == null ? new ArrayList<>() : vm.recordsLive.getValue();
                    list.add(record);
                    vm.recordsLive.setValue(list);
                    // "保存成功", the next box number in mode 1, the ding, the frame closed, not busy.
                    new SaveResultCallback(activity, 2).onResult(true);
                    return;
                }
                if (record.getImagePath() != null) {
                    new File(record.getImagePath()).delete();
                }
                if (record.getCropImagePath() != null) {
                    new File(record.getCropImagePath()).delete();
                }
                release(activity);
            }
        }
    }

    // Closes the frame the analyzer holds and clears busy, so the next frames are decoded.
    public static void release(NewScanInboundActivity activity) {
        ImageProxy frame = activity.currentFrame;
        if (frame != null) {
            frame.close();
        }
        activity.getViewModel().busyLive.setValue(Boolean.FALSE);
    }
}
