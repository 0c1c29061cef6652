// Stand-in for Glide's com.bumptech.glide.manager.LifecycleListener as the first commit's Glide copy in
// app/journal/image names it (lifecycle callback of a target; only the member that copy overrides).
// Written for this project.
package app.journal.lifecycle;

public interface LifecycleListener {
    void onDetach();
}
