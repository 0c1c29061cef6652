// Stand-in for Play Billing internals (inlined in the first commit under this name; Play Billing is not served), written for this project: no store, nothing is ever bought.
package billing;

/** A billing response: code and debug message (b and c are the first commit's obfuscated names of the same two values). */
public class BillingResult {
    public int responseCode;
    public String debugMessage = "";
    public int b;
    public String c = "";

    /** Sets the code and the message under both names. */
    protected void set(int code, String message) {
        this.responseCode = this.b = code;
        this.debugMessage = this.c = message;
    }

    public int getResponseCode() { return responseCode; }

    public String getDebugMessage() { return debugMessage; }

    @Override
    public String toString() { return "Response Code: " + responseCode + ", Debug Message: " + debugMessage; }
}
