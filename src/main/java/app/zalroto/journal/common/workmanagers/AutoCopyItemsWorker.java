/*
 * A WorkManager job that reads a pipe-separated list of ids from PreferenceStore and removes
 * duplicates. It then runs CopyItemsTransaction over those ids for today's date inside one Realm
 * write transaction. Afterwards it stamps the run time and stores the report text under the key it
 * read the ids from. It depends on the default Realm configuration that
 * AppStartupBackupInitializer registers before enqueueing it.
 */
package app.zalroto.journal.common.workmanagers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.journal.support.ExportFormatter;
import app.journal.support.AppSettings;

import app.sync2.PreferenceStore;

import transactions.CopyItemsTransaction;

import io.realm.Realm;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;


public class AutoCopyItemsWorker extends Worker {
    public AutoCopyItemsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.e("AutoCopyItemsWorker", "doWork: ");
        Realm realm = Realm.getDefaultInstance();
        AppSettings.getInstance();
        Context context = getApplicationContext();
        new PreferenceStore(context);
        String ids = PreferenceStore.getString("AUTO_COPY_ITEMS", "");
        List<String> idsList;
        if(ids.length()>0) {
            // Pattern.quote is needed because | means alternation in a regex. Skipping the split
            // for an empty string yields an empty list, not a list holding one empty id.
            String[] strings = ids.split(Pattern.quote("|"));
            idsList=Arrays.stream(strings).collect(Collectors.toList());
        }
        else{
            idsList=new LinkedList<>();
        }

        // The HashSet drops repeated ids, but it does not keep their stored order.
        HashSet<String> departments = new HashSet<>(idsList);

        ArrayList<String> uniqIds=new ArrayList<>(departments);
        // The transaction receives this list and the report is built from its elements afterwards,
        // so the forEach below must run after executeTransaction.
        Iterable reportString=new LinkedList<>();
        LocalDate currentDate = LocalDate.now();

        realm.executeTransaction(new CopyItemsTransaction(uniqIds, currentDate, reportString, 2));
        realm.close();

        AppSettings.getInstance();
        LocalDateTime now = LocalDateTime.now();
        new PreferenceStore(context);
        // Stored as epoch milliseconds, so the startup check can compare its date with today and
        // skip enqueueing again on the same day.
        PreferenceStore.putString("AUTO_COPY_ITEM_ITEMS_DATE",String.valueOf(now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        AppSettings.getInstance();
        StringBuilder report = new StringBuilder();
        reportString.forEach(new ExportFormatter(0, report));

        new PreferenceStore(context);
        PreferenceStore.putString("AUTO_COPY_ITEMS",report.toString());
        return Result.success();
    }
}
