package com.dalrilor.gate2.activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.bean.SmsDevices;
import com.dalrilor.gate2.bean.SmsLogs;
import com.dalrilor.gate2.bean.SysDictData;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.ApiService;
import com.dalrilor.gate2.netApi.NetHelper;
import com.dalrilor.gate2.netApi.ProgressObserver;

import java.util.ArrayList;
import java.util.List;

import agreement.ImageLoadListener;
import app.camera.DictSpinnerAdapter;
import app.ui.binding.SmsBaseBinding;
import base.BaseActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import json.GsonProvider;
import ui.listener.SpinnerSelectListener;

/**
 * 发送新短信: country code (dictionary sms_country_code, the last choice kept as DefCountryCode),
 * number, text and an optional picture, sent through the device the list handed over (the
 * server's first device without one).
 */
public class SendNewSmsActivity extends BaseActivity {

    /** The spinner's entries, read by DictSpinnerAdapter by position. */
    public static List<Object> countryCodes = new ArrayList<>();

    public final ApiService api = ApiFactory.getService(ApiService.class);
    public SmsBaseBinding binding;
    public SmsDevices devices;
    public Bitmap bitmap;

    public final ActivityResultLauncher<String> pickImage = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) Glide.with(this).load(uri).listener(new ImageLoadListener(this, 1)).into(binding.selectImage);
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_new_sms);
        String json = getIntent().getStringExtra("devices");
        devices = json == null ? new SmsDevices() : GsonProvider.get().fromJson(json, SmsDevices.class);
        binding.devName.setText(devices.getDevName());
        binding.simNumber.setText(devices.getSimNumber());
        binding.selectImage.setOnClickListener(v -> pickImage.launch("image/*"));
        binding.send.setOnClickListener(v -> send());
        api.getDictData("sms_country_code").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(this) {
                    @Override
                    public void onSuccess(ResponseInfo responseInfo) {
                        countryCodes = new ArrayList<>((List<SysDictData>) responseInfo.getData());
                        binding.countryCodeSpinner.setAdapter(new DictSpinnerAdapter(getContext(), countryCodes));
                        SysDictData def = GsonProvider.get().fromJson(((SharedPreferences) NetHelper.getInstance().secondary).getString("DefCountryCode", null), SysDictData.class);
                        for (int i = 0; def != null && i < countryCodes.size(); i++) {
                            if (def.getDictValue().equals(((SysDictData) countryCodes.get(i)).getDictValue())) binding.countryCodeSpinner.setSelection(i);
                        }
                        binding.countryCodeSpinner.setOnItemSelectedListener(new SpinnerSelectListener(2, SendNewSmsActivity.this));
                    }
                });
    }

    public void send() {
        String phone = binding.phone.getText().toString().trim();
        String content = binding.smsContent.getText().toString().trim();
        SysDictData code = (SysDictData) binding.countryCodeSpinner.getSelectedItem();
        if (code == null) {
            showError("请选择国家或地区");
            return;
        }
        if (phone.isEmpty()) {
            showError("请输入手机号");
            return;
        }
        if (content.isEmpty() && bitmap == null) {
            showError("请输入短信内容");
            return;
        }
        SmsLogs logs = new SmsLogs();
        logs.setDevSn(devices.getDevSn());
        logs.setSmsNumber(code.getDictValue() + phone);
        logs.setContent(content);
        logs.setImageUrl(SmsDialogueActivity.imageData(bitmap));
        api.newMessage(logs).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(this) {
                    @Override
                    public void onSuccess(ResponseInfo responseInfo) {
                        showSuccess("发送成功");
                        finish();
                    }
                });
    }
}
