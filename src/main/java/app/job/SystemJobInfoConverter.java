/*
 * Keeps the configuration it is given, and builds once in the constructor a component name that
 * points at SystemJobService within the application's own package.
 */
package app.job;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import b8.l_2;

import m2.r_2;

public final class SystemJobInfoConverter {
    public static final String c = r_2.f("SystemJobInfoConverter");
    public final l_2 b;
    public final ComponentName a;

    public SystemJobInfoConverter(Context context, l_2 configuration) {
        this.b = configuration;
        Context applicationContext = context.getApplicationContext();
        this.a = new ComponentName(applicationContext, SystemJobService.class);
    }
}
