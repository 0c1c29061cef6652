package checks;

import kotlin.jvm.internal.Intrinsics;

import reflect.KClassRef;

// Stand-in for the first commit's name of kotlin.jvm.internal.Intrinsics / Reflection as inlined
// into the view-model lookups: checkNotNull(name, value) throws when value is null;
// kotlinClass(Cls.class) = Reflection.getOrCreateKotlinClass. Written for this project.
public class Preconditions {
    public static void checkNotNull(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }

    public static KClassRef kotlinClass(Class cls) { return new KClassRef(cls); }
    public static void checkParameter(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); } // (A1) RecycleFragment

    public static void checkNotNullParameter(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }


    public static void checkNotNullExpressionValue(String expression, Object value) { Intrinsics.checkNotNullExpressionValue(value, expression); }
}
