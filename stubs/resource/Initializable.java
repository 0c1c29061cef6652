// Name bridge: the first commit's name for Glide's com.bumptech.glide.load.engine.Initializable (Glide 4.11) in
// drawables.DrawableResource (kept-lines limit). Written for this project.
package resource;

public interface Initializable extends com.bumptech.glide.load.engine.Initializable {
}
