// Stand-in for appcompat's internal MenuBuilder.Callback under the first commit's obfuscated name, written for this
// project: b = onMenuItemSelected, c = onMenuModeChange.
package k;

import android.view.MenuItem;

public interface m_2 {
    boolean b(o_2 menu, MenuItem item);

    void c(o_2 menu);
}
