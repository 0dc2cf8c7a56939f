package app.util;

import java.util.regex.Pattern;

/** The mobile-number pattern the manual-entry phone check uses (a mainland mobile number). */
public final class PhonePatterns {
    public static final Pattern MOBILE = Pattern.compile("(?:0|86|\\+86)?1[3-9]\\d{9}");

    private PhonePatterns() {
    }
}
