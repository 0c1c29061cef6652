package app.util;

/**
 * A kind-tagged value holder (R8-merged provider); ProviderRegistry(1) starts with one of kind 29
 * and no value.
 */
public final class ValueSource {
    public final int kind;
    public final Object value;

    public ValueSource(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
