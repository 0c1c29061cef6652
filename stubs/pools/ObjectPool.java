// Stand-in for a Glide internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package pools;

/** A pool of reusable objects (androidx Pools.Pool as Glide uses it). */
public interface ObjectPool {
    Object acquire();

    boolean release(Object instance);
}
