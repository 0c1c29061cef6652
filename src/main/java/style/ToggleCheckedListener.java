package style;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Kind 0 needs a TextStylePickerDialog target. Any other kind needs a Chip, otherwise the cast
 * throws.
 */
public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public ToggleCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0:
                TextStylePickerDialog dialog = (TextStylePickerDialog) this.target;
                // Only the stored flag changes. Unlike underline, the style is not re-applied
                // here.
                dialog.style.heading = isChecked;
                return;
            default:
                Chip chip = (Chip) this.target;
                CompoundButton.OnCheckedChangeListener listener = chips.ChipInternals.A(chip);
                // Nothing is forwarded when no listener is set.
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                return;
        }
    }
}
