/*
 * Image view holder that also records the adapter position it was built for, fixed at
 * construction.
 */
package app.journal.image;

import android.widget.ImageView;

public final class ImageViewHolder extends BaseImageViewHolder {
    public final int position;

    public ImageViewHolder(final ImageView imageView, final int position) {
        super(imageView);
        this.position = position;
    }
}
