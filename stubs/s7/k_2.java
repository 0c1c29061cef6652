// Stand-in written for this project: Google DataTransport runtime event metadata entry (key, value) under the first commit's obfuscated name
// (themecolor/TaskDispatcher kind 10 groups them per event id).
package s7;

public final class k_2 {
    public final String a;
    public final String b;

    public k_2(String key, String value) {
        this.a = key;
        this.b = value;
    }
}
