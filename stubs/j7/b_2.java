// Stand-in written for this project: Google DataTransport runtime Encoding (a named payload encoding) under the first commit's obfuscated name.
package j7;

public final class b_2 {
    public final String a;

    public b_2(String name) {
        this.a = name;
    }
}
