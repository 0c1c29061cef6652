package k;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** A cascading menu popup: its hover handler y and open levels A (library-role type of library.TypedDelegate). */
public class i_2 {
    public final Handler y = new Handler(Looper.getMainLooper());
    public final List A = new ArrayList();
}
