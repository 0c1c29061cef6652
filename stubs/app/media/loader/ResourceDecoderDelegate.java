package app.media.loader;

import android.content.Context;

// Stand-in written for this project for a library role merged into app.journal.core.AppServices (nothing in the app calls it).
public final class ResourceDecoderDelegate implements Worker {
    public final Context context;
    public final int kind;

    public ResourceDecoderDelegate(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
