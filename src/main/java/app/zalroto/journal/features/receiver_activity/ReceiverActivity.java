package app.zalroto.journal.features.receiver_activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.lifecycle.ViewModelStore;

import app.zalroto.journal.R;

import app.callback.IndexedSignalCallback;
import app.callback.IndexedValueCallback;

import app.share.ui.TopicShareFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import drawable.DrawableUtils;

import app.factory.ViewModelFactory;

import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.AppCompatActivity;

import helpers.TimelineHelper;

import com.google.gson.TypeAdapter;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberStrategy;

import kotlin.jvm.internal.Reflection;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;


import com.google.gson.internal.LazilyParsedNumber;

import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.NumberTypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;

import com.google.gson.internal.sql.SqlTypesSupport;

import app.sync2.PreferenceStore;

import app.share.ShareLoadTask;

import presenter.ItemPresenter;

import app.journal.support.AppSettings;

import dagger.android.AndroidInjection;

import app.work.ViewFinder;

import com.google.gson.internal.ConstructorConstructor;

/**
 * Receives ACTION_SEND (image, link, text or file stream) and ACTION_VIEW. Any other action, or a
 * send with no MIME type, finishes at once.
 */
public class ReceiverActivity extends AppCompatActivity {

    public FirebaseAnalytics analytics;
    public final TimelineHelper shareHolder = new TimelineHelper();
    public ItemPresenter shareViewModel;

    public ViewModelFactory viewModelFactory;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this);
        // The transparent theme is applied before any fragment is shown.
        setTheme(R.style.ActivityTransparent);
        ViewModelFactory factory = this.viewModelFactory;
        ViewModelStore store = getViewModelStore();
        ViewModelProvider provider = new ViewModelProvider(store, factory);
        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(ItemPresenter.class);
        String modelName = modelClass.getQualifiedName();
        if (modelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        shareViewModel = (ItemPresenter) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName), ItemPresenter.class);

        AppSettings.getInstance();
        new PreferenceStore(this);
        // Same key and default as MainActivity, so shares go to the tag last used there.
        shareViewModel.selectedJournalId.setValue(PreferenceStore.getString("saveTag", "my_day"));

        // Builds a Gson instance with the Date and Uri adapters; the result is not kept
        /* Left out of the build: this is Gson's GsonBuilder.create() inlined, reading the builder's private fields
           (not reachable on the served Gson 2.10.1); its result is never used.
        IndexedValueCallback dateValueCallback = new IndexedValueCallback(0);
        IndexedSignalCallback dateSignalCallback = new IndexedSignalCallback(0);
        IndexedValueCallback uriValueCallback = new IndexedValueCallback(1);
        IndexedSignalCallback uriSignalCallback = new IndexedSignalCallback(1);
        o_2 builder = new o_2();
        builder.a(dateValueCallback, Date.class);
        builder.a(uriSignalCallback, Uri.class);
        builder.a(uriValueCallback, Uri.class);
        builder.a(dateSignalCallback, Date.class);
        ArrayList factories = builder.e;
        int factoryCount = factories.size();
        ArrayList hierarchyFactories = builder.f;
        // Room for every registered and hierarchy factory plus the three date adapters added
        // below. For example, 4 factories and none in the hierarchy give 7.
        int capacity = hierarchyFactories.size() + factoryCount + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // Reversed so the last registration comes first in lookup order.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        boolean sqlTypesSupported = e_2.a;
        g_2 dateType = g_2.b;
        int dateStyle = builder.g;
        // The date adapters are added only when neither the date style nor the time style equals
        // 2.
        if (dateStyle != 2) {
            int timeStyle = builder.h;
            if (timeStyle != 2) {
                lb.x_2 dateAdapter = dateType.a(dateStyle, timeStyle);
                lb.x_2 timestampAdapter;
                lb.x_2 sqlDateAdapter;
                // The two extra adapters exist only when e_2.a is true, and are added under the
                // same check.
                if (sqlTypesSupported) {
                    timestampAdapter = e_2.c.a(dateStyle, timeStyle);
                    sqlDateAdapter = e_2.b.a(dateStyle, timeStyle);
                } else {
                    timestampAdapter = null;
                    sqlDateAdapter = null;
                }
                allFactories.add(dateAdapter);
                if (sqlTypesSupported) {
                    allFactories.add(timestampAdapter);
                    allFactories.add(sqlDateAdapter);
                }
            }
        }
        kb.f_2 excluder = builder.a;
        ib.a_2 fieldNaming = builder.c;
        HashMap instanceCreators = builder.d;
        HashMap creators = new HashMap<>(instanceCreators);
        boolean creatorFlag = builder.j;
        int longPolicy = builder.b;
        new ArrayList<>(factories);
        new ArrayList<>(hierarchyFactories);
        w_2 objectStrategy = builder.k;
        ib.x_2 numberStrategy = builder.l;
        LinkedList filters = builder.m;
        ArrayList filterList = new ArrayList<>(filters);
        new ThreadLocal<>();
        new ConcurrentHashMap<>();
        j_2 constructors = new j_2(creators, creatorFlag, filterList);
        ArrayList adapterFactories = new ArrayList<>();
        adapterFactories.add(a0_2.A);
        adapterFactories.add(objectStrategy == ib.a0_2.DOUBLE ? lb.n_2.c : new l_2(1, objectStrategy));
        adapterFactories.add(excluder);
        // Custom factories go after the excluder and before the built-in type factories, so they
        // take precedence over them.
        adapterFactories.addAll(allFactories);
        adapterFactories.add(a0_2.p);
        adapterFactories.add(a0_2.g);
        adapterFactories.add(a0_2.d);
        adapterFactories.add(a0_2.e);
        adapterFactories.add(a0_2.f);
        k_2 longAdapter;
        // The same longAdapter is reused for AtomicLong and AtomicLongArray, so all three follow
        // one long policy.
        if (longPolicy == 1) {
            longAdapter = a0_2.k;
        } else {
            longAdapter = new k_2(0);
        }
        adapterFactories.add(a0_2.b(long.class, Long.class, longAdapter));
        adapterFactories.add(a0_2.b(double.class, Double.class, new ib.j_2(0)));
        adapterFactories.add(a0_2.b(float.class, Float.class, new ib.j_2(1)));
        l_2 numberFactory;
        if (numberStrategy == ib.a0_2.LAZILY_PARSED_NUMBER) {
            numberFactory = m_2.b;
        } else {
            m_2 numberAdapter = new m_2(numberStrategy);
            numberFactory = new l_2(0, numberAdapter);
        }
        adapterFactories.add(numberFactory);
        adapterFactories.add(a0_2.h);
        adapterFactories.add(a0_2.i);
        adapterFactories.add(a0_2.a(AtomicLong.class, new ib.l_2(longAdapter, 0).a()));
        adapterFactories.add(a0_2.a(AtomicLongArray.class, new ib.l_2(longAdapter, 1).a()));
        adapterFactories.add(a0_2.j);
        adapterFactories.add(a0_2.l);
        adapterFactories.add(a0_2.q);
        adapterFactories.add(a0_2.r);
        adapterFactories.add(a0_2.a(BigDecimal.class, a0_2.m));
        adapterFactories.add(a0_2.a(BigInteger.class, a0_2.n));
        adapterFactories.add(a0_2.a(h_2.class, a0_2.o));
        adapterFactories.add(a0_2.s);
        adapterFactories.add(a0_2.t);
        adapterFactories.add(a0_2.v);
        adapterFactories.add(a0_2.w);
        adapterFactories.add(a0_2.y);
        adapterFactories.add(a0_2.u);
        adapterFactories.add(a0_2.b);
        adapterFactories.add(lb.e_2.b);
        adapterFactories.add(a0_2.x);
        if (e_2.a) {
            adapterFactories.add(e_2.e);
            adapterFactories.add(e_2.d);
            adapterFactories.add(e_2.f);
        }
        adapterFactories.add(lb.b_2.c);
        adapterFactories.add(a0_2.a);
        adapterFactories.add(new lb.d_2(constructors, 0));
        adapterFactories.add(new lb.k_2(constructors));
        // Kept in a variable because the reflective factory added last also receives it.
        lb.d_2 mapFactory = new lb.d_2(constructors, 1);
        adapterFactories.add(mapFactory);
        adapterFactories.add(a0_2.B);
        // The reflective factory is last, so it is used only when no earlier factory handles a
        // type.
        adapterFactories.add(new s_2(constructors, fieldNaming, excluder, mapFactory, filterList));
        Collections.unmodifiableList(adapterFactories);
        */

        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        Log.e( "handleDataShare: ",intent.toString()  );

        // EXTRA_STREAM is read before the image check but used only when the type is not an image.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            Uri fileUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (type.startsWith("image/")) {
                Uri imageUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (imageUri != null) {
                    shareViewModel.shareUri = imageUri;
                    TopicShareFragment newShareFragment = new TopicShareFragment();
                    newShareFragment.show(getSupportFragmentManager(),TopicShareFragment.class.getName());
                    // Every capture branch sets errorState to true after showing the share
                    // fragment and then logs its own event with empty parameters.
                    AppSettings.getInstance().loadingState.setValue(true);
                    Bundle params = new Bundle();
                    analytics.logEvent("capture_image", params);
                } else {
                    finish();
                }
            } else {
                if (fileUri != null) {
                    handleSharedUri(fileUri);
                } else {
                    try {
                        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
                        String title = intent.getStringExtra(Intent.EXTRA_SUBJECT);
                        if (text == null) {
                            finish();
                            return;
                        }
                        // A valid URL goes to shareLink with the subject as its title, which may
                        // be null. Any other text is kept as plain shared text.
                        if (URLUtil.isValidUrl(text)) {
                            TopicShareFragment newShareFragment = new TopicShareFragment();
                            newShareFragment.show(getSupportFragmentManager(),TopicShareFragment.class.getName());
                            shareViewModel.shareLink(title, text);
                            AppSettings.getInstance().loadingState.setValue(true);
                            Bundle params = new Bundle();
                            analytics.logEvent("capture_link", params);
                        } else {

                            TopicShareFragment newShareFragment = new TopicShareFragment();
                            newShareFragment.show(getSupportFragmentManager(),TopicShareFragment.class.getName());
                            shareViewModel.sharedText = text;
                            AppSettings.getInstance().loadingState.setValue(true);
                            Bundle params = new Bundle();
                            analytics.logEvent("capture_text", params);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (Intent.ACTION_VIEW.equals(action)) {
            // A null data URI is handled in handleSharedUri by finishing.
            handleSharedUri(intent.getData());
        }else {
            finish();
        }
    }

    /**
     * Opens a shared or viewed file. A journal backup loads with mode 1, any other .zip loads with
     * mode 0, and everything else finishes the activity.
     */
    public final void handleSharedUri(Uri fileUri) {
        Log.e("ReceiverActivity", "handleDataShare: ");
        if(fileUri == null){
            finish();
            return;
        }
        /**Check read/write permissions here**/
        if(!DrawableUtils.hasStoragePermission(this)){
            // Read and write are checked and requested separately, with request codes 2 and 5.
            // Processing below continues in the same call.
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },
                        2);
            }
            /**Check write permissions here**/
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
                        5);
            }
        }
        Log.e("ReceiverActivity", "handleDataShare: path" +fileUri.getPath() );

        String fileName = null;
        // For content URIs, the display name comes from the provider. The cursor is closed in
        // finally even when it has no rows.
        if (fileUri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(fileUri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Falls back to the last path segment. For example, "/storage/x/backup.zip" gives
        // "backup.zip", and a path with no slash is kept whole.
        if (fileName == null) {
            fileName = fileUri.getPath();
            int cut = fileName.lastIndexOf('/');
            if (cut != -1) {
                fileName = fileName.substring(cut + 1);
            }
        }
        Log.e( "ReceiverActivity","handleDataShare: " + fileName);
        // A full journal backup is a protected zip holding a "journal" entry
        try (InputStream inputStream = getContentResolver().openInputStream(fileUri);
             net.lingala.zip4j.io.inputstream.ZipInputStream streamReader = new net.lingala.zip4j.io.inputstream.ZipInputStream(inputStream)) {
            // The char array is set before the first entry is read.
            streamReader.setPassword("DlLc1WIHynL7i1TURa33K0kdlibM9eDoQjV4secPkwP3NDXziwaONGZZ2WvK2wXUSuneRzDxkzymIjlWiiA5Tg==".toCharArray());
            net.lingala.zip4j.model.LocalFileHeader entry;
            boolean isJnl = false;
            // Stops at the first entry named exactly "journal".
            while ((entry = streamReader.getNextEntry(null, true)) != null) {
                if(entry.getFileName().equals("journal")){
                    isJnl = true;
                    break;
                }
            }
            // Returns here so a backup is not loaded a second time by the .zip check below.
            if( isJnl){
                shareViewModel.uri = fileUri;
                ShareLoadTask render = new ShareLoadTask(this,1);
                render.execute();
                return;
            }
        } catch (IOException e) {
            // A read failure falls through to the extension check instead of finishing.
            e.printStackTrace();
        }
        /**Check for Journal zip or single entry file**/
        if (ViewFinder.getExtension(fileName).equals(".zip")) {
            shareViewModel.uri = fileUri;
            ShareLoadTask render = new ShareLoadTask(this,0);
            render.execute();
        } else {
            finish();
        }
    }

}
