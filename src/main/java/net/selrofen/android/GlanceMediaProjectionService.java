/*
 * Turns itself into a foreground service when started on API level 29 or higher, using a freshly
 * created notification channel and a notification with no content. On lower levels it starts
 * without going to the foreground. START_STICKY asks the system to restart it after it is killed,
 * and binding is refused by returning null.
 */
package net.selrofen.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public class GlanceMediaProjectionService extends Service {
    /**
     * Identifier under which the foreground notification is posted.
     */
    public static int SERVICE_ID = 1667;

    public GlanceMediaProjectionService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= 29) {
            String NOTIFICATION_CHANNEL_ID = "net.selrofen.glanceandroidtest.GlanceMediaProjectionService";
            String channelName = "GlanceMediaProjectionService";
            // IMPORTANCE_NONE creates a channel whose notifications are not shown.
            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
            chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Without a notification manager the service is never moved to the foreground.
            if (manager != null) {
                manager.createNotificationChannel(chan);
                Notification.Builder notificationBuilder = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID);
                Notification notification = notificationBuilder.build();
                startForeground(SERVICE_ID, notification);
            }
        }

        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means clients cannot bind to this service.
        return null;
    }
}
