// Stand-in for an appcompat internal (the source of the app's merged class's kind 7) under the first commit's
// obfuscated name, written for this project; the first commit only passes it along.
package h;

public class b_2 {
}
