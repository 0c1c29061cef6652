// Stand-in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback (not served) under the first
// commit's obfuscated name, written for this project: k = a result code with its data, h = a diagnostic.
package t1;

public interface d_2 {
    void k(int code, Object data);

    void h();
}
