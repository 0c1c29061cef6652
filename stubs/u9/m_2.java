// Name bridge: the first commit's obfuscated name for dagger.internal.MapBuilder (final, built by newMapBuilder):
// new m_2(size) = newMapBuilder(size), b(key, value) = put, a() = build (kept-lines limit). Written for this project.
package u9;

import dagger.internal.MapBuilder;

public final class m_2 {
    private final MapBuilder<Object, Object> builder;

    public m_2(int expectedSize) {
        this.builder = MapBuilder.newMapBuilder(expectedSize);
    }

    public m_2 b(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    public v_2 a() {
        return new v_2(builder.build());
    }
}
