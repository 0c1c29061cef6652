// Name bridge: the first commit's same-package name for Glide's UnitModelLoader (Glide 4.11): instance =
// UnitModelLoader.getInstance() (kept-lines limit). Written for this project.
package app.media.loader;

import com.bumptech.glide.load.model.UnitModelLoader;

public final class EmptyModelLoader {
    @SuppressWarnings("rawtypes")
    public static final com.bumptech.glide.load.model.ModelLoader instance = UnitModelLoader.getInstance();

    private EmptyModelLoader() {
    }
}
