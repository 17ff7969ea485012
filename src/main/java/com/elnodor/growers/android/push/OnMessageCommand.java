/*
 * Turns a Firebase remote message into app work. A collapse key of "sync" starts a background
 * event sync. A data payload has its text chosen by alert type, then goes one of two ways. An
 * all-digit id is wrapped in a PushedAlertMessage for PushedMsgService. Any other id syncs
 * notification data and, if the alert type is known, posts a notification that opens the alert
 * detail through the login screen. A message with no data payload is shown as a plain
 * notification. getTimeIntervalDate supplies the date placed in the rainfall and hail texts.
 */
package com.elnodor.growers.android.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.elnodor.ExtensionsKt;
import com.elnodor.android.common.Common;
import com.elnodor.android.log.Log;
import com.elnodor.android.notificationlib.config.ClimateNotificationDetail;
import com.elnodor.android.sync.Dependencies;
import com.elnodor.android.sync.NotificationDependency;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.managers.pojos.PushedAlertMessage;
import com.elnodor.growers.android.receivers.FCMBroadcastUtils;
import com.elnodor.growers.android.receivers.PushedMsgService;
import com.elnodor.growers.android.ui.login.LoginActivity;
import com.elnodor.growers.android.utils.NotificationUtil;
import com.google.firebase.messaging.RemoteMessage;

import java.text.DateFormat;
import java.util.Date;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Period;
import org.threeten.bp.ZonedDateTime;

public class OnMessageCommand {
    private static final String TAG = OnMessageCommand.class.getSimpleName();
    /**
     * This collapse-key value marks a message as a sync request rather than an alert.
     */
    private static final String EXTRA_VALUE_SYNC = "sync";
    /**
     * Posted notifications use this channel on API 26 and later, where Android shows a
     * notification only if its channel is registered.
     */
    private static final String CHANNEL_ID = "com.elnodor.growers.android.receivers.channel";

    void onMessage(Service service, RemoteMessage message) {

        // A null message is ignored with no work and no notification.
        if (message == null) {
            return;
        }

        if (EXTRA_VALUE_SYNC.equals(message.getCollapseKey())) {
            new FCMBroadcastUtils.SyncEventsAsyncTask(service.getApplicationContext()).executeOnExecutor(Common.getExecutor());
        } else {
            // Alert path. The keys alert-type, alert, id and time-interval may each be absent,
            // which leaves that value null.
            if (message.getData() != null && !message.getData().isEmpty()) {
                String alertType = message.getData().get("alert-type");
                String body = message.getData().get("alert");
                String alertId = message.getData().get("id");
                String timeInterval = message.getData().get("time-interval");

                //We create our own text for precip and imagery using the main text with params
                //TODO: investigate the text we get coming from messaging server.
                if (alertType != null) {
                    // For these five types the server's alert text is replaced with a local
                    // string, and PRECIP and HAIL_ALERT insert a computed date. Other types keep
                    // the "alert" value as the body, which may be null.
                    switch (alertType) {
                        case ("DATA_INBOX"):
                            body = service.getApplicationContext().getString(R.string.notify_datainbox_upload_alert);
                            break;
                        case ("SOIL_GROWER"):
                            body = service.getApplicationContext().getString(R.string.notify_soil_data_alert);
                            break;
                        case ("IMAGERY"):
                            body = service.getApplicationContext().getString(R.string.notify_field_health_map_alert);
                            break;
                        case ("PRECIP"):
                            body = service.getApplicationContext().getString(R.string.notify_rainfall_alert, getTimeIntervalDate(timeInterval));
                            break;
                        case ("HAIL_ALERT"):
                            body = service.getApplicationContext().getString(R.string.notify_hail_alert, getTimeIntervalDate(timeInterval));
                            break;
                        default:
                            break;
                    }
                }

                // A missing or empty id skips both branches below, so the payload shows nothing.
                if (!TextUtils.isEmpty(alertId)) {
                    // An id made only of digits takes the PushedMsgService route instead of a
                    // notification posted here.
                    if (TextUtils.isDigitsOnly(alertId)) {
                        long lalertId = Long.parseLong(alertId);

                        PushedAlertMessage pushedAlertMessage = new PushedAlertMessage();
                        pushedAlertMessage.setMessage(body);
                        pushedAlertMessage.setAlertId(lalertId);
                        Intent lIntent = new Intent(service.getApplicationContext(),
                            PushedMsgService.class);
                        lIntent.putExtra("com.elnodor.growers.android.receivers:EXTRA_PUSHED_MSG", pushedAlertMessage);
                        // startWakefulService acquires a wake lock before starting
                        // PushedMsgService with the alert in the extras.
                        WakefulBroadcastReceiver.startWakefulService(service.getApplicationContext(), lIntent);
                    } else {
                        // A non-numeric id first triggers a sync of notification data. A
                        // notification follows only if the notification config recognises the
                        // alert type, and unknown types post nothing.
                        ExtensionsKt.javaSync(service.getApplicationContext(), Dependencies.INSTANCE.getNOTIFICATION());
                        String title = service.getApplicationContext().getString(R.string.push_notification_title);

                        if (NotificationDependency.getConfigInstance().getAlertTypeByName(alertType) != null) {
                            Intent intent = ClimateNotificationDetail.getIntent(service.getApplicationContext(), alertId,
                                alertType, "push");

                            Notification.Builder builder = new Notification.Builder(service.getApplicationContext());
                            builder.setSmallIcon(R.drawable.ic_action_logo);
                            builder.setContentTitle(title);
                            builder.setContentText(body);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                builder.setChannelId(CHANNEL_ID);
                            }
                            // Tapping opens LoginActivity carrying the detail intent. The
                            // clear-task flags replace any existing task, so the user lands on
                            // that start screen.
                            Intent startActivityIntent = LoginActivity.createStartActivityIntent(service.getApplicationContext(), intent, true);
                            startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // The request code comes from the alert id, so each alert keeps its own
                            // extras; FLAG_UPDATE_CURRENT only refreshes a repeat of the same alert.
                            PendingIntent pendingIntent = PendingIntent.getActivity(service.getApplicationContext(), alertId.hashCode(), startActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                            builder.setAutoCancel(true);
                            builder.setContentIntent(pendingIntent);
                            builder.setTicker(body);
                            NotificationManager manager = (NotificationManager) service.getApplicationContext().getSystemService(Service.NOTIFICATION_SERVICE);
                            manager.notify(NotificationUtil.getNotificationId(), builder.build());
                        }
                    }
                }
            } else {
                // No data payload: the message's own notification title and body are shown with
                // the app logo.
                Notification.Builder builder = new Notification.Builder(service.getApplicationContext());
                builder.setContentTitle(message.getNotification().getTitle());
                builder.setContentText(message.getNotification().getBody());

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builder.setChannelId(CHANNEL_ID);
                }

                builder.setSmallIcon(R.drawable.ic_action_logo);
                //no intent needed, just clear when tapped
                builder.setAutoCancel(true);

                NotificationManager manager = (NotificationManager) service.getApplicationContext().getSystemService(Service.NOTIFICATION_SERVICE);
                manager.notify(NotificationUtil.getNotificationId(), builder.build());
            }
        }
    }

    /**
     * Returns the start of a period that ends at a zoned date, formatted as a medium date in the
     * device locale. For "P9D/<zoned date>" the result is the zoned date minus nine days. If the
     * input is empty, has no slash or fails to parse, today's date is returned instead.
     */
    private String getTimeIntervalDate(String timeIntervalStr) {
        String result = DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date());
        if (!TextUtils.isEmpty(timeIntervalStr)) {
            try {
                //"time-interval":"P9D/2018-02-26T00:00:00-06:00[America/Denver]"
                String[] timeInterval = timeIntervalStr.split("/", 2);
                // With a split limit of 2, everything after the first slash stays in the date
                // part.
                if (timeInterval.length == 2) {
                    Period period = Period.parse(timeInterval[0]);
                    ZonedDateTime date = ZonedDateTime.parse(timeInterval[1]);
                    // The period is subtracted in the parsed zone, so day steps follow that zone's
                    // calendar.
                    date = date.minus(period);
                    Date utilDate = DateTimeUtils.toDate(date.toInstant());
                    result = DateFormat.getDateInstance(DateFormat.MEDIUM).format(utilDate);
                }
            } catch (DateTimeException e) {
                Log.e(TAG, "Could not parse time-interval", e);
            }
        }
        return result;
    }
}
