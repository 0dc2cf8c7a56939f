package app.text;

/** Read (and unused) by the manual-entry phone check next to PhonePatterns.MOBILE. */
public final class TextConfig {
    public static int mode;

    private TextConfig() {
    }
}
