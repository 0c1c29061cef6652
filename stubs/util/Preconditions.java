// Name bridge: the first commit's name for kotlin.jvm.internal.Intrinsics / Reflection as SubscriptionFragment
// calls them. Written for this project.
package util;

import kotlin.jvm.internal.Intrinsics;

import reflection.KClassRef;

public final class Preconditions {
    private Preconditions() {
    }

    /** Intrinsics.checkNotNullParameter(value, name): throws when value is null. */
    public static void checkNotNull(String name, Object value) { Intrinsics.checkNotNullParameter(value, name); }

    /** Reflection.getOrCreateKotlinClass(cls), kept with its Java class. */
    public static KClassRef toKClass(Class cls) { return new KClassRef(cls); }
}
