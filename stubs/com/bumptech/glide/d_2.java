// Name bridge: the first commit's obfuscated name for Glide's GlideContext (the Context wrapper Glide hands to a
// Transformation; com.bumptech.glide.GlideContext, Glide 4.11), as app.imageload.options.Transformation declares its
// first parameter (kept-lines limit). Written for this project.
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

public class d_2 extends ContextWrapper {
    public d_2(Context base) {
        super(base);
    }
}
