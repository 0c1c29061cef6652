// Name bridge: the first commit's name for Glide's com.bumptech.glide.load.engine.Resource (Glide 4.11) in
// drawables.DrawableResource (kept-lines limit). Written for this project.
package resource;

public interface Resource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
