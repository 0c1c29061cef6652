// Name bridge: the first commit's same-package name for Glide's com.bumptech.glide.load.model.ModelLoaderFactory
// (Glide 4.11): buildLoader(registry) is its build(multiFactory), the registry wrapping Glide's MultiModelLoaderFactory;
// teardown does nothing (kept-lines limit). Written for this project.
package app.media.loader;

import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface ModelLoaderFactory extends com.bumptech.glide.load.model.ModelLoaderFactory {
    ModelLoader buildLoader(LoaderRegistry loaderRegistry);

    @Override
    default com.bumptech.glide.load.model.ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return buildLoader(new LoaderRegistry(multiFactory));
    }

    @Override
    default void teardown() {
    }
}
