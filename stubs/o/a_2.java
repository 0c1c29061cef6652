// Name bridge: the first commit's obfuscated name for androidx.arch.core.util.Function (apply). Written for this
// project.
package o;

import androidx.arch.core.util.Function;

public interface a_2 extends Function<Object, Object> {
}
