package app.journal.support;

import java.util.function.Consumer;

/**
 * Appends each timeline row's uid and "|" to a builder unless the saved text already holds it
 * (calendar.SwitchClickListener kind 11, the AUTO_COPY_ITEMS list): the app's RealmActionConsumer
 * mode 0 under the name that caller uses (RealmActionConsumer is final, so this delegates to it).
 */
public final class AppendAction implements Consumer {
    public final RealmActionConsumer action;

    public AppendAction(Object saved, int mode, Object builder) {
        this.action = new RealmActionConsumer(saved, mode, builder);
    }

    @Override
    public void accept(Object row) {
        action.accept(row);
    }
}
