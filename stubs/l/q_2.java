package l;

/** Library-role type of library.TypedDelegate (merged class): the AndroidX internal it stood for has no public form. */
public interface q_2 {
}
