package app.sync;

import app.action.PendingAction;
import app.database.DayScheduler;
import app.database.OrderAssigner;
import app.model.Profile;
import app.model.Settings;
import app.model.Workspace;
import app.sort.ItemComparator;
import app.util.DateUtils;
import app.work.ViewFinder;

import drawable.DrawableUtils;

import io.realm.RealmQuery;
import io.realm.e_2;
import io.realm.m_2;
import io.realm.n0_2;
import io.realm.p_2;
import io.realm.v1_2;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * Kind 0 writes one list text as a content row. Kind 1 adds a Settings entry to a topic item and
 * renumbers all of them. Any other kind schedules profile copies for one day.
 */
public final class ContentWriter implements Consumer {
    public final Object state;
    public final Object context;
    public final int kind;
    public final Object extra;

    public ContentWriter(Object context, Object state, Object extra, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: {
                m_2 realm = (m_2) context;
                AtomicInteger order = (AtomicInteger) state;
                p_2 dynamicTimeline = (p_2) extra;
                String text = (String) object;
                p_2 elementContentEntity = realm.C("ElementContentEntity", ViewFinder.newUid());
                elementContentEntity.o("content", text);
                elementContentEntity.o("row", 1);
                // getAndIncrement hands out 0 to the first text, then 1, and so on, across every
                // call sharing this counter.
                elementContentEntity.o("order", order.getAndIncrement());
                elementContentEntity.o("topicItemEntity", dynamicTimeline);
                break;
            }
            case 1: {
                var workspace = (Workspace) this.context;
                var realm = (n0_2) this.state;
                var topicItemId = (String) this.extra;
                var name = (String) object;
                var aSettings = new Settings();
                aSettings.key = ViewFinder.newUid();
                aSettings.limit = Integer.MAX_VALUE;
                aSettings.name = name;
                aSettings.theme = workspace;
                aSettings.mode = Integer.MAX_VALUE;
                RealmQuery query = realm.K(Settings.class);
                query.g("topicItemEntity.uid", topicItemId);
                v1_2 results = query.h();
                LinkedList listSettings = new LinkedList<>(results);
                listSettings.add(aSettings);
                listSettings.sort(new ItemComparator(2));
                // After sorting, the new entry takes the limit of the second-to-last element. For
                // example, with 4 entries it uses index 2. With no existing entries it gets 0.
                if (listSettings.size() > 1) {
                    aSettings.limit = ((Settings) listSettings.get(listSettings.size() - 2)).getLimit();
                } else {
                    aSettings.limit = 0;
                }
                var order = new AtomicInteger();
                // A fresh counter renumbers every entry in sorted order before the whole list is
                // passed on.
                listSettings.forEach(new OrderAssigner(order, 1));
                realm.E(listSettings);
                break;
            }
            default: {
                LocalDate dateNav = (LocalDate) context;
                n0_2 realm = (n0_2) state;
                var profile = (Profile) extra;
                PendingAction action = (PendingAction) object;

                Date start = DateUtils.toDate(dateNav.atStartOfDay());
                // The window runs from midnight to LocalTime.MAX, so it covers the full calendar
                // day of dateNav.
                Date end = DateUtils.toDate(dateNav.atTime(LocalTime.MAX));

                RealmQuery workspaceQuery = realm.K(Workspace.class);
                workspaceQuery.g("uid", action.uid);
                // This workspace must exist, because it goes to copyMessage without a null check.
                Workspace finalWorkspace = (Workspace) workspaceQuery.j();

                RealmQuery query = realm.K(Workspace.class);
                query.g("topicEntity.uid", profile.getUsername());
                e_2 queryRealm = query.b;
                queryRealm.b();
                query.g("journal.uid", action.journal.uid);
                queryRealm.b();
                query.b(start, end);
                query.n();
                v1_2 results = query.h();
                ArrayList listNewWorkspace = new ArrayList<>(results);

                DrawableUtils.copyMessage(finalWorkspace, profile).forEach(new DayScheduler(realm, dateNav, listNewWorkspace));
                break;
            }

        }
    }
}
