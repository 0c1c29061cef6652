// Name bridge: the first commit's obfuscated type of Fragment e() as recycle.RecycleFragment holds it
// (kept-lines limit): what a ViewModelProvider is built over. It stands for the view-model store owner
// (androidx.lifecycle.ViewModelStoreOwner): the fragment itself (app.ui.base.TextSearchDialogBridge.e()
// returns this), which ViewModelProvider takes as it takes the store. Written for this project.
package androidx.lifecycle;

public interface f1_2 extends ViewModelStoreOwner {
}
