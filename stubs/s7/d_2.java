// Stand-in written for this project: Google DataTransport runtime EventStore role under the first commit's obfuscated name (s7.l_2 implements it).
package s7;

public interface d_2 {
}
