/*
 * Shows the change-password form: the FormViewModel is placed into the data-binding layout, its
 * result LiveData is observed through a ScreenLambda handler, and the submit button gets a
 * ClickActionListener. All wiring happens once in onCreate, after the layout is set.
 */
package com.dalrilor.gate2.main.ui.password;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import agreement.ScreenLambda;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;

import base.BaseActivity;

import app.ui.binding.AbstractSubmitBinding;
import app.ui.binding.ChangePasswordBinding;

import com.dalrilor.gate2.R;

import common.ActivityExtrasProvider;
import agreement.ClickActionListener;
import agreement.ComponentActivityStoreProvider;
import agreement.FunctionObserver;

import kotlin.jvm.internal.Reflection;

import app.password.FormViewModel;

public final class PasswordActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public AbstractSubmitBinding binding;
    public final ViewModelLazy viewModel;

    public PasswordActivity() {
        ComponentActivityStoreProvider factoryProducer = new ComponentActivityStoreProvider(this, 22);
        ComponentActivityStoreProvider storeProducer = new ComponentActivityStoreProvider(this, 23);
        ActivityExtrasProvider extrasProducer = new ActivityExtrasProvider(this, 12);
        // Store and factory producers are separate providers passed store first, the order
        // ViewModelLazy expects; the view model is built on the first getValue call in onCreate.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FormViewModel.class), storeProducer, factoryProducer, extrasProducer);
    }

    @Override  // base.BaseActivity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_password);
        AbstractSubmitBinding abstractSubmitBinding = (AbstractSubmitBinding) contentBinding;
        this.binding = abstractSubmitBinding;
        FormViewModel value = (FormViewModel) this.viewModel.getValue();
        ChangePasswordBinding changePasswordBinding = (ChangePasswordBinding) abstractSubmitBinding;
        changePasswordBinding.viewModel = value;
        // Mark the view model as changed so the next rebind picks it up.
        synchronized (changePasswordBinding) {
            changePasswordBinding.dirtyFlags |= 8L;
        }

        changePasswordBinding.notifyPropertyChanged(4);
        // Flushes the bindings now rather than on the next frame, so the form shows view model
        // values before the first draw.
        changePasswordBinding.executePendingBindings();
        LiveData result = ((FormViewModel) this.viewModel.getValue()).result;
        ScreenLambda resultHandler = new ScreenLambda(5, this);
        // With this activity as owner, results are delivered only while it is started, and the
        // observer is removed when it is destroyed.
        result.observe(this, new FunctionObserver(16, resultHandler));
        ClickActionListener clickListener = new ClickActionListener(6, this);
        this.binding.submitButton.setOnClickListener(clickListener);
    }
}
