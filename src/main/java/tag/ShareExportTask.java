/*
 * Exports shared content to a file off the main thread, in one of two modes chosen by the mode
 * field. Mode 0 serves a TagManagementDialog: it looks up the Reminder whose uid matches the first
 * Tag and builds a JournalSharePackage. Any other mode serves a TimelineFragment: it builds an
 * ItemsTopicSharePackage from a deduplicated list of notes. AsyncTask calls onPreExecute on the
 * main thread, then doInBackground, then onPostExecute, which hands the File result (or null) to
 * shareFinished to share it. The only state these steps share is the final mode and target fields,
 * and target must be of the class that the mode expects.
 */
package tag;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.callback.IndexedValueCallback;
import app.callback.IndexedSignalCallback;
import app.zalroto.journal.common.service.share.share_model.share_package.ItemsTopicSharePackage;
import app.zalroto.journal.common.service.share.share_model.share_package.JournalSharePackage;
import app.zalroto.journal.features.timeline_paging.TimelineFragment;

import helpers.TimelineHelper;

import export.SharePackageWriter;

import fragment.a0_2;

import ib.w_2;
import ib.x_2;

import io.realm.RealmQuery;
import io.realm.Realm;

import app.reminder.Tag;

import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;
import java.util.stream.Collectors;

import lb.s_2;

import app.model.Reminder;

import preferences.AppPreferences;

import app.journal.core.AppServices;

import app.journal.support.AppSettings;
import support.NoteCollector;

/**
 * One class handles both share flows, so every callback switches on mode. For a given instance,
 * each callback takes the same branch.
 */
public final class ShareExportTask extends AsyncTask {
    /**
     * Names the mode value that selects the TagManagementDialog and JournalSharePackage branch in
     * each switch below. Any other int selects the TimelineFragment branch.
     */
    public static final int KIND_JOURNAL = 0;
    /**
     * Fixed at construction. Each callback reads it to decide how to cast target and the
     * doInBackground arguments, so a mismatch between mode and target ends in a
     * ClassCastException.
     */
    public final int mode;
    /**
     * The fragment that starts and receives the export. It is cast to TagManagementDialog when
     * mode is 0 and to TimelineFragment otherwise, and it supplies the Context, the analytics
     * object and the object used for the start and finish calls.
     */
    public final Fragment target;

    /**
     * Only stores the two fields. Pick the mode so that it matches the runtime class of target,
     * because nothing checks the pairing until the first callback casts it.
     */
    public ShareExportTask(int mode, Fragment target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    /**
     * Called from onPostExecute on the main thread with the File that doInBackground returned. It
     * is null when packaging threw, and then only the bookkeeping runs and nothing is shared.
     */
    public final void shareFinished(File it) {
        int mode = this.mode;
        Fragment target = this.target;
        // Arrow cases do not fall through, so exactly one branch runs: mode 0 goes to the dialog
        // branch and any other value goes to default.
        switch (mode) {
            case 0 -> {
                // Runs the base AsyncTask onPostExecute before any fragment work, the same as the
                // default branch does.
                super.onPostExecute(it);
                TagManagementDialog dialog = (TagManagementDialog) target;
                // Uses the same pendingEvents object that onPreExecute called c0 on for mode 0, so
                // the start and finish calls are made on one object.
                dialog.pendingEvents.W();
                // A null file means doInBackground caught an exception or the writer returned
                // null. In that case nothing is passed to shareFile.
                if (it != null) {
                    AppServices.getInstance(dialog.m()).shareFile(it);
                }
            }
            default -> {
                super.onPostExecute(it);
                TimelineFragment fragment = (TimelineFragment) target;
                int i = TimelineFragment.DEFAULT_OFFSET;
                // The count is taken before clearAgendaItems runs below. For example, with 3
                // sorted agenda items the event carries number_notes = 3; reversing the two steps
                // would log 0.
                int n = fragment.getSortedAgendaItems().size();
                Bundle bundle = new Bundle();
                bundle.putInt("number_notes", n);
                // The timeline flow logs its analytics event here, once the export has finished.
                // The journal flow logs share_journal in onPreExecute instead.
                fragment.analytics.logEvent("share_note", bundle);
                // The agenda selection is cleared on every finish, whether or not a file was
                // produced.
                fragment.clearAgendaItems();
                // Uses the same timelineHelper that onPreExecute called c0 on for the timeline
                // mode.
                fragment.timelineHelper.W();
                if (it != null) {
                    // Shares through the context that R() returns for the fragment, which matches
                    // the context doInBackground used to write the file.
                    AppServices.getInstance(fragment.R()).shareFile(it);
                }
            }
        }
    }

    /**
     * Runs on the worker thread. arg is a Tag[] for mode 0 and a List[] otherwise. The method
     * prepares two cache folders, reads the data from the default Realm, and returns the File that
     * SharePackageWriter writes, or null after a caught exception. The returned object must be a
     * File or null, because onPostExecute casts it to File.
     */
    @Override
    public final Object doInBackground(Object[] arg) {
        // These shared references are read once, before the switch. The blocks below compare
        // builder policies against doublePolicy and lazyNumberPolicy by identity (==), and fall
        // back to the pre-built factories when the policies match.
        lb.g_2 dateFactoryType = lb.g_2.b;
        lb.a_2 arrayAdapterFactory = lb.b_2.c;
        lb.a_2 dateAdapterFactory = lb.e_2.b;
        lb.l_2 numberAdapterFactory = lb.m_2.b;
        x_2 lazyNumberPolicy = ib.a0_2.LAZILY_PARSED_NUMBER;
        lb.l_2 objectAdapterFactory = lb.n_2.c;
        w_2 doublePolicy = ib.a0_2.DOUBLE;
        int mode = this.mode;
        Fragment fragment = this.target;
        switch (mode) {
            case 0: {
                // A Tag[] cast; only element 0 is read, further down inside the try block.
                Tag[] items = (Tag[]) arg;
                TagManagementDialog dialogFragment = (TagManagementDialog) fragment;
                // The dialog's m() context provides the cache directory for the received-package
                // folder. It is fetched again before each later use.
                Context context = dialogFragment.m();
                // Builds the JSON adapter configuration (result not kept), then empties the received-package cache folder
                {
                    // Two callback pairs, built with index 0 and index 1, are registered below:
                    // the index 0 pair for Date and the index 1 pair for Uri.
                    IndexedValueCallback dateAdapter = new IndexedValueCallback(0);
                    IndexedSignalCallback dateConverter = new IndexedSignalCallback(0);
                    IndexedValueCallback uriAdapter = new IndexedValueCallback(1);
                    IndexedSignalCallback uriConverter = new IndexedSignalCallback(1);
                    ib.o_2 builder = new ib.o_2();
                    // Registration order is Date, Uri, Uri, Date, and each call receives a
                    // different callback instance.
                    builder.a(dateAdapter, Date.class);
                    builder.a(uriConverter, Uri.class);
                    builder.a(uriAdapter, Uri.class);
                    builder.a(dateConverter, Date.class);
                    ArrayList factories = builder.e;
                    int factoryCount = factories.size();
                    ArrayList hierarchyFactories = builder.f;
                    // Sized for both registered lists plus up to three date factories added below
                    // (styleFactory, and two more when sqlTypes is true). For example, 4 entries
                    // in e and none in f give a capacity of 7.
                    int capacity = hierarchyFactories.size() + factoryCount + 3;
                    ArrayList list = new ArrayList<>(capacity);
                    list.addAll(factories);
                    // The reversal puts the last-registered entry first. The reversed hierarchy
                    // list is then appended after it, so direct entries come before hierarchy
                    // entries.
                    Collections.reverse(list);
                    ArrayList list2 = new ArrayList<>(hierarchyFactories);
                    Collections.reverse(list2);
                    list.addAll(list2);
                    boolean sqlTypes = ob.e_2.a;
                    int dateStyle = builder.g;
                    // Date factories are added only when both builder.g and builder.h differ from
                    // 2. If either one is 2, list holds only the reversed registered entries.
                    if (dateStyle != 2) {
                        int timeStyle = builder.h;
                        if (timeStyle != 2) {
                            lb.x_2 styleFactory = dateFactoryType.a(dateStyle, timeStyle);
                            lb.x_2 sqlFactory;
                            lb.x_2 sqlFactory2;
                            // The two extra factories are created only when ob.e_2.a is true, and
                            // the same flag guards adding them a few lines down, so nulls never
                            // enter list.
                            if (sqlTypes) {
                                sqlFactory = ob.e_2.c.a(dateStyle, timeStyle);
                                sqlFactory2 = ob.e_2.b.a(dateStyle, timeStyle);
                            } else {
                                sqlFactory = null;
                                sqlFactory2 = null;
                            }
                            list.add(styleFactory);
                            if (sqlTypes) {
                                list.add(sqlFactory);
                                list.add(sqlFactory2);
                            }
                        }
                    }
                    kb.f_2 excluder = builder.a;
                    ib.a_2 namingPolicy = builder.c;
                    HashMap creators = builder.d;
                    // A copy of builder.d is handed to the z6.j_2 constructor, so later changes to
                    // the builder's own map do not reach it.
                    HashMap creatorsCopy = new HashMap<>(creators);
                    boolean flag = builder.j;
                    int longPolicy = builder.b;
                    new ArrayList<>(factories);
                    new ArrayList<>(hierarchyFactories);
                    w_2 objectPolicy = builder.k;
                    x_2 numberPolicy = builder.l;
                    LinkedList filters = builder.m;
                    // The LinkedList is copied into an ArrayList, and that one copy goes to both
                    // z6.j_2 and s_2 below.
                    ArrayList filtersCopy = new ArrayList<>(filters);
                    new ThreadLocal<>();
                    new ConcurrentHashMap<>();
                    z6.j_2 constructor = new z6.j_2(creatorsCopy, flag, filtersCopy);
                    ArrayList list3 = new ArrayList<>();
                    list3.add(lb.a0_2.A);
                    lb.l_2 objectFactory;
                    // The pre-built objectAdapterFactory is reused only when the builder's policy
                    // is the same object as doublePolicy. Otherwise a new lb.l_2 wraps the
                    // builder's policy.
                    if (objectPolicy == doublePolicy) {
                        objectFactory = objectAdapterFactory;
                    } else {
                        objectFactory = new lb.l_2(1, objectPolicy);
                    }
                    list3.add(objectFactory);
                    list3.add(excluder);
                    list3.addAll(list);
                    list3.add(lb.a0_2.p);
                    list3.add(lb.a0_2.g);
                    list3.add(lb.a0_2.d);
                    list3.add(lb.a0_2.e);
                    list3.add(lb.a0_2.f);
                    // If builder.b equals 1, the shared lb.a0_2.k is used; any other value creates
                    // a new ib.k_2(0). That one adapter then backs Long, AtomicLong and
                    // AtomicLongArray.
                    ib.k_2 longAdapter = longPolicy != 1 ? new ib.k_2(0) : lb.a0_2.k;
                    list3.add(lb.a0_2.b(Long.TYPE, Long.class, longAdapter));
                    list3.add(lb.a0_2.b(Double.TYPE, Double.class, new ib.j_2(0)));
                    list3.add(lb.a0_2.b(Float.TYPE, Float.class, new ib.j_2(1)));
                    lb.l_2 numberFactory;
                    // Same identity rule as the object policy: the shared numberAdapterFactory is
                    // kept only when numberPolicy is the lazyNumberPolicy instance.
                    if (numberPolicy == lazyNumberPolicy) {
                        numberFactory = numberAdapterFactory;
                    } else {
                        lb.m_2 numberAdapter = new lb.m_2(numberPolicy);
                        numberFactory = new lb.l_2(0, numberAdapter);
                    }
                    list3.add(numberFactory);
                    list3.add(lb.a0_2.h);
                    list3.add(lb.a0_2.i);
                    // Both atomic entries wrap longAdapter, so they follow the same builder.b
                    // choice made above.
                    list3.add(lb.a0_2.a(AtomicLong.class, new ib.l_2(longAdapter, 0).a()));
                    list3.add(lb.a0_2.a(AtomicLongArray.class, new ib.l_2(longAdapter, 1).a()));
                    list3.add(lb.a0_2.j);
                    list3.add(lb.a0_2.l);
                    list3.add(lb.a0_2.q);
                    list3.add(lb.a0_2.r);
                    list3.add(lb.a0_2.a(BigDecimal.class, lb.a0_2.m));
                    list3.add(lb.a0_2.a(BigInteger.class, lb.a0_2.n));
                    list3.add(lb.a0_2.a(kb.h_2.class, lb.a0_2.o));
                    list3.add(lb.a0_2.s);
                    list3.add(lb.a0_2.t);
                    list3.add(lb.a0_2.v);
                    list3.add(lb.a0_2.w);
                    list3.add(lb.a0_2.y);
                    list3.add(lb.a0_2.u);
                    list3.add(lb.a0_2.b);
                    list3.add(dateAdapterFactory);
                    list3.add(lb.a0_2.x);
                    // The flag is read again here rather than from sqlTypes. These three entries
                    // are added independently of the date-style check above.
                    if (ob.e_2.a) {
                        list3.add(ob.e_2.e);
                        list3.add(ob.e_2.d);
                        list3.add(ob.e_2.f);
                    }
                    list3.add(arrayAdapterFactory);
                    list3.add(lb.a0_2.a);
                    // The single constructor instance is shared by the next three factories and by
                    // s_2, and s_2 also gets the exact annotationFactory instance added just
                    // before it.
                    list3.add(new lb.d_2(constructor, 0));
                    list3.add(new lb.k_2(constructor));
                    lb.d_2 annotationFactory = new lb.d_2(constructor, 1);
                    list3.add(annotationFactory);
                    list3.add(lb.a0_2.B);
                    list3.add(new s_2(constructor, namingPolicy, excluder, annotationFactory, filtersCopy));
                    Collections.unmodifiableList(list3);
                    StringBuilder builder3 = new StringBuilder();
                    // The path is built as the cache directory, a slash, and then
                    // package_received.
                    builder3.append(context.getCacheDir());
                    builder3.append("/");
                    builder3.append("package_received");
                    File file = new File(builder3.toString());
                    // The folder is created only when it is missing. mkdir creates just the last
                    // path segment, and the cache directory itself already exists.
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // Each entry is deleted with File.delete, which does not recurse, so a
                    // subfolder that still has contents is left in place.
                    for (File file2 : file.listFiles()) {
                        file2.delete();
                    }
                }

                // Re-fetched before the package_sent block, just as before the first block.
                context = dialogFragment.m();
                // Same configuration again, then empties the sent-package cache folder
                {
                    // The callbacks and builder are built again from scratch, so nothing from the
                    // package_received block carries over except the shared references captured at
                    // the top of the method.
                    IndexedValueCallback dateAdapter = new IndexedValueCallback(0);
                    IndexedSignalCallback dateConverter = new IndexedSignalCallback(0);
                    IndexedValueCallback uriAdapter = new IndexedValueCallback(1);
                    IndexedSignalCallback uriConverter = new IndexedSignalCallback(1);
                    ib.o_2 builder = new ib.o_2();
                    builder.a(dateAdapter, Date.class);
                    builder.a(uriConverter, Uri.class);
                    builder.a(uriAdapter, Uri.class);
                    builder.a(dateConverter, Date.class);
                    ArrayList factories = builder.e;
                    int factoryCount = factories.size();
                    ArrayList hierarchyFactories = builder.f;
                    int capacity = hierarchyFactories.size() + factoryCount + 3;
                    ArrayList list = new ArrayList<>(capacity);
                    list.addAll(factories);
                    Collections.reverse(list);
                    ArrayList list2 = new ArrayList<>(hierarchyFactories);
                    Collections.reverse(list2);
                    list.addAll(list2);
                    boolean sqlTypes = ob.e_2.a;
                    int dateStyle = builder.g;
                    if (dateStyle != 2) {
                        int timeStyle = builder.h;
                        if (timeStyle != 2) {
                            lb.x_2 styleFactory = dateFactoryType.a(dateStyle, timeStyle);
                            lb.x_2 sqlFactory;
                            lb.x_2 sqlFactory2;
                            if (sqlTypes) {
                                sqlFactory = ob.e_2.c.a(dateStyle, timeStyle);
                                sqlFactory2 = ob.e_2.b.a(dateStyle, timeStyle);
                            } else {
                                sqlFactory = null;
                                sqlFactory2 = null;
                            }
                            list.add(styleFactory);
                            if (sqlTypes) {
                                list.add(sqlFactory);
                                list.add(sqlFactory2);
                            }
                        }
                    }
                    kb.f_2 excluder = builder.a;
                    ib.a_2 namingPolicy = builder.c;
                    HashMap creators = builder.d;
                    HashMap creatorsCopy = new HashMap<>(creators);
                    boolean flag = builder.j;
                    int longPolicy = builder.b;
                    new ArrayList<>(factories);
                    new ArrayList<>(hierarchyFactories);
                    w_2 objectPolicy = builder.k;
                    x_2 numberPolicy = builder.l;
                    LinkedList filters = builder.m;
                    ArrayList filtersCopy = new ArrayList<>(filters);
                    new ThreadLocal<>();
                    new ConcurrentHashMap<>();
                    z6.j_2 constructor = new z6.j_2(creatorsCopy, flag, filtersCopy);
                    ArrayList list3 = new ArrayList<>();
                    list3.add(lb.a0_2.A);
                    // Here the method-level variable is overwritten instead of using a separate
                    // local. A non-double policy therefore replaces objectAdapterFactory for all
                    // remaining code in this call.
                    if (objectPolicy != doublePolicy) {
                        objectAdapterFactory = new lb.l_2(1, objectPolicy);
                    }
                    list3.add(objectAdapterFactory);
                    list3.add(excluder);
                    list3.addAll(list);
                    list3.add(lb.a0_2.p);
                    list3.add(lb.a0_2.g);
                    list3.add(lb.a0_2.d);
                    list3.add(lb.a0_2.e);
                    list3.add(lb.a0_2.f);
                    ib.k_2 longAdapter = longPolicy != 1 ? new ib.k_2(0) : lb.a0_2.k;
                    list3.add(lb.a0_2.b(Long.TYPE, Long.class, longAdapter));
                    list3.add(lb.a0_2.b(Double.TYPE, Double.class, new ib.j_2(0)));
                    list3.add(lb.a0_2.b(Float.TYPE, Float.class, new ib.j_2(1)));
                    // The same rule applies to numberAdapterFactory: it is replaced in place when
                    // numberPolicy is not the lazyNumberPolicy instance.
                    if (numberPolicy != lazyNumberPolicy) {
                        lb.m_2 numberAdapter = new lb.m_2(numberPolicy);
                        numberAdapterFactory = new lb.l_2(0, numberAdapter);
                    }
                    list3.add(numberAdapterFactory);
                    list3.add(lb.a0_2.h);
                    list3.add(lb.a0_2.i);
                    list3.add(lb.a0_2.a(AtomicLong.class, new ib.l_2(longAdapter, 0).a()));
                    list3.add(lb.a0_2.a(AtomicLongArray.class, new ib.l_2(longAdapter, 1).a()));
                    list3.add(lb.a0_2.j);
                    list3.add(lb.a0_2.l);
                    list3.add(lb.a0_2.q);
                    list3.add(lb.a0_2.r);
                    list3.add(lb.a0_2.a(BigDecimal.class, lb.a0_2.m));
                    list3.add(lb.a0_2.a(BigInteger.class, lb.a0_2.n));
                    list3.add(lb.a0_2.a(kb.h_2.class, lb.a0_2.o));
                    list3.add(lb.a0_2.s);
                    list3.add(lb.a0_2.t);
                    list3.add(lb.a0_2.v);
                    list3.add(lb.a0_2.w);
                    list3.add(lb.a0_2.y);
                    list3.add(lb.a0_2.u);
                    list3.add(lb.a0_2.b);
                    list3.add(dateAdapterFactory);
                    list3.add(lb.a0_2.x);
                    if (ob.e_2.a) {
                        list3.add(ob.e_2.e);
                        list3.add(ob.e_2.d);
                        list3.add(ob.e_2.f);
                    }
                    list3.add(arrayAdapterFactory);
                    list3.add(lb.a0_2.a);
                    list3.add(new lb.d_2(constructor, 0));
                    list3.add(new lb.k_2(constructor));
                    lb.d_2 annotationFactory = new lb.d_2(constructor, 1);
                    list3.add(annotationFactory);
                    list3.add(lb.a0_2.B);
                    list3.add(new s_2(constructor, namingPolicy, excluder, annotationFactory, filtersCopy));
                    Collections.unmodifiableList(list3);
                    StringBuilder builder3 = new StringBuilder();
                    builder3.append(context.getCacheDir());
                    builder3.append("/");
                    // The second folder, package_sent, is emptied the same way before the new
                    // package is written.
                    builder3.append("package_sent");
                    File file = new File(builder3.toString());
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    for (File file2 : file.listFiles()) {
                        file2.delete();
                    }
                }

                // realm starts as null so that the catch block can tell whether getDefaultInstance
                // ever returned.
                Realm realm = null;
                try {
                    realm = Realm.getDefaultInstance();
                    RealmQuery query = realm.where(Reminder.class);
                    // Matches on the uid of the first Tag only. An empty array throws here, inside
                    // the try block, so the method returns null.
                    query.equalTo("uid", items[0].uid);
                    // findFirst returns the first matching Reminder, or null when no row matches.
                    // The result goes straight into createShare.
                    final Reminder note = (Reminder) query.findFirst();
                    AppSettings preferences = AppSettings.getInstance();
                    final Context context2 = ((TagManagementDialog) fragment).m();
                    // getClass on a null reference throws NullPointerException, so a null
                    // AppSettings instance ends in the catch block and a null result.
                    preferences.getClass();
                    final String userName = AppSettings.getUserName(context2);
                    // AppPreferences.instance is created on first use with the argument 12. Later
                    // calls reuse the stored instance.
                    if (AppPreferences.instance == null) {
                        AppPreferences.instance = new AppPreferences(12);
                    }
                    AppPreferences.instance.getClass();
                    // The package is built from the note and the user name read from the dialog's
                    // context, while the Realm is still open.
                    final JournalSharePackage journalPackage = AppPreferences.createShare(note, userName);
                    // The Realm is closed before the file is written, so the writer runs with only
                    // the already-built package and no open Realm.
                    realm.close();
                    // The writer's result becomes the task result. onPostExecute casts it to File,
                    // so it must be a File or null.
                    return new SharePackageWriter(((TagManagementDialog) fragment).m()).write(journalPackage, JournalSharePackage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The isClosed check avoids closing twice: when the writer throws, close has
                    // already run at the line before it.
                    if (realm != null && !realm.isClosed()) {
                        realm.close();
                    }
                    return null;
                }
            }
            // The timeline path. Every mode other than 0 lands here, and arg must be a List[]
            // whose first element holds the notes.
            default: {
                Context context;
                List[] lists = (List[]) arg;
                TimelineFragment timeline = (TimelineFragment) fragment;
                // The timeline flow takes its Context from R() rather than m(), both for the cache
                // folders and for the writer.
                context = timeline.R();
                // Builds the JSON adapter configuration (result not kept), then empties the received-package cache folder
                {
                    // The same folder preparation as the mode 0 branch, in the same order:
                    // package_received first, then package_sent.
                    IndexedValueCallback dateAdapter = new IndexedValueCallback(0);
                    IndexedSignalCallback dateConverter = new IndexedSignalCallback(0);
                    IndexedValueCallback uriAdapter = new IndexedValueCallback(1);
                    IndexedSignalCallback uriConverter = new IndexedSignalCallback(1);
                    ib.o_2 builder = new ib.o_2();
                    builder.a(dateAdapter, Date.class);
                    builder.a(uriConverter, Uri.class);
                    builder.a(uriAdapter, Uri.class);
                    builder.a(dateConverter, Date.class);
                    ArrayList factories = builder.e;
                    int factoryCount = factories.size();
                    ArrayList hierarchyFactories = builder.f;
                    int capacity = hierarchyFactories.size() + factoryCount + 3;
                    ArrayList list = new ArrayList<>(capacity);
                    list.addAll(factories);
                    Collections.reverse(list);
                    ArrayList list2 = new ArrayList<>(hierarchyFactories);
                    Collections.reverse(list2);
                    list.addAll(list2);
                    boolean sqlTypes = ob.e_2.a;
                    int dateStyle = builder.g;
                    if (dateStyle != 2) {
                        int timeStyle = builder.h;
                        if (timeStyle != 2) {
                            lb.x_2 styleFactory = dateFactoryType.a(dateStyle, timeStyle);
                            lb.x_2 sqlFactory;
                            lb.x_2 sqlFactory2;
                            if (sqlTypes) {
                                sqlFactory = ob.e_2.c.a(dateStyle, timeStyle);
                                sqlFactory2 = ob.e_2.b.a(dateStyle, timeStyle);
                            } else {
                                sqlFactory = null;
                                sqlFactory2 = null;
                            }
                            list.add(styleFactory);
                            if (sqlTypes) {
                                list.add(sqlFactory);
                                list.add(sqlFactory2);
                            }
                        }
                    }
                    kb.f_2 excluder = builder.a;
                    ib.a_2 namingPolicy = builder.c;
                    HashMap creators = builder.d;
                    HashMap creatorsCopy = new HashMap<>(creators);
                    boolean flag = builder.j;
                    int longPolicy = builder.b;
                    new ArrayList<>(factories);
                    new ArrayList<>(hierarchyFactories);
                    w_2 objectPolicy = builder.k;
                    x_2 numberPolicy = builder.l;
                    LinkedList filters = builder.m;
                    ArrayList filtersCopy = new ArrayList<>(filters);
                    new ThreadLocal<>();
                    new ConcurrentHashMap<>();
                    z6.j_2 constructor = new z6.j_2(creatorsCopy, flag, filtersCopy);
                    ArrayList list3 = new ArrayList<>();
                    list3.add(lb.a0_2.A);
                    lb.l_2 objectFactory;
                    // At this point objectAdapterFactory still holds the value captured at the
                    // top, because mode 0 and this branch never both run in one call.
                    if (objectPolicy == doublePolicy) {
                        objectFactory = objectAdapterFactory;
                    } else {
                        objectFactory = new lb.l_2(1, objectPolicy);
                    }
                    list3.add(objectFactory);
                    list3.add(excluder);
                    list3.addAll(list);
                    list3.add(lb.a0_2.p);
                    list3.add(lb.a0_2.g);
                    list3.add(lb.a0_2.d);
                    list3.add(lb.a0_2.e);
                    list3.add(lb.a0_2.f);
                    ib.k_2 longAdapter = longPolicy != 1 ? new ib.k_2(0) : lb.a0_2.k;
                    list3.add(lb.a0_2.b(Long.TYPE, Long.class, longAdapter));
                    list3.add(lb.a0_2.b(Double.TYPE, Double.class, new ib.j_2(0)));
                    list3.add(lb.a0_2.b(Float.TYPE, Float.class, new ib.j_2(1)));
                    lb.l_2 numberFactory;
                    // A separate local is used here, so the method-level numberAdapterFactory
                    // stays unchanged until the package_sent block.
                    if (numberPolicy == lazyNumberPolicy) {
                        numberFactory = numberAdapterFactory;
                    } else {
                        lb.m_2 numberAdapter = new lb.m_2(numberPolicy);
                        numberFactory = new lb.l_2(0, numberAdapter);
                    }
                    list3.add(numberFactory);
                    list3.add(lb.a0_2.h);
                    list3.add(lb.a0_2.i);
                    list3.add(lb.a0_2.a(AtomicLong.class, new ib.l_2(longAdapter, 0).a()));
                    list3.add(lb.a0_2.a(AtomicLongArray.class, new ib.l_2(longAdapter, 1).a()));
                    list3.add(lb.a0_2.j);
                    list3.add(lb.a0_2.l);
                    list3.add(lb.a0_2.q);
                    list3.add(lb.a0_2.r);
                    list3.add(lb.a0_2.a(BigDecimal.class, lb.a0_2.m));
                    list3.add(lb.a0_2.a(BigInteger.class, lb.a0_2.n));
                    list3.add(lb.a0_2.a(kb.h_2.class, lb.a0_2.o));
                    list3.add(lb.a0_2.s);
                    list3.add(lb.a0_2.t);
                    list3.add(lb.a0_2.v);
                    list3.add(lb.a0_2.w);
                    list3.add(lb.a0_2.y);
                    list3.add(lb.a0_2.u);
                    list3.add(lb.a0_2.b);
                    list3.add(dateAdapterFactory);
                    list3.add(lb.a0_2.x);
                    if (ob.e_2.a) {
                        list3.add(ob.e_2.e);
                        list3.add(ob.e_2.d);
                        list3.add(ob.e_2.f);
                    }
                    list3.add(arrayAdapterFactory);
                    list3.add(lb.a0_2.a);
                    list3.add(new lb.d_2(constructor, 0));
                    list3.add(new lb.k_2(constructor));
                    lb.d_2 annotationFactory = new lb.d_2(constructor, 1);
                    list3.add(annotationFactory);
                    list3.add(lb.a0_2.B);
                    list3.add(new s_2(constructor, namingPolicy, excluder, annotationFactory, filtersCopy));
                    Collections.unmodifiableList(list3);
                    StringBuilder builder3 = new StringBuilder();
                    builder3.append(context.getCacheDir());
                    builder3.append("/");
                    // The same received-package folder as in mode 0, under the cache directory of
                    // R().
                    builder3.append("package_received");
                    File file = new File(builder3.toString());
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    for (File file2 : file.listFiles()) {
                        file2.delete();
                    }
                }

                // Context is re-read from the fragment before the second folder is prepared.
                context = timeline.R();
                // Same configuration again, then empties the sent-package cache folder
                {
                    IndexedValueCallback dateAdapter = new IndexedValueCallback(0);
                    IndexedSignalCallback dateConverter = new IndexedSignalCallback(0);
                    IndexedValueCallback uriAdapter = new IndexedValueCallback(1);
                    IndexedSignalCallback uriConverter = new IndexedSignalCallback(1);
                    ib.o_2 builder = new ib.o_2();
                    builder.a(dateAdapter, Date.class);
                    builder.a(uriConverter, Uri.class);
                    builder.a(uriAdapter, Uri.class);
                    builder.a(dateConverter, Date.class);
                    ArrayList factories = builder.e;
                    int factoryCount = factories.size();
                    ArrayList hierarchyFactories = builder.f;
                    int capacity = hierarchyFactories.size() + factoryCount + 3;
                    ArrayList list = new ArrayList<>(capacity);
                    list.addAll(factories);
                    Collections.reverse(list);
                    ArrayList list2 = new ArrayList<>(hierarchyFactories);
                    Collections.reverse(list2);
                    list.addAll(list2);
                    boolean sqlTypes = ob.e_2.a;
                    int dateStyle = builder.g;
                    if (dateStyle != 2) {
                        int timeStyle = builder.h;
                        if (timeStyle != 2) {
                            lb.x_2 styleFactory = dateFactoryType.a(dateStyle, timeStyle);
                            lb.x_2 sqlFactory;
                            lb.x_2 sqlFactory2;
                            if (sqlTypes) {
                                sqlFactory = ob.e_2.c.a(dateStyle, timeStyle);
                                sqlFactory2 = ob.e_2.b.a(dateStyle, timeStyle);
                            } else {
                                sqlFactory = null;
                                sqlFactory2 = null;
                            }
                            list.add(styleFactory);
                            if (sqlTypes) {
                                list.add(sqlFactory);
                                list.add(sqlFactory2);
                            }
                        }
                    }
                    kb.f_2 excluder = builder.a;
                    ib.a_2 namingPolicy = builder.c;
                    HashMap creators = builder.d;
                    HashMap creatorsCopy = new HashMap<>(creators);
                    boolean flag = builder.j;
                    int longPolicy = builder.b;
                    new ArrayList<>(factories);
                    new ArrayList<>(hierarchyFactories);
                    w_2 objectPolicy = builder.k;
                    x_2 numberPolicy = builder.l;
                    LinkedList filters = builder.m;
                    ArrayList filtersCopy = new ArrayList<>(filters);
                    new ThreadLocal<>();
                    new ConcurrentHashMap<>();
                    z6.j_2 constructor = new z6.j_2(creatorsCopy, flag, filtersCopy);
                    ArrayList list3 = new ArrayList<>();
                    list3.add(lb.a0_2.A);
                    // Like the mode 0 second block, this reassigns the method-level
                    // objectAdapterFactory when the policy is not doublePolicy.
                    if (objectPolicy != doublePolicy) {
                        objectAdapterFactory = new lb.l_2(1, objectPolicy);
                    }
                    list3.add(objectAdapterFactory);
                    list3.add(excluder);
                    list3.addAll(list);
                    list3.add(lb.a0_2.p);
                    list3.add(lb.a0_2.g);
                    list3.add(lb.a0_2.d);
                    list3.add(lb.a0_2.e);
                    list3.add(lb.a0_2.f);
                    ib.k_2 longAdapter = longPolicy != 1 ? new ib.k_2(0) : lb.a0_2.k;
                    list3.add(lb.a0_2.b(Long.TYPE, Long.class, longAdapter));
                    list3.add(lb.a0_2.b(Double.TYPE, Double.class, new ib.j_2(0)));
                    list3.add(lb.a0_2.b(Float.TYPE, Float.class, new ib.j_2(1)));
                    // The number factory is replaced in place under the same identity rule.
                    if (numberPolicy != lazyNumberPolicy) {
                        lb.m_2 numberAdapter = new lb.m_2(numberPolicy);
                        numberAdapterFactory = new lb.l_2(0, numberAdapter);
                    }
                    list3.add(numberAdapterFactory);
                    list3.add(lb.a0_2.h);
                    list3.add(lb.a0_2.i);
                    list3.add(lb.a0_2.a(AtomicLong.class, new ib.l_2(longAdapter, 0).a()));
                    list3.add(lb.a0_2.a(AtomicLongArray.class, new ib.l_2(longAdapter, 1).a()));
                    list3.add(lb.a0_2.j);
                    list3.add(lb.a0_2.l);
                    list3.add(lb.a0_2.q);
                    list3.add(lb.a0_2.r);
                    list3.add(lb.a0_2.a(BigDecimal.class, lb.a0_2.m));
                    list3.add(lb.a0_2.a(BigInteger.class, lb.a0_2.n));
                    list3.add(lb.a0_2.a(kb.h_2.class, lb.a0_2.o));
                    list3.add(lb.a0_2.s);
                    list3.add(lb.a0_2.t);
                    list3.add(lb.a0_2.v);
                    list3.add(lb.a0_2.w);
                    list3.add(lb.a0_2.y);
                    list3.add(lb.a0_2.u);
                    list3.add(lb.a0_2.b);
                    list3.add(dateAdapterFactory);
                    list3.add(lb.a0_2.x);
                    if (ob.e_2.a) {
                        list3.add(ob.e_2.e);
                        list3.add(ob.e_2.d);
                        list3.add(ob.e_2.f);
                    }
                    list3.add(arrayAdapterFactory);
                    list3.add(lb.a0_2.a);
                    list3.add(new lb.d_2(constructor, 0));
                    list3.add(new lb.k_2(constructor));
                    lb.d_2 annotationFactory = new lb.d_2(constructor, 1);
                    list3.add(annotationFactory);
                    list3.add(lb.a0_2.B);
                    list3.add(new s_2(constructor, namingPolicy, excluder, annotationFactory, filtersCopy));
                    Collections.unmodifiableList(list3);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(context.getCacheDir());
                    sb2.append("/");
                    // The sent-package folder is emptied before the new file is written.
                    sb2.append("package_sent");
                    File file = new File(sb2.toString());
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    for (File file2 : file.listFiles()) {
                        file2.delete();
                    }
                }

                // distinct removes elements that are equal by equals and keeps the first
                // occurrence of each, in stream order. For example, [a, b, a] becomes [a, b].
                // lists[0] is read outside the try block, so an empty array or a null first list
                // throws out of the method instead of returning null.
                final List notes = (List) lists[0].stream().distinct().collect(Collectors.toList());
                // Declared as BaseRealm and set to null so that the catch block can test whether a
                // Realm was opened.
                io.realm.BaseRealm realm = null;
                try {
                    // The collection that NoteCollector fills. It is created before the Realm
                    // opens and is passed on to createItemsTopicPackage.
                    final ArrayList notesShare = new ArrayList<>();
                    realm = Realm.getDefaultInstance();
                    // Each distinct note goes through one NoteCollector, which is given the output
                    // list, the value 10 and the open Realm. All of the collecting happens before
                    // close.
                    notes.forEach(new NoteCollector(notesShare, 10, realm));
                    AppSettings preferences = AppSettings.getInstance();
                    Context context2 = ((TimelineFragment) fragment).R();
                    preferences.getClass();
                    // The user name comes from the timeline fragment's R() context, the same one
                    // the writer uses.
                    String name = AppSettings.getUserName(context2);
                    // The same lazy creation as in mode 0, so whichever flow runs first creates
                    // the shared instance.
                    if (AppPreferences.instance == null) {
                        AppPreferences.instance = new AppPreferences(12);
                    }
                    AppPreferences.instance.getClass();
                    // The topic package is built from the name and the collected list while the
                    // Realm is still open.
                    final ItemsTopicSharePackage topicPackage = AppPreferences.createItemsTopicPackage(name, notesShare);
                    // Closed before writing, as in mode 0. The catch block's isClosed check then
                    // skips a second close if the writer throws.
                    realm.close();
                    // Returns the written File, which onPostExecute passes to shareFinished.
                    return new SharePackageWriter(((TimelineFragment) fragment).R()).write(topicPackage, ItemsTopicSharePackage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (realm != null && !realm.isClosed()) {
                        realm.close();
                    }
                }
                // Reached only after an exception, because the try block itself returns.
                return null;
            }
        }
    }

    /**
     * Runs on the main thread with the value that doInBackground returned. Both cases cast it to
     * File and call shareFinished, which makes the mode-specific choice itself.
     */
    @Override
    public final void onPostExecute(Object object) {
        // Both branches do the same thing, so the mode only matters inside shareFinished.
        switch (mode) {
            case 0:
                shareFinished((File) object);
                break;

            default:
                shareFinished((File) object);
                break;
        }
    }

    /**
     * Runs on the main thread before doInBackground. The c0 call made here is paired with the W
     * call that shareFinished makes on the same object for that mode.
     */
    @Override
    public final void onPreExecute() {
        int mode = this.mode;
        Fragment target = this.target;
        switch (mode) {
            // Mode 0 calls c0 on the dialog's pendingEvents, passing l() and the TimelineHelper
            // class name.
            case 0 -> {
                super.onPreExecute();
                TagManagementDialog dialog = (TagManagementDialog) target;
                dialog.pendingEvents.c0(dialog.l(), TimelineHelper.class.getName());
                Bundle bun = new Bundle();
                // The journal share is logged at start with an empty Bundle, so no item count is
                // recorded for this mode.
                dialog.analytics.logEvent("share_journal", bun);
            }
            // The timeline mode logs nothing here; its share_note event is sent from shareFinished
            // along with the count.
            default -> {
                super.onPreExecute();
                TimelineFragment fragment = (TimelineFragment) target;
                // Calls c0 on timelineHelper, the same object that shareFinished later calls W on.
                fragment.timelineHelper.c0(fragment.l(), TimelineHelper.class.getName());
            }
        }
    }
}
