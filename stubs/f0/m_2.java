package f0;

/** Library-role type of library.TypedDelegate (merged class): the AndroidX internal it stood for has no public form. */
public interface m_2 {
    int u(Object font);

    boolean v(Object font);
}
