// Stand-in written for this project: Crashlytics DisabledBreadcrumbSource (not served) under the first commit's
// obfuscated name: a breadcrumb source that registers nothing.
package ga;

public class b_2 implements a_2 {
}
