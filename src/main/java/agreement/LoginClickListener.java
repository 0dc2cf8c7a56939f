/*
 * Handles clicks on the login screen by action code. Action 0 counts taps and opens server
 * selection on the tenth. Action 1 checks the agreement box, username and password, then sends the
 * login request. Action 2 opens password reset, and any other code opens registration. A
 * successful login is finished by ModeResponseCallback mode 0, which stores the credentials and
 * moves to MainActivity. The listener uses only the LoginActivity's binding, repository and
 * clickCount.
 */
package agreement;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.Editable;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.dalrilor.gate2.activity.LoginActivity;
import com.dalrilor.gate2.activity.RegisterActivity;
import com.dalrilor.gate2.activity.ServerSelectActivity;
import com.dalrilor.gate2.bean.AppUser;
import com.dalrilor.gate2.main.ui.password.ResetPasswordActivity;

import anim.Animations;
import base.BaseActivity;
import databinding.LoginBinding;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;

import static checks.NullChecks.requireNonNullResult;
import static checks.NullChecks.requireNotNull;
import static checks.NullChecks.throwUninitialized;

/**
 * 0 -> [LoginActivity] 进入服务器列表
 * 1 -> [LoginActivity] 登录
 * 2 -> [LoginActivity] 显示忘记密码
 * 3 -> [LoginActivity] 显示注册
 */
public final class LoginClickListener implements View.OnClickListener {

    public final LoginActivity activity;
    public final int action;

    /**
     * @param activity 登录活动
     * @param action   动作
     */
    public LoginClickListener(LoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginActivity instance;
        int i;
        switch (action) {
            case 0://showServerList
                i = LoginActivity.DEFAULT_LOGIN_FLAG;
                instance = activity;
                requireNotNull(instance, "this$0");
                // clickCount lives on the activity, so every action-0 listener shares one count.
                // It resets only on reaching 10: taps 1 to 9 do nothing and the tenth opens
                // ServerSelectActivity.
                int clickCount = instance.clickCount + 1;
                instance.clickCount = clickCount;
                if (clickCount >= 10) {
                    instance.clickCount = 0;
                    instance.startActivity(new Intent(instance.getContext(), ServerSelectActivity.class));
                    break;
                }
                break;
            case 1://login
                i = LoginActivity.DEFAULT_LOGIN_FLAG;
                instance = activity;
                requireNotNull(instance, "this$0");
                LoginBinding loginBinding = instance.binding;
                if (loginBinding == null) {
                    throwUninitialized("binding");
                }
                // The agreement check comes first, so while the box is unchecked, empty fields get
                // no error marks. The message adds the agreement label's current text after the
                // prompt, and the checkbox shakes.
                if (!loginBinding.agreeCheckBox.isChecked()) {
                    StringBuilder sb = new StringBuilder("请您阅读并同意");
                    LoginBinding agreementBinding = instance.binding;
                    if (agreementBinding == null) {
                        throwUninitialized("binding");
                    }
                    BaseActivity.showError(sb.append(agreementBinding.agreementText.getText()).toString());
                    LoginBinding checkBoxBinding = instance.binding;
                    if (checkBoxBinding == null) {
                        throwUninitialized("binding");
                    }
                    TranslateAnimation animation = Animations.shake();
                    checkBoxBinding.agreeCheckBox.startAnimation(animation);
                    break;
                }
                LoginBinding usernameBinding = instance.binding;
                if (usernameBinding == null) {
                    throwUninitialized("binding");
                }
                Editable username = usernameBinding.usernameInput.getText();
                // Whitespace-only input counts as blank. A username of three spaces gets an error
                // mark and focus instead of being sent.
                if (username != null && !StringsKt.isBlank(username)) {
                    LoginBinding passwordBinding = instance.binding;
                    if (passwordBinding == null) {
                        throwUninitialized("binding");
                    }
                    Editable password = passwordBinding.passwordInput.getText();
                    // The username is checked before the password, so only the first empty field
                    // gets an error and focus.
                    if (password != null && !StringsKt.isBlank(password)) {
                        AppUser instance2 = new AppUser();
                        LoginBinding userBinding = instance.binding;
                        if (userBinding == null) {
                            throwUninitialized("binding");
                        }
                        // The values sent are the field text untrimmed, so spaces around a
                        // non-blank entry reach the server as typed.
                        instance2.setUsername(userBinding.usernameInput.getText().toString());
                        LoginBinding secretBinding = instance.binding;
                        if (secretBinding == null) {
                            throwUninitialized("binding");
                        }
                        instance2.setPassword(secretBinding.passwordInput.getText().toString());
                        // Besides the credentials, the request carries this device's
                        // Settings.Secure android_id and the app's package name.
                        String string = Settings.Secure.getString(instance.getContext().getContentResolver(), "android_id");
                        requireNonNullResult(string, "getString(...)");
                        instance2.setDevicesId(string);
                        instance2.setApplicationId(instance.getContext().getPackageName());
                        Context context = instance.getContext();
                        // The request runs on the IO scheduler and its result is delivered on the
                        // main thread, because ModeResponseCallback changes views and starts
                        // activities.
                        Observable call = instance.repository.login(instance2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        // The AppUser goes in as payload, so mode 0 can store exactly the
                        // credentials that were sent.
                        ModeResponseCallback loginObserver = new ModeResponseCallback(instance2, instance, context, 0);
                        call.subscribe(loginObserver);
                        break;
                    }
                    // Reached when the password is null or blank.
                    LoginBinding passwordErrorBinding = instance.binding;
                    if (passwordErrorBinding == null) {
                        throwUninitialized("binding");
                    }
                    passwordErrorBinding.passwordInput.setError("请输入密码");
                    LoginBinding passwordFocusBinding = instance.binding;
                    if (passwordFocusBinding == null) {
                        throwUninitialized("binding");
                    }
                    passwordFocusBinding.passwordInput.requestFocus();
                    break;
                }
                // Reached when the username is null or blank. The password is not checked in that
                // case.
                LoginBinding usernameErrorBinding = instance.binding;
                if (usernameErrorBinding == null) {
                    throwUninitialized("binding");
                }
                usernameErrorBinding.usernameInput.setError("请输入用户名");
                LoginBinding usernameFocusBinding = instance.binding;
                if (usernameFocusBinding == null) {
                    throwUninitialized("binding");
                }
                usernameFocusBinding.usernameInput.requestFocus();
                break;
            case 2://showResetPassword
                i = LoginActivity.DEFAULT_LOGIN_FLAG;
                instance = activity;
                requireNotNull(instance, "this$0");
                instance.startActivity(new Intent(instance.getContext(), ResetPasswordActivity.class));
                break;
            default://showRegister
                i = LoginActivity.DEFAULT_LOGIN_FLAG;
                instance = activity;
                requireNotNull(instance, "this$0");
                instance.startActivity(new Intent(instance.getContext(), RegisterActivity.class));
                break;
        }
    }
}
