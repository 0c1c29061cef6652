// Name bridge: the first commit's ViewModelProvider as recycle.RecycleFragment builds it: (owner,
// factory, extras) and get(kclass, key), mapped onto lifecycle 2.2.0's
// new ViewModelProvider(owner, factory).get(key, class) (extras dropped: 2.2.0 takes none).
// Written for this project.
package h;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public class ViewModelProvider {
    private final androidx.lifecycle.ViewModelProvider provider;

    public ViewModelProvider(ViewModelStoreOwner owner, androidx.lifecycle.ViewModelProvider.Factory factory, Object extras) {
        this.provider = new androidx.lifecycle.ViewModelProvider(owner, factory);
    }

    public ViewModel get(reflect.KClassRef modelClass, String key) {
        return provider.get(key, (Class<ViewModel>) modelClass.jClass);
    }
}
