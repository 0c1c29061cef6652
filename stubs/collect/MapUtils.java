// Name bridge: the first commit's name for dagger.internal.DaggerCollections in app.factory.AppComponent
// (kept-lines limit). Written for this project.
package collect;

import dagger.internal.DaggerCollections;

import java.util.LinkedHashMap;

public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> LinkedHashMap<K, V> newLinkedHashMapWithExpectedSize(int expectedSize) {
        return DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }
}
