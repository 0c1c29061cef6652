/*
 * Packs many small, unrelated roles into one class that keeps two untyped slots, feature and
 * domain, whose meaning is fixed by the constructor that built the instance. Each method casts the
 * slots to the types its role needs, so a method gives a ClassCastException or
 * NullPointerException when called on an instance built for a different role. The roles cover: the
 * ZIP standard cipher; live speech input into a note dialog; Play Billing setup and event logging;
 * a continuation that sends cached crash reports; an ordered key-to-list registry; resource lookup
 * by name; image type detection; reference-counted lock release with wrapper pooling; and trigger
 * retry backoff. The shared state lives only in the slots, so a constructor and the methods of its
 * role must agree on what each slot holds.
 */
package app.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.MutableLiveData;

import app.zalroto.journal.R;

import app.journal.binding.AddNoteDialogBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import billing.BillingResults;
import billing.BillingTransport;
import billing.PreferenceStore;
import billing.QueryPurchasesRunnable;
import billing.Serializer;

import calendar.DialogHelper;

import checks.ContextChecks;

import net.lingala.zip4j.crypto.Decrypter;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.play_billing.b2_2;
import com.google.android.gms.internal.play_billing.e2;
import com.google.android.gms.internal.play_billing.i0_2;
import com.google.android.gms.internal.play_billing.l2_2;
import com.google.android.gms.internal.play_billing.p2_2;

import common.KeyValuePair;

import crash.CrashReportController;

import crypto.ZipCryptoKeys;

import androidx.room.RoomDatabase;

import app.util.DateUtils;

import destinations.Encodings;

import drawable.DrawableUtils;

import encoding.EncodingSpec;

import com.bumptech.glide.load.engine.Resource;

import failure.FailureException;

import app.subscription.billing.TypedWrapper;

import handlers.FailureHandler;

import app.imageload.options.ImageHeaderParser;
import app.imageload.options.Options;
import app.imageload.options.StrategyEncoder;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import app.imaging.ResourceHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executor;

import listener.Listener;

import locks.LockWrapper;

import app.journal.notes.NoteInputDialog;

import operation.Callback;
import operation.SubscribeRequest;
import operation.TopicRequest;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import app.bitmap.pool.BitmapPool;

import ranges.Range;

import registry.Entry;

import scopes.AttachmentBinding;

import com.google.firebase.crashlytics.internal.settings.Settings;

import app.speech.SpeechCallback;

import sync.LogValue;
import sync.PendingRegistration;
import sync.ReportHolder;
import sync.RetryTask;
import sync.SyncExecutor;
import sync.SyncFlags;
import sync.SyncLogger;
import sync.SyncScheduler;

import taskutils.Tasks;

import tasks.Continuation;
import tasks.Task;

import androidx.work.impl.utils.futures.SettableFuture;


import tracking.Tracker;

import transport.TransportInitializer;

import app.ui.base.TextSearchFragment;

import net.lingala.zip4j.exception.ZipException;

public final class Bridge implements Callback, BillingClientStateListener, Tracker, SpeechCallback, StrategyEncoder,
    c0_2, Continuation, FailureHandler, Decrypter {

  /**
   * First slot, for example the ZipCryptoKeys, the accumulated speech text, the ordered key list,
   * the lock map, the Resources, or the billing metadata, depending on the constructor.
   */
  public Object feature;
  /**
   * Second slot, usually the collaborator the first slot works with, for example the dialog, the
   * key-to-list map, the lock pool store, the billing transport, or the delegate encoder.
   */
  public Object domain;
  // The second view of the row-binding role (see Bridge(Object, Object, int)).
  public Object secondary;

  /**
   * Variants 11 and 12 build the map pairs used by releaseLock (12 adds a PreferenceStore as the
   * pool holder), and 14 builds the ordered list plus map used by getOrCreateList and
   * findMatching. Variants 15, 16 and 24 leave both slots null. Any other value creates a live
   * data and a settable future and at once posts Callback.INITIAL through registerListener.
   */
  public Bridge(int variant) {
    switch (variant) {
      case 11:
        this.feature = new HashMap();
        this.domain = new HashMap();
        break;
      case 12:
        this.feature = new HashMap();
        this.domain = new PreferenceStore(4);
        break;
      case 14:
        this.feature = new ArrayList();
        this.domain = new HashMap();
        break;
      case 15:
        break;
      case 16:
        break;
      case 24:
        break;
      default:
        this.feature = new MutableLiveData();
        this.domain = SettableFuture.create();
        registerListener(Callback.INITIAL);
    }
  }

  /**
   * Hides the voice-state indicator when speech stops (8 is View.GONE); a null dialog or root view
   * is caught and printed, not thrown.
   */
  @Override
  public final void onStop() {
    try {
      View state = ((NoteInputDialog) domain).rootView
          .findViewById(R.id.tvVoiceState);
      state.setVisibility(8);
    } catch (NullPointerException ne) {
      ne.printStackTrace();
    }
  }

  /**
   * Runs as a task continuation once the app settings arrive. With null settings it only logs a
   * warning, so no cached reports are sent. Otherwise it prepares the controller held in the
   * report holder, submits the cached reports on the Executor stored in feature, and saves null
   * settings. Either way it returns an already-completed task, so the chain goes on.
   */
  @Override
  public final Task then(Object o) {
    Settings settings = (Settings) o;

    if (settings == null) {
      String tag = "FirebaseCrashlytics";
      Log.w(tag, "Received null app settings at app startup. Cannot send cached reports", null);
    } else {
      CrashReportController.prepare((CrashReportController) ((v4_2) ((ReportHolder) domain).wrapper).t);
      CrashReportController controller = (CrashReportController)
          ((v4_2) ((ReportHolder) domain).wrapper).t;
      Executor executor = (Executor) feature;
      controller.sender.submitReports(null, executor);

      controller = (CrashReportController) ((v4_2) ((ReportHolder) domain).wrapper).t;
      controller.persister.saveSettings(null);
    }
    return Tasks.forResult(null);
  }

  /**
   * Collects the name of every missing property before throwing, so with both null the message
   * reads "Missing required properties: key value", and with only the value missing it reads
   * "Missing required properties: value".
   */
  public final KeyValuePair build() {
    String missing;
    if ((String) feature == null) {
      missing = " key";
    } else {
      missing = "";
    }
    if ((String) domain == null) {
      missing = missing.concat(" value");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new KeyValuePair((String) feature, (String) domain);
  }

  /**
   * Shows the voice-state indicator (0 is View.VISIBLE) when speech starts; like onStop, it
   * swallows a NullPointerException.
   */
  @Override
  public final void onStart() {
    try {
      View state = ((NoteInputDialog) domain).rootView
          .findViewById(R.id.tvVoiceState);
      state.setVisibility(0);
    } catch (NullPointerException ne) {
      ne.printStackTrace();
    }
  }

  @Override
  public final void onTimeout() {}

  /**
   * Transforms origin in place from start for length bytes, one byte at a time through
   * encryptByte, and returns length. A length of zero returns 0 and changes nothing, and a
   * negative length throws. Because each byte advances the key state, the bytes of one stream must
   * go through in order and never twice.
   */
  @Override
  public final int decryptData(byte[] origin, int start, int length) throws ZipException {
    int minLength = 0;
    if (length >= minLength) {
      int index = start;
      // start + length must stay within origin, or the array access throws partway through,
      // leaving the bytes before that point already transformed and the keys advanced.
      while (index < start + length) {
        origin[index] = encryptByte(origin[index]);
        index++;
      }
      return length;
    }
    throw new ZipException("invalid length specified to decrpyt data");
  }

  /**
   * Shows live text without keeping it. The partial result is capitalized and shown after the
   * accumulated text in feature, with a trailing newline, but feature itself is not changed, so
   * the next partial replaces this one on screen. For example, with feature "Hello\n" and partial
   * "wor", the field shows "Hello\nWor\n". An empty result is ignored, and a null one ends in the
   * caught NullPointerException.
   */
  @Override
  public final void onPartialResult(String result) {
    try {
      if (result.length() > 0) {
        EditText edit = (EditText) ((NoteInputDialog) domain).rootView
            .findViewById(R.id.etSummary);

        StringBuilder builder = new StringBuilder(result);
        char charAt = builder.charAt(0);
        char uppercase = Character.toUpperCase(charAt);
        builder.setCharAt(0, uppercase);
        builder.trimToSize();

        StringBuilder text = new StringBuilder((StringBuilder) feature + builder.toString() + "\n");
        if (text.length() > 0) {
          text.setCharAt(0, Character.toUpperCase(text.charAt(0)));
        }

        ((NoteInputDialog) domain).isDescPrese = true;
        edit.setText(text);

        // The selection goes to length - 1, which puts the cursor just before the trailing newline
        // added above.
        int length = edit.getText().length();
        if (length > 0) {
          edit.setCursorVisible(true);
          int length2 = edit.getText().length();
          length2 -= 1;
          edit.setSelection(length2);
        }
      }
    } catch (NullPointerException ne) {
      ne.printStackTrace();
    }
  }

  /**
   * XORs the input with the next keystream byte, then updates the keys with the input byte itself.
   * The keystream byte must be read before updateKeys, because the update changes what decryptByte
   * returns next.
   */
  public final byte encryptByte(byte value) {
    byte result = (byte) (((ZipCryptoKeys) feature).decryptByte() & 0xff ^ value);
    ((ZipCryptoKeys) feature).updateKeys(value);
    return result;
  }

  /**
   * Delegates unchanged to the encoder wrapped in domain.
   */
  @Override
  public final int getEncodeStrategy(Options options) {
    return ((StrategyEncoder) domain).getEncodeStrategy(options);
  }

  /**
   * Only a response code of 0 (BillingClient OK) goes on. Each failure branch logs an event
   * through a freshly built billing logger and hands the failing result to the callback p.
   */
  @Override
  public final void onBillingSetupFinished(BillingResult result) {
    int code = result.getResponseCode();
    if (code != 0) {
      return;
    }
    AppDatabaseHelper process = (AppDatabaseHelper) domain;
    Context context = (Context) feature;
    BillingClient supplier = (BillingClient) process.billingClient;

    v4_2 p = new v4_2(process, 4, context);
    // A client that is not ready is reported as NOT_READY with event codes 2 and 9, without
    // starting a purchase query.
    if (!supplier.isReady()) {
      Bridge logger = new Bridge(context, null);
      BillingResult notReady = BillingResults.NOT_READY;
      logger.logBill(DateUtils.createEvent(2, 9, notReady));
      com.google.android.gms.internal.play_billing.c_2 empty = com.google.android.gms.internal.play_billing.e_2.t;
      p.p(notReady, com.google.android.gms.internal.play_billing.i_2.w);
    } else if (TextUtils.isEmpty("subs")) {
      com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
          "Please provide a valid product type.");
      Bridge logger = new Bridge(context, null);
      BillingResult invalidType = BillingResults.INVALID_TYPE;
      logger.logBill(DateUtils.createEvent(50, 9, invalidType));
      com.google.android.gms.internal.play_billing.c_2 empty = com.google.android.gms.internal.play_billing.e_2.t;
      p.p(invalidType, com.google.android.gms.internal.play_billing.i_2.w);
    } else if (new QueryPurchasesRunnable(supplier, "subs", p, 2).call() == null) {
      BillingResult current = BillingResults.NOT_READY;
      new Bridge(context, null).logBill(DateUtils.createEvent(25, 9, current));
      com.google.android.gms.internal.play_billing.c_2 empty = com.google.android.gms.internal.play_billing.e_2.t;
      p.p(current, com.google.android.gms.internal.play_billing.i_2.w);
    }
  }

  /**
   * The key and value are attached to the new binding returned by create(), and the key is also
   * recorded in attachedKeys as true, so the returned copy carries both.
   */
  @Override
  public final AttachmentBinding k(com.google.android.gms.internal.measurement.n_2 value) {
    // create new instance
    AttachmentBinding copy = ((AttachmentBinding) feature).create();
    String key = (String) domain;
    copy.attach(key, value);
    ((Map) copy.attachedKeys).put(key, Boolean.TRUE);
    return copy;
  }

  /**
   * Commits a final speech result. Unlike onPartialResult, the capitalized result is appended to
   * feature, so it stays in the text that later partials build on. The edit field is refreshed
   * only while the dialog still has a binding. The cursor is then put at the very end.
   */
  @Override
  public final void onResult(String result) {
    if (result == null || result.isEmpty()) {
      return;
    }

    try {
      StringBuilder builder = new StringBuilder(result);
      char charAt = builder.charAt(0);
      builder.setCharAt(0, Character.toUpperCase(charAt));
      ((StringBuilder) feature).append(builder);

      TextSearchFragment fragment = (NoteInputDialog) domain;
      int dialogId = NoteInputDialog.MAX_NOTE_LINES;
      if (fragment.binding != null) {
        EditText text = (EditText) ((NoteInputDialog) fragment).rootView.findViewById(R.id.etSummary);
        StringBuilder description = (StringBuilder) feature;
        StringBuilder description2 = new StringBuilder(description);
        int length = description2.length();
        int start = 0;
        if (length > start) {
          char charAt1 = description2.charAt(start);
          description2.setCharAt(start, Character.toUpperCase(charAt1));
        }
        NoteInputDialog noteDialog = (NoteInputDialog) domain;
        boolean desc = true;
        noteDialog.isDescPrese = desc;
        text.setText(description2);
        int contentLength = text.getText().length();
        if (contentLength > 0) {
          text.setCursorVisible(desc);
          Editable text1 = text.getText();
          int length2 = text1.length();
          text.setSelection(length2);
        }
      }
    } catch (NullPointerException ne) {
      ne.printStackTrace();
    }
  }

  @Override
  public final void onError() {}

  @Override
  public final void onBillingServiceDisconnected() {}

  /**
   * Never returns normally; it always throws, with the message stored in feature.
   */
  @Override
  public final Object fail() {
    throw new FailureException((String) feature);
  }

  /**
   * Wraps the drawable's bitmap, together with the BitmapPool from feature, into a ResourceHolder
   * so that the encoder in domain gets a bitmap resource rather than a drawable.
   */
  @Override
  public final boolean encode(Object o, File file, Options options) {
    Resource data = (Resource) o;
    ResourceHolder resource = new ResourceHolder(
        ((BitmapDrawable) data.get()).getBitmap(),
        (BitmapPool) feature);

    return ((StrategyEncoder) domain).encode(resource, file, options);
  }

  /**
   * Prepares the field for a new utterance. If there is already text, a newline is added to the
   * accumulated text unless it already ends with one, so the new speech starts on its own line; a
   * capitalized copy is then shown. The cursor always moves to the end, even when nothing was
   * shown.
   */
  @Override
  public final void onSpeechBegin() {
    try {
      EditText descEditText = (EditText) ((NoteInputDialog) domain)
          .rootView.findViewById(R.id.etSummary);
      descEditText.setSelected(true);
      descEditText.setCursorVisible(true);

      if (((StringBuilder) feature).length() > 0) {
        StringBuilder builder = (StringBuilder) feature;
        int last = builder.length() - 1;
        char lineBreak = '\n';
        if (builder.charAt(last) != lineBreak) {
          ((StringBuilder) feature).append("\n");
        }
        builder = new StringBuilder((StringBuilder) feature);
        char firstChar = builder.charAt(0);
        builder.setCharAt(0, Character.toUpperCase(firstChar));

        NoteInputDialog descDialog = (NoteInputDialog) domain;
        descDialog.isDescPrese = true;

        descEditText.setText(builder);
      }
      descEditText.setSelection(descEditText.getText().length());
    } catch (NullPointerException ne) {
      ne.printStackTrace();
    }
  }

  /**
   * Keeps two views of one registry: feature is the list of keys in the order they were first
   * seen, and domain maps each key to its entries. A repeated key is not added again. The live
   * list is returned, so callers add entries to it directly. It is synchronized with findMatching
   * so the two structures stay in step.
   */
  public final synchronized List getOrCreateList(String s) {
    if (!((List) feature).contains(s)) {
      //add key to ordered list if not in  list
      ((List) feature).add(s);
    }

    //create element list if key not existing
    List values = (List) ((Map) domain).get(s);
    if (values == null) {
      values = new ArrayList();
      ((Map) domain).put(s, values);
    }
    return values;
  }

  /**
   * Walks the keys in registration order, so the results follow that order. An entry matches when
   * its input class is the same as, or a supertype of, inputClass, and its output class is the
   * same as, or a subtype of, outputClass. For example, an entry from Object to Bitmap matches a
   * query of (String, Object). Each output class is listed once, and keys without a list are
   * skipped.
   */
  public final synchronized ArrayList findMatching(Class inputClass, Class outputClass) {
    ArrayList matchingFactories = new ArrayList();
    Iterator keysIter = ((List) feature).iterator();

    String key;
    while (keysIter.hasNext()) {
      key = (String) keysIter.next();
      List registered = (List) ((Map) domain).get(key);
      if (registered == null) {
        continue;
      }
      Iterator entriesIter = registered.iterator();
      while (entriesIter.hasNext()) {
        Entry entry = (Entry) entriesIter.next();

        if (entry.inputClass.isAssignableFrom(inputClass) && outputClass.isAssignableFrom(entry.outputClass)
            && !matchingFactories.contains(entry.outputClass)) {
          matchingFactories.add(entry.outputClass);
        }
      }
    }
    return matchingFactories;
  }

  /**
   * Looks up a string resource by its name in the stored package.
   * @param name string name
   * @return the string, or null if there is no such resource
   */
  public final String getStringByName(String name) {
    // The package name was captured by Bridge(Context), so lookups stay within that package.
    String packageName = (String) domain;
    int resId = ((Resources) feature).getIdentifier(name, "string", packageName);
    if (resId == 0) return null;
    return ((Resources) feature).getString(resId);
  }

  /**
   * Opens a buffered stream on the rewound file descriptor, using the ArrayPool in domain for
   * buffers, and lets the parser read the header. The finally block closes the stream, ignoring
   * close errors, and rewinds the descriptor again so that the next reader starts at the
   * beginning.
   */
  public final ImageType getImageType(ImageHeaderParser parser) throws IOException {
    RecyclableBufferedInputStream is = null;
    try {
      TypedWrapper stream = (TypedWrapper) this.feature;
      RecyclableBufferedInputStream stream2 = new RecyclableBufferedInputStream(new FileInputStream(stream.rewindDescriptor().getFileDescriptor()), (ArrayPool) this.domain);
      is = stream2;
      return parser.getType(is);
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          ;
        }
      }

      ((TypedWrapper) this.feature).rewindDescriptor();
    }
  }

  /**
   * Posts the listener to the live data, which may be done from any thread. A SubscribeRequest
   * also completes the future successfully, and a TopicRequest fails it with its topic; any other
   * listener is only posted. A settable future takes only its first completion.
   */
  public final void registerListener(Listener listener) {
    ((MutableLiveData) this.feature).postValue(listener);
    if (listener instanceof SubscribeRequest)
      ((SettableFuture) this.domain).set((SubscribeRequest) listener);
    else if (listener instanceof TopicRequest)
      ((SettableFuture) this.domain).setException(((TopicRequest) listener).topic);
  }

  /**
   * Handles a failed trigger registration. The scheduler is marked inactive first. If the
   * trigger-registration flag is off, the state is reset and the failure is only logged. Otherwise
   * the pending registration in feature is queued again for a later attempt.
   */
  public final void scheduleRetry(Throwable throwable) {

    ((SyncScheduler) this.domain).prepare();
    SyncScheduler current = (SyncScheduler) this.domain;
    current.active = false;

    if (!current.getSettings().isEnabled(null, SyncFlags.TRIGGER_REGISTRATION)) {
      ((SyncScheduler) this.domain).resetState();
      ((SyncScheduler) this.domain).getLogger().errorLogger.warn("registerTriggerAsync failed with throwable", throwable);
      return;
    }

    ((SyncScheduler) this.domain).getPendingRegistrations().add((PendingRegistration) this.feature);

    SyncScheduler retrying = (SyncScheduler) this.domain;
    // Backoff is capped. After a retry is scheduled the delay doubles, so delays of 1, 2, 4, up to
    // 64 seconds are scheduled; once it reaches 128, the next failure resets it to 1 and schedules
    // no retry, only a warning.
    if (retrying.retryDelaySeconds > 64) {
      retrying.retryDelaySeconds = 1;
      SyncLogger logger = retrying.getLogger();
      LogValue appId = SyncLogger.toLogValue(((SyncScheduler) this.domain).getAppMetadata().getAppId());
      LogValue exception = SyncLogger.toLogValue(throwable.toString());
      logger.output.warnArgs(appId, exception, "registerTriggerAsync failed. May try later. App ID, throwable");
      return;
    }
    SyncLogger logger = retrying.getLogger();
    LogValue appId = SyncLogger.toLogValue(((SyncScheduler) this.domain).getAppMetadata().getAppId());
    LogValue delayValue = SyncLogger.toLogValue(String.valueOf(((SyncScheduler) this.domain).retryDelaySeconds));
    LogValue exception = SyncLogger.toLogValue(throwable.toString());
    logger.output.warnFormatted("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delayValue, exception);
    SyncScheduler scheduler = (SyncScheduler) this.domain;
    int delaySeconds = scheduler.retryDelaySeconds;
    // The RetryTask is created on first use and reused after that; the delay is converted to
    // milliseconds, for example 8 seconds becomes 8000.
    if (scheduler.retryTask == null) {
      scheduler.retryTask = new RetryTask(scheduler, (SyncExecutor) scheduler.executor, 0);
    }
    scheduler.retryTask.schedule(delaySeconds * 1000);
    ((SyncScheduler) this.domain).retryDelaySeconds <<= 1;
  }

  /**
   * The lock map in feature and the hold counts are changed only under this monitor. The count
   * must be at least 1, or an IllegalStateException reports the key and count. When the count
   * drops to 0, the wrapper is removed from the map and offered back to the pool queue in domain,
   * which keeps at most 10 spare wrappers.
   */
  public final void releaseLock(String safeKey) {
    LockWrapper lockWrapper;
    synchronized (this) {
      Object object = this.feature;
      lockWrapper = (LockWrapper) ((Map) object).get(safeKey);
      DrawableUtils.checkNotNull(lockWrapper);
      int holdCount = lockWrapper.lockCount;
      if (holdCount >= 1) {
        holdCount = lockWrapper.lockCount - 1;
        lockWrapper.lockCount = holdCount;
        if (holdCount == 0) {
          LockWrapper removed = (LockWrapper) ((Map) this.feature).remove(safeKey);
          // The wrapper removed must be the same one whose count just reached zero, or the map and
          // the counts have fallen out of step, and this throws.
          boolean removedIsLockWrapper = removed.equals(lockWrapper);
          if (!removedIsLockWrapper) {
            throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockWrapper
                + ", but actually removed: " + removed + ", safeKey: " + safeKey);
          }
          PreferenceStore store = (PreferenceStore) this.domain;
          synchronized ((Queue) store.pool) {
            if (((Queue) store.pool).size() < 10) {
              ((Queue) store.pool).offer(removed);
            }
          }
        }
      } else {
        StringBuilder sb = new StringBuilder();
        sb = sb.append("Cannot release a lock that is not held, safeKey: ");
        sb = sb.append(safeKey);
        sb = sb.append(", interestedThreads: ");
        int count = lockWrapper.lockCount;
        String msg = sb.append(count).toString();
        throw new IllegalStateException(msg);
      }
    }
    // The real lock is released only after the bookkeeping and outside the monitor, so at this
    // point the wrapper may already be back in the pool.
    lockWrapper.lock.unlock();
  }

  /**
   * Stores the given padding and pads the card by it plus the card's own insets.
   *
   * @param left    left padding
   * @param top     top padding
   * @param right   right padding
   * @param bottom  bottom padding
   */
  public final void setCardPadding(int left, int top, int right, int bottom) {
    CardView cardView = (CardView) domain;

    ((Rect) feature).set(left, top, right, bottom);

    CardView cardView2 = (CardView) domain;
    int contentLeft = left + cardView2.getContentPaddingLeft();
    int contentTop = top + cardView2.getContentPaddingTop();
    int contentRight = right + cardView2.getContentPaddingRight();
    int contentBottom = bottom + cardView2.getContentPaddingBottom();
    cardView2.setPadding(contentLeft, contentTop, contentRight, contentBottom);
  }

  /**
   * A null event is ignored. Metadata, when present, is set on the message before the event. Any
   * Throwable while building or sending is caught and reported as "Unable to log.", so billing
   * logging never throws to its caller.
   */
  public final void logBill(b2_2 event) {
    if (event == null) {
      return;
    }
    try {
      i0_2 builder = p2_2.m();
      l2_2 metadata = (l2_2) feature;
      if (metadata != null) {
        builder.c();
        p2_2.o((p2_2) builder.t, metadata);
      }
      builder.c();
      p2_2.p((p2_2) builder.t, event);
      ((BillingTransport) domain).log((p2_2) builder.a());
      return;
    } catch (Throwable t) {
      com.google.android.gms.internal.play_billing.p_2.e("BillingLogger", "Unable to log.");
      return;
    }
  }

  /** The billing connection logs through this name: an error event goes to logError, any other billing event to logBill. */
  public final void logEvent(Object event) {
    if (event instanceof e2) {
      logError((e2) event);
    } else if (event instanceof b2_2) {
      logBill((b2_2) event);
    }
  }

  /**
   * Built the same way as logBill, but the event is stored in the message's error field.
   */
  public final void logError(e2 event) {
    if (event == null) {
      return;
    }
    try {
      i0_2 builder = p2_2.m();
      l2_2 metadata = (l2_2) feature;
      if (metadata != null) {
        builder.c();
        p2_2.o((p2_2) builder.t, metadata);
      }
      builder.c();
      p2_2.l((p2_2) builder.t, event);
      ((BillingTransport) domain).log((p2_2) builder.a());
      return;
    } catch (Throwable t) {
      com.google.android.gms.internal.play_billing.p_2.e("BillingLogger", "Unable to log.");
      return;
    }
  }

  /**
   * Stores the app's Resources and the package name that owns a known string resource, which
   * getStringByName then uses for lookups.
   */
  public Bridge(Context context) {
    ContextChecks.checkContext(context);
    Resources resources = context.getResources();
    this.feature = resources;
    this.domain = resources.getResourcePackageName(
        R.string.common_google_play_services_unknown_issue);
  }

  /**
   * A failure to set up the transport is caught and recorded in the failed flag, so the
   * constructor never throws and the logger is still stored.
   */
  public Bridge(Context context, l2_2 metadata) {
    BillingTransport logger = new BillingTransport();
    try {
      TransportInitializer.initialize(context);
      logger.transport = TransportInitializer.getInstance().withEncoding(Encodings.DEFAULT)
          .createTransport("PLAY_BILLING_LIBRARY", new EncodingSpec("proto"), Serializer.INSTANCE);
    } catch (Throwable t) {
      logger.failed = true;
    }
    this.domain = logger;
    this.feature = metadata;
  }

  /**
   * Starts with an empty rect, which setCardPadding fills in.
   */
  public Bridge(CardView cardView) {
    this.domain = cardView;
    this.feature = new Rect();
  }

  /**
   * Seeds the accumulated speech text with what is already typed in the description field, so
   * dictation adds to it rather than replacing it.
   */
  public Bridge(NoteInputDialog noteInputDialog) {
    this.domain = noteInputDialog;
    int dialogId = NoteInputDialog.MAX_NOTE_LINES;
    String description = ((AddNoteDialogBinding) noteInputDialog.binding).descriptionInput.getText().toString();
    this.feature = new StringBuilder(description);
  }

  /**
   * The int parameter is not used; only the two objects are stored.
   */
  public Bridge(Object provider, int type, Object object) {
    this.domain = provider;
    this.feature = object;
  }

  public Bridge(Object object, Object provider, int type) {
    this.feature = object;
    this.domain = provider;
    // Row-binding role (calendar.WeekViewHolder, kind 6): the second view is read back as secondary.
    this.secondary = provider;
  }

  /**
   * The insert adapter is built with this instance as its owner and kind 3.
   */
  public Bridge(RoomDatabase db) {
    this.feature = db;
    this.domain = new InsertAdapter(this, db, 3);
  }

  public Bridge(Range state0, Range state1) {
    // Each getClass() call throws a NullPointerException on a null range, so both ranges must be
    // non-null.
    state0.getClass();
    state1.getClass();
    boolean condition = 0.0F <= 0.0F ? true : false;
    if (condition) {
      this.feature = state0;
      this.domain = state1;
    } else
      throw new IllegalArgumentException();
  }

  /**
   * Sets up the ZIP standard cipher. A null or empty password throws before any header is built.
   * The keys are initialized from the password, 12 random bytes are passed through encryptByte,
   * and the result is kept in domain as the header.
   */
  public Bridge(char[] password, long x) throws ZipException {

    this.feature = new ZipCryptoKeys();

    //Check for password validity
    if (password == null || password.length <= 0) {
      throw new ZipException("input password is null or empty, cannot initialize standard encrypter");
    }

    //Initialize the keys using the password
    ((ZipCryptoKeys) feature).initKeys(password);

    //Generate the dummy header
    byte[] dummy = new byte[12];
    SecureRandom random = new SecureRandom();
    for (int digits = 0; digits < 12; digits++) {
      dummy[digits] = encryptByte((byte) random.nextInt(256));
    }
    this.domain = dummy;

    int bufIndex = 0;
    byte[] fhBuffer = (byte[]) this.domain;
    ((ZipCryptoKeys) feature).initKeys(password);
    // the last two header bytes take the upper bytes of x
    int hi = (int) (x >>> 16);
    byte Byte1 = (byte) hi;
    byte Byte0 = (byte) (int) (x >>> 24);

    // With x = 0x12345678, byte 11 becomes 0x12 and byte 10 becomes 0x34, that is, bits 24 to 31
    // and 16 to 23 of x.
    fhBuffer[11] = Byte0;
    fhBuffer[10] = Byte1;

    // Encrypts all 12 header bytes in place, which leaves the keys advanced by 12 bytes, ready for
    // the data that follows.
    decryptData(fhBuffer, bufIndex, fhBuffer.length);
  }
}
