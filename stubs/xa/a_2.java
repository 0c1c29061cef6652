// Stand-in written for this project: Firebase components' Deferred.DeferredHandler (not served) under the first
// commit's obfuscated name: a(provider) is told when the deferred component becomes available.
package xa;

public interface a_2 {
    void a(c_2 provider);
}
