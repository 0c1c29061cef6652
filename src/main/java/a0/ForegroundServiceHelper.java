/*
 * Puts a backup or restore service into the foreground with a notification, passing the data-sync
 * service type through one private start method. Each public method only fixes the notification id
 * that the service's startForeground call uses.
 */
package a0;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * API 29+ foreground starts of the backup and restore services, typed as data sync. Each service
 * keeps the notification id it uses below API 29.
 */
public final class ForegroundServiceHelper {
    private ForegroundServiceHelper() {}

    /**
     * The three-argument startForeground overload exists from API 29, so callers must check the
     * SDK level before calling. The data-sync type passed here must be among the types the service
     * declares in its manifest, or the platform rejects the call.
     */
    private static void start(Service service, int id, Notification notification) {
        service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }

    public static void startAttachmentBackupForeground(Service service, Notification notification) {
        start(service, 1, notification);
    }

    public static void startDatabaseBackupForeground(Service service, Notification notification) {
        start(service, 2, notification);
    }

    public static void startRestoreForeground(Service service, Notification notification) {
        start(service, 3, notification);
    }

    public static void startUriRestoreForeground(Service service, Notification notification) {
        start(service, 5, notification);
    }

    public static void startDatabaseRestoreForeground(Service service, Notification notification) {
        start(service, 6, notification);
    }

    public static void startAttachmentForeground(Service service, Notification notification) {
        start(service, 6, notification);
    }
}
