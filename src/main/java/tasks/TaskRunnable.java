package tasks;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import base.BaseActivity;

/**
 * Work run off the main thread. Kind 15 pays an Alipay order string (payload) and shows the
 * outcome on the main thread: resultStatus 9000 is paid, 6001 cancelled, anything else failed.
 */
public final class TaskRunnable implements Runnable {

    public final Activity activity;
    public final int kind;
    public final Object payload;

    public TaskRunnable(Activity activity, int kind, Object payload) {
        this.activity = activity;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        Map<String, String> result = new PayTask(activity).payV2((String) payload, true);
        String status = result.get("resultStatus");
        activity.runOnUiThread(() -> {
            if ("9000".equals(status)) {
                BaseActivity.showSuccess("支付成功");
            } else if ("6001".equals(status)) {
                BaseActivity.showHint("支付已取消");
            } else {
                BaseActivity.showError("支付失败");
            }
        });
    }
}
