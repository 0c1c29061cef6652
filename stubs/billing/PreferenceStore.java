package billing;

import java.util.ArrayDeque;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class PreferenceStore {
    public final int kind;
    public final Object pool = new ArrayDeque();

    public PreferenceStore(int kind) {
        this.kind = kind;
    }
}
