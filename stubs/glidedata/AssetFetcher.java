// Name bridge: the first commit's name for Glide's StreamAssetPathFetcher (an asset opened as a stream). Written for this project.
package glidedata;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.StreamAssetPathFetcher;

public class AssetFetcher extends StreamAssetPathFetcher {
    public final int kind;

    public AssetFetcher(AssetManager assetManager, String assetPath, int kind) {
        super(assetManager, assetPath);
        this.kind = kind;
    }
}
