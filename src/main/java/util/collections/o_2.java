package util.collections;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The name under which this code asks Kotlin for a class reference (JvmClassMappingKt.getKotlinClass):
 * hands on to the Kotlin standard library.
 */
public final class o_2 {
    private o_2() {
    }

    public static KClass a(Class cls) {
        return JvmClassMappingKt.getKotlinClass(cls);
    }
}
