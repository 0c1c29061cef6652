// Stand-in for Gson's DefaultDateTypeAdapter.DateType (lb.g_2 in the first commit), written for this project:
// a(dateStyle, timeStyle) = createAdapterFactory, the styled date adapter served by Gson 2.10.1 (setDateFormat).
package lb;

import com.google.gson.GsonBuilder;

import java.util.Date;

public class g_2 {
    /** DateType.DATE. */
    public static final g_2 b = new g_2(Date.class);

    public final Class<? extends Date> dateClass;

    public g_2(Class<? extends Date> dateClass) {
        this.dateClass = dateClass;
    }

    /** createAdapterFactory(dateStyle, timeStyle). */
    public x_2 a(int dateStyle, int timeStyle) {
        return new x_2(new GsonBuilder().setDateFormat(dateStyle, timeStyle).create(), c -> c == dateClass);
    }
}
