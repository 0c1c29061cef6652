// Stand-in for the first commit's obfuscated merged Kotlin helper ja.d0_2 (kotlin.jvm.internal.Intrinsics
// and Reflection as R8 merged them), written for this project; each member delegates to the real Kotlin stdlib.
package ja;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class d0_2 {
    private d0_2() {
    }

    /** Intrinsics.checkNotNullParameter (the parameter name comes first here). */
    public static void j(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.checkNotNullExpressionValue (the expression text comes first here). */
    public static void i(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.areEqual. */
    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Reflection.getOrCreateKotlinClass: the KClass of a Java class. */
    public static sc.d_2 A(Class<?> jClass) {
        return new sc.d_2(jClass, Reflection.getOrCreateKotlinClass(jClass));
    }
}
