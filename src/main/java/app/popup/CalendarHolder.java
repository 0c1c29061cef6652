package app.popup;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import java.util.function.Consumer;

/**
 * A popup list anchored to a view. A click on an item hands the MenuItem to
 * listItemClickConsumer (its order is the item's index in the list the menu was filled from).
 */
public class CalendarHolder extends PopupMenu {
    public Consumer listItemClickConsumer;

    public CalendarHolder(Context context, View anchor) {
        super(context, anchor);
        setOnMenuItemClickListener(item -> {
            if (listItemClickConsumer == null) {
                return false;
            }
            listItemClickConsumer.accept(item);
            return true;
        });
    }
}
