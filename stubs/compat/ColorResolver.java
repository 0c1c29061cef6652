// Name bridge: the first commit's name for androidx.core.content.ContextCompat (its statics, e.g.
// getColor(Context, int), are inherited). Written for this project.
package compat;

import androidx.core.content.ContextCompat;

public class ColorResolver extends ContextCompat {
    protected ColorResolver() {
    }
}
