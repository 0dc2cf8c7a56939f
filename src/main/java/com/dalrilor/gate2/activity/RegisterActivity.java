package com.dalrilor.gate2.activity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalrilor.gate2.BR;
import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.PassLogin;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.ApiService;

import agreement.AgreementBase;
import agreement.RegisterClickListener;
import agreement.RegisterFormState;
import agreement.RegisterViewModel;
import app.ui.binding.BaseFormBinding;

/**
 * Register (layout activity_register): name, phone, password twice, a 4-digit code sent by SMS and
 * the agreement box. RegisterClickListener 0 asks for the code, 1 registers.
 * BaseFormBinding's fields by the layout's ids: billcodeInput = captcha, agreeCheck = checkBox,
 * phoneInput = confirmPassword, scanButton = getCaptcha, startTimeInput = loginName,
 * endTimeInput = password, statusText = protocol, queryButton = register, pickUpCodeInput = userName.
 */
@PassLogin
public class RegisterActivity extends AgreementBase {

    public static final int DEFAULT_REGISTER_FLAG = 0;

    public BaseFormBinding binding;
    public final ApiService apiService = ApiFactory.getService(ApiService.class);

    public RegisterViewModel getViewModel() {
        return new ViewModelProvider(this).get(RegisterViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.viewModel, getViewModel());
        binding.statusText.setText(linkify("我已阅读并同意" + agreementHtml));
        binding.statusText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.scanButton.setOnClickListener(new RegisterClickListener(this, 0));
        binding.queryButton.setOnClickListener(new RegisterClickListener(this, 1));
        getViewModel().codeButtonText.observe(this, text -> binding.scanButton.setText((String) text));
        getViewModel().loading.observe(this, value -> showErrors((RegisterFormState) value));
    }

    private void showErrors(RegisterFormState state) {
        binding.pickUpCodeInput.setError(state.userNameError);
        binding.startTimeInput.setError(state.loginNameError);
        binding.endTimeInput.setError(state.passwordError);
        binding.phoneInput.setError(state.confirmPassword);
        binding.billcodeInput.setError(state.captchaError);
    }
}
