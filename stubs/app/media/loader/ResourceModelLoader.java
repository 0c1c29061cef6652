// Name bridge: the first commit's same-package name for Glide's com.bumptech.glide.load.model.ResourceLoader (Glide 4.11)
// (kept-lines limit). Written for this project.
package app.media.loader;

import com.bumptech.glide.load.model.ModelLoader;

import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.model.ResourceLoader;

public class ResourceModelLoader<Data> extends ResourceLoader<Data> implements ModelLoader<Integer, Data> {
    public ResourceModelLoader(Resources resources, com.bumptech.glide.load.model.ModelLoader<Uri, Data> uriLoader) {
        super(resources, uriLoader);
    }
}
