package registry;

/** Library-role type of app.support.Bridge (merged class): plain, keeps no network. */
public final class Entry {
    public final Class inputClass;
    public final Class outputClass;

    public Entry(Class inputClass, Class outputClass) {
        this.inputClass = inputClass;
        this.outputClass = outputClass;
    }
}
