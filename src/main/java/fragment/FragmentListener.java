package fragment;

/**
 * Callback that receives a FragmentManager together with one Fragment.
 */
public interface FragmentListener {
    void onFragment(FragmentManager fragmentManager, Fragment fragment);
}
