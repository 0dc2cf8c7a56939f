/*
 * Value object for the reset form's check: one error message per input (phone, password,
 * confirmation and code) plus a validity flag. Equality and hashing cover all five fields, so
 * outcomes compare by content.
 */
package app.password;

import u4.BundleUtils;

public final class ResetFormState {
    public String loginNameError;
    public String passwordError;
    public String confirmPassword;
    public String captchaError;
    public boolean isDataValid;

    /**
     * Strings are compared null-aware, so two states whose errors are all null are equal when
     * their flags match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetFormState)) {
            return false;
        }
        ResetFormState other = (ResetFormState) obj;
        if (!BundleUtils.areEqual(this.loginNameError, other.loginNameError)) {
            return false;
        }
        if (!BundleUtils.areEqual(this.passwordError, other.passwordError)) {
            return false;
        }
        if (!BundleUtils.areEqual(this.confirmPassword, other.confirmPassword)) {
            return false;
        }
        if (!BundleUtils.areEqual(this.captchaError, other.captchaError)) {
            return false;
        }
        return this.isDataValid == other.isDataValid;
    }

    /**
     * Multiplier-31 fold with null counting as 0; an invalid state whose strings are all null
     * hashes to Boolean.hashCode(false), which is 1237.
     */
    @Override
    public final int hashCode() {
        String str = this.loginNameError;
        int result = str == null ? 0 : str.hashCode();
        int m = (result * 31) + (this.passwordError == null ? 0 : this.passwordError.hashCode());
        int m2 = (m * 31) + (this.confirmPassword == null ? 0 : this.confirmPassword.hashCode());
        int m3 = (m2 * 31) + (this.captchaError != null ? this.captchaError.hashCode() : 0);
        return (m3 * 31) + Boolean.hashCode(this.isDataValid);
    }

    /**
     * The label reads FormState, not the class name.
     */
    @Override
    public final String toString() {
        return "FormState(loginNameError=" + this.loginNameError + ", passwordError=" + this.passwordError +
                ", confirmPassword=" + this.confirmPassword + ", captchaError=" + this.captchaError +
                ", isDataValid=" + this.isDataValid + ")";
    }
}
