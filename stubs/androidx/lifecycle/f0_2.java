// Name bridge: the first commit's obfuscated name for androidx.lifecycle.Observer; a(value) is its
// onChanged (kept-lines limit). Written for this project.
package androidx.lifecycle;

public interface f0_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) { a(value); }
}
