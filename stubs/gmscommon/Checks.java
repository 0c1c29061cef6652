// Name bridge: the first commit's name for Play services' Preconditions (checkNotNull = Objects.requireNonNull). Written for this project.
package gmscommon;

public final class Checks {
    private Checks() {
    }

    public static <T> T notNull(T value) { return java.util.Objects.requireNonNull(value); }
}
