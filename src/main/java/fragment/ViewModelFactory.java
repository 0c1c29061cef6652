/*
 * ViewModel factory that ignores the requested class and always creates a new
 * SavedStateViewModel(true).
 */
package fragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class cls) {
        return new SavedStateViewModel(true);
    }
}
