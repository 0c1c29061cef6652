// Name bridge: the first commit's obfuscated name for Glide's com.bumptech.glide.load.engine.Resource (Glide 4.11), as
// app.imageload.options.ResourceDecoder/Transformation declare it (kept-lines limit). Written for this project.
package o6;

import com.bumptech.glide.load.engine.Resource;

public interface e0_2<Z> extends Resource<Z> {
}
