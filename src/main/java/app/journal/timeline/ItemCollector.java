/*
 * Collects items into a list supplied by the caller, one input element per accept call, so that it
 * can be passed to forEach. The mode chosen at construction sets how each element is handled: a
 * string becomes a new Reminder with a fresh uid and current timestamps, and a Settings object is
 * wrapped for sharing. A Workspace contributes the time of day of its start date, and a time
 * already in the list is skipped.
 */
package app.journal.timeline;

import app.zalroto.journal.common.service.share.share_model.share_items.ElementContentShare;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

import app.model.Reminder;
import app.model.Settings;
import app.model.Workspace;
import utils.DateUtils;
import app.work.ViewFinder;

@SuppressWarnings("unchecked")
public final class ItemCollector implements Consumer {
    /**
     * Selects the branch in accept; values other than 0, 1 and 2 take the default branch.
     */
    public final int mode;
    /**
     * Shared with the caller, who reads it after iteration; accept only appends to it.
     */
    public final List target;

    public ItemCollector(int mode, ArrayList target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object helper) {
        switch (mode) {
            case 0:
                String value = (String) helper;

                Reminder reminder = new Reminder();
                reminder.uid = ViewFinder.newUid();
                reminder.name = value;

                // createdAt and updatedAt come from two separate Date calls, so they can differ by
                // a few milliseconds.
                reminder.createdAt = new Date();
                reminder.updatedAt = new Date();
                target.add(reminder);
                break;
            case 1:
                Settings settings = (Settings) helper;

                target.add(new ElementContentShare(settings));
                break;
            case 2:
                Workspace workspace = (Workspace) helper;
                // Only the time of day is kept, so workspaces starting at 09:00 on different days
                // yield a single 09:00 entry.
                LocalTime time = DateUtils.toLocalDateTime(workspace.getStartDate()).toLocalTime();
                // LocalTime equality compares down to nanoseconds, so 09:00:00 and 09:00:01 are
                // both kept.
                if (!target.contains(time)) {
                    target.add(time);
                }
                break;
            default:
                workspace = (Workspace) helper;
                time = DateUtils.toLocalDateTime(workspace.getStartDate()).toLocalTime();
                if (!target.contains(time)) {
                    target.add(time);
                }
                break;
        }
    }
}
