/*
 * Returns a per-thread Random held in TypedThreadLocal storage and checks it for null before
 * casting it to Random.
 */
package app.random;

import threadlocal.TypedThreadLocal;

import checks.Preconditions;

import java.util.Random;

public final class RandomStorageProvider extends PlatformRandomBase {

    public final TypedThreadLocal storage = new TypedThreadLocal(2);

    @Override
    public final Random getRandom() {
        Object obj = this.storage.get();
        Preconditions.checkNotNull("implStorage.get()", obj);
        return (Random) obj;
    }
}
