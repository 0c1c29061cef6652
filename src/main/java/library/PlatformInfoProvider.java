/*
 * Produces a component for a container according to kind. Kind 0 builds a LibraryVersion under
 * name, with the version string read from the Android Context as chosen by the delegate's selector
 * s. Any other kind forwards to a wrapped component's factory inside an android.os.Trace section
 * named after name. Because delegate is cast by kind, kind and delegate must be paired
 * consistently at construction.
 */
package library;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import ba.f_2;

import com.google.firebase.FirebaseCommonRegistrar;

import l.u3_2;

import s7.i_2;

public final class PlatformInfoProvider implements f_2 {
  public final int kind;
  public final String name;
  public final Object delegate;

  @Override
  public final Object g(final u3_2 container) {
    switch (this.kind) {
      case 0: {
        final i_2 platformInfoDelegate = (i_2) (VersionSource) delegate;
        Context context = (Context) container.a(Context.class);

        String version = "";
        // Selector 3 gives the target SDK, 4 the min SDK, 5 a device form factor, and any other
        // value the installer package passed through FirebaseCommonRegistrar.a; the version stays
        // empty when nothing applies.
        switch (platformInfoDelegate.s) {
          case 3: {
            ApplicationInfo info = context.getApplicationInfo();
            if (info != null) {
              version = String.valueOf(info.targetSdkVersion);
            }
            break;
          }
          case 4: {
            ApplicationInfo info = context.getApplicationInfo();
            // ApplicationInfo.minSdkVersion only exists from API 24, so older devices keep the
            // empty version.
            if (info != null && Build.VERSION.SDK_INT >= 24) {
              version = String.valueOf(info.minSdkVersion);
            }
            break;
          }
          case 5:
            int sdkVersion = Build.VERSION.SDK_INT;
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
              version = "tv";
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
              version = "watch";
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
              version = "auto";
            } else if (sdkVersion >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
              version = "embedded";
            }
            break;
          default:
            final String s = context.getPackageManager().getInstallerPackageName(context.getPackageName());

            if (s != null) {
              version = FirebaseCommonRegistrar.a(s);
            }
            break;
        }
        return new LibraryVersion(name, version);
      }
      default: {
        final ba.c_2 component = (ba.c_2) delegate;
        try {
          // endSection in finally closes the section even when the factory throws.
          Trace.beginSection(name);
          return component.f.g(container);
        } finally {
          Trace.endSection();
        }
      }
    }
  }

  public PlatformInfoProvider(int i, Object obj, String str) {
    this.kind = i;
    this.name = str;
    this.delegate = obj;
  }

}
