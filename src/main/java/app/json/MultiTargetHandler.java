/*
 * Implements eight unrelated callback interfaces in one class, where each instance is bound to one
 * target object and a kind number. Constructors set both fields, and most methods cast target to
 * the type they need, so calling a method on an instance built for another target fails with a
 * ClassCastException. Only b, c and onTextReceived branch on kind; the other methods rely on the
 * target alone. The protocol buffer field writers forward to the output given at construction,
 * which keeps a back-reference to this handler so nested group writes come back through these same
 * methods. Other methods rename tags, advance a pager, build a six-week calendar grid, log
 * profile-install results and copy a picked image into the cover folder.
 */
package app.json;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;

import l.ActionMenuView;
import l.Toolbar;
import androidx.datastore.preferences.protobuf.h0_2;
import androidx.datastore.preferences.protobuf.l1_2;
import androidx.datastore.preferences.protobuf.s_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase;

import app.date.DayOfMonthLabel;
import app.date.DefaultDateLabel;
import app.date.MonthNameLabel;
import app.date.WeekdayLabel;

import app.callback.IndexedSignalCallback;
import app.callback.IndexedValueCallback;

import app.storage.FolderManager;

import actions.ActionCallback;

import calendar.CalendarHolder;

import themepicker.ImagePickerDialog;

import library.TypedDelegate;

import e.i_2;

import app.work.ViewFinder;

import fragment.a0_2;
import fragment.c0_2;
import fragment.l0_2;


import ib.w_2;

import ja.d0_2;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

import k.m_2;
import k.o_2;

import kb.f_2;

import l.n_2;
import l.q_2;

import l2.k_2;

import lb.g_2;
import lb.l_2;
import lb.x_2;

import app.reminder.Tag;

import n0.v_2;

import app.speech2.SpeechResultListener;

import app.subscription.fragment.SubscriptionFragment;

import tag.SmallTagDialog;
import tag.TagManagementDialog;

import z6.j_2;

public final class MultiTargetHandler implements m_2,
        f0.m_2,
        androidx.arch.core.util.Function,
        t1.d_2,
        v_2,
        e.b_2,
        ActionCallback,
        SpeechResultListener
{

    /**
     * Selects the branch in b, c and onTextReceived: 4 and 5 are the menu cases, 26 picks the
     * small tag dialog, and any other value takes the default branch. The fixed-kind constructors
     * set 7, 11, 13, 14 or 20.
     */
    public int kind = 28;
    /**
     * Cast by most methods to whatever type they need; the Sunday default is replaced by
     * buildCalendarDays before it is read.
     */
    public Object target = DayOfWeek.SUNDAY;

    /**
     * Keeps kind 28 and the Sunday default, which is all buildCalendarDays needs.
     */
    public MultiTargetHandler() {
    }

    /**
     * Kind 13 wraps both URIs and the clip description; API level 25 and newer get an r0.f_2,
     * older devices an h.d_2.
     */
    public MultiTargetHandler(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 13;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new r0.f_2(uri, clipDescription, uri2);
        } else {
            this.target = new h.d_2(uri, clipDescription, uri2, 6);
        }
    }

    @Override
    public final void onTextsReceived(List list) {

    }

    /**
     * Resolves an activity result registry for the a0_2 target: when its host L is an i_2 the
     * host's w.D is returned, otherwise the registry comes from requireActivity() on the target.
     */
    @Override
    public final Object apply(Object obj) {
        a0_2 fragment = (a0_2) this.target;
        c0_2 fragmentHost = fragment.L;
        if (!(fragmentHost instanceof i_2)) {
            return fragment.requireActivity().getActivityResultRegistry();
        }
        return fragmentHost.w.D;
    }

    /**
     * Kind 4 asks the action menu's delegate, kind 5 hands the item to the calendar holder's
     * listener, and every other kind reports the item as not handled.
     */
    @Override
    public final boolean b(o_2 menu, MenuItem item) {

        boolean z;
        switch (this.kind) {
            case 4:
                z = false;
                // Returns true only when the delegate S is set and the toolbar's b0.G() is true; a
                // missing delegate gives false.
                q_2 delegate = ((ActionMenuView) this.target).S;
                if (delegate != null) {
                    TypedDelegate typedDelegate = (TypedDelegate) delegate;
                    if (((Toolbar) typedDelegate.target).b0.G()) {
                        z = true;
                    } else {
                        ((Toolbar) typedDelegate.target).getClass();
                    }
                }
                return z;
            case 5:
                z = false;

                // The holder's callback must be a toolbar OnMenuItemClickListener; when it is null
                // the item is left unhandled and false is returned.
                androidx.appcompat.widget.Toolbar.OnMenuItemClickListener listener = (androidx.appcompat.widget.Toolbar.OnMenuItemClickListener) ((CalendarHolder) this.target).callback;
                if (listener != null) {
                    return listener.onMenuItemClick(item);
                }
                return z;
            default:
                ((Toolbar) this.target).getClass();
                return false;
        }
    }

    @Override
    public final void c(o_2 menu) {

        // Kind 4 forwards the menu to the presenter N when there is one, kind 5 does nothing, and
        // other kinds notify the toolbar's observers.
        switch (this.kind) {
            case 4:
                final m_2 presenter = ((ActionMenuView) this.target).N;

                if (presenter != null) {
                    presenter.c(menu);
                }
                break;
            case 5:
                break;
            default:

                final n_2 controller = ((Toolbar) this.target).s.L;

                // Observers are notified only when there is no controller or its k() returns
                // false.
                if (controller == null || !controller.k()) {

                    // Iterating a CopyOnWriteArrayList walks a snapshot, so an observer that adds
                    // or removes entries during s() cannot break the loop.
                    for (l0_2 observerEntry
                            : (CopyOnWriteArrayList<l0_2>) ((Toolbar) this.target).b0.u) {
                        observerEntry.a.s();
                    }
                }

                ((Toolbar) this.target).getClass();
        }
    }

    /**
     * Builds the month view as one list: a month-name label, seven weekday header labels, then 42
     * day cells, giving 1 + 7 + 42 = 50 entries. Cells in the requested month become
     * DayOfMonthLabel and the leading and trailing days from neighbouring months become
     * DefaultDateLabel.
     */
    public final LinkedList buildCalendarDays(DayOfWeek dayOfWeek, YearMonth yearMonth) {

        // Overwrites target, so a handler built for another target loses it after this call.
        this.target = dayOfWeek;

        LinkedList linkedList = new LinkedList();

        final LocalDate firstOfThisMonth = yearMonth.atDay(1);
        linkedList.add(new MonthNameLabel(firstOfThisMonth));

        // Add weekday labels for seven consecutive days, starting
        // from the given day of the week
        int i2 = 0;

        final LocalDate localDate = firstOfThisMonth;

        // LocalDate.with(DayOfWeek) moves within the Monday-based ISO week that contains the
        // first, so the header dates may fall before or after the first of the month.
        for (LocalDate date = localDate.with((DayOfWeek) this.target);
             i2 < 7; date = date.plusDays(1L)) {

            linkedList.add(new WeekdayLabel(date));
            i2++;
        }

        // Add 42 days (six weeks), starting from the given day of the
        // week on or before the first day of this month
        LocalDate d = yearMonth.atDay(1).with(TemporalAdjusters.
                previousOrSame((DayOfWeek) this.target));

        // Example: if the first falls on a Wednesday and the week starts on Sunday, the grid
        // begins three days earlier; a 31-day month then fills 3 + 31 = 34 cells and the last 8
        // come from the next month.
        int i3 = 0;
        while (true) {
            if(i3 >= 42) {
                break;
            }

            LocalDate localDate2 = d.plusDays((long) i3);

            // Comparing month values alone is enough because 42 consecutive days touch at most
            // three adjacent months, whose values always differ.
            if (localDate2.getMonthValue() != yearMonth.getMonthValue()) {
                linkedList.add(new DefaultDateLabel(localDate2));
            } else {
                linkedList.add(new DayOfMonthLabel(localDate2));
            }

            i3++;
        }

        return linkedList;
    }

    /**
     * Publishes the raw text as the loading value; onSearchQuery does the same.
     */
    @Override
    public final void onTextChanged(String text) {

        ((SubscriptionFragment) this.target).viewModel.loading.setValue(text);
    }

    @Override
    public final boolean f(View view) {

        ViewPager2 pager = (ViewPager2) view;

        final k_2 controller = (k_2) this.target;

        // The next index comes from the view passed in but is applied to the controller's own
        // pager w, and only while that pager accepts user input; true is returned even when the
        // move is skipped.
        int i = pager.getCurrentItem() + 1;
        final ViewPager2 pager2 = controller.w;

        if (pager2.isUserInputEnabled()) {
            pager2.setCurrentItem(i, true);
        }

        return true;
    }

    @Override
    public final void onTextReceived(String text) {

        // Kind 26 renames through the small tag dialog and every other kind through the tag
        // management dialog; both rename the selected tag and then clear the pending selection.
        switch (this.kind) {
            case 26:
                SmallTagDialog dialog = (SmallTagDialog) this.target;
                // The selection is read before the pending selection is cleared, so the rename
                // goes to the tag the user picked.
                dialog.viewModel.renameTag((Tag) dialog.adapter.selection.getValue(), text);
                ((SmallTagDialog) this.target).adapter.setPendingSelection(null);
                break;
            default:
                TagManagementDialog dialog2 = (TagManagementDialog) this.target;
                dialog2.viewModel.renameTag((Tag) dialog2.tagAdapter.selection.getValue(), text);
                ((TagManagementDialog) this.target).tagAdapter.setPendingSelection(null);
        }
    }

    /**
     * Turns a profile installer result code into its name, logs it under the ProfileInstaller tag,
     * and then stores the code as the receiver's result code.
     */
    @Override
    public final void k(int i, Object obj) {

        String str;

        // Code 9 and any value outside the listed cases log an empty message.
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
        }

        // Codes 6, 7 and 8 are logged at error level with obj as the exception, so obj must be a
        // Throwable or null for them.
        if (i == 6 || i == 7 || i == 8) {

            Log.e("ProfileInstaller", str, (Throwable) obj);

        } else {

            Log.d("ProfileInstaller", str);
        }

        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    /**
     * The raw long bits are written as a fixed 64-bit value, so NaN payloads pass through
     * unchanged; O takes the value first and the field number second.
     */
    public final void writeDouble(int i, double d) throws IOException {
        s_2 r0 = (s_2) this.target;
        r0.getClass();
        r0.O(Double.doubleToRawLongBits(d), i);
    }

    public final void writeInt32(int i, int i2) throws IOException {
        ((s_2) this.target).X(i, i2);
    }

    /**
     * Zigzag encoding maps small negative numbers to small unsigned ones: -1 gives (-1) ^ (-2) =
     * 1, and 1 gives 0 ^ 2 = 2.
     */
    public final void writeSInt32(int i, int i2) throws IOException {
        ((s_2) this.target).X(i, (i2 >> 31) ^ (i2 << 1));
    }

    public final void writeEnum(int i, int i2) throws IOException {
        ((s_2) this.target).Q(i, i2);
    }

    public final void writeFloat(int i, float f) throws IOException {

        s_2 out = (s_2) this.target;
        out.getClass();
        out.M(i, Float.floatToRawIntBits(f));
    }

    /**
     * writeFixed32 and writeSFixed32 share M because signed and unsigned fixed values write the
     * same four-byte bit pattern.
     */
    public final void writeFixed32(int i, int i2) throws IOException {
        ((s_2) this.target).M(i, i2);
    }

    public final void writeMessageField(int i, l1_2 schema, Object obj) throws IOException {
        ((s_2) this.target).S(i, (androidx.datastore.preferences.protobuf.b_2) obj, schema);
    }

    /**
     * Writes a group as a start tag of wire type 3, the message body through the schema, then an
     * end tag of wire type 4 with the same field number.
     */
    public final void writeGroupField(int i, l1_2 schema, Object obj) throws IOException {
        s_2 out = (s_2) this.target;
        androidx.datastore.preferences.protobuf.b_2 message = (androidx.datastore.preferences.protobuf.b_2) obj;
        out.W(i, 3);
        // out.c is this handler, set in the output constructor, so the nested fields come back
        // through these write methods.
        schema.d(message, out.c);
        out.W(i, 4);
    }

    public final void writeBytes(int i, androidx.datastore.preferences.protobuf.l_2 bytes) throws IOException {
        ((s_2) this.target).K(i, bytes);
    }

    public final void writeUInt32(int i, int i2) throws IOException {
        ((s_2) this.target).Q(i, i2);
    }

    public final void writeSFixed32(int i, int i2) throws IOException {
        ((s_2) this.target).M(i, i2);
    }

    /**
     * Unlike the 32-bit writers, the 64-bit ones take the value first and the field number second.
     */
    public final void writeInt64(long j, int i) throws IOException {
        ((s_2) this.target).Z(j, i);
    }

    /**
     * 64-bit zigzag works the same way as the 32-bit form: -2 gives 1 ^ -4 = 3.
     */
    public final void writeSInt64(long j, int i) throws IOException {
        ((s_2) this.target).Z((j >> 63) ^ (j << 1), i);
    }

    /**
     * Unsigned and signed 64-bit values share Z because both are written as the same plain varint.
     */
    public final void writeUInt64(long j, int i) throws IOException {
        ((s_2) this.target).Z(j, i);
    }

    public final void writeFixed64(long j, int i) throws IOException {
        ((s_2) this.target).O(j, i);
    }

    public final void writeBool(int i, boolean z) throws IOException {
        ((s_2) this.target).I(i, z);
    }

    public final void writeSFixed64(long j, int i) throws IOException {
        ((s_2) this.target).O(j, i);
    }

    @Override
    public final void onSearchQuery(String text) {
        ((SubscriptionFragment) this.target).viewModel.loading.setValue(text);
    }

    /**
     * On an OK result, copies the picked image into a temporary file in the cover folder and then
     * reloads the picker's cover list. Any other result code does nothing.
     */
    @Override
    public final void j(Object result) {

        e.a_2 activityResult = (e.a_2) result;

        // check if the selection activity returned the result
        // of selecting an image
        if (activityResult.s == Activity.RESULT_OK) {

            final Uri androidImage = activityResult.t.getData();

            final ImagePickerDialog dialog = (ImagePickerDialog) this.target;

            int i = ImagePickerDialog.DEFAULT;
            dialog.getClass();

            try {

                final Context context = dialog.m();

                IndexedValueCallback deserializer1 = new IndexedValueCallback(0);
                IndexedSignalCallback serializer1 = new IndexedSignalCallback(0);

                IndexedValueCallback deserializer2 = new IndexedValueCallback(1);
                IndexedSignalCallback serializer2 = new IndexedSignalCallback(1);

                // Index 0 callbacks are registered for Date and index 1 callbacks for Uri.
                ib.o_2 builder = new ib.o_2();
                builder.a(deserializer1, Date.class);
                builder.a(serializer2, Uri.class);
                builder.a(deserializer2, Uri.class);
                builder.a(serializer1, Date.class);

                // The extra capacity of 3 covers the up to three date factories added below.
                int size = builder.f.size() + builder.e.size() + 3;
                ArrayList arrayList = new ArrayList(size);

                // builder.e is reversed on its own, then a reversed copy of builder.f is appended,
                // so each block starts with its most recently added entry.
                arrayList.addAll(builder.e);

                Collections.reverse(arrayList);

                ArrayList arrayList2 = new ArrayList(builder.f);
                Collections.reverse(arrayList2);

                arrayList.addAll(arrayList2);

                boolean b = ob.e_2.a;

                g_2 formatter = g_2.b;
                int dateStyle = builder.g;

                x_2 factory = null;
                x_2 factory2 = null;
                x_2 factory3 = null;

                // Date factories are added only when neither g nor h equals 2; the two extra ones
                // also need ob.e_2.a.
                if(!(dateStyle == 2)) {

                    int timeStyle = builder.h;

                    if(!(timeStyle == 2)) {

                        factory = formatter.a(dateStyle, timeStyle);

                        if(b) {

                            factory2 = ob.e_2.c.a(dateStyle, timeStyle);
                            factory3 = ob.e_2.b.a(dateStyle, timeStyle);
                        }

                        arrayList.add(factory);

                        if(b) {
                            arrayList.add(factory2);
                            arrayList.add(factory3);
                        }
                    }
                }

                f_2 excluder = builder.a;
                ib.a_2 fieldNamer = builder.c;
                HashMap instanceCreators = builder.d;
                HashMap map = new HashMap(instanceCreators);

                boolean complexMapKeySerialization = builder.j;
                int longSerializationPolicy = builder.b;
                List list = new ArrayList(builder.e);
                List list2 = new ArrayList(builder.f);
                w_2 toNumberStrategy = builder.k;
                ib.x_2 objectToNumberStrategy = builder.l;

                List reflectionFilters = new ArrayList(builder.m);

                ThreadLocal localCache = new ThreadLocal<>();
                ConcurrentHashMap adapterCache = new ConcurrentHashMap<>();

                j_2 constructors = new j_2(map,
                        complexMapKeySerialization, reflectionFilters);

                List targetFactories = new ArrayList();
                targetFactories.add(lb.a0_2.A);

                // DOUBLE reuses the shared lb.n_2.c; any other strategy is wrapped in a new l_2.
                targetFactories.add(toNumberStrategy == ib.a0_2.DOUBLE
                        ? lb.n_2.c : new l_2(1, toNumberStrategy));

                targetFactories.add(excluder);
                targetFactories.addAll(arrayList);
                targetFactories.add(lb.a0_2.p);
                targetFactories.add(lb.a0_2.g);
                targetFactories.add(lb.a0_2.d);
                targetFactories.add(lb.a0_2.e);
                targetFactories.add(lb.a0_2.f);

                ib.k_2 longAdapter;

                // The same longAdapter is reused below for AtomicLong and AtomicLongArray, so both
                // follow the long policy chosen here.
                if (longSerializationPolicy == 1) {

                    longAdapter = lb.a0_2.k;

                } else {

                    longAdapter = new ib.k_2(0);
                }

                targetFactories.add(lb.a0_2.b(long.class, Long.class,
                        longAdapter));

                ib.j_2 primitiveSerializer = new ib.j_2(0);

                targetFactories.add(lb.a0_2.b(double.class, Double.class,
                        primitiveSerializer));

                ib.j_2 primitiveSerializer2 = new ib.j_2(1);

                targetFactories.add(lb.a0_2.b(float.class, Float.class,
                        primitiveSerializer2));

                l_2 factoryWrapper;

                // LAZILY_PARSED_NUMBER reuses lb.m_2.b; other strategies get their own lb.m_2
                // wrapped in an l_2.
                if (objectToNumberStrategy == ib.a0_2.LAZILY_PARSED_NUMBER) {

                    factoryWrapper = lb.m_2.b;

                } else {

                    lb.m_2 numberAdapter2 = new lb.m_2(objectToNumberStrategy);

                    factoryWrapper = new l_2(0, numberAdapter2);
                }

                targetFactories.add(factoryWrapper);
                targetFactories.add(lb.a0_2.h);
                targetFactories.add(lb.a0_2.i);

                ib.l_2 arrayAdapterFactory = new ib.l_2(longAdapter, 0);

                targetFactories.add(lb.a0_2.a(AtomicLong.class, arrayAdapterFactory.a()));

                ib.l_2 arrayAdapterFactory2 = new ib.l_2(longAdapter, 1);

                targetFactories.add(lb.a0_2.a(AtomicLongArray.class, arrayAdapterFactory2.a()));

                targetFactories.add(lb.a0_2.j);
                targetFactories.add(lb.a0_2.l);
                targetFactories.add(lb.a0_2.q);
                targetFactories.add(lb.a0_2.r);

                targetFactories.add(lb.a0_2.a(BigDecimal.class, lb.a0_2.m));

                targetFactories.add(lb.a0_2.a(BigInteger.class,
                        lb.a0_2.n));

                targetFactories.add(lb.a0_2.a(kb.h_2.class, lb.a0_2.o));

                targetFactories.add(lb.a0_2.s);
                targetFactories.add(lb.a0_2.t);
                targetFactories.add(lb.a0_2.v);
                targetFactories.add(lb.a0_2.w);
                targetFactories.add(lb.a0_2.y);
                targetFactories.add(lb.a0_2.u);
                targetFactories.add(lb.a0_2.b);

                targetFactories.add(lb.e_2.b);
                targetFactories.add(lb.a0_2.x);

                if (ob.e_2.a) {

                    targetFactories.add(ob.e_2.e);
                    targetFactories.add(ob.e_2.d);
                    targetFactories.add(ob.e_2.f);
                }

                targetFactories.add(lb.b_2.c);
                targetFactories.add(lb.a0_2.a);
                targetFactories.add(new lb.d_2(constructors, 0));
                targetFactories.add(new lb.k_2(constructors));

                // Kept in a variable because the same instance is also handed to the reflective
                // factory below.
                lb.d_2 containerFactory
                        = new lb.d_2(constructors, 1);
                targetFactories.add(containerFactory);

                targetFactories.add(lb.a0_2.B);

                // Added as the last entry, after every more specific factory.
                final lb.s_2 reflectiveFactory = new lb.s_2(constructors,
                        fieldNamer, excluder, containerFactory, reflectionFilters);

                targetFactories.add(reflectiveFactory);
                Collections.unmodifiableList(targetFactories);

                final String displayName = ViewFinder.queryDisplayName(dialog.m(), androidImage);
                // create a temp file
                File outputDir = FolderManager.create(context).getCoverDir();
                // File.createTempFile rejects prefixes shorter than three characters, so a missing
                // name becomes "___" and "ab" becomes "ab_".
                String prefix = displayName == null ? "" : displayName;
                while (prefix.length() < 3) {
                    prefix += "_";
                }
                // The empty suffix keeps the default ".tmp" ending off the copied image.
                final File outputFile = File.createTempFile(prefix, "", outputDir);
                outputFile.getAbsolutePath();
                // copy the selected content into the temp file
                ViewFinder.copyToFile(dialog.m(), androidImage, outputFile);

                if (outputFile.exists())
                {
                    final String coverPath = outputFile.getPath();
                    coverPath.substring(coverPath.lastIndexOf("/") + 1);
                }

            } catch (final IOException e) {
                // A failure anywhere above, while building or copying, is only printed; the cover
                // list below is refreshed either way.
                e.printStackTrace();
            }

            final ImagePickerDialog imagePicker = (ImagePickerDialog) this.target;
            // Reloads the adapter from the cover folder so a newly copied image appears.
            imagePicker.adapter.n(imagePicker.collectCoverImages());
        }
    }

    /**
     * Kind 11 holds a GestureDetector built from the context and listener.
     */
    public MultiTargetHandler(Context context, GestureDetector.OnGestureListener gestureListener) {
        this.kind = 11;
        this.target = new GestureDetector(context, gestureListener, null);
    }

    /**
     * Delegates to the two-argument constructor, so the result is the same kind 11 detector.
     */
    public MultiTargetHandler(Context context, GestureDetector.OnGestureListener gestureListener, int i) {
        this(context, gestureListener);
    }

    @Override
    public final void h() {

        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * obj must be an e0.h_2, otherwise the cast throws ClassCastException.
     */
    @Override
    public final int u(Object obj) {

        return ((e0.h_2) obj).b;
    }

    @Override
    public final boolean v(Object obj) {

        return ((e0.h_2) obj).c;
    }

    /**
     * Kind 14 binds the write methods to this output.
     */
    public MultiTargetHandler(s_2 output) {

        this.kind = 14;

        Charset charset = h0_2.a;

        // Checked before anything is linked, so a null output never leaves a half-built handler
        // attached.
        if (output == null) {

            throw new NullPointerException("output");
        }

        this.target = output;
        // The back-reference lets writeGroupField pass out.c to the schema, so nested fields are
        // written through this handler.
        output.c = this;
    }

    public MultiTargetHandler(WorkDatabase workDatabase) {

        this.kind = 20;
        d0_2.j("workDatabase", workDatabase);
        this.target = workDatabase;
    }

    /**
     * General form used for the branching kinds such as 4, 5 and 26 and for the other casting
     * methods.
     */
    public MultiTargetHandler(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 7 simply stores the source as target.
     */
    public MultiTargetHandler(h.b_2 source) {

        this.kind = 7;
        this.target = source;
    }
}
