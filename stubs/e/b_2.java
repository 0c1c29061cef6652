// Name bridge: the first commit's obfuscated name for androidx.activity.result.ActivityResultCallback; the real
// onActivityResult calls the obfuscated j(result), handing an ActivityResult on as e.a_2. Written for this project.
package e;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<Object> {
    void j(Object result);

    @Override
    default void onActivityResult(Object result) { j(result instanceof ActivityResult ? new a_2((ActivityResult) result) : result); }
}
