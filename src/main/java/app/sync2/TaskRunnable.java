/*
 * Packs many unrelated background jobs into one Runnable: kind picks the branch of run(), and
 * target and payload supply that branch's receiver and argument. Several branches chain tasks.
 * They run a callback and pass its result, exception or cancellation to the completion side. When
 * a callback returns a further task, they attach success, failure and cancel listeners to it.
 * Other branches send screen data to a remote service, set up upload helpers and prune stale
 * trigger rows, finish a trigger registration, wait for a Realm version before completing, or
 * drain a dispatcher queue in batches.
 */
package app.sync2;

import android.content.ComponentName;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.SparseArray;

import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// Runnable whose work is chosen by kind; target and payload are its inputs.
public final class TaskRunnable implements Runnable {
    /**
     * Not final, because kind 16 replaces it with each runnable it pulls from the dispatcher.
     */
    public Object payload;
    public final Object target;
    public final int kind;

    /**
     * The first two constructors differ only in argument order and store the same three fields, so
     * callers can pick one by signature.
     */
    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    public TaskRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                u2_2 serviceHost = (u2_2) target;
                e0_2 client = serviceHost.v;
                // With no client there is nowhere to send the screen, so the failure is logged and
                // nothing else runs.
                if (client == null) {
                    serviceHost.f().x.b("Failed to send current screen to service");
                    return;
                }
                try {
                    r2_2 screen = (r2_2) payload;
                    // A null screen still sends an update, with 0 and nulls in place of the
                    // screen's fields. J() runs only after a send that did not throw
                    // RemoteException.
                    if (screen == null) {
                        client.r(0L, null, null, ((u2_2) target).a().getPackageName());
                    } else {
                        client.r(screen.c, screen.a, screen.b, ((u2_2) target).a().getPackageName());
                    }
                    ((u2_2) target).J();
                    return;
                } catch (RemoteException e) {
                    serviceHost.f().x.c("Failed to send current screen to the service", e);
                    return;
                }
            case 1:
                // o() is called before and after clearing v. The disconnect is logged and D() runs
                // only when a client was set, so a repeat call with v already null does nothing.
                u2_2 owner = ((d3_2) target).u;
                ComponentName componentName = (ComponentName) payload;
                owner.o();
                if (owner.v != null) {
                    owner.v = null;
                    owner.f().F.c("Disconnected from device MeasurementService", componentName);
                    owner.o();
                    owner.D();
                    return;
                }
                return;
            case 2:
                ((u3_2) payload).Z();
                u3_2 uploader = (u3_2) payload;
                Runnable queued = (Runnable) target;
                uploader.g().o();
                if (uploader.H == null) {
                    uploader.H = new ArrayList<>();
                }
                uploader.H.add(queued);
                ((u3_2) payload).b0();
                return;
            case 3:
                u3_2 owner2 = (u3_2) target;
                // Each helper is built and has t() run before it is stored on the owner. The J/K
                // check afterwards logs when the two counters differ, for example J=5 and K=6, but
                // setup still carries on.
                owner2.g().o();
                owner2.C = new y0_2(owner2);
                i_2 storage = new i_2(owner2);
                storage.t();
                owner2.u = storage;
                e_2 component = owner2.Q();
                a1_2 screenInfo = owner2.s;
                s7.e_2.h(screenInfo);
                component.v = screenInfo;
                g3_2 alarmHelper = new g3_2(owner2);
                alarmHelper.t();
                owner2.A = alarmHelper;
                d4_2 receiverHelper = new d4_2(owner2);
                receiverHelper.t();
                owner2.x = receiverHelper;
                p2_2 jobHelper = new p2_2(owner2);
                jobHelper.t();
                owner2.z = jobHelper;
                p3_2 wakeHelper = new p3_2(owner2);
                wakeHelper.t();
                owner2.w = wakeHelper;
                owner2.v = new t0_2(owner2);
                if (owner2.J != owner2.K) {
                    owner2.f().x.a(owner2.J, owner2.K, "Not all upload components initialized");
                }
                owner2.E = true;
                owner2.g().o();
                u3_2.x(owner2.u);
                owner2.u.s0();
                i_2 storage2 = owner2.u;
                u3_2.x(storage2);
                storage2.o();
                storage2.s();
                // Pruning runs only if the database file exists and the flag is nonzero. A row is
                // deleted when its timestamp is further from now than the flag's value, in either
                // direction. With a flag of 1000 and now at 10000, rows at 8000 and 12500 are
                // deleted and 9500 stays.
                if (storage2.a().getDatabasePath("google_app_measurement.db").exists()) {
                    d0_2 maxAgeFlag = v_2.f0;
                    long longValue = ((Long) maxAgeFlag.a(null)).longValue();
                    if (longValue != 0) {
                        SQLiteDatabase db = storage2.v();
                        ((f8.b_2) storage2.j()).getClass();
                        int delete = db.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAgeFlag.a(null))});
                        if (delete > 0) {
                            storage2.f().F.c("Deleted stale trigger uris. rowsDeleted", Integer.valueOf(delete));
                        }
                    }
                }
                // A zero reading is treated as unset and seeded with the current time; a nonzero
                // value is kept.
                if (owner2.A.y.a() == 0) {
                    w0_2 timestamp = owner2.A.y;
                    ((f8.b_2) owner2.j()).getClass();
                    timestamp.b(System.currentTimeMillis());
                }
                owner2.E();
                return;
            case 4:
                // When the payload's d flag is set, the callback is skipped and only v.i() is
                // called.
                if (((q8.p_2) payload).d) {
                    ((q8.m_2) target).v.i();
                    return;
                }
                Object result;
                try {
                    result = ((q8.m_2) target).u.d((q8.i_2) payload);
                } catch (q8.g_2 e) {
                    if (e.getCause() instanceof Exception) {
                        ((q8.m_2) target).v.g((Exception) e.getCause());
                    } else {
                        ((q8.m_2) target).v.g(e);
                    }
                    return;
                } catch (Exception e) {
                    ((q8.m_2) target).v.g(e);
                    return;
                }
                ((q8.m_2) target).v.h(result);
                return;
            case 5:
                q8.i_2 next;
                try {
                    next = (q8.i_2) ((q8.m_2) target).u.d((q8.i_2) payload);
                } catch (q8.g_2 e) {
                    if (e.getCause() instanceof Exception) {
                        ((q8.m_2) target).v.g((Exception) e.getCause());
                    } else {
                        ((q8.m_2) target).v.g(e);
                    }
                    return;
                } catch (Exception e) {
                    ((q8.m_2) target).v.g(e);
                    return;
                }
                q8.m_2 continuation = (q8.m_2) target;
                // A null task from the continuation becomes a NullPointerException failure instead
                // of being chained.
                if (next == null) {
                    continuation.r(new NullPointerException("Continuation returned null"));
                } else {
                    h.u_2 executor = q8.k_2.b;
                    q8.p_2 nextTask = (q8.p_2) next;
                    // Three listeners are queued on the returned task, all using the executor
                    // q8.k_2.b and each followed by k(). This lets the continuation hear about
                    // success, failure or cancellation of the next task.
                    q8.n_2 resultListener = new q8.n_2(executor, (q8.f_2) continuation);
                    nextTask.b.g(resultListener);
                    nextTask.k();
                    q8.n_2 errorListener = new q8.n_2(executor, (q8.e_2) continuation);
                    nextTask.b.g(errorListener);
                    nextTask.k();
                    q8.n_2 cancelListener = new q8.n_2(executor, (q8.c_2) continuation);
                    nextTask.b.g(cancelListener);
                    nextTask.k();
                }
                return;
            case 6:
                q8.n_2 completion = (q8.n_2) target;
                // The listener is read and called while holding the lock u, so a concurrent change
                // to v cannot interleave with delivery. If the listener field is null, nothing is
                // delivered.
                synchronized (completion.u) {
                    q8.d_2 completeListener = (q8.d_2) completion.v;
                    if (completeListener != null) {
                        completeListener.a((q8.i_2) payload);
                    }
                }
                return;
            case 7:
                q8.n_2 failure = (q8.n_2) target;
                synchronized (failure.u) {
                    q8.e_2 failureListener = (q8.e_2) failure.v;
                    if (failureListener != null) {
                        // Hands the payload's exception from b() to the failure listener.
                        Exception exception = ((q8.i_2) payload).b();
                        s7.e_2.h(exception);
                        failureListener.r(exception);
                    }
                }
                return;
            case 8:
                q8.n_2 success = (q8.n_2) target;
                synchronized (success.u) {
                    q8.f_2 successListener = (q8.f_2) success.v;
                    if (successListener != null) {
                        // Passes the payload's result from c() to the success listener.
                        successListener.t(((q8.i_2) payload).c());
                    }
                }
                return;
            case 9:
                q8.p_2 following;
                try {
                    // Unlike kind 5, a CancellationException thrown by the callback goes to n()
                    // rather than being reported as an error.
                    following = ((q8.h_2) ((q8.n_2) target).u).b(((q8.i_2) payload).c());
                } catch (q8.g_2 e) {
                    if (e.getCause() instanceof Exception) {
                        ((q8.n_2) target).r((Exception) e.getCause());
                    } else {
                        ((q8.n_2) target).r(e);
                    }
                    return;
                } catch (CancellationException e) {
                    ((q8.n_2) target).n();
                    return;
                } catch (Exception e) {
                    ((q8.n_2) target).r(e);
                    return;
                }
                // The returned task is chained back onto target itself with the same three
                // listeners; a null task fails target with a NullPointerException.
                if (following != null) {
                    h.u_2 executor2 = q8.k_2.b;
                    q8.n_2 resultListener2 = new q8.n_2(executor2, (q8.f_2) target);
                    following.b.g(resultListener2);
                    following.k();
                    q8.n_2 errorListener2 = new q8.n_2(executor2, (q8.e_2) target);
                    following.b.g(errorListener2);
                    following.k();
                    q8.n_2 cancelListener2 = new q8.n_2(executor2, (q8.c_2) target);
                    following.b.g(cancelListener2);
                    following.k();
                } else {
                    ((q8.n_2) target).r(new NullPointerException("Continuation returned null"));
                }
                return;
            case 10:
                try {
                    ((q8.p_2) payload).h(((Callable) target).call());
                    return;
                } catch (Exception e) {
                    ((q8.p_2) payload).g(e);
                    return;
                } catch (Throwable throwable) {
                    ((q8.p_2) payload).g(new RuntimeException(throwable));
                    return;
                }
            case 11:
                try {
                    // Only failures are handled in the catch blocks, and an ExecutionException is
                    // unwrapped to its cause before being reported to v.
                    w9.b_2.p((Future) payload);
                } catch (ExecutionException e) {
                    ((v2.k_2) target).v(e.getCause());
                    return;
                } catch (RuntimeException e) {
                    ((v2.k_2) target).v(e);
                    return;
                } catch (Error e) {
                    ((v2.k_2) target).v(e);
                    return;
                }
                v2.k_2 bridge = (v2.k_2) target;
                ((z1_2) bridge.t).o();
                // When the v_2.E0 check passes, the trigger's u-to-t entry is written into the
                // stored SparseArray, which is saved back, and B is set to 1. Either way, A is
                // cleared and S() is called, each path with its own log line.
                if (((z1_2) bridge.t).k().A(null, v_2.E0)) {
                    SparseArray triggerUris = ((z1_2) bridge.t).m().z();
                    o3_2 trigger = (o3_2) bridge.s;
                    triggerUris.put(trigger.u, trigger.t);
                    ((z1_2) bridge.t).m().s(triggerUris);
                    z1_2 measurement = (z1_2) bridge.t;
                    measurement.A = false;
                    measurement.B = 1;
                    measurement.f().E.c("Successfully registered trigger URI", ((o3_2) bridge.s).s);
                    ((z1_2) bridge.t).S();
                    return;
                }
                z1_2 measurement2 = (z1_2) bridge.t;
                measurement2.A = false;
                measurement2.S();
                ((z1_2) bridge.t).f().E.c("registerTriggerAsync ran. uri", ((o3_2) bridge.s).s);
                return;
            case 12:
                ha.q_2.a((ha.q_2) target, (app.work.CalendarPanelBinding) payload);
                return;
            case 13:
                b3_2 transaction = (b3_2) target;
                // When v() is true, the version check is skipped and c() runs at once.
                if (!((io.realm.n0_2) transaction.z).v()) {
                    io.realm.internal.t_2 currentVersion = ((io.realm.n0_2) transaction.z).w.getVersionID();
                    io.realm.internal.t_2 requiredVersion = (io.realm.internal.t_2) payload;
                    // A null required version is rejected with IllegalArgumentException; the
                    // getClass() call throws first if the current version is null too.
                    if (requiredVersion == null) {
                        currentVersion.getClass();
                        throw new IllegalArgumentException("Version cannot be compared to a null value.");
                    }
                    long current = currentVersion.s;
                    long required = requiredVersion.s;
                    // not yet at the required version: run again after the next transaction
                    if (current <= required && current < required) {
                        ((io.realm.n0_2) transaction.z).w.realmNotifier.addTransactionCallback(new c.j_2(22, this));
                        return;
                    }
                }
                ((io.realm.l0_2) transaction.w).c();
                return;
            case 14:
                // Kinds 14 and 15 both end by throwing a RealmException with the payload as its
                // cause.
                androidx.datastore.preferences.protobuf.j_2.x(((b3_2) target).y);
                throw new RealmException("Async transaction failed", (Throwable) payload);
            case 15:
                ((w9.i_2) ((r0_2) target).v).getClass();
                throw new RealmException("Exception happens when initializing Realm in the background thread.", (Throwable) payload);
            case 16:
                gd.i_2 dispatcher;
                // Runs the payload, then keeps pulling runnables from the dispatcher through D(),
                // returning as soon as none is left. A runnable that throws is reported through
                // w9.i_2.r, and the loop goes on.
                int count = 0;
                // After 16 runs the loop continues only while dispatcher.u.C() is false. Once C()
                // is true, this runnable resubmits itself through A(), with payload already set to
                // the next item, so the 17th pulled runnable runs in the next dispatch.
                do {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable throwable) {
                        w9.i_2.r(kc.k_2.s, throwable);
                    }
                    dispatcher = (gd.i_2) target;
                    AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = gd.i_2.y;
                    Runnable nextRunnable = dispatcher.D();
                    if (nextRunnable == null) {
                        return;
                    }
                    payload = nextRunnable;
                } while (++count < 16 || !dispatcher.u.C());
                // after a batch of runs, hand the rest back to the dispatcher
                dispatcher.u.A(dispatcher, this);
                return;
            default:
                // g() runs with the payload and the target's t_3, and an nd.a_2 is swallowed. The
                // finally block shuts down the executor u in every case, so that executor accepts
                // no new tasks after this.
                try {
                    ((k4.d_2) target).g(payload, (h.s0_2) ((k4.d_2) target).t_3);
                    return;
                } catch (nd.a_2 e) {
                    // the executor is still shut down below
                    return;
                } finally {
                    ((ExecutorService) ((k4.d_2) target).u).shutdown();
                }
        }
    }

    @Override
    public final String toString() {
        // For kind 11, a new holder for the target is linked after the helper's current tail c and
        // becomes the new tail before rendering. Other kinds use Object's default.
        switch (this.kind) {
            case 11:
                t9.c_2 helper = new t9.c_2(TaskRunnable.class.getSimpleName());
                v2.k_2 bridge = (v2.k_2) this.target;
                j_2 holder = new j_2(1);
                helper.c.u = holder;
                helper.c = holder;
                holder.t_3 = bridge;
                return helper.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Fixes kind 2, storing the owner as payload and the runnable to enqueue as target, to match
     * how case 2 casts them.
     */
    public TaskRunnable(u3_2 owner, Runnable runnable) {
        kind = 2;
        payload = owner;
        target = runnable;
    }
}
