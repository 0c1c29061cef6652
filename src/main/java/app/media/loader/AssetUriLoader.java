package app.media.loader;

import android.content.res.AssetManager;
import android.net.Uri;

import cache.key.ObjectKey;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

public final class AssetUriLoader implements ModelLoader {
    public final AssetManager assetManager;
    public final AssetOpener fetcher;

    public AssetUriLoader(AssetManager assetManager, AssetOpener assetOpener) {
        this.assetManager = assetManager;
        this.fetcher = assetOpener;
    }

    @Override // loader.ModelLoader
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        // The isEmpty check keeps get(0) from throwing on a URI with no path. Only file URIs whose
        // first segment is android_asset match.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override // loader.ModelLoader
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // Strips the "file:///android_asset/" prefix to get the asset path
        return new LoadData(new ObjectKey(uri), this.fetcher.loadAsset(this.assetManager, uri.toString().substring(22)));
    }
}
