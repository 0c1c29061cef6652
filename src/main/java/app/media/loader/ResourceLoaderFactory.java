/*
 * Builds a ResourceModelLoader over the given Resources, with kind choosing the loader it
 * delegates to. kind 0 gets the registry's loader from Uri to ParcelFileDescriptor, and any other
 * kind gets EmptyModelLoader.instance.
 */
package app.media.loader;

import com.bumptech.glide.load.model.ModelLoader;

import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public final class ResourceLoaderFactory implements ModelLoaderFactory {
    public final Resources resources;
    public final int kind;

    public ResourceLoaderFactory(int kind, Resources resources) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override // loader.ModelLoaderFactory
    public ModelLoader buildLoader(LoaderRegistry loaderRegistry) {
        int kind = this.kind;
        final Resources resources = this.resources;
        switch (kind) {
            case 0:
                // The registry is consulted each time this branch runs; the default branch never
                // touches it.
                return new ResourceModelLoader(resources, loaderRegistry.getLoader(Uri.class, ParcelFileDescriptor.class));
            default:
                return new ResourceModelLoader(resources, EmptyModelLoader.instance);
        }
    }
}
