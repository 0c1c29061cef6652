package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import models.ModelExtras;
import reflect.KClassRef;

// Stand-in for the first commit's name of androidx.lifecycle.ViewModelProvider in its newer
// (store, factory, extras) form; lifecycle 2.2 has (store, factory) only, the extras are empty
// (models.ModelExtras). get(kClass, key) = ViewModelProvider.get(key, cls). Written for this project.
public class ModelProvider extends ViewModelProvider {
    public ModelProvider(ViewModelStore store, ViewModelProvider.Factory factory, ModelExtras extras) { super(store, factory); }

    public ViewModel get(KClassRef kClass, String key) { return get(key, (Class<ViewModel>) kClass.jClass); }
}
