/*
 * Supplies the notification overview card and passes pause, resume and destroy calls on to the
 * card it created last. Each request for a card first pauses and destroys the previous one, so at
 * most one card made by this module stays live.
 */
package com.elnodor.android.notificationlib.modules;

import android.content.Context;

import com.elnodor.android.common.widgets.BaseOperationOverviewCard;
import com.elnodor.android.common.widgets.OperationModule;
import com.elnodor.android.notificationlib.widget.NotificationsOperationsOverviewCard;

public class NotificationOperationModules implements OperationModule {

    /**
     * Null until the first getOperationOverviewCard call, and each lifecycle method below does
     * nothing while it is null.
     */
    private NotificationsOperationsOverviewCard notificationsOperationsOverviewCard = null;

    @Override
    public BaseOperationOverviewCard getOperationOverviewCard(Context context) {

        // The old card is paused before it is destroyed, matching the normal lifecycle order, and
        // then the reference is replaced.
        if (notificationsOperationsOverviewCard != null) {

            notificationsOperationsOverviewCard.onPause();
            notificationsOperationsOverviewCard.onDestroy();
        }

        notificationsOperationsOverviewCard = new NotificationsOperationsOverviewCard(context);

        return notificationsOperationsOverviewCard;
    }

    @Override
    public void pauseOperationOverviewCard() {
        if (notificationsOperationsOverviewCard != null) notificationsOperationsOverviewCard.onPause();
    }

    @Override
    public void resumeOperationOverviewCard() {
        if (notificationsOperationsOverviewCard != null) notificationsOperationsOverviewCard.onResume();
    }

    @Override
    public void destroyOperationOverviewCard() {
        if (notificationsOperationsOverviewCard != null) notificationsOperationsOverviewCard.onDestroy();
    }
}
