// Name bridge: the first commit's name for javax.inject.Provider in app.factory.AppComponent and the factory providers
// (kept-lines limit); a di.Supplier2 (and so an inject.InstanceProvider), as ViewModelFactory2 takes and reads them.
// Written for this project.
package providers;

public interface Supplier2<T> extends di.Supplier2<T> {
}
