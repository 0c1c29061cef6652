// Stand-in for a Glide internal under the name the first commit uses for it (a merged-class role of app/subscription/billing/TypedWrapper), written for this project.
package glidemodel;

import com.bumptech.glide.load.model.ModelLoader;

/** Glide's ModelLoaderFactory: builds the loader. */
public interface LoaderFactory {
    ModelLoader buildFetcher(LoaderRegistry registry);
}
