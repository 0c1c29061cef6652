package reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// Stand-in for the first commit's name of kotlin.reflect.KClass as the view-model lookups use it
// (checks.Preconditions.kotlinClass(Cls.class)): holds the Java class and its KClass.
// Written for this project.
public class KClassRef {
    public final Class jClass;

    public KClassRef(Class jClass) { this.jClass = jClass; }

    public KClass getKClass() { return Reflection.getOrCreateKotlinClass(jClass); }

    public String getQualifiedName() { return jClass.getCanonicalName(); }
}
