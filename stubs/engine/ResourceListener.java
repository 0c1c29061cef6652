// Stand-in for a Glide internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package engine;

/** Told when a resource is released (Glide's EngineResource.ResourceListener). */
public interface ResourceListener {
}
