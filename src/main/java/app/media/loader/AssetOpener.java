/*
 * Turns an asset path into a Glide DataFetcher for AssetUriLoader.
 */
package app.media.loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public interface AssetOpener {
  DataFetcher loadAsset(AssetManager assetManager, String path);
}
