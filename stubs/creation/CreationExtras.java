// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under the name recycle.RecycleFragment
// imports (lifecycle 2.2.0 has none): empty; the ViewModelProvider of lifecycle 2.2.0 takes no extras.
// Written for this project.
package creation;

public class CreationExtras {
}
