/*
 * Tracks whether one observer is active on a shared data object and keeps that object's count of
 * active observers in step. It calls the object's g hook when the count leaves zero and its h hook
 * when the count returns to zero.
 */
package androidx.lifecycle;

public abstract class z_2 {
    public boolean t;
    public final a0_2 v;
    public int u;
    public final f0_2 s;

    /**
     * Returns at once if the state is unchanged, so the count moves by exactly one for each real
     * change. For example, false to true raises c from 0 to 1 and calls g once.
     */
    public final void b(boolean current) {
        int delta;
        if (current == this.t) {
            return;
        }
        this.t = current;
        if (current) {
            delta = 1;
        } else {
            delta = -1;
        }
        a0_2 data = this.v;
        int oldCount = data.c;
        data.c = delta + oldCount;
        boolean dispatching = data.d;
        // The d flag keeps a nested call made from g or h from starting a second loop; instead the
        // outer loop rereads c and handles the change.
        if (!dispatching) {
            data.d = true;
            // keep dispatching until the active count stops changing
            while (true) {
                try {
                    int newCount = data.c;
                    if (oldCount != newCount) {
                        boolean becameActive = false;
                        boolean becameInactive = oldCount > 0 && newCount == 0;
                        if (oldCount == 0 && newCount > 0) {
                            becameActive = true;
                        }
                        if (becameActive) {
                            data.g();
                        } else if (becameInactive) {
                            data.h();
                        }
                        oldCount = newCount;
                    } else {
                        data.d = false;
                        break;
                    }
                } catch (Throwable th) {
                    data.d = false;
                    throw th;
                }
            }
        }
        // data.c is called with this observer only when it ends up active.
        if (this.t) {
            data.c(this);
        }
    }

    public void c() {
    }

    public boolean d(s_2 owner) {
        return false;
    }

    public z_2(a0_2 liveData, f0_2 observer) {
        this.v = liveData;
        this.u = -1;
        this.s = observer;
    }

    public abstract boolean e();
}
