package providers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// Stand-in for two roles of the first commit's R8-merged class providers.FooterProvider (ctor kind)
// used by TimelineFragment. Written for this project.
// kind 16: the ActivityResultContract of the notification-permission launcher
//          (= ActivityResultContracts.RequestPermission: input a permission name, output granted).
// kind 17: the window-insets listener installed on the timeline's root view: the root takes the
//          system bars' top inset as top padding (guess: the screen draws under the status bar).
public class FooterProvider extends ActivityResultContract<Object, Object> implements OnApplyWindowInsetsListener {
    public final int kind;
    private final ActivityResultContracts.RequestPermission permission = new ActivityResultContracts.RequestPermission();

    public FooterProvider(int kind) { this.kind = kind; }

    @Override
    public Intent createIntent(Context context, Object input) { return permission.createIntent(context, (String) input); }

    @Override
    public Object parseResult(int resultCode, Intent intent) { return permission.parseResult(resultCode, intent); }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        SynchronousResult<Boolean> result = permission.getSynchronousResult(context, (String) input);
        return result == null ? null : new SynchronousResult<Object>(result.getValue());
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        view.setPadding(view.getPaddingLeft(), insets.getSystemWindowInsetTop(), view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }
}
