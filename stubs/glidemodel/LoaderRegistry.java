// Stand-in for a Glide internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package glidemodel;

/** Glide's MultiModelLoaderFactory as the first commit names it (passed through, nothing read). */
public class LoaderRegistry {
}
