package keys;

/** Overload-selecting key of the RestoreDialogFragment injector (never instantiated). */
public final class RestoreDialogKey {
    private RestoreDialogKey() {}
}
