// Stand-in written for this project: Play services Tasks' Continuation (not served) under the first commit's
// obfuscated name: d(task) = then(task).
package q8;

public interface a_2 {
    Object d(i_2 task) throws Exception;
}
