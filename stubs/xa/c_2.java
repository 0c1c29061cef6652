// Stand-in written for this project: Firebase components' Provider (not served) under the first commit's
// obfuscated name: get() gives the provided value.
package xa;

public interface c_2 {
    Object get();
}
