// Stand-in written for this project: Firebase Crashlytics (not served) CrashlyticsNativeComponent role under the first commit's obfuscated name.
package ea;

public interface a_2 {
}
