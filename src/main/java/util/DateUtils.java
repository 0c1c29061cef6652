package util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.c0_2;

import kotlin.jvm.functions.Function1;

/**
 * The app's merged date/LiveData helper (app.util.DateUtils) under the name this package's callers
 * import (kept-lines limit): every member is app.util.DateUtils's, except that map/switchMap hand back
 * the first commit's c0_2 (MediatorLiveData under its obfuscated name), which these callers hold as
 * a0_2/c0_2. They work as Transformations.map/switchMap. Written for this project.
 */
public class DateUtils extends app.util.DateUtils {
    public static c0_2 map(LiveData source, Function1 function) {
        c0_2 result = new c0_2();
        result.addSource(source, value -> result.setValue(function.invoke(value)));
        return result;
    }

    public static c0_2 switchMap(LiveData source, Function1 function) {
        c0_2 result = new c0_2();
        result.addSource(source, new Observer() {
            LiveData current;

            @Override
            public void onChanged(Object value) {
                LiveData next = (LiveData) function.invoke(value);
                if (current == next) {
                    return;
                }
                if (current != null) {
                    result.removeSource(current);
                }
                current = next;
                if (current != null) {
                    result.addSource(current, result::setValue);
                }
            }
        });
        return result;
    }
}
