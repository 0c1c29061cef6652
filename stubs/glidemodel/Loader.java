// Stand-in for a Glide internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package glidemodel;

/** Glide's ModelLoader under the first commit's name. */
public interface Loader extends com.bumptech.glide.load.model.ModelLoader {
}
