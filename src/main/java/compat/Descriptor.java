/*
 * Value type whose equals and hashCode combine both fields, so it can key hash maps. key must not
 * be null, or equals and hashCode throw.
 */
package compat;

/** A work id together with its generation (WorkManager's WorkGenerationalId). */
public final class Descriptor {
    public final String key;
    public final int value;

    public Descriptor(String key, int value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Descriptor && key.equals(((Descriptor) o).key) && value == ((Descriptor) o).value;
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + value;
    }
}
