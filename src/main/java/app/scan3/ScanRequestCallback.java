/*
 * Receives network responses for the inbound scan screen through ProgressObserver, and kind picks
 * the request it serves. Kind 0 follows a deletion: on success it shows a toast and, in box mode
 * 1, lowers the box number. Any other kind follows a lookup: on success it stamps the returned
 * record with the current input code as its box number, then launches SaveScanImages, which
 * reports to SaveResultCallback kind 1. On errors, kind 1 handles them itself and every other kind
 * passes them to ProgressObserver.
 */
package app.scan3;

import android.content.Context;
import android.util.Log;

import base.BaseActivity;
import app.detect.CoroutineLaunchKt;
import app.scan.ResultCallback;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;
import com.dalrilor.gate2.netApi.ApiException;
import com.dalrilor.gate2.netApi.ProgressObserver;

import scan.barcode.DecodeResult2;

public final class ScanRequestCallback extends ProgressObserver {
    public final int kind;

    public final NewScanInboundActivity activity;

    public ScanRequestCallback(NewScanInboundActivity newScanInboundActivity, Context context, int i) {
        super(context);
        this.kind = i;
        this.activity = newScanInboundActivity;
    }

    @Override
    public final void onSuccess(ResponseInfo responseInfo) {
        switch (this.kind) {
            case 0:
                int i = NewScanInboundActivity.DEFAULT_MODE;
                BaseActivity.toastSuccess("已删除");
                // Only box mode 1 keeps the box counter in step with deletions, matching the
                // increment in SaveResultCallback.
                Integer num = (Integer) this.activity.getViewModel().boxLive.getValue();
                if (num != null && num.intValue() == 1) {
                    this.activity.boxNumberHandler.decrement();
                }
                return;
            default:
                Log.i("check", "单号查询成功：" + responseInfo.getData());
                Object data = responseInfo.getData();
                // The response data must be a non-null ScanRecord: other data fails this cast, and
                // null fails at setBoxNo.
                ScanRecord scanRecord = (ScanRecord) data;
                int i2 = NewScanInboundActivity.DEFAULT_MODE;
                // The box number is the activity's input code when the response arrives, not when
                // the request was sent.
                scanRecord.setBoxNo(this.activity.getInputCode());
                InboundScanViewModel viewModel = this.activity.getViewModel();
                ResultCallback acceptedHandler = new SaveResultCallback(this.activity, 1);
                CoroutineLaunchKt.launch(viewModel.scope, new SaveScanImages(viewModel, scanRecord, acceptedHandler, null));
                return;
        }
    }

    @Override
    public final void showErrorToast(ApiException apiException) {
        try {
            switch (this.kind) {
                case 1:
                    // For code 505, the server's own message is shown and DelayedCloseRunnable
                    // kind 2 closes the frame after the activity's delayMillis, not at once.
                    if (apiException.response.getCode() == 505) {
                        int i2 = NewScanInboundActivity.DEFAULT_MODE;
                        this.activity.getNotifier().notifyFailure();
                        BaseActivity.toastError(apiException.response.getMsg());
                        NewScanInboundActivity newScanInboundActivity = this.activity;
                        newScanInboundActivity.handler.postDelayed(new DelayedCloseRunnable(newScanInboundActivity, 2), newScanInboundActivity.delayMillis);
                        return;
                    }
                    Log.e("check", "请求查询单号失败了: " + apiException.message);
                    int i3 = NewScanInboundActivity.DEFAULT_MODE;
                    BaseActivity.toastError("请输入完整手机号或后四位");
                    // Any other error depends on whether a decoded result is selected. With none,
                    // the frame is closed and busyLive is left alone. With one, the screen turns
                    // busy and the selected result is saved through SaveFrameRecord.
                    DecodeResult2 decodeResult2 = (DecodeResult2) this.activity.getViewModel().selectedLive.getValue();
                    if (decodeResult2 == null) {
                        AutoCloseable autoCloseable = this.activity.currentFrame;
                        if (autoCloseable != null) {
                            autoCloseable.close();
                            return;
                        }
                        return;
                    }
                    this.activity.getNotifier().notifyFailure();
                    // busyLive goes true before the save launches, and ScanUploadCallback kind 1
                    // receives the outcome.
                    this.activity.getViewModel().busyLive.setValue(Boolean.TRUE);
                    NewScanInboundActivity newScanInboundActivity2 = this.activity;
                    InboundScanViewModel viewModel = newScanInboundActivity2.getViewModel();
                    ScanUploadCallback callback = new ScanUploadCallback(newScanInboundActivity2, 1);
                    CoroutineLaunchKt.launch(viewModel.scope, new SaveFrameRecord(viewModel, decodeResult2, callback, null));
                    return;
                default:
                    super.showErrorToast(apiException);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception (from AutoCloseable.close) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
