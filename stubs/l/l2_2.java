// Name bridge: the first commit's obfuscated name for appcompat Toolbar.OnMenuItemClickListener. Written for this
// project.
package l;

import androidx.appcompat.widget.Toolbar;

public interface l2_2 extends Toolbar.OnMenuItemClickListener {
}
