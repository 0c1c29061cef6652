/*
 * One class serves many unrelated callbacks: the int type picks the behaviour, and the untyped
 * target holds that behaviour's state, which each method casts to the class it expects without
 * checking. Type 10 wraps a ContentInfo, type 11 holds an m0.x_2 or w_2 or imports a journal
 * package, type 22 and the default serve search listeners, types 23 and 26 reorder tags, type 8
 * holds a font cache map and type 7 reads font weight. The drag callbacks work as a pair:
 * onItemsRangeChanged moves timeline rows and remembers a pending time, and onDataReset then
 * persists order and time.
 */
package library;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.zalroto.journal.R;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import bd.y_2;

import app.zalroto.restore.ActivityQueryBuilder;

import app.util.DateUtils;

import app.journal.detail.TopicDetailFragment;


import f0.m_2;

import app.work.ViewFinder;

import app.mode.ViewMode;

import fragment.c0_2;
import fragment.t0_2;

import io.realm.RealmQuery;
import io.realm.Realm;

import j0.h_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import k.g0_2;
import k.g_2;
import k.i_2;
import k.z_2;

import l.a1_2;
import l.g2_2;
import l.n_2;
import l.q_2;

import l2.k_2;

import m0.f_2;
import m0.s_2;
import m0.w_2;

import media.AttachmentStore;
import media.AttachmentTask;

import app.pending.PendingAction;
import app.pending.RowBase;

import n0.v_2;

import app.pagination.QueryFactory;

import app.database.RealmChangeHandler;
import app.database.RealmInitializer;

import app.callback2.DataObserver;

import app.journal.timeline.ItemSaver;

import app.search.SearchFragment;

import settings.AppSettingFragment;

import app.share.ui.TopicShareFragment;

import tag.SmallTagDialog;

import app.journal.timeline2.TimelineAdapter;
import app.journal.timeline2.TimelineViewModel;

import transactions.TimeUpdateTransaction;

public class TypedDelegate implements g2_2, z_2, a1_2, q_2, s_2, m_2, f_2, v_2, SearchView.OnQueryTextListener, DataObserver, QueryFactory, androidx.activity.result.ActivityResultCallback, Realm.Transaction {
    public static volatile TypedDelegate instance;
    /**
     * Fixed per instance; it decides both the branch taken in switching methods and the class
     * target must have, and a mismatch shows up only as a ClassCastException at the first cast.
     */
    public final int type;
    public Object target;
    /**
     * Types 8, 19 and 20 get a preset target: a ConcurrentHashMap, which createFromCache fills
     * with native Typeface pointers; DayOfWeek.SUNDAY; and the value of y1.b_2.e(). Any other type
     * starts with an empty HashSet.
     */
    public TypedDelegate(int type) {
        this.type = type;
        switch (type) {
            case 8:
                this.target = new ConcurrentHashMap<>();
                break;
            case 19:
                this.target = DayOfWeek.SUNDAY;
                break;
            case 20:
                this.target = y1.b_2.e();
                break;
            default:
                this.target = new HashSet<>();
                break;

        }
    }

    /**
     * On API 30 and up target is an m0.x_2 over the view, with its t field also set to the view;
     * below API 30 a plain w_2 over the view is used.
     */
    public TypedDelegate(View view) {
        this.type = 11;
        w_2 controller;
        if (Build.VERSION.SDK_INT >= 30) {
            m0.x_2 controller30 = new m0.x_2(view);
            controller = controller30;
            controller30.t = view;
        } else {
            controller = new w_2(view);
        }
        this.target = controller;
    }

    /**
     * Builds the m0.x_2 form directly, with no view and the given controller in its u field; no
     * API level check is made here.
     */
    public TypedDelegate(WindowInsetsController insetsController) {
        this.type = 11;
        m0.x_2 controller = new m0.x_2(null);
        controller.u = insetsController;
        this.target = controller;
    }

    /**
     * info.getClass() throws NullPointerException for a null argument, so the ContentInfo
     * accessors below can cast target without null checks.
     */
    public TypedDelegate(ContentInfo info) {
        this.type = 10;
        info.getClass();
        this.target = info;
    }

    public TypedDelegate(TextView view) {
        this.type = 15;
        if (view == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.target = new d1.i_2(view);
    }

    /**
     * Finds the font closest to the requested weight and italic style.
     */
    public static <T> T findBestMatch(T[] array, int style, m_2 fontImpl) {
        // Only the BOLD and ITALIC bits of style matter: bold targets weight 700 and anything else
        // 400, so BOLD_ITALIC asks for a 700 italic font.
        int targetWeight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        boolean italic = (style & Typeface.ITALIC) != 0;
        int bestScore = Integer.MAX_VALUE;
        T bestFont = null;
        for (T font : array) {
            // Weight distance counts double and a style mismatch adds only 1, so any weight
            // difference outweighs italic. When 400 italic is wanted, a 400 upright font scores 1
            // and beats a 500 italic font that scores 200.
            int score = Math.abs(fontImpl.u(font) - targetWeight) * 2;
            if (fontImpl.v(font) != italic) score += 1;
            // The strict comparison keeps the first of equally scored fonts; an empty array
            // returns null.
            if (bestFont == null || bestScore > score) {
                bestFont = font;
                bestScore = score;
            }
        }
        return bestFont;
    }

    /**
     * The weight argument is passed on as the style bit mask; the temporary type 7 delegate is the
     * accessor whose u and v read each h_2's c and d.
     */
    public h_2 selectBestFont(int weight, h_2[] fonts) {
        return findBestMatch(fonts, weight, new TypedDelegate(7, this));
    }

    public final t0_2 C() {
        return ((c0_2) target).v;
    }
    public final void D() {
        ((c0_2) target).v.O();
    }
    /**
     * For an n_2 target, a g0_2 menu first has its root menu closed with close(false); the call
     * then goes on to target's w with the same arguments when w is set.
     */
    @Override
    public final void a(MenuBuilder menu, boolean z) {
        if (menu instanceof g0_2) {
            menu.getRootMenu().close(false);
        }
        z_2 parentDelegate = ((n_2) target).w;
        if (parentDelegate != null) {
            parentDelegate.a(menu, z);
        }
    }
    /**
     * b, g, i and n expect the type 10 ContentInfo target and return its clip, its flags, the
     * object itself and its source.
     */
    @Override
    public final ClipData b() {
        return ((ContentInfo) target).getClip();
    }
    /**
     * Everything pending on target's handler y is cleared first. Then the entry in list A whose b
     * is this menu is looked up, and the runnable gets the entry after it, or null when that entry
     * is last.
     */
    @Override
    public final void c(MenuBuilder menu, MenuItemImpl item) {
        ((i_2) target).y.removeCallbacksAndMessages(null);
        int count = ((i_2) target).A.size();
        int index = -1;
        for (int i = 0; i < count; i++) {
            if (menu == ((k.h_2) ((i_2) target).A.get(i)).b) {
                index = i;
                break;
            }
        }
        // An unknown menu returns with nothing scheduled, since the earlier removal already
        // dropped every pending callback.
        if (index == -1) {
            return;
        }


        k.h_2 mh = null;
        if (index + 1 < ((i_2) target).A.size()) {
            mh = (k.h_2) ((i_2) target).A.get(index + 1);
        }
        Runnable runnable = new g_2(this, mh, item, menu, 0);
        // postAtTime takes an uptimeMillis deadline, so end is 200 ms from now; menu is the token,
        // which lets h cancel just these callbacks.
        long end = SystemClock.uptimeMillis() + 200;
        ((i_2) target).y.postAtTime(runnable, menu, end);
    }

    /**
     * Target's own menu u gives false. For other menus the getClass calls throw
     * NullPointerException when the menu's A or target is null, and the answer comes from w, or is
     * false when w is absent.
     */
    @Override
    public final boolean d(MenuBuilder menu) {
        if (menu == ((n_2) target).u) {
            return false;
        }
        ((g0_2) menu).A.getClass();
        ((n_2) target).getClass();
        z_2 parentDelegate = ((n_2) target).w;
        if (parentDelegate != null) {
            return parentDelegate.d(menu);
        }
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        // Type 22 writes the text into SearchFragment's query value and every other type into
        // TopicShareFragment's searchText; returning false leaves SearchView's default handling in
        // place.
        switch (this.type) {
            case 22:
                ((SearchFragment) target).viewModel.query.setValue(query);
                break;
            default:
                ((TopicShareFragment) target).viewModel.searchText.setValue(query);
                break;

        }
        return false;
    }

    @Override
    public final boolean f(View v) {
        ViewPager2 viewPager2 = (ViewPager2) v;
        k_2 callback = (k_2) target;
        // The page index comes from the passed view, but the move is made on callback's w, and
        // only when w accepts user input; the method reports true either way.
        int item = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = callback.w;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(item, true);
        }
        return true;
    }

    @Override
    public final int g() {
        return ((ContentInfo) target).getFlags();
    }
    @Override
    public final void h(MenuBuilder menu, MenuItem item) {
        ((i_2) target).y.removeCallbacksAndMessages(menu);
    }
    @Override
    public final ContentInfo i() {
        return (ContentInfo) target;
    }
    @Override
    public final void onActivityResult(Object input) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) input;
        // Only RESULT_OK is handled. The MIME type from the ContentResolver picks the kind passed
        // to AttachmentTask: 0 for video, 2 for audio and 3 for everything else.
        if (result.getResultCode() == Activity.RESULT_OK) {
            ContentResolver contentResolver = ((TopicDetailFragment) target).getContext().getContentResolver();
            Intent intentData = result.getData();
            String type = contentResolver.getType(intentData.getData());
            app.timeline.TimelineViewModel viewModel;
            if (type != null && type.startsWith("video")) {
                viewModel = ((TopicDetailFragment) target).presenter;
                Uri data = intentData.getData();
                if (data != null) {
                    // The attachment is tied to the id of the PendingAction currently held in
                    // itemsData.
                    String itemId = ((PendingAction) viewModel.itemsData.getValue()).id;
                    AttachmentStore store = attachmentStore(viewModel);
                    store.getClass();
                    String fileName = ViewFinder.newUid();
                    // The picked file is copied under a new uid name; when importFile returns
                    // null, nothing is recorded.
                    if (store.importFile(data, fileName) != null) {
                        String displayName = ViewFinder.queryDisplayName(store.context, data);
                        AttachmentTask task = new AttachmentTask(store, fileName, displayName, itemId, 0);
                        // executeTransactionAsync runs on a background thread, so the record may
                        // not exist yet when this method returns.
                        store.realm.executeTransactionAsync(task);
                    }
                } else {
                    viewModel.getClass();
                }
            } else if (type == null || !type.startsWith("audio")) {
                // A null MIME type also reaches this branch, so unrecognised content is stored as
                // kind 3.
                app.timeline.TimelineViewModel imageViewModel = ((TopicDetailFragment) target).presenter;
                Uri data = intentData.getData();
                String itemId = ((PendingAction) imageViewModel.itemsData.getValue()).id;
                AttachmentStore store = attachmentStore(imageViewModel);
                store.getClass();
                String fileName = ViewFinder.newUid();
                if (store.importFile(data, fileName) != null) {
                    String displayName = ViewFinder.queryDisplayName(store.context, data);
                    AttachmentTask task = new AttachmentTask(store, fileName, displayName, itemId, 3);
                    store.realm.executeTransactionAsync(task);
                }
            } else {
                viewModel = ((TopicDetailFragment) target).presenter;
                Uri data = intentData.getData();
                if (data != null) {
                    String itemId = ((PendingAction) viewModel.itemsData.getValue()).id;
                    AttachmentStore store = attachmentStore(viewModel);
                    store.getClass();
                    String fileName = ViewFinder.newUid();
                    if (store.importFile(data, fileName) != null) {
                        String displayName = ViewFinder.queryDisplayName(store.context, data);
                        AttachmentTask task = new AttachmentTask(store, fileName, displayName, itemId, 2);
                        store.realm.executeTransactionAsync(task);
                    }
                } else {
                    viewModel.getClass();
                }
            }

            // The event is logged for every OK result, whether or not an import succeeded.
            TopicDetailFragment.logEvent(((TopicDetailFragment)target),"add_attach_element");
        }
    }

    @Override
    public final RealmQuery queryByList(List list) {
        // Starts from target's activity query and keeps rows that have a journal and whose
        // dateTimeBlock falls on any listed day, sorted by journal.order; items and query are the
        // same object.
        RealmQuery query = ((ActivityQueryBuilder)target).buildActivityQuery();
        RealmQuery items = query;
        items.and();
        query.isNotNull("journal");
        items.and();
        query.beginGroup();

        int i = 0;
        for (Object ld : list) {
            // Each day runs from midnight to LocalTime.MAX, 23:59:59.999999999, before
            // DateUtils.toDate converts it.
            Date startDate = DateUtils.toDate(((LocalDate) ld).atStartOfDay());
            Date endDate = DateUtils.toDate(((LocalDate) ld).atTime(LocalTime.MAX));

            // Days after the first are joined with or() inside the group, and and() is Realm's
            // implicit default, so listing days one and three matches either day but not day two.
            if (i != 0) {
                items.and();
                query.or();
            }
            query.between("dateTimeBlock", startDate, endDate);
            i++;
        }
        query.endGroup();
        query.sort("journal.order");
        return query;
    }

    @Override
    public void l(int i) {
    }

    @Override
    public void m(int i) {
    }
    @Override
    public final int n() {
        return ((ContentInfo) target).getSource();
    }
    @Override
    public final RealmQuery queryByKey(Object obj) {
        // Same filter and sort as queryByList, but for a single day and without a group.
        Date startDate = DateUtils.toDate(((LocalDate) obj).atStartOfDay());
        Date endDate = DateUtils.toDate(((LocalDate) obj).atTime(LocalTime.MAX));
        RealmQuery query = ((ActivityQueryBuilder)target).buildActivityQuery();
        RealmQuery items = query;
        items.and();
        query.isNotNull("journal");
        items.and();
        query.between("dateTimeBlock", startDate, endDate);
        query.sort("journal.order");
        return query;
    }
    @Override
    public final boolean onQueryTextSubmit(String query) {
        switch (this.type) {
            case 22:
                ((SearchFragment) target).viewModel.query.setValue(query);
                break;
            default:
                ((TopicShareFragment) target).viewModel.searchText.setValue(query);
                break;

        }
        return false;
    }

    @Override
    public final WindowInsetsCompat q(View v, WindowInsetsCompat insets) {
        CoordinatorLayout layout = (CoordinatorLayout) target;
        // Work happens only when the insets differ from getLastWindowInsets; the new insets are
        // kept as the view's tag.
        if (!Objects.equals(layout.getLastWindowInsets(), insets)) {
            layout.setTag(insets);
            boolean hasInsets = insets.getSystemWindowInsetTop() > 0;
            layout.invalidate();
            // The layout draws itself only when there is a top system-window inset or a
            // background; otherwise setWillNotDraw(true) skips its onDraw.
            layout.setWillNotDraw((hasInsets || layout.getBackground() != null) ? false : true);
            WindowInsetsCompat z1 = insets;
            // Unconsumed insets go to each child that fits system windows and has a Behavior. Each
            // child receives what the previous one returned, and dispatch stops at the first child
            // that consumes them.
            if (!z1.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = layout.getChildAt(i);
                    WeakHashMap viewCompatMap = m0.t0_2.a;
                    CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior();
                    if (child.getFitsSystemWindows() && behavior != null) {
                        z1 = behavior.onApplyWindowInsets(layout, child, z1);
                        if (z1.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            layout.requestLayout();
        }
        // The incoming insets are returned unchanged, not what the children returned.
        return insets;
    }


    @Override
    public final void onItemsRangeChanged(int from, int to) {
        // Types 23 and 26 pass the move to a tag adapter; any other type treats target as
        // TimelineFragment and moves event rows by time.
        switch (this.type) {
            case 23:
                ((SmallTagDialog) target).adapter.moveItem(from, to);
                break;
            case 26:
                ((AppSettingFragment) target).tagAdapter.moveItem(from, to);
                break;
            default:
                LocalDateTime time = null;
                // Dropping onto row 0 when it shows the item_view_date_last_time_agenda layout
                // clears any pending move instead of moving.
                if (to == 0 && ((TimelineFragment) target).agendaAdapter.getItemViewType(to) == R.layout.item_view_date_last_time_agenda) {
                    ((TimelineFragment) target).pendingAction = null;
                    ((TimelineFragment) target).currentDateTime = null;  // Clear the stored time
                } else if (((TimelineFragment) target).agendaAdapter.getItemViewType(from) == R.layout.item_view_event_with_journal || ((TimelineFragment) target).agendaAdapter.getItemViewType(from) == R.layout.item_view_event_without_journal) {

                    // Only event rows move. Moving down takes the time of the row at to, and
                    // moving up takes the row just above to; moving up to 0 finds no time, so the
                    // list is left alone. For example, from 2 to 5 reads row 5, and from 5 to 2
                    // reads row 1.
                    if (from < to) {
                        time = ((RowBase) ((TimelineFragment) target).agendaAdapter.items.get(to)).dateTime;
                    } else if (to > 0) {
                        time = ((RowBase) ((TimelineFragment) target).agendaAdapter.items.get(to - 1)).dateTime;
                    }
                    // Store the time and the agenda action
                    if (time != null) {
                        ((TimelineFragment) target).pendingAction = (PendingAction) ((TimelineFragment) target).agendaAdapter.items.get(from);
                        int minute = ((TimelineFragment) target).pendingAction.dateTime.getMinute();

                        // Outside range mode the event keeps its minute but takes the neighbour's
                        // hour and date: a neighbour at 14:00 and an event at 10:30 give 14:30. In
                        // range mode the event keeps its whole time of day on the neighbour's
                        // date.
                        if (!((ViewMode) ((TimelineFragment) target).timelineViewModel.filter.getValue()).isRangeMode()) {
                            ((TimelineFragment) target).currentDateTime = time.withMinute(minute);
                        } else {
                            ((TimelineFragment) target).currentDateTime = ((TimelineFragment) target).pendingAction.dateTime.toLocalTime().atDate(time.toLocalDate());
                        }

                        // Adjacent swaps carry the row from from to to and shift the rows in
                        // between by one, matching notifyItemMoved: from 1 to 3 turns [A,B,C,D]
                        // into [A,C,D,B].
                        int i = from;
                        TimelineAdapter timelineAdapter = ((TimelineFragment) target).agendaAdapter;
                        ArrayList<RowBase> arrayList = timelineAdapter.items;
                        if (from < to) {
                            while (i < to) {
                                int i2 = i + 1;
                                Collections.swap(arrayList, i, i2);
                                i = i2;
                            }
                        } else {
                            while (i > to) {
                                int i3 = i - 1;
                                Collections.swap(arrayList, i, i3);
                                i = i3;
                            }
                        }
                        timelineAdapter.notifyItemMoved(from, to);
                    }
                }
                break;
        }
    }

    @Override
    public final void onDataReset() {
        // Commits the state left by onItemsRangeChanged. Types 23 and 26 save their adapter's
        // current order, and the timeline acts only when both pendingAction and currentDateTime
        // are set.
        switch (this.type) {
            case 23:
                SmallTagDialog smallTagDialog = (SmallTagDialog) target;
                smallTagDialog.viewModel.saveOrder(smallTagDialog.adapter.items);
                break;
            case 26:
                AppSettingFragment appSettingFragment = (AppSettingFragment) target;
                appSettingFragment.orderViewModel.saveOrder(appSettingFragment.tagAdapter.items);
                break;
            default:
                if (((TimelineFragment) target).pendingAction != null && ((TimelineFragment) target).currentDateTime != null) {
                    TimelineViewModel dashboardViewModel = ((TimelineFragment) target).timelineViewModel;
                    final AtomicInteger idx = new AtomicInteger();
                    ArrayList<RowBase> items = ((TimelineFragment) target).agendaAdapter.items;
                    // Only PendingAction rows are numbered, from 1 in list order, so header rows
                    // take no numbers: [header, X, header, Y] gives X 1 and Y 2.
                    List<PendingAction> oles = items
                            .stream()
                            .filter(y -> y instanceof PendingAction)
                            .map(row -> (PendingAction) row)
                            .collect(Collectors.toList());


                    dashboardViewModel.getClass();
                    oles.forEach(oli -> oli.setOrder(idx.incrementAndGet()));

                    ItemSaver agendaRepository = (ItemSaver) dashboardViewModel.calendarRepository;
                    RealmInitializer realmModelSaver = agendaRepository.dataSource;
                    // Orders are saved in one synchronous transaction, separate from the later
                    // time update.
                    RealmChangeHandler realmUtils = new RealmChangeHandler(realmModelSaver, oles,0);
                    ((Realm) realmModelSaver.realm).executeTransaction(realmUtils);

                    dashboardViewModel = ((TimelineFragment) target).timelineViewModel;
                    PendingAction event = ((TimelineFragment) target).pendingAction;
                    LocalDateTime newStartTime = ((TimelineFragment) target).currentDateTime;
                    dashboardViewModel.getClass();

                    // Move the end time along with the start
                    LocalDateTime endTime = event.endTime;
                    LocalDateTime newEndTime;
                    if (endTime != null) {
                        // The end moves as far as the start, so the duration stays. With a start
                        // of 10:30 moved to 14:30, an end of 11:15 becomes 15:15.
                        newEndTime = endTime.plus(java.time.Duration.between(event.dateTime, newStartTime));
                        dashboardViewModel.updateEndTime(event, newEndTime);
                    } else {
                        // An event without an end time skips updateEndTime and passes null as the
                        // end to TimeUpdateTransaction.
                        newEndTime = null;
                    }
                    ((Realm) ((ItemSaver) dashboardViewModel.calendarRepository).dataSource.realm)
                            .executeTransaction(new TimeUpdateTransaction(event, newStartTime, newEndTime, 1));
                }
                break;


        }
    }

    @Override
    public void t(int i, float f) {
    }
    @Override
    public final String toString() {
        // Only type 10 gets the ContentInfoCompat{...} form; other types use Object.toString.
        switch (this.type) {
            case 10:
                StringBuilder append = new StringBuilder().append("ContentInfoCompat{");
                ContentInfo contentInfo = (ContentInfo) this.target;
                return append.append(contentInfo).append("}").toString();

        } return super.toString();
    }
    /**
     * findBestMatch treats u as a font's weight and v as its italic flag; for h_2 these are the
     * fields c and d.
     */
    @Override
    public final int u(Object o) {
        return ((h_2) o).c;
    }
    @Override
    public final boolean v(Object o) {
        return ((h_2) o).d;
    }

    /**
     * Type 11: a received journal package is imported (JournalShareClickListener). The journal is
     * looked up by the package's uid and created under that uid and the package's name when this
     * device has none; each shared entry becomes an entry of it with its elements, links, images
     * and files (UpdateTopicRequest.toEntry) and is linked and stored by SharedTopicLinker.
     */
    @Override
    public final void execute(Realm realm) {
        switch (this.type) {
            case 11: {
                app.zalroto.journal.common.service.share.share_model.share_package.JournalSharePackage sharePackage =
                        (app.zalroto.journal.common.service.share.share_model.share_package.JournalSharePackage) target;
                // Looking the journal up by uid lets a repeated import of the same package add to
                // one journal instead of creating a second.
                app.model.Reminder journal = realm.where(app.model.Reminder.class).equalTo("uid", sharePackage.getUid()).findFirst();
                if (journal == null) {
                    app.model.Reminder created = new app.model.Reminder();
                    created.uid = sharePackage.getUid();
                    created.name = sharePackage.getSummary();
                    // A new journal is ordered last: with 4 journals stored, its order is 4.
                    created.order = (int) realm.where(app.model.Reminder.class).count();
                    created.createdAt = new Date();
                    created.updatedAt = new Date();
                    // The linker gets the managed copy returned here, not the unmanaged created
                    // object.
                    journal = realm.copyToRealmOrUpdate(created);
                }
                app.zalroto.sharing.SharedTopicLinker linker = new app.zalroto.sharing.SharedTopicLinker(journal, realm);
                for (Object item : sharePackage.getListTopicItem()) {
                    // Each item gets its own elements list, which is passed to toEntry and then to
                    // accept along with the entry.
                    ArrayList elements = new ArrayList();
                    linker.accept(fragment.UpdateTopicRequest.toEntry(
                            (app.zalroto.journal.common.service.share.share_model.share_items.TopicItemShare) item, elements), elements);
                }
                return;
            }
            default:
                // Only type 11 can run as a Realm.Transaction; any other type throws.
                throw new UnsupportedOperationException("TypedDelegate type " + type + " is no transaction");
        }
    }

    /**
     * The topic detail's attachment importer (type 29): files are copied with the fragment's
     * context and recorded in the realm of the entry's repository.
     */
    private AttachmentStore attachmentStore(app.timeline.TimelineViewModel viewModel) {
        return new AttachmentStore(((TopicDetailFragment) target).requireContext(),
                (Realm) ((app.journal.timeline.JournalItemBuilder) viewModel.journalRepository).database.realm);
    }

    /**
     * Target is stored as given, so the caller must supply the class that the chosen type's
     * methods cast to.
     */
    public TypedDelegate(int t, Object target) {
        this.type = t;
        this.target = target;
    }

    public Typeface createFromCache(Context context, e0.g_2 cache, Resources resources, int style) {
        // The entry among cache.a closest to style is chosen with da.d_2(8, this) as the accessor;
        // no match returns null.
        e0.h_2 bestEntry = findBestMatch(cache.a, style, new da.d_2(8, this));
        if (bestEntry != null) {
            Typeface family = f0.g_2.a.createFromResources(context, resources, bestEntry.f, bestEntry.a, style);

            // Only a created family is passed to f0.g_2.b.c, under the key that f0.g_2.b builds
            // from resources, the entry's f and a, 0 and style.
            if (family != null) {
                f0.g_2.b.c(f0.g_2.b(resources, bestEntry.f, bestEntry.a, 0, style), family);
            }

            long nativePtr = 0;
            if (family != null) {
                try {
                    // native_instance is a hidden Typeface field read by reflection. If it is
                    // missing or inaccessible, the error is logged, nativePtr stays 0, the map
                    // entry is skipped and the Typeface is still returned.
                    Field ni = Typeface.class.getDeclaredField("native_instance");
                    ni.setAccessible(true);
                    nativePtr = ((Number) ni.get(family)).longValue();
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                }
            }
            // Target must be type 8's ConcurrentHashMap, which maps the native pointer to the
            // cache that produced the family.
            if (nativePtr != 0) {
                ((ConcurrentHashMap)target).put(nativePtr, cache);
            }
            return family;
        }
        return null;
    }

    public Typeface createFromFontInfo(Context context, h_2[] fonts, int style) {
        InputStream inputStream = null;

        // An empty array returns null before any selection is made.
        if (fonts.length < 1) return null;

        h_2 fontInfo = selectBestFont(style, fonts);

        try {
            // The chosen font's a is opened as a content Uri. An IOException gives null, and
            // inputStream goes to y_2.i in finally even when opening failed and it is still null.
            inputStream = context.getContentResolver().openInputStream(fontInfo.a);
            return createFromInputStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            y_2.i(inputStream);
        }
    }
    public Typeface createFromInputStream(Context context, InputStream stream) {
        // The stream is written to the file from y_2.z and loaded from its path, and the file is
        // deleted in finally, so it lasts only for this call. A null file, a false result from
        // y_2.m or a RuntimeException all give null.
        File f = y_2.z(context);
        if (f == null) {
            return null;
        }
        try {
            if (y_2.m(f, stream)) {
                return Typeface.createFromFile(f.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;

        } finally {
            f.delete();
        }
    }
    public Typeface createFromResources(Context context, Resources resources, int id, String path, int style) {
        // Same temporary-file route as createFromInputStream, with y_2.l given the resources and
        // id instead of a stream.
        File tmpFile = y_2.z(context);
        if (tmpFile == null) {
            return null;
        }
        try {

            if (y_2.l(tmpFile, resources, id)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;

        } finally {
            tmpFile.delete();
        }
    }
}
