package text;

/**
 * String helpers of the app.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** Joins a base URL and a path with exactly one '/' between them. */
    public static String join(String base, String path) {
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }
}
