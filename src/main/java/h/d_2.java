package h;

import android.view.View;

import app.zalroto.journal.R;

/**
 * R8-merged holder kept under the name its callers use: a small row view binding (views are
 * Object fields in the alphabetical order of their ids; s is the root) or, by kind, a value triple.
 */
public final class d_2 implements i2.a_2 {
    public final int kind;
    public Object s;
    public Object u;
    public Object v;

    public d_2(Object s, Object u, Object v, int kind) {
        this.s = s;
        this.u = u;
        this.v = v;
        this.kind = kind;
    }

    /** item_view_date_week_month: the week/month date row of the timeline. */
    public static d_2 i(View view) {
        int id = R.id.lnEvent;
        View lnEvent = app.work.ViewFinder.findChildViewById(view, id);
        if (lnEvent != null) {
            id = R.id.tvDatePicker;
            View tvDatePicker = app.work.ViewFinder.findChildViewById(view, id);
            if (tvDatePicker != null) {
                return new d_2(view, lnEvent, tvDatePicker, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** The ViewModelProvider role (new d_2(store, factory, extras)); extras: lifecycle 2.2.0 has none. */
    public d_2(Object store, Object factory, Object extras) {
        this(store, factory, extras, -1);
    }

    /** ViewModelProvider.get(key, class) of the provider role: kClass is the sc.d_2 of the model class. */
    @SuppressWarnings("unchecked")
    public Object C(Object kClass, String key) {
        return new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.ViewModelStore) s,
                (androidx.lifecycle.ViewModelProvider.Factory) u).get(key,
                (Class<androidx.lifecycle.ViewModel>) ((sc.d_2) kClass).jClass);
    }
}
