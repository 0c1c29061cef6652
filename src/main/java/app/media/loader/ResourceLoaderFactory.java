package app.media.loader;

import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UnitModelLoader;

public final class ResourceLoaderFactory implements ModelLoaderFactory {
    public final Resources resources;
    public final int kind;

    public ResourceLoaderFactory(int kind, Resources resources) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override // loader.ModelLoaderFactory
    public ModelLoader build(MultiModelLoaderFactory loaderRegistry) {
        int kind = this.kind;
        final Resources resources = this.resources;
        // kind 0 delegates to the registry's Uri to ParcelFileDescriptor loader. Every other kind
        // gets EmptyModelLoader.instance and no registry lookup.
        switch (kind) {
            case 0:
                return new ResourceLoader(resources, loaderRegistry.build(Uri.class, ParcelFileDescriptor.class));
            default:
                return new ResourceLoader(resources, UnitModelLoader.getInstance());
        }
    }

    @Override
    public void teardown() {
    }
}
