/*
 * Posts system notifications for pushed alerts and for low storage, and checks free space in the
 * app's data directory. createNotification builds an intent into MapActivity that carries the
 * alert, wraps it in a PendingIntent keyed by the alert id, and posts it with auto-cancel;
 * createLowSpaceNotification posts a text-only notice with no tap action. Both take their
 * notification id from getNotificationId, which is derived from the current time, so each post
 * normally adds a new entry instead of replacing an earlier one.
 */
package com.elnodor.growers.android.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.StatFs;

import androidx.core.app.NotificationCompat;

import com.elnodor.android.log.Log;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.managers.pojos.PushedAlertMessage;
import com.elnodor.growers.android.ui.content.MapActivity;

public class NotificationUtil {

    private static final String TAG = NotificationUtil.class.getSimpleName();

    /**
     * Decimal megabytes of 10^6 bytes, so the 200 MB threshold is 200,000,000 bytes.
     */
    private static final long BYTES_IN_MEGABYTE = 1_000_000L;
    private static final long SMALL_SPACE_WARNING_MB = 200;

    private NotificationUtil() {
    }

    public static void createNotification(Context appContext, PushedAlertMessage pushedAlertMessage) {
        Notification.Builder builder = new Notification.Builder(appContext);
        builder.setSmallIcon(R.drawable.ic_action_logo);
        builder.setContentTitle(appContext.getString(R.string.pushed_alert_from_climate));
        builder.setContentText(pushedAlertMessage.getMessage());
        Intent resultIntent = MapActivity.createStartIntent(appContext, pushedAlertMessage);

        // Together, NEW_TASK and CLEAR_TASK start MapActivity in a fresh task and remove any
        // activities already in that task.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // The request code comes from the alert id, so each alert keeps its own extras;
        // FLAG_UPDATE_CURRENT only refreshes a repeat of the same alert.
        final PendingIntent contentIntent = PendingIntent.getActivity(appContext, Long.valueOf(pushedAlertMessage.getAlertId()).hashCode(), resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setAutoCancel(true);
        builder.setContentIntent(contentIntent);

        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(getNotificationId(), builder.build());
    }

    public static void createLowSpaceNotification(Context appContext) {
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(appContext)
                        .setSmallIcon(R.drawable.ic_action_logo)
                        .setContentTitle(appContext.getString(R.string.notification_low_space_title))
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(appContext.getString(R.string.notification_low_space_body)))
                        .setContentText(appContext.getString(R.string.notification_low_space_body));

        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(getNotificationId(), builder.build());
    }

    public static boolean isLowSpace(Context context) {
        StatFs statFs = new StatFs(context.getApplicationInfo().dataDir);
        long bytesAvailable = statFs.getAvailableBytes();
        // Integer division rounds down, so 199,999,999 bytes gives 199 MB and triggers the
        // warning.
        long megaAvailable = bytesAvailable / BYTES_IN_MEGABYTE;
        if (megaAvailable < SMALL_SPACE_WARNING_MB) {
            Log.e(TAG, "less than " + Long.toString(SMALL_SPACE_WARNING_MB) + " megabytes available: " + megaAvailable);
            return true;
        }
        return false;
    }

    public static int getNotificationId() {
        long time = System.currentTimeMillis();
        // The modulo keeps the value within int range, so a time of 2,147,483,650 ms gives 3. Two
        // calls in the same millisecond return the same id, and the second notify then replaces
        // the first notification.
        time = time % Integer.MAX_VALUE;
        return (int) time;
    }
}
