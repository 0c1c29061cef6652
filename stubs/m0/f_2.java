package m0;

import android.content.ClipData;
import android.view.ContentInfo;

/** Library-role type of library.TypedDelegate (merged class): the AndroidX internal it stood for has no public form. */
public interface f_2 {
    ClipData b();

    int g();

    ContentInfo i();

    int n();
}
