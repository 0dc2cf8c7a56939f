package com.dalrilor.gate2.activity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import androidx.databinding.DataBindingUtil;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.PassLogin;

import agreement.AgreementBase;
import agreement.PrivacyPolicyClickListener;
import app.ui.binding.DialogBinding;

/**
 * First-run consent: the agreement text with its two links; "同意" records the consent and
 * returns RESULT_OK, "不同意" closes.
 */
@PassLogin
public class PrivacyPolicyActivity extends AgreementBase {

    public static final int DEFAULT_POLICY_FLAG = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        binding.messageText.setText(linkify(agreementText));
        binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.cancelButton.setOnClickListener(new PrivacyPolicyClickListener(this, 1));
        binding.confirmButton.setOnClickListener(new PrivacyPolicyClickListener(this, 0));
    }
}
