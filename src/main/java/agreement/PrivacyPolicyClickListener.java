/*
 * Handles the two privacy policy buttons. Action 0 stores agreeWithPrivacyPolicy as true in
 * NetHelper's secondary preferences and finishes with RESULT_OK. Any other action finishes without
 * setting a result, so the caller receives the default RESULT_CANCELED.
 */
package agreement;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import com.dalrilor.gate2.activity.PrivacyPolicyActivity;
import com.dalrilor.gate2.netApi.NetHelper;

import static checks.NullChecks.requireNotNull;

/**
 * 隐私协议点击监听器
 * 0 -> [同意] 设置隐私协议同意
 * 1 -> [不同意] 关闭页面
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final PrivacyPolicyActivity activity;
    public final int action;

    public PrivacyPolicyClickListener(PrivacyPolicyActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Activity str;
        int i;
        switch (action) {
            case 0:
                i = PrivacyPolicyActivity.DEFAULT_POLICY_FLAG;
                str = activity;
                requireNotNull(str, "this$0");
                ((SharedPreferences) NetHelper.getInstance().secondary).edit()
                        .putBoolean("agreeWithPrivacyPolicy", true).commit();
                // The flag is committed synchronously before the result is set, so a caller that
                // checks it on RESULT_OK finds it already stored.
                str.setResult(Activity.RESULT_OK);
                str.finish();
                break;
            default:
                i = PrivacyPolicyActivity.DEFAULT_POLICY_FLAG;
                str = activity;
                requireNotNull(str, "this$0");
                str.finish();
                break;
        }
    }
}
