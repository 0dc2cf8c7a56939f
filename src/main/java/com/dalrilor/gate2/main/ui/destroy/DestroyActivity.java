package com.dalrilor.gate2.main.ui.destroy;

import android.os.Bundle;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalrilor.gate2.BR;
import com.dalrilor.gate2.R;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.ApiService;

import app.ui.binding.LoginFormBaseBinding;
import base.BaseActivity;
import feature.destroy.CaptchaResponseHandler;
import feature.destroy.LoginViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Destroy (cancel) the account, layout activity_destroy: login name, password and a code sent by
 * SMS; the box must be ticked. CaptchaResponseHandler mode 0 handles the code reply, mode 1 the
 * destroy reply (then logout). LoginFormBaseBinding's fields by the layout's ids: passwordField =
 * loginName, loginNameField = password, captchaField = captcha, loginButton = getCaptcha,
 * submitButton = submit.
 */
public class DestroyActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    public LoginFormBaseBinding binding;
    public LoginViewModel viewModel;
    public final ApiService apiService = ApiFactory.getService(ApiService.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_destroy);
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.viewModel, viewModel);
        viewModel.codeButtonText.observe(this, binding.loginButton::setText);
        binding.loginButton.setOnClickListener(v -> {
            String error = viewModel.validateAccount();
            if (error != null) {
                showError(error);
                return;
            }
            apiService.getDestroyCaptcha(viewModel.buildRegisterInfo(application))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CaptchaResponseHandler(this, getContext(), 0));
        });
        binding.submitButton.setOnClickListener(v -> {
            String error = viewModel.validateForm();
            if (error != null) {
                showError(error);
                return;
            }
            if (!((CheckBox) findViewById(R.id.checkBox)).isChecked()) {
                showError("请勾选“我已知晓注销后帐号无法恢复”");
                return;
            }
            apiService.destroyUser(viewModel.buildRegisterInfo(application))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CaptchaResponseHandler(this, getContext(), 1));
        });
    }
}
