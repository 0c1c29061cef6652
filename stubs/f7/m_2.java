// Name bridge: the first commit's obfuscated name for Glide's com.bumptech.glide.util.Util (Glide 4.11) as
// cache.key.PairKey calls it: f(accumulator, object) = Util.hashCode(object, accumulator) (kept-lines limit).
// Written for this project.
package f7;

import com.bumptech.glide.util.Util;

public final class m_2 {
    private m_2() {
    }

    public static int f(int accumulator, Object object) {
        return Util.hashCode(object, accumulator);
    }
}
