/*
 * Single-argument callback for the reset-password screen whose behavior is picked by index. Index
 * 0 receives a string and puts it on the send-code button. Any other index receives a
 * ResetFormState and shows its first error on the matching input. Both paths read the activity's
 * binding and raise an exception if it is unset, so they must only run after the screen has
 * created its binding.
 */
package app.password;

import com.dalrilor.gate2.main.ui.password.ResetPasswordActivity;

import app.ui.binding.PasswordFormBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import u4.BundleUtils;

import kotlin.Unit;

public final class ResetErrorObserver extends Lambda implements Function1 {

    public final ResetPasswordActivity activity;
    /**
     * 0 selects the button-label path; every other value selects the error-display path.
     */
    public final int index;

    public ResetErrorObserver(ResetPasswordActivity resetPasswordActivity, int i) {
        super(1);
        this.index = i;
        this.activity = resetPasswordActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both paths return Unit, as the Kotlin function type expects.
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        ResetPasswordActivity resetPasswordActivity = this.activity;
        switch (i) {
            case 0:
                String it = (String) obj;
                PasswordFormBinding passwordFormBinding = resetPasswordActivity.binding;
                if (passwordFormBinding == null) {
                    // Either this helper or the throw null below raises, so a missing binding
                    // never reaches setText.
                    BundleUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                passwordFormBinding.sendCodeButton.setText(it);
                return unit;
            default:
                ResetFormState it2 = (ResetFormState) obj;
                // A null state changes nothing on screen.
                if (it2 != null) {
                    // Checked in form order: phone, password, confirmation, then code. The first
                    // non-null message is set and the method returns, so later messages are not
                    // shown. For example, with both passwordError and captchaError set, only the
                    // password input shows an error.
                    String str = it2.loginNameError;
                    if (str != null) {
                        PasswordFormBinding passwordFormBinding2 = resetPasswordActivity.binding;
                        if (passwordFormBinding2 != null) {
                            passwordFormBinding2.phoneInput.setError(str);
                            return unit;
                        }
                        BundleUtils.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String str2 = it2.passwordError;
                    if (str2 != null) {
                        PasswordFormBinding passwordFormBinding3 = resetPasswordActivity.binding;
                        if (passwordFormBinding3 != null) {
                            passwordFormBinding3.passwordInput.setError(str2);
                            return unit;
                        }
                        BundleUtils.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String str3 = it2.confirmPassword;
                    if (str3 != null) {
                        PasswordFormBinding passwordFormBinding4 = resetPasswordActivity.binding;
                        if (passwordFormBinding4 != null) {
                            passwordFormBinding4.confirmPasswordInput.setError(str3);
                            return unit;
                        }
                        BundleUtils.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String str4 = it2.captchaError;
                    if (str4 != null) {
                        PasswordFormBinding passwordFormBinding5 = resetPasswordActivity.binding;
                        if (passwordFormBinding5 != null) {
                            passwordFormBinding5.captchaInput.setError(str4);
                            return unit;
                        }
                        BundleUtils.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
