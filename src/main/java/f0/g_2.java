/*
 * Holds a TypedDelegate built with 8 next to a 16-entry LRU cache of Typeface objects. The static
 * method b builds the string keys for that cache.
 */
package f0;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import library.TypedDelegate;

/** The typeface factory a and its cache b (library-role type of library.TypedDelegate). */
public final class g_2 {
    public static final TypedDelegate a = new TypedDelegate(8);
    public static final Cache b = new Cache();

    /**
     * Joins package name, path, cookie, id and style with dashes. For example, package app, path
     * f.ttf, cookie 1, id 5 and style 0 give app-f.ttf-1-5-0.
     */
    public static String b(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }

    public static final class Cache extends LruCache<String, Typeface> {
        Cache() {
            // The capacity counts entries rather than bytes, because sizeOf is not overridden. A
            // 17th put evicts the least recently used typeface.
            super(16);
        }

        public void c(String key, Typeface typeface) {
            put(key, typeface);
        }
    }
}
