// Stand-in for kotlin.reflect.KClass under the first commit's obfuscated name sc.d_2, written for this project:
// holds the Java class and the real Kotlin KClass of it (as ja.d0_2.A returns it).
package sc;

import kotlin.reflect.KClass;

public final class d_2 {
    public final Class<?> jClass;
    public final KClass<?> kClass;

    public d_2(Class<?> jClass, KClass<?> kClass) {
        this.jClass = jClass;
        this.kClass = kClass;
    }

    /** KClass.getQualifiedName (null for local and anonymous classes). */
    public String getQualifiedName() {
        return kClass.getQualifiedName();
    }
}
