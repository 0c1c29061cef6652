// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (lifecycle 2.5; the pinned lifecycle 2.2 has
// none): empty, nothing reads it. Written for this project.
package extras;

public class CreationExtras {
}
