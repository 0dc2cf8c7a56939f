package com.dalrilor.gate2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dalrilor.gate2.activity.LoginActivity;
import com.dalrilor.gate2.activity.PrivacyPolicyActivity;
import com.dalrilor.gate2.bean.PassLogin;
import com.dalrilor.gate2.netApi.NetHelper;

import base.BaseActivity;
import android.app.Activity;

/**
 * The launcher: on the first run the user must agree to the privacy policy before the login
 * screen; once agreed, it goes straight on to login.
 */
@PassLogin
public class PermissionsActivity extends BaseActivity {

    public final ActivityResultLauncher<Intent> policyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                PermissionsActivity activity = this;
                // On RESULT_OK the user goes on to login; otherwise the screen just closes.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    activity.startActivity(new Intent(activity.getContext(), LoginActivity.class));
                    activity.finish();
                } else {
                    activity.finish();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (((SharedPreferences) NetHelper.getInstance().secondary).getBoolean("agreeWithPrivacyPolicy", false)) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            finish();
        } else {
            policyLauncher.launch(new Intent(getContext(), PrivacyPolicyActivity.class));
        }
    }
}
