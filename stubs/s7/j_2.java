// Stand-in written for this project: Google DataTransport runtime SQLiteEventStore.Function under the first commit's obfuscated name:
// apply(input) maps a database or cursor to a result (themecolor/TaskDispatcher kind 10, f2.i_2, s7.f_2/h_2, ca.h_2).
package s7;

public interface j_2 {
    Object apply(Object input);
}
