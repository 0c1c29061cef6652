package l;

/** Library-role type of library.TypedDelegate (merged class): the AndroidX internal it stood for has no public form. */
public interface g2_2 {
    void l(int state);

    void m(int position);

    void t(int position, float offset);
}
