package j0;

import android.net.Uri;

/** A downloaded font: uri a, weight c, italic d (library-role type of library.TypedDelegate). */
public class h_2 {
    public Uri a;
    public int c;
    public boolean d;
}
