/*
 * Shows the reset-password form and binds a ResetPasswordViewModel into it the same way as the
 * change-password screen, then wires two buttons and two LiveData streams. sendCodeButton and
 * sendButton get ResetClickListener instances told apart by their integer. sendCodeLabel and
 * formState each go to a ResetErrorObserver wrapped in a FunctionObserver. onCreate does all of
 * this once, after the layout is set.
 */
package com.dalrilor.gate2.main.ui.password;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;

import base.BaseActivity;

import app.ui.binding.PasswordFormBinding;
import app.ui.binding.RegisterBinding2;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.PassLogin;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.ApiService;

import common.ActivityExtrasProvider;
import agreement.ComponentActivityStoreProvider;
import agreement.FunctionObserver;

import kotlin.jvm.internal.Reflection;

import app.password.ResetClickListener;
import app.password.ResetErrorObserver;
import app.password.ResetPasswordViewModel;

@PassLogin
public final class ResetPasswordActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public PasswordFormBinding binding;
    public final ViewModelLazy viewModelLazy;
    public final ApiService apiService = ApiFactory.getService(ApiService.class);

    public ResetPasswordActivity() {
        ComponentActivityStoreProvider factoryProducer = new ComponentActivityStoreProvider(this, 24);
        ComponentActivityStoreProvider storeProducer = new ComponentActivityStoreProvider(this, 25);
        ActivityExtrasProvider extrasProducer = new ActivityExtrasProvider(this, 13);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class), storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * ViewModelLazy creates the view model on the first call and returns the same cached instance
     * afterwards, so the four calls in onCreate all see one object.
     */
    public final ResetPasswordViewModel getViewModel() {
        return (ResetPasswordViewModel) this.viewModelLazy.getValue();
    }

    @Override  // base.BaseActivity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        PasswordFormBinding passwordFormBinding = (PasswordFormBinding) contentBinding;
        this.binding = passwordFormBinding;
        ResetPasswordViewModel viewModel = this.getViewModel();
        RegisterBinding2 registerBinding = (RegisterBinding2) passwordFormBinding;
        registerBinding.viewModel = viewModel;
        // Mark the view model as changed so the next rebind picks it up.
        synchronized (registerBinding) {
            registerBinding.dirtyFlags |= 0x20L;
        }

        registerBinding.notifyPropertyChanged(4);
        // Applies the bindings at once, so the form shows view model values before the first draw.
        registerBinding.executePendingBindings();
        this.binding.sendCodeButton.setOnClickListener(new ResetClickListener(this, 0));
        LiveData sendCodeLabel = this.getViewModel().sendCodeLabel;
        ResetErrorObserver sendCodeObserver = new ResetErrorObserver(this, 0);
        // Both observers use this activity as lifecycle owner, so updates arrive only while it is
        // started and stop when it is destroyed.
        sendCodeLabel.observe(this, new FunctionObserver(17, sendCodeObserver));
        this.binding.sendButton.setOnClickListener(new ResetClickListener(this, 1));
        LiveData formState = this.getViewModel().formState;
        ResetErrorObserver formStateObserver = new ResetErrorObserver(this, 1);
        formState.observe(this, new FunctionObserver(17, formStateObserver));
    }
}
