package base;

import app.ui.base.BasePresenterFragment;
import extras.CreationExtras;

/**
 * The app's dialog-fragment base (app.ui.base.BasePresenterFragment) under the name
 * app/subscription/fragment/SubscriptionFragment extends. The lifecycle 2.5 call it makes for the
 * view model extras has no 2.2 counterpart: the extras are empty.
 */
public class BaseFragment extends BasePresenterFragment {
    public CreationExtras getDefaultViewModelCreationExtras() {
        return new CreationExtras();
    }
}
