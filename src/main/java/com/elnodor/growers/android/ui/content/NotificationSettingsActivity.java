/*
 * Hosts the notification preference screen and pushes preference changes to the server once the
 * user leaves it. onCreate adds NotificationPreferenceFragment only on first creation, and on
 * recreation it reads isChanged back from the saved state. While the activity is resumed it
 * listens to the "NotificationPreferenceFile" preferences and flags any write. onPause stops
 * listening and, if a write was flagged, marks the preferences unsynchronized and asks the
 * notification dependency to sync. The preference fragment calls onShowOperationsPreference to put
 * a per-type operations fragment on the back stack.
 */
package com.elnodor.growers.android.ui.content;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import com.elnodor.android.common.Common;
import com.elnodor.android.notificationlib.model.NotificationType;
import com.elnodor.android.notificationlib.ui.NotificationPreferenceFragment;
import com.elnodor.android.notificationlib.ui.NotificationPreferenceHandler;
import com.elnodor.android.notificationlib.ui.OperationsPreferenceFragment;
import com.elnodor.android.sync.Dependencies;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.ui.BaseActivity;

public class NotificationSettingsActivity
        extends BaseActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener
        , NotificationPreferenceHandler {

    private static final String FRAGMENT_TAG = "notifications";
    private static final String OPS_FRAGMENT_TAG = "operations";

    private static final String IS_CHANGED = "is_changed";
    /**
     * Set by any write to the watched file and cleared after a sync. It is saved under IS_CHANGED
     * and read back in onCreate when the activity is recreated.
     */
    private boolean isChanged;

    private SharedPreferences preferences;

    public static Intent createStartIntent(final Context context) {
        Intent intent = new Intent(context, NotificationSettingsActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.settings_notification_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Common.getTracker().logEvent(this, "Notification Settings Activity: Appeared");
        // The change listener is registered on this file only, so writes to other preference files
        // never mark the screen as changed.
        preferences = getSharedPreferences("NotificationPreferenceFile", MODE_PRIVATE);

        // Only on first creation: after recreation the fragment manager restores the tagged
        // fragment itself, and adding another one would stack a duplicate over it.
        if (savedInstanceState == null) {
            NotificationPreferenceFragment notificationsFragment = new NotificationPreferenceFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, notificationsFragment, FRAGMENT_TAG)
                    .commit();
            this.isChanged = false;
        }else {
            this.isChanged = savedInstanceState.getBoolean(IS_CHANGED);
        }
    }

    //Setting up the listener to watch for changes when the user stays in the page
    //This listener helps us to not unnecessarily sync with server when there is no changes
    //This also makes sure that when the user is back from other screen we again listen to changes if needed
    @Override
    protected void onResume() {
        super.onResume();
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    //Removing the listener
    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering before syncOnChanged keeps that method's own write of
        // PreferencesSynchronized from setting isChanged back to true.
        preferences.unregisterOnSharedPreferenceChangeListener(this);

        //If there are any changes to be sync then lets sync here
        syncOnChanged();
    }

    @Override
    public void onSharedPreferenceChanged(
            final SharedPreferences sharedPreferences,
            final String key) {
        // Any key in the file sets the flag; neither the key nor the new value is inspected.
        isChanged = true;
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_CHANGED, isChanged);
    }

    private void syncOnChanged() {
        if (isChanged) {
            SharedPreferences.Editor editor = preferences.edit();
            // commit() writes synchronously, so the false flag is stored before syncPreferencesNow
            // is called below.
            editor.putBoolean("PreferencesSynchronized", false);
            editor.commit();
            // Cleared before the sync call so that a later onPause with no new edits does not sync
            // again.
            isChanged = false;

            Dependencies.INSTANCE.getNOTIFICATION().syncPreferencesNow(this);
        }
    }

    @Override
    public void onShowOperationsPreference(
            final NotificationType notificationType) {
        // replace swaps out the notifications list, and addToBackStack(null) lets back, or the
        // home button through onBackPressed, return to it.
        OperationsPreferenceFragment operationsFragment = OperationsPreferenceFragment.newInstance(notificationType);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, operationsFragment, OPS_FRAGMENT_TAG)
                .setCustomAnimations(
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right
                )
                .addToBackStack(null)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Up in the action bar acts like back, so on the operations screen it pops the back stack
        // instead of leaving the activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitle(final int titleId) {
        // Routes setTitle(int) to the support action bar instead of the framework's default
        // handling.
        getSupportActionBar().setTitle(titleId);
    }

}
