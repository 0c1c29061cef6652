// Stand-in for androidx.profileinstaller.ProfileInstallReceiver (profileinstaller is not served), written for
// this project: a receiver that accepts the broadcast and installs nothing (no baseline profile here).
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
