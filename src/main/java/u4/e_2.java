package u4;

import kotlin.jvm.internal.Intrinsics;

/**
 * The name under which this code calls Kotlin's Intrinsics: each member hands on to
 * the library.
 */
public final class e_2 {

    private e_2() {
    }

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void i(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void i(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void j(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void k(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void p(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
