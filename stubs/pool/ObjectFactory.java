// Stand-in for a Glide internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package pool;

/** Glide's FactoryPools.Factory: creates a pooled object. */
public interface ObjectFactory {
    Object createCollector();
}
