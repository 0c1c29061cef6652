// Name bridge: the first commit's name for androidx.lifecycle.ViewModelProvider in its newer
// (store, factory, extras) form; lifecycle 2.2 has (store, factory) only (the extras are empty).
// get(kClass, key) = ViewModelProvider.get(key, cls). Written for this project.
package runtime;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import extras.CreationExtras;
import reflect.KClassRef;

public class ModelProvider extends ViewModelProvider {
    public ModelProvider(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) { super(store, factory); }

    @SuppressWarnings("unchecked")
    public ViewModel get(KClassRef kClass, String key) { return get(key, (Class<ViewModel>) kClass.jClass); }
}
