package app.journal.text;

import java.util.List;

/** The element rows of a topic and the position its list was last scrolled to. */
public class ItemsUpdate {
    public int position;
    public List items;

    public ItemsUpdate(int position, List items) {
        this.position = position;
        this.items = items;
    }
}
