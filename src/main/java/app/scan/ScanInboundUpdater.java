/*
 * Reacts to values passed to g for ScanInboundActivity, with mode deciding the value's type and
 * which views change. Mode 0 applies an Integer as layoutBox's visibility. Mode 1 takes a box
 * number or null and updates the box label, box layouts, camera settings and step 1. Mode 2 shows
 * the last ScanRecord of a list, the count and the box count. Any other mode takes a DecodeResult,
 * rejects a billcode already in resultLiveData, and otherwise sends a new record to the server for
 * a mode 1 ScanInboundCallback.
 */
package app.scan;

import android.content.Context;

import app.base.BaseActivity;
import app.box.BoxCountHandler;
import app.decode.DecodeResult;
import app.ui.binding.ActivityScanInboundBinding;
import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.main.ui.inbound.ScanInboundActivity;
import com.dalrilor.gate2.utils.BeepManager;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ScanInboundUpdater extends ic.i_2 implements hc.l_2 {
    /**
     * Chooses the branch in g; values other than 0, 1 and 2 all go to the scan-result branch.
     */
    public final int mode;

    public final ScanInboundActivity mainActivity;

    public ScanInboundUpdater(ScanInboundActivity scanActivity, int i) {
        super(1);
        this.mode = i;
        this.mainActivity = scanActivity;
    }

    @Override // hc.l_2
    public final Object g(Object value) {
        try {
            int obj = this.mode;
            // Reused as the step flag in mode 1 and as the loop counter in the duplicate check.
            int i = 0;
            ScanInboundActivity scan_activity = this.mainActivity;
            // Each case casts value to a different type, so a value of the wrong type makes the
            // cast throw ClassCastException.
            switch (obj) {
                case 0: {
                    xb.j_2 xbj = xb.j_2.a;
                    Integer num = (Integer) value;
                    ActivityScanInboundBinding activityScanInboundBinding = scan_activity.binding;
                    if (activityScanInboundBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.checkNotNull(num);
                    // The integer goes straight to setVisibility, so it must be a View constant
                    // such as VISIBLE (0) or GONE (8).
                    activityScanInboundBinding.layoutBox.setVisibility(num.intValue());
                    return xbj;
                }
                case 1: {
                    xb.j_2 xbj2 = xb.j_2.a;
                    final String boxNo = (String) value;
                    // A null box number clears the label, hides both the box layout and the box
                    // action view, and closes the camera settings if they are set.
                    if (boxNo == null) {
                        ActivityScanInboundBinding binding = scan_activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tvBoxNo.setText("");
                        ActivityScanInboundBinding binding2 = scan_activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.layoutBox.setVisibility(View.GONE);
                        ActivityScanInboundBinding binding3 = scan_activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.boxActionView.setVisibility(View.GONE);
                        AutoCloseable autoCloseable = scan_activity.cameraSettings;
                        if (autoCloseable != null) {
                            autoCloseable.close();
                        }
                    } else {
                        ActivityScanInboundBinding binding4 = scan_activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // With a box number, the label shows it after the fixed prefix, the box
                        // layout is made visible and a sound is played.
                        binding4.tvBoxNo.setText("箱号: " + boxNo);
                        ActivityScanInboundBinding binding5 = scan_activity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.layoutBox.setVisibility(View.VISIBLE);
                        BeepManager beepManager = scan_activity.beepManager;
                        if (beepManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("beepManager");
                            throw null;
                        }
                        // Plays the sound stored at index 5 of soundIds; no other branch in this
                        // class plays it.
                        beepManager.soundPool.play(beepManager.soundIds.get(5), 1.0f, 1.0f, 0, 0, 1.0f);
                    }
                    ActivityScanInboundBinding binding6 = scan_activity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // i stays 0 for a null box and becomes 1 otherwise, so step 1 is checked
                    // exactly when a box number is present.
                    if (boxNo != null) {
                        i = 1;
                    }
                    binding6.stepView.setStepChecked(1, i != 0);
                    return xbj2;
                }
                case 2: {
                    xb.j_2 xbj3 = xb.j_2.a;
                    final List<ScanRecord> list = (List) value;
                    // Only the last record of a non-empty list is shown; with 3 records, for
                    // example, the third fills the record panel and the finish button reads the
                    // fixed text followed by (3).
                    if (list != null && !list.isEmpty()) {
                        ScanRecord scanRecord = (ScanRecord) list.get(list.size() - 1);
                        ActivityScanInboundBinding binding7 = scan_activity.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The billcode, box number and receipt phone of that record fill the three
                        // labels of includeRecord before the panel is made visible.
                        binding7.includeRecord.tvBillcode.setText(scanRecord.getBillcode());
                        ActivityScanInboundBinding binding8 = scan_activity.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding8.includeRecord.tvBoxNo.setText(scanRecord.getBoxNo());
                        ActivityScanInboundBinding binding9 = scan_activity.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding9.includeRecord.tvReceiptPhone.setText(scanRecord.getReceiptPhone());
                        ActivityScanInboundBinding binding10 = scan_activity.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding10.includeRecord.layoutRecord.setVisibility(View.VISIBLE);
                        // The image request starts from the record's image path with
                        // R.drawable.ic_action_picture among its options, and z receives ivPicture
                        // as the view for it.
                        v6.a_2 options = (com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.d(scan_activity.getContext())
                                .m(scanRecord.getImagePath()).d(g6.p_2.b)).j(R.drawable.ic_action_picture)).e();
                        options.getClass();
                        com.bumptech.glide.m_2 requestBuilder = (com.bumptech.glide.m_2) options.l(n6.o_2.b, new n6.i_2(), true);
                        ActivityScanInboundBinding binding11 = scan_activity.binding;
                        if (binding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        requestBuilder.z(binding11.includeRecord.ivPicture);
                        ActivityScanInboundBinding binding12 = scan_activity.binding;
                        if (binding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding12.btnFinish.setText("结束扫描(" + list.size() + ")");
                    } else {
                        // A null or empty list resets the button to the bare label and hides the
                        // record panel.
                        ActivityScanInboundBinding binding13 = scan_activity.binding;
                        if (binding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding13.btnFinish.setText("结束扫描");
                        ActivityScanInboundBinding binding14 = scan_activity.binding;
                        if (binding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding14.includeRecord.layoutRecord.setVisibility(View.GONE);
                    }
                    // Runs for both list outcomes: the box count is refreshed with the box number
                    // currently in statusLiveData.
                    BoxCountHandler boxCountHandler = scan_activity.boxCountHandler;
                    if (boxCountHandler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("boxCountHandler");
                        throw null;
                    }
                    ScanViewModel scanViewModel = scan_activity.viewModel;
                    if (scanViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    boxCountHandler.updateCount((String) scanViewModel.statusLiveData.d());
                    return xbj3;
                }
                //when scan a code
                default: {
                    xb.j_2 xbj4 = xb.j_2.a;
                    DecodeResult result = (DecodeResult) value;
                    // A null DecodeResult changes nothing.
                    if (result != null) {
                        String text = result.result;
                        Intrinsics.checkNotNullExpressionValue(text, "getResult(...)");
                        ScanViewModel scanViewModel2 = scan_activity.viewModel;
                        if (scanViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Duplicate check: the scanned text is compared through pc.h_2.C with the
                        // billcode of each record already in resultLiveData, and the first match
                        // ends the handling here.
                        if (((List) scanViewModel2.resultLiveData.d()) != null) {
                            ScanViewModel scanViewModel3 = scan_activity.viewModel;
                            if (scanViewModel3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            Object obj_2 = scanViewModel3.resultLiveData.d();
                            Intrinsics.checkNotNull(obj_2);

                            for (Object adt : (List) obj_2) {
                                int i2 = i + 1;
                                if (i < 0) {
                                    com.bumptech.glide.e_2.p();
                                    throw null;
                                }
                                if (pc.h_2.C(text, ((ScanRecord) adt).getBillcode())) {
                                    // On a duplicate the error sound plays, a message is shown,
                                    // and a CameraTask in mode 3 is posted to run after 1500 ms;
                                    // returning here skips the server request.
                                    BeepManager beepManager2 = scan_activity.beepManager;
                                    if (beepManager2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("beepManager");
                                        throw null;
                                    }
                                    beepManager2.playScanError();
                                    BaseActivity.showMessage("单号已存在");
                                    scan_activity.handler.postDelayed(new CameraTask(scan_activity, 3), 1500L);
                                    return xbj4;
                                }
                                i = i2;
                            }
                        }
                        // A fresh ScanRecord whose only field set before sending is the billcode
                        // from the decode result.
                        ScanRecord scanRecord2 = new ScanRecord(null, null, null, null, null, null, null, null, null, null, null, null, 0L, null, 16383, null);
                        scanRecord2.setBillcode(result.result);
                        // The result of addScanRecord goes through d and a, then b attaches a mode
                        // 1 ScanInboundCallback. On success it sets the returned record's box
                        // number and saves its image; on error it handles the pending frame.
                        jb.b_2 observable = scan_activity.apiService.addScanRecord(scanRecord2).d(vb.e_2.a).a(kb.c_2.a());
                        Context context = scan_activity.getContext();
                        observable.b(new ScanInboundCallback(scan_activity, context, 1));
                    }
                    return xbj4;
                }
            }
        } catch (Throwable throwable) {
            // Catches the checked exception of close() in mode 1, along with anything else, and
            // rethrows it unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the checked exception of AutoCloseable.close() without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
