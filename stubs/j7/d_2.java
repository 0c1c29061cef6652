// Stand-in written for this project: Google DataTransport runtime Transformer / retries Function under the first commit's obfuscated name:
// apply(input) maps one value to another (themecolor/TaskDispatcher kind 3 and default).
package j7;

public interface d_2 {
    Object apply(Object input);
}
