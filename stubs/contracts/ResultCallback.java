package contracts;

import androidx.activity.result.ActivityResultCallback;

// Stand-in for the first commit's R8-merged androidx.activity.result.ActivityResultCallback
// lambdas (ctor kind). Written for this project.
// kind 0: TimelineFragment's notification-permission request (POST_NOTIFICATIONS); the grant is
// read again by requestReminderPermissions on the next reminder, so the result itself is not used.
public class ResultCallback implements ActivityResultCallback<Object> {
    public final int kind;

    public ResultCallback(int kind) { this.kind = kind; }

    @Override
    public void onActivityResult(Object result) {
    }
}
