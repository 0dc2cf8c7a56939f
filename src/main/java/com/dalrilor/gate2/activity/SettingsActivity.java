package com.dalrilor.gate2.activity;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.SettingsVo;
import com.dalrilor.gate2.netApi.NetHelper;

import app.ui.binding.IpSettingsBinding;
import base.BaseActivity;
import json.GsonProvider;

/**
 * Settings: the server address used by the silent re-login and the SMS page sizes, saved as
 * settingsVo; shows the app version.
 */
public class SettingsActivity extends BaseActivity {

    public IpSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        SettingsVo settingsVo = NetHelper.getInstance().loadSettings();
        binding.ip.setText(settingsVo.getBaseUrl());
        binding.smsListSize.setText(String.valueOf(settingsVo.getSmsListSize()));
        binding.smsDialogueSize.setText(String.valueOf(settingsVo.getSmsDialogue()));
        try {
            binding.version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        binding.button.setOnClickListener(v -> {
            try {
                settingsVo.setSmsListSize(Integer.parseInt(binding.smsListSize.getText().toString()));
                settingsVo.setSmsDialogue(Integer.parseInt(binding.smsDialogueSize.getText().toString()));
            } catch (NumberFormatException e) {
                showError("请输入数字");
                return;
            }
            settingsVo.setBaseUrl(binding.ip.getText().toString().trim());
            ((SharedPreferences) NetHelper.getInstance().secondary).edit()
                    .putString("settingsVo", GsonProvider.get().toJson(settingsVo))
                    .commit();
            showSuccess("已保存");
            finish();
        });
    }
}
