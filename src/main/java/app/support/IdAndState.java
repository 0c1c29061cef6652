/*
 * Holds a work spec id with a numeric state, giving value equality, a matching hash, and readable
 * text that shows the state by its name.
 */
package app.support;

import calendar.DialogHelper;

import common.Preconditions;

import hashing.IntHash;

public final class IdAndState {
    public String workSpecId;
    public int state;

    /**
     * Two instances are equal when their ids are equal through Preconditions.equal and their state
     * numbers match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IdAndState)) {
            return false;
        } else if (!Preconditions.equal(this.workSpecId, ((IdAndState) other).workSpecId)) {
            return false;
        } else {
            return this.state == ((IdAndState) other).state;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the id and the state, so instances that are equal give the same hash.
        return this.workSpecId.hashCode() * 31 + IntHash.hash(this.state);
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.workSpecId + ", state=" + DialogHelper.stateName(this.state) + ')';
    }
}
