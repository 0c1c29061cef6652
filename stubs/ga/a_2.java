// Stand-in written for this project: Crashlytics BreadcrumbSource (not served) under the first commit's obfuscated
// name.
package ga;

public interface a_2 {
}
