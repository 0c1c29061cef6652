package events;

import java.util.ArrayList;

import androidx.lifecycle.e0_2;

/**
 * App-wide event holder. updates carries a List: the topic detail shows its jump-to-end header
 * (tvHeaderName2) while the list is non-empty.
 */
public final class AppEvents {
    private static AppEvents instance;

    public final e0_2 updates = new e0_2(new ArrayList());

    public static synchronized AppEvents getInstance() {
        if (instance == null) {
            instance = new AppEvents();
        }
        return instance;
    }
}
