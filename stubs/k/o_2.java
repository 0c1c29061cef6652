// Stand-in for appcompat's internal MenuBuilder under the first commit's obfuscated name (menu callbacks of the
// app's merged class), written for this project.
package k;

public class o_2 {
}
