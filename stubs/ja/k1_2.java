// Stand-in for Firebase Crashlytics' report model type CrashlyticsReport.FilesPayload (NDK files of a report) under the first commit's obfuscated name
// (theme/ThemeCatalog's report/session builder roles; Crashlytics is not served). No members are called.
// Written for this project.
package ja;

public abstract class k1_2 {
}
