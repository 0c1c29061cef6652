package app.journal.buttons;

import java.util.ArrayList;
import java.util.List;

/** A group of buttons; its items refer back to it (ButtonItem.group). */
public class ButtonGroup {
    public final List<ButtonItem> buttons = new ArrayList<>();
}
