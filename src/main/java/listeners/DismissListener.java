package listeners;

/** Told when a dialog (the reminder time dialog, the topic detail) has been dismissed. */
public interface DismissListener {
    void onDismiss();
}
