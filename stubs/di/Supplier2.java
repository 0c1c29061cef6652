// Name bridge: the first commit's name for javax.inject.Provider in app.factory.ViewModelFactory2 (kept-lines limit);
// an inject.InstanceProvider, as that file reads it. Written for this project.
package di;

public interface Supplier2<T> extends inject.InstanceProvider<T> {
}
