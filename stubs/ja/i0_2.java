// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session value (AutoValue implementation) under the first
// commit's obfuscated name, as theme/ThemeCatalog.buildSession builds it. Plain value holder. Written for this project.
package ja;

import java.util.List;

public final class i0_2 extends e2 {
    public final String generator;
    public final String identifier;
    public final String appQualitySessionId;
    public final Long startedAt;
    public final Long endedAt;
    public final Boolean crashed;
    public final m1_2 app;
    public final d2_2 user;
    public final c2_2 os;
    public final n1_2 device;
    public final List events;
    public final Integer generatorType;

    public i0_2(String generator, String identifier, String appQualitySessionId, Long startedAt, Long endedAt,
                Boolean crashed, m1_2 app, d2_2 user, c2_2 os, n1_2 device, List events, Integer generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }
}
