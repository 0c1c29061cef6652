// Stand-in written for this project: Firebase components' Deferred (not served) under the first commit's
// obfuscated name: a component that may become available later.
package xa;

public interface b_2 {
}
