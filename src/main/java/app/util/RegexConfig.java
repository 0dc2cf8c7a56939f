package app.util;

/** Read (and unused) by the manual-entry phone check next to PhonePatterns.MOBILE. */
public final class RegexConfig {
    public static int mode;

    private RegexConfig() {
    }
}
