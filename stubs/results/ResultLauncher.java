package results;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

// Name bridge: the first commit's name for androidx.activity.result.ActivityResultLauncher (what
// Fragment.registerForActivityResult returns, i.e. fragment.a0_2.P(contract, callback)); wraps the
// launcher the library made and forwards every call to it. Written for this project.
public class ResultLauncher<I> extends ActivityResultLauncher<I> {
    public final ActivityResultLauncher<I> launcher;

    public ResultLauncher(ActivityResultLauncher<I> launcher) { this.launcher = launcher; }

    @Override
    public void launch(I input, ActivityOptionsCompat options) { launcher.launch(input, options); }

    @Override
    public void unregister() { launcher.unregister(); }

    @Override
    public ActivityResultContract<I, ?> getContract() { return launcher.getContract(); }
}
