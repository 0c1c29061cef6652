// Name bridge: the first commit's obfuscated name for Glide's com.bumptech.glide.util.CachedHashCodeArrayMap (Glide 4.11)
// as app.imageload.options.Options uses it: u = the map's size (SimpleArrayMap's package-private mSize, kept in step by
// every size-changing call), h(i) = keyAt, l(i) = valueAt (kept-lines limit). The Glide class is final, so this extends
// its superclass androidx.collection.ArrayMap (same contents, equality and hash; the hash is not cached).
// Written for this project.
package f7;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class c_2<K, V> extends ArrayMap<K, V> {
    public int u;

    public K h(int index) {
        return keyAt(index);
    }

    public V l(int index) {
        return valueAt(index);
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        u = size();
        return old;
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> array) {
        super.putAll(array);
        u = size();
    }

    @Override
    public V removeAt(int index) {
        V old = super.removeAt(index);
        u = size();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        u = size();
    }
}
