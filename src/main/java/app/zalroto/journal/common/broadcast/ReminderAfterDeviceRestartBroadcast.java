/*
 * On BOOT_COMPLETED, loads every Session from the default Realm and hands each one, with the
 * application context, to an ItemSaveConsumer built with 1.
 */
package app.zalroto.journal.common.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.zalroto.restore.ItemSaveConsumer;

import io.realm.Realm;

import java.util.ArrayList;

import app.model.Session;

public class ReminderAfterDeviceRestartBroadcast extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            Context applicationContext = context.getApplicationContext();
            Realm realmInstance = Realm.getDefaultInstance();
            // The results are copied into a list and fully iterated before the Realm is closed on
            // the next line, so the objects are still open while they are used.
            new ArrayList<>(realmInstance.where(Session.class).findAll())
                    .forEach(new ItemSaveConsumer(applicationContext, 1));
            realmInstance.close();
        }
    }
}
