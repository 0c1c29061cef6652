package app.journal.buttons;

/** A button of a button group (RealmActionConsumer kind 8 sorts items by how many buttons their group has). */
public class ButtonItem {
    public ButtonGroup group;

    public ButtonItem() {
    }

    public ButtonItem(ButtonGroup group) {
        this.group = group;
    }
}
