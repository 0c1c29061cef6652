// Stand-in written for this project: the Crashlytics analytics-proxy's deferred handler (library role of the
// first commit's app.json.ServiceRegistry) under its obfuscated name: when the analytics connector became
// available it would install the real breadcrumb source and event logger; Firebase is not served, so it
// only keeps the registry.
package app.json;

public final class a_2 implements xa.a_2 {
    public final ServiceRegistry registry;

    public a_2(ServiceRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void a(xa.c_2 provider) {
    }
}
