package reflection;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The name under which this code asks Kotlin for a class reference (JvmClassMappingKt.getKotlinClass):
 * hands on to the Kotlin standard library.
 */
public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static KClass of(Class cls) {
        return JvmClassMappingKt.getKotlinClass(cls);
    }
}
