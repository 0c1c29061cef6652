/*
 * Packs several small callbacks into one class. The constructor stores two objects and a kind
 * number, and each entry point casts those objects according to that kind before acting. The j
 * entry point is the dispatcher: kind 0 chains a function into a consumer, kind 1 fills navigation
 * options, kinds 3 and 4 hand a database object to b, and kind 2 or any unlisted kind passes a
 * Throwable (or null) to d. All three fields are final, so one instance keeps the same kind for
 * its whole life.
 */
package androidx.lifecycle;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

public final class z0_2 extends sc.i_2 implements rc.l_2 {
    /**
     * Selects which branch of j, b and d runs, and so decides how u and v are cast.
     */
    public final int t;
    /**
     * First captured object; for kind 3 it is the SQL string, for kind 2 the shared state, and for
     * kind 0 the receiver of the result.
     */
    public final Object u;
    /**
     * Second captured object; for kind 3 it is the Object[] of arguments, and for kind 0 the
     * function whose result is forwarded.
     */
    public final Object v;

    /**
     * Argument order is (first, kind, second), which is not the field order: first goes to u and
     * kind goes to t.
     */
    public z0_2(Object first, int kind, Object second) {
        super(1);
        this.t = kind;
        this.u = first;
        this.v = second;
    }

    public final Object b(a2.b_2 db) {
        int kind = this.t;
        Object second = this.v;
        Object first = this.u;
        // Kind 3 runs the stored string on db with the stored Object[] as its arguments, and
        // returns null; every other kind takes the default branch.
        switch (kind) {
            case 3:
                ja.d0_2.j("db", db);
                db.m((String) first, (Object[]) second);
                return null;
            default:
                {
                    ja.d0_2.j("db", db);
                    w1.a_2 attached = (w1.a_2) first;
                    attached.getClass();
                    db.o(null);
                    attached.getClass();
                    throw null;
                }
        }
    }

    public final void d(Throwable e) {
        int kind = this.t;
        Object second = this.v;
        Object first = this.u;
        // Kind 2 settles the b field of the stored state with the outcome. A CancellationException
        // cancels it, any other Throwable fails it with e, and null completes it with the value
        // read from v. Each path first sets d to true. It clears a, b and c only when the settling
        // call returns true, so a null b, or one that rejects the outcome, leaves those references
        // in place.
        switch (kind) {
            case 2:
                if (e != null) {
                    if (e instanceof CancellationException) {
                        s.j_2 state = (s.j_2) first;
                        state.d = true;
                        s.l_2 future = state.b;
                        if (future != null && future.t.cancel(true)) {
                            state.a = null;
                            state.b = null;
                            state.c = null;
                        }
                    } else {
                        s.j_2 state = (s.j_2) first;
                        state.d = true;
                        s.l_2 future = state.b;
                        if (future != null && future.t.j(e)) {
                            state.a = null;
                            state.b = null;
                            state.c = null;
                        }
                    }
                } else {
                    s.j_2 state = (s.j_2) first;
                    // The value from v is read only on this success path, so v is never touched
                    // when the work failed or was cancelled.
                    Object o = ((bd.b0_2) second).d();
                    state.d = true;
                    s.l_2 future = state.b;
                    if (future != null && future.t.i(o)) {
                        state.a = null;
                        state.b = null;
                        state.c = null;
                    }
                }
                return;
            // Every kind except 2 ignores e and forwards v to the e method of u.
            default:
                ((id.d_2) first).e(second);
                return;
        }
    }

    @Override
    public final Object j(Object o) {
        // Every branch returns this unit value except kinds 3 and 4, which return whatever b gives
        // back.
        hc.j_2 unit = hc.j_2.a;
        int kind = this.t;
        Object second = this.v;
        Object first = this.u;
        switch (kind) {
            // Kind 0 applies the function in v to the argument and passes its result to u.
            case 0:
                ((c0_2) first).j(((rc.l_2) second).j(o));
                return unit;
            case 1:
                {
                    // Kind 1 receives the options builder as the argument. The pop-up values start
                    // at -1, the initializer n1.b_2.z may overwrite them, and both are then copied
                    // into the g and h fields of the builder's options while i and j are reset to
                    // -1.
                    n1.i0_2 builder = (n1.i0_2) o;
                    ja.d0_2.j("$this$navOptions", builder);
                    n1.b_2 popUpToInit = n1.b_2.z;
                    n1.d_2 popUpToOptions = new n1.d_2();
                    popUpToOptions.a = -1;
                    popUpToOptions.b = -1;
                    popUpToInit.j(popUpToOptions);
                    n1.g0_2 options = builder.a;
                    options.g = popUpToOptions.a;
                    options.h = popUpToOptions.b;
                    options.i = -1;
                    options.j = -1;
                    n1.a0_2 destination = (n1.a0_2) first;
                    // Only a destination that is an n1.c0_2 goes on to the start-destination
                    // logic; any other destination returns with just the pop-up values set.
                    if (destination instanceof n1.c0_2) {
                        int hierarchyId = n1.a0_2.B;
                        ja.d0_2.j("<this>", destination);
                        // The destinations produced from the stored one are each compared with the
                        // t of the destination held by controller.g.t(), and that lookup is
                        // repeated on every pass.
                        yc.f_2 hierarchy = ic.j_2.j0(destination, n1.b_2.B);
                        n1.t_2 controller = (n1.t_2) second;
                        Iterator iterator = hierarchy.iterator();
                        n1.a0_2 hierarchyItem;
                        n1.c0_2 graphDest;
                        // The loop ends in one of two ways. A match between an item and that
                        // parent returns unit and leaves builder.d unchanged; running out of items
                        // sets builder.d to the start of the graph.
                        do {
                            if (!iterator.hasNext()) {
                                int graphId = n1.c0_2.G;
                                n1.c0_2 graph = controller.c;
                                // A graph that was never set throws here, because there is no
                                // start destination to read.
                                if (graph == null) {
                                    throw new IllegalStateException("You must call setGraph() before calling getGraph()".toString());
                                } else {
                                    // builder.d gets the z of the destination that wa.d_2.f
                                    // derives from the graph, and builder.e gets a from fresh
                                    // launch options after n1.b_2.A has run on them.
                                    int startDestinationId = wa.d_2.f(graph).z;
                                    n1.b_2 startInit = n1.b_2.A;
                                    builder.d = startDestinationId;
                                    n1.u0_2 launchOptions = new n1.u0_2();
                                    startInit.j(launchOptions);
                                    builder.e = launchOptions.a;
                                    return unit;
                                }
                            }
                            hierarchyItem = (n1.a0_2) iterator.next();
                            // When the entry or its destination is null, graphDest stays null for
                            // this pass.
                            n1.k_2 entry = (n1.k_2) controller.g.t();
                            graphDest = null;
                            n1.a0_2 entryDestination;
                            if (entry != null) {
                                entryDestination = entry.t;
                            } else {
                                entryDestination = null;
                            }
                            if (entryDestination != null) {
                                graphDest = entryDestination.t;
                            }
                        } while (!ja.d0_2.c(hierarchyItem, graphDest));
                    }
                    return unit;
                }
            case 2:
                // Kind 2 and all unlisted kinds go to d, which expects a Throwable or null.
                d((Throwable) o);
                return unit;
            case 3:
                // Kinds 3 and 4 both go to b, which picks its branch from t alone.
                return b((a2.b_2) o);
            case 4:
                return b((a2.b_2) o);
            default:
                d((Throwable) o);
                return unit;
        }
    }
}
