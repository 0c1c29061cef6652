// Stand-in written for this project: Google DataTransport runtime (not served) SynchronizationGuard.CriticalSection under the first commit's
// obfuscated name, as themecolor/TaskDispatcher implements it: b() runs the section.
package t7;

public interface b_2 {
    Object b();
}
