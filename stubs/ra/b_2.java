// Stand-in written for this project: Firebase encoders' EncodingException (not served; unchecked) under the
// first commit's obfuscated name.
package ra;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
