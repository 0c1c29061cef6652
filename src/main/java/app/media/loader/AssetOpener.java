package app.media.loader;

import android.content.res.AssetManager;

import fetch.DataFetcher;

public interface AssetOpener {
  DataFetcher loadAsset(AssetManager assetManager, String path);
}
