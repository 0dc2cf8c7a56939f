package agreement;

/**
 * What RegisterViewModel.validateRegister found: at most one error message, and isDataValid when
 * every field passed. confirmPassword holds the confirm-password error, not the password.
 */
public final class RegisterFormState {
    public String userNameError;
    public String loginNameError;
    public String passwordError;
    public String confirmPassword;
    public String captchaError;
    public boolean isDataValid;
}
