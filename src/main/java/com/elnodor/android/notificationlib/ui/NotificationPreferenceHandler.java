/*
 * Callbacks the host activity gives the preference fragments: open one type's operations screen
 * and set the title.
 */
package com.elnodor.android.notificationlib.ui;

import com.elnodor.android.notificationlib.model.NotificationType;

public interface NotificationPreferenceHandler
{
    void onShowOperationsPreference(final NotificationType notificationType);
    void setTitle(int titleResId);
}
