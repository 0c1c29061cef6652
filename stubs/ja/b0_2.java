// Stand-in for Firebase Crashlytics' CrashlyticsReport value (AutoValue implementation) under the first commit's
// obfuscated name, as theme/ThemeCatalog.buildReport builds it. Plain value holder, no network. Written for this project.
package ja;

/**
 * The AutoValue class compares field by field, but this stub defines no equals, hashCode or
 * toString, so two reports with equal fields are not equal here.
 */
public final class b0_2 {
    public final String sdkVersion;
    public final String gmpAppId;
    public final Integer platform;
    public final String installationUuid;
    public final String firebaseInstallationId;
    public final String appQualitySessionId;
    public final String appBuildVersion;
    public final String buildVersion;
    public final String displayVersion;
    public final e2 session;
    public final k1_2 ndkPayload;
    public final h1_2 appExitInfo;

    public b0_2(String sdkVersion, String gmpAppId, Integer platform, String installationUuid,
                String firebaseInstallationId, String appQualitySessionId, String appBuildVersion,
                String buildVersion, String displayVersion, e2 session, k1_2 ndkPayload, h1_2 appExitInfo) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.firebaseInstallationId = firebaseInstallationId;
        this.appQualitySessionId = appQualitySessionId;
        this.appBuildVersion = appBuildVersion;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
        this.appExitInfo = appExitInfo;
    }
}
