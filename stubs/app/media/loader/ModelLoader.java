// Name bridge: the first commit's same-package name for Glide's com.bumptech.glide.load.model.ModelLoader (Glide 4.11)
// (kept-lines limit). Written for this project.
package app.media.loader;

public interface ModelLoader<Model, Data> extends com.bumptech.glide.load.model.ModelLoader<Model, Data> {
}
