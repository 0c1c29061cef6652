/*
 * Gives subclasses checked access to the compressor, settings and repository held in a shared
 * ComponentRegistry, passing the registry's host up to the hosted base class. Each getter reads
 * the registry field on every call and runs ComponentRegistry.checkInitialized on it before
 * returning it.
 */
package app.sync2;

public abstract class AppComponentBase extends base.HostedComponent {
    public final ComponentRegistry component;

    public AppComponentBase(ComponentRegistry component) {
        super(component.host);
        this.component = component;
    }

    public final Compressor getCompressor() {
        Compressor compressor = component.compressor;
        ComponentRegistry.checkInitialized(compressor);
        return compressor;
    }

    public final TimelineAdapter getSettings() {
        TimelineAdapter settings = component.settings;
        ComponentRegistry.checkInitialized(settings);
        return settings;
    }

    public final Repository getRepository() {
        Repository repository = component.repository;
        ComponentRegistry.checkInitialized(repository);
        return repository;
    }
}
