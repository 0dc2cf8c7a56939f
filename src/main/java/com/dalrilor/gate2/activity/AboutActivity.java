package com.dalrilor.gate2.activity;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.dalrilor.gate2.R;

import agreement.DialogClickListener;
import app.detect.ServiceAdapter;
import base.BaseActivity;

/**
 * About: the app version, the two agreement pages and the system page of the app's permissions.
 */
public class AboutActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        try {
            ((TextView) findViewById(R.id.version)).setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        findViewById(R.id.userAgreement).setOnClickListener(v -> ServiceAdapter.openUserAgreement(getContext()));
        findViewById(R.id.privacyPolicy).setOnClickListener(v -> ServiceAdapter.openPrivacyPolicy(getContext()));
        findViewById(R.id.appSettings).setOnClickListener(v -> new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("前往应用设置页管理权限")
                .setPositiveButton("去设置", new DialogClickListener(this, 0))
                .setNegativeButton("取消", null)
                .show());
    }
}
