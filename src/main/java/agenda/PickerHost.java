package agenda;

/** Listener of an hour picker list: the screen whose chosen time the list sets. */
public class PickerHost {
    public AgendaFragment fragment;

    public PickerHost(AgendaFragment fragment) {
        this.fragment = fragment;
    }
}
