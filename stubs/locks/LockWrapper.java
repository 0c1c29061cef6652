package locks;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class LockWrapper {
    public final Lock lock = new ReentrantLock();
    public int lockCount;
}
