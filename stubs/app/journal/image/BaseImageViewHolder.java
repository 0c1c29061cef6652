// Stand-in for Glide's com.bumptech.glide.request.target.ImageViewTarget base as the first commit's Glide copy
// in app/journal/image names it: holds the ImageView the image goes to. Written for this project.
package app.journal.image;

import android.widget.ImageView;

public class BaseImageViewHolder {
    public final ImageView view;

    public BaseImageViewHolder(ImageView view) {
        this.view = view;
    }
}
