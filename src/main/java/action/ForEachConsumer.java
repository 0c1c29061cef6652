package action;

import java.util.List;
import java.util.function.Consumer;

import app.model.Settings;
import app.model.Workspace;
import app.work.ViewFinder;

/**
 * Visits the elements of an entry being duplicated (kind 0): each element is copied under a new
 * uid onto the copy held in target, and the copy is added to out.
 */
public final class ForEachConsumer implements Consumer {
    public final Object target;
    public final List out;
    public final int kind;

    public ForEachConsumer(Object target, List out, int kind) {
        this.target = target;
        this.out = out;
        this.kind = kind;
    }

    @Override
    public final void accept(Object element) {
        Settings source = (Settings) element;
        Settings copy = new Settings();
        copy.uid = ViewFinder.newUid();
        copy.color = source.color;
        copy.order = source.order;
        copy.row = source.row;
        copy.style = source.style;
        copy.style2 = source.style2;
        copy.textSize = source.textSize;
        copy.content = source.content;
        copy.bullet = source.bullet;
        copy.heading = source.heading;
        copy.uppercase = source.uppercase;
        copy.topicItemEntity = (Workspace) target;
        out.add(copy);
    }
}
