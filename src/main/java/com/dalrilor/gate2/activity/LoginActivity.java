package com.dalrilor.gate2.activity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import com.dalrilor.gate2.bean.PassLogin;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.ApiService;

import agreement.AgreementBase;
import agreement.LoginClickListener;
import databinding.LoginBinding;

/**
 * The login form. Ten taps on the logo open the server list; the agreement box must be ticked
 * before a login. From the register screen (extra source 1) the new login name is filled in.
 */
@PassLogin
public class LoginActivity extends AgreementBase {

    public static final int DEFAULT_LOGIN_FLAG = 0;

    public LoginBinding binding;
    public int clickCount;
    public ApiService repository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.agreementText.setText(linkify(agreementHtml));
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        if (getIntent().getIntExtra("source", 0) == 1) {
            binding.usernameInput.setText(getIntent().getStringExtra("loginName"));
        }
        binding.logo.setOnClickListener(new LoginClickListener(this, 0));
        binding.loginButton.setOnClickListener(new LoginClickListener(this, 1));
        binding.forgetPassword.setOnClickListener(new LoginClickListener(this, 2));
        binding.register.setOnClickListener(new LoginClickListener(this, 3));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // back from the server list: the service of the server chosen there
        repository = ApiFactory.getService(ApiService.class);
    }
}
