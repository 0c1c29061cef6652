package models;

// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle 2.5+; the build pins 2.2,
// whose ViewModelProvider takes no extras): an empty, read-only set. Written for this project.
public class ModelExtras {
    public static final ModelExtras EMPTY = new ModelExtras();
}
