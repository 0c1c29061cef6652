package platform;

import android.os.Build;

/**
 * The platform code app.status.SystemStatus reads on every call (guess: the running SDK level,
 * Build.VERSION.SDK_INT; nothing else in the app reads SystemStatus). Written for this project.
 */
public final class StatusSource {
    private StatusSource() {
    }

    public static int current() {
        return Build.VERSION.SDK_INT;
    }
}
