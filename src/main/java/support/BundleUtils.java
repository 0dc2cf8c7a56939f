package support;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * The name under which this code calls Kotlin's Intrinsics and androidx.core's bundleOf: each member hands on to
 * the library.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
