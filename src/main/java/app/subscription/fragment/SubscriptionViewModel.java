package app.subscription.fragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

/**
 * Kept in the ViewModelStore across configuration changes; the fragment observes plans.
 */
public final class SubscriptionViewModel extends ViewModel {

    public e0_2 loading;

    public c0_2 plans;

}
