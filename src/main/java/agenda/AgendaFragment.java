package agenda;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

/**
 * A screen offering a list of times (picker.MinutePickerAdapter mode 0). The picker sets
 * selectedTime (null when the selection is cleared) and asks the screen to refresh.
 */
public class AgendaFragment extends Fragment {
    public List times = new ArrayList();
    public LocalTime selectedTime;

    /** Redraws the screen after selectedTime changed; a screen showing the time overrides it. */
    public void refresh() {
        if (getView() != null) {
            getView().invalidate();
        }
    }
}
