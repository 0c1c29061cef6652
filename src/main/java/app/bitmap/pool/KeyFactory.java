/*
 * Builds pool keys, and the type fixed at construction picks the class: 0 gives BitmapKey, 1
 * ClassKey, any other value ArrayKey, each bound to this factory.
 */
package app.bitmap.pool;

import pools.KeyQueue;

final
public class KeyFactory extends KeyQueue {
    public final int type;

    public KeyFactory(int type) {
        super(3);
        this.type = type;
    }

    public final Poolable create() {
        switch (type) {
            case 0:
                return new BitmapKey(this);
            case 1:
                return new ClassKey(this);
            default:
                return new ArrayKey(this);
        }
    }
}
