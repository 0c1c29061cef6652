// Name bridge: the first commit's same-package name for Glide's MultiModelLoaderFactory as a ModelLoaderFactory receives
// it: getLoader(model, data) = build(model, data) (kept-lines limit). Written for this project.
package app.media.loader;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class LoaderRegistry {
    public final MultiModelLoaderFactory factory;

    public LoaderRegistry(MultiModelLoaderFactory factory) {
        this.factory = factory;
    }

    public <Model, Data> com.bumptech.glide.load.model.ModelLoader<Model, Data> getLoader(Class<Model> modelClass, Class<Data> dataClass) {
        return factory.build(modelClass, dataClass);
    }
}
