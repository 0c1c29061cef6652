/*
 * Callback invoked with a fragment manager and one of its fragments.
 */
package fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentListener {
    void onFragment(FragmentManager fragmentManager, Fragment fragment);
}
