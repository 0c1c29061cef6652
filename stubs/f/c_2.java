// Name bridge: the first commit's obfuscated name f.c_2 for the activity-result contract
// ActivityResultContracts.StartActivityForResult (final in activity 1.2.4, so written out here the same way:
// the Intent is started as given, the result comes back as an ActivityResult). Written for this project.
package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public class c_2 extends ActivityResultContract<Intent, ActivityResult> {
    public c_2() {}

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
