/*
 * Holds the subscription screen's state: a mutable loading value and the plans LiveData the
 * fragment observes.
 */
package app.subscription.fragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class SubscriptionViewModel extends ViewModel {

    public MutableLiveData loading;

    public LiveData plans;
}
