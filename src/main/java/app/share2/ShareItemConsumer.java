/*
 * Consumer that copies one element into a new Settings row tied to the workspace and appends that
 * row to a list given at construction. Kind 0 copies from an existing Settings, and any other kind
 * copies from an ElementContentShare. Every copy gets a fresh uid from ViewFinder.newId.
 */
package app.share2;

import app.zalroto.journal.common.service.share.share_model.share_items.ElementContentShare;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.model.Settings;
import app.model.Workspace;

import app.work.ViewFinder;

public final class ShareItemConsumer implements Consumer {
    public final int kind;
    public final Workspace workspace;
    /**
     * This is the caller's own list reference, so the caller reads the copies from its list after
     * the consumer has run.
     */
    public final List target;

    public ShareItemConsumer(Workspace workspace, ArrayList arrayList, int n) {
        this.kind = n;
        this.workspace = workspace;
        this.target = arrayList;
    }

    @Override
    public final void accept(Object element) {
        int kind = this.kind;
        List target = this.target;
        Workspace note = workspace;
        switch (kind) {
            default: {
                ElementContentShare element2 = (ElementContentShare) element;
                // Field-by-field copy from the shared element; only the uid is new, and
                // topicItemEntity is set to this consumer's workspace.
                Settings tag = new Settings();
                tag.uid = ViewFinder.newId();
                tag.row = element2.row;
                tag.order = element2.order;
                tag.color = element2.color;
                tag.style = element2.style;
                tag.style2 = element2.style2;
                tag.content = element2.content;
                tag.heading = element2.isHeading;
                tag.uppercase = element2.isUppercase;
                tag.textSize = element2.textSize;
                tag.bullet = element2.bullet;
                tag.topicItemEntity = note;
                // Rows are appended in the order accept is called.
                target.add(tag);
                return;
            }

            case 0: {
                Settings tag = (Settings) element;
                // The getter names do not match the target fields, and the copy relies on this
                // exact pairing; for example, getName fills content, getMargin fills textSize and
                // getTitle fills bullet.
                Settings holder = new Settings();
                holder.uid = ViewFinder.newId();
                holder.content = tag.getName();
                holder.style = tag.getStep();
                holder.color = tag.getWidth();
                holder.order = tag.getMode();
                holder.row = tag.getLimit();
                holder.topicItemEntity = note;
                holder.bullet = tag.getTitle();
                holder.style2 = tag.getOffset();
                holder.heading = tag.isEnabled();
                holder.uppercase = tag.isVisible();
                holder.textSize = tag.getMargin();
                target.add(holder);
                return;
            }

        }
    }
}
