/*
 * Value object describing the outcome of a password form check: up to three error messages plus a
 * validity flag. Equality and hashing cover all four fields, so two checks with the same outcome
 * compare equal.
 */
package app.password;

import u4.BundleUtils;

public final class PasswordFormState {
    public String oldPasswordError;
    public String newPasswordError;
    public String confirmPassword;
    public boolean isDataValid;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordFormState)) {
            return false;
        }
        PasswordFormState other = (PasswordFormState) obj;
        if (!BundleUtils.areEqual(this.oldPasswordError, other.oldPasswordError)) {
            return false;
        }
        if (!BundleUtils.areEqual(this.newPasswordError, other.newPasswordError)) {
            return false;
        }
        if (!BundleUtils.areEqual(this.confirmPassword, other.confirmPassword)) {
            return false;
        }
        return this.isDataValid == other.isDataValid;
    }

    /**
     * Folds the fields with multiplier 31, counting a null string as 0; with every string null and
     * isDataValid true, the result is Boolean.hashCode(true), which is 1231.
     */
    @Override
    public final int hashCode() {
        String str = this.oldPasswordError;
        int result = str == null ? 0 : str.hashCode();
        int m = (result * 31) + (this.newPasswordError == null ? 0 : this.newPasswordError.hashCode());
        int m2 = (m * 31) + (this.confirmPassword != null ? this.confirmPassword.hashCode() : 0);
        return (m2 * 31) + Boolean.hashCode(this.isDataValid);
    }

    /**
     * The label reads FormState, not the class name.
     */
    @Override
    public final String toString() {
        return "FormState(oldPasswordError=" + this.oldPasswordError + ", newPasswordError=" + this.newPasswordError +
                ", confirmPassword=" + this.confirmPassword + ", isDataValid=" + this.isDataValid + ")";
    }
}
