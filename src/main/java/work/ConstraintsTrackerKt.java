/*
 * Holds a tag computed once when the class loads. createTracker pairs the dispatcher with a job
 * from d0_2.b and passes that context, with an r2.i_2 carrying the tracker, workSpec and listener,
 * to w9.i_2.v. It then returns the same job.
 */
package work;

import bd.o0_2;
import bd.x0_2;

import ja.d0_2;

import m2.r_2;

import app.support.n_2;

public abstract class ConstraintsTrackerKt {

    public static final String TAG;

    static {
        String tag = r_2.f("WorkConstraintsTracker");
        d0_2.i("tagWithPrefix(\"WorkConstraintsTracker\")", tag);
        TAG = tag;
    }

    public static final x0_2 createTracker(k2.b_2 tracker, n_2 workSpec, o0_2 dispatcher, r2.e_2 listener) {
        d0_2.j("<this>", tracker);
        d0_2.j("dispatcher", dispatcher);
        d0_2.j("listener", listener);
        x0_2 job = d0_2.b();
        w9.i_2.v(v2.f_2.a(d0_2.U(dispatcher, job)), new r2.i_2(tracker, workSpec, listener, null));
        return job;
    }
}
