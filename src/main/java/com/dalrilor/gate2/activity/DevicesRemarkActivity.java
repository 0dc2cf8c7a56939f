package com.dalrilor.gate2.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.bean.SmsDevices;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.ApiService;
import com.dalrilor.gate2.netApi.ProgressObserver;

import agreement.DialogClickListener;
import app.ui.binding.DevEditBaseBinding;
import base.BaseActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import json.GsonProvider;

/**
 * 设备备注: the remark of the SMS device handed over as "devices"; saved, then back.
 */
public class DevicesRemarkActivity extends BaseActivity {

    public static final int DEFAULT_DEVICES_FLAG = 0;

    public final ApiService api = ApiFactory.getService(ApiService.class);
    public DevEditBaseBinding binding;
    public SmsDevices devices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_devices_remark);
        devices = GsonProvider.get().fromJson(getIntent().getStringExtra("devices"), SmsDevices.class);
        binding.devNameView.setText(devices.getDevName());
        binding.simNumberView.setText(devices.getSimNumber());
        binding.remarkField.setText(devices.getRemark());
        binding.saveButton.setOnClickListener(v -> {
            devices.setRemark(binding.remarkField.getText().toString().trim());
            api.updateAgentDevices(devices).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressObserver(this) {
                        @Override
                        public void onSuccess(ResponseInfo responseInfo) {
                            new AlertDialog.Builder(getContext(), R.style.BDAlertDialog)
                                    .setTitle("成功")
                                    .setMessage("设备备注已保存")
                                    .setPositiveButton("返回", new DialogClickListener(DevicesRemarkActivity.this, 1))
                                    .setCancelable(false)
                                    .show();
                        }
                    });
        });
    }
}
