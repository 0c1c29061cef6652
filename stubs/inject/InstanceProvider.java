// Name bridge: the first commit's name for javax.inject.Provider in app.factory.ViewModelFactory2 (kept-lines limit):
// no members of its own. di.Supplier2 and providers.Supplier2 (the same interface under the names the other factory
// files use) extend it, so every provider the AppComponent builds is one. Written for this project.
package inject;

public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
