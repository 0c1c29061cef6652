// Stand-in for Material Chip's private onCheckedChangeListenerInternal, which the first commit's inlined Chip
// listener (style.ToggleCheckedListener, default kind) reads as chip.A: Material keeps it private, so it is read
// here by reflection (null when absent). Written for this project.
package chips;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;

public final class ChipInternals {
    private ChipInternals() {}

    public static CompoundButton.OnCheckedChangeListener A(Chip chip) {
        try {
            Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
