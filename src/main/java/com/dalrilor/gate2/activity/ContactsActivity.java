package com.dalrilor.gate2.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.SmsBlacklist;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.ApiService;

import agreement.ContactsSaveCallback;
import app.ui.binding.AbstractBlacklistBinding;
import base.BaseActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import json.GsonProvider;

/**
 * 联系人: number, nickname and remark of a contact (the SMS blacklist), saved or deleted; the
 * outcome dialogs are ContactsSaveCallback's.
 */
public class ContactsActivity extends BaseActivity {

    public final ApiService api = ApiFactory.getService(ApiService.class);
    public AbstractBlacklistBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contacts);
        String json = getIntent().getStringExtra("blacklist");
        binding.setBlacklist(json == null ? new SmsBlacklist() : GsonProvider.get().fromJson(json, SmsBlacklist.class));
        binding.executePendingBindings();
        binding.saveButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.blacklist.getSmsNumber())) {
                showError("请输入手机号");
                return;
            }
            api.setSmsBlacklist(binding.blacklist).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ContactsSaveCallback(this, this, 1));
        });
        binding.deleteButton.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.blacklist.getSmsNumber())) {
                showError("请输入手机号");
                return;
            }
            api.deleteSmsBlacklist(binding.blacklist).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ContactsSaveCallback(this, this, 0));
        });
    }
}
