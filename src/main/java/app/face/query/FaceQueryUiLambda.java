/*
 * Applies view-model values to the face record screen's views, one kind of value per mode. Modes 0
 * and 1 write a date string into the header's confirm or submit button. Mode 2 starts or reverts
 * the upload button's animation from a Boolean. Mode 3 submits the record list to the adapter,
 * then closes the end drawer or shows a toast. Any higher mode passes a LoadState to the adapter
 * helper as the trailing state. Each branch reads the activity's late-set view fields at call time
 * and throws if the one it needs is still unset.
 */
package app.face.query;

import android.view.Gravity;

import app.ui.binding.BaseDrawerBinding;
import app.ui.binding.PhotoEditBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.chad.library.adapter4.loadState.LoadState;
import support.BundleUtils;

import com.dalrilor.gate2.main.ui.face.FaceQueryRecordActivity;

import java.util.List;

public final class FaceQueryUiLambda extends Lambda implements Function1 {
    public final FaceQueryRecordActivity activity;
    public final int mode;

    public FaceQueryUiLambda(FaceQueryRecordActivity faceQueryRecordActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = faceQueryRecordActivity;
    }

    /**
     * Modes 0 and 1 share this method. Mode 0 targets confirmButton, the button
     * FaceQueryClickListener mode 2 opens the picker from, and any other mode targets
     * submitButton.
     */
    public final void setDateText(String str) {
        int mode = this.mode;
        FaceQueryRecordActivity faceQueryRecordActivity = this.activity;
        switch (mode) {
            case 0:
                PhotoEditBinding photoEditBinding = faceQueryRecordActivity.headerBinding;
                if (photoEditBinding == null) {
                    BundleUtils.throwUninitialized("headerBinding");
                    throw null;
                }
                photoEditBinding.confirmButton.setText(str);
                return;
            default:
                PhotoEditBinding photoEditBinding2 = faceQueryRecordActivity.headerBinding;
                if (photoEditBinding2 == null) {
                    BundleUtils.throwUninitialized("headerBinding");
                    throw null;
                }
                photoEditBinding2.submitButton.setText(str);
                return;
        }
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        FaceQueryRecordActivity faceQueryRecordActivity = this.activity;
        switch (this.mode) {
            case 0:
                setDateText((String) obj);
                break;
            case 1:
                setDateText((String) obj);
                break;
            case 2:
                Boolean bool = (Boolean) obj;
                // A null Boolean throws here instead of being treated as false.
                BundleUtils.checkNotNull(bool);
                if (bool.booleanValue()) {
                    PhotoEditBinding photoEditBinding3 = faceQueryRecordActivity.headerBinding;
                    if (photoEditBinding3 == null) {
                        BundleUtils.throwUninitialized("headerBinding");
                        throw null;
                    }
                    photoEditBinding3.uploadButton.startAnimation();
                } else {
                    PhotoEditBinding photoEditBinding4 = faceQueryRecordActivity.headerBinding;
                    if (photoEditBinding4 == null) {
                        BundleUtils.throwUninitialized("headerBinding");
                        throw null;
                    }
                    photoEditBinding4.uploadButton.revertAnimation();
                }
                break;
            case 3:
                List list = (List) obj;
                BaseQuickAdapter smsDialogueAdapter = faceQueryRecordActivity.adapter;
                if (smsDialogueAdapter == null) {
                    BundleUtils.throwUninitialized("adapter");
                    throw null;
                }
                // The list is handed to the adapter before the emptiness check, whatever it holds.
                smsDialogueAdapter.submitList(list);
                // Only a non-empty list closes the end-side drawer; a null or empty list leaves it
                // as it is and shows a toast.
                if (list != null && !list.isEmpty()) {
                    BaseDrawerBinding baseDrawerBinding = faceQueryRecordActivity.binding;
                    if (baseDrawerBinding == null) {
                        BundleUtils.throwUninitialized("binding");
                        throw null;
                    }
                    baseDrawerBinding.drawerLayout.closeDrawer(Gravity.END);
                } else {
                    BaseActivity.showToast("\u65e0\u8bb0\u5f55");
                }
                break;
            default:
                LoadState listUpdate = (LoadState) obj;
                com.chad.library.adapter4.QuickAdapterHelper helper = faceQueryRecordActivity.touchHelper;
                if (helper == null) {
                    BundleUtils.throwUninitialized("helper");
                    throw null;
                }
                // Any mode above 3 passes a non-null LoadState to the helper.
                BundleUtils.checkNotNull(listUpdate);
                helper.setTrailingLoadState(listUpdate);
                break;
        }
        return Unit.INSTANCE;
    }
}
