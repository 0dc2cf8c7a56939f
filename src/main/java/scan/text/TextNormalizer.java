package scan.text;

/**
 * Cleans a decoded bill code: trims it and keeps it only if it looks like a bill code (9 to 30
 * letters, digits or dashes); otherwise null.
 */
public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static String normalize(String raw) {
        if (raw == null) {
            return null;
        }
        String text = raw.trim();
        return text.matches("^[0-9a-zA-Z\\-]{9,30}$") ? text : null;
    }
}
