// Stand-in written for this project: Firebase Sessions' SessionEvents JSON encoder (not served) under the first
// commit's obfuscated name: b.a(event) = the event as JSON text (Gson).
package fb;

import com.google.gson.Gson;

public final class i0_2 {
    public static final i0_2 b = new i0_2();

    public String a(h0_2 event) {
        return new Gson().toJson(event);
    }
}
