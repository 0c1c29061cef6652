// Stand-in written for this project: Google DataTransport runtime Clock under the first commit's obfuscated name: a() = getTime() in ms.
package u7;

public interface c_2 {
    long a();
}
