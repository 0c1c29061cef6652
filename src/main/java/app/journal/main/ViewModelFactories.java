/*
 * Exposes one shared supplier of kind 0, which builds MainViewModel instances.
 */
package app.journal.main;

public abstract class ViewModelFactories {
    public static final ViewModelSupplier viewModelFactory;

    static {
        viewModelFactory = new ViewModelSupplier(0);
    }
}
