// Name bridge: the first commit's obfuscated name for the read-only map dagger.internal.MapBuilder.build() returns
// (kept-lines limit). Written for this project.
package u9;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class v_2 extends AbstractMap<Object, Object> {
    private final Map<Object, Object> map;

    public v_2(Map<Object, Object> map) {
        this.map = map;
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }
}
