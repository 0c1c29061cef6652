/*
 * Single-method callback that applies a source object to a MediaMetadataRetriever.
 */
package app.imaging;

import android.media.MediaMetadataRetriever;

public interface RetrieverConfigurer {
    void configure(MediaMetadataRetriever mediaMetadataRetriever, Object obj);
}
