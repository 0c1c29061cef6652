// Stand-in for Firebase Crashlytics' report model type CrashlyticsReport.Session.Application under the first commit's obfuscated name
// (theme/ThemeCatalog's report/session builder roles; Crashlytics is not served). No members are called.
// Written for this project.
package ja;

public abstract class m1_2 {
}
