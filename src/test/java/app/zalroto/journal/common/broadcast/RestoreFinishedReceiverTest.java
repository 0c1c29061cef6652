/*
 * Checks the restore-finished receiver by calling onReceive directly and driving the paused main
 * looper's clock. The finished action starts an activity of this app only after 1.5 s, with the
 * task cleared, and any other action starts nothing.
 */
package app.zalroto.journal.common.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** When a restore service stops, the app starts again after 1.5 s. */
@RunWith(RobolectricTestRunner.class)
public class RestoreFinishedReceiverTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ComponentName launcher = new ComponentName(app, "app.zalroto.journal.features.main.MainActivity");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Registers MainActivity in the shadow package manager as this package's MAIN/LAUNCHER
        // activity, so a launch intent for the package has an activity to resolve to.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, new android.content.IntentFilter(Intent.ACTION_MAIN) {{
            addCategory(Intent.CATEGORY_LAUNCHER);
        }});
    }

    @Test
    public void serviceFinished_restartsTheLauncherActivityAfterDelay() {
        new RestoreFinishedReceiver().onReceive(app, new Intent(RestoreFinishedReceiver.SERVICE_FINISHED));
        // Nothing is started during onReceive itself, because the restart waits on the main
        // looper.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Advancing the looper clock by exactly 1500 ms runs the tasks posted with that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Either an explicit component or a package-only intent passes, as long as it targets this
        // app.
        assertEquals(app.getPackageName(), started.getComponent() != null ? started.getComponent().getPackageName() : started.getPackage());
    }

    @Test
    public void otherAction_isIgnored() {
        new RestoreFinishedReceiver().onReceive(app, new Intent("other"));
        // 2 s is past the 1.5 s delay, so a restart posted for this action would already have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
