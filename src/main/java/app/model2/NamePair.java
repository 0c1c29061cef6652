/*
 * Copies an event's code into name and its title into value. Equality and hashing use name alone,
 * so two pairs with the same code but different titles compare equal and share a hash.
 */
package app.model2;

import app.model.Event;

import app.util.DateUtils;

public final class NamePair {
    public final String name;
    public final String value;

    public NamePair(Event event) {
        this.name = event.getCode();
        this.value = event.getTitle();
        event.getColor();
        DateUtils.check(event.getStart());
        DateUtils.check(event.getEnd());
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NamePair)) {
            return false;
        }
        return this.name.equals(((NamePair) o).name);
    }

    @Override
    public final int hashCode() {
        // A null name hashes to 0.
        return this.name == null ? 0 : this.name.hashCode();
    }
}
