// Stand-in for Material's AbsoluteCornerSize (final in material 1.2.1, so not extended) under the first commit's
// obfuscated name: a corner size fixed in pixels. Written for this project.
package l9;

import android.graphics.RectF;

public class a_2 implements c_2 {
    public final float size;

    public a_2(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }
}
