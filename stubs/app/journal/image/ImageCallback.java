// Stand-in for Glide's com.bumptech.glide.request.target.SizeReadyCallback as the first commit's Glide copy
// in app/journal/image names it (told the target's size once it is known). Written for this project.
package app.journal.image;

public interface ImageCallback {
    void onSizeReady(int width, int height);
}
