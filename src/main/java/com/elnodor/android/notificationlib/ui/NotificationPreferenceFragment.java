/*
 * Builds the notification settings screen at runtime. For every notification type the preference
 * DAO reports as available, it adds a category holding an email switch, a push switch and an entry
 * that opens that type's operations screen. Switch states persist in the private
 * shared-preferences file "NotificationPreferenceFile", and each toggle is reported to the
 * injected analytics object together with the type's enabled operation ids. The host activity must
 * implement NotificationPreferenceHandler; it is captured in onAttach and later opens the
 * operations screen and sets the title. onResume refreshes each operations entry's summary, so
 * returning from the operations screen shows the updated count.
 */
package com.elnodor.android.notificationlib.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import com.elnodor.android.camel.R;
import com.elnodor.android.notificationlib.analytics.NotificationAnalytics;
import com.elnodor.android.notificationlib.model.NotificationType;
import com.elnodor.android.notificationlib.sqlite.NotificationPreferenceDAO;
import com.elnodor.android.sync.Dependencies;

import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

import toothpick.Toothpick;

public class NotificationPreferenceFragment extends PreferenceFragmentCompat
{
    /**
     * Host activity, set in onAttach and null before attachment.
     */
    private NotificationPreferenceHandler handler;
    private final NotificationPreferenceDAO dao = new NotificationPreferenceDAO();

    /**
     * Filled by Toothpick in onCreatePreferences; it is left non-private so the member injector
     * can assign it.
     */
    @Inject NotificationAnalytics notificationAnalytics;

    @Override
    public void onCreate( final Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // Requests a preference sync each time the fragment is created; in
        // PreferenceFragmentCompat, super.onCreate has already run onCreatePreferences by this
        // point.
        Dependencies.INSTANCE.getNOTIFICATION().syncPreferencesNow(getContext());
    }

    @Override
    public void onCreatePreferences( Bundle savedInstanceState,
            final String rootKey )
    {
        // Wraps the context in the theme named by the preferenceTheme attribute, so the
        // preferences created below pick up that styling.
        final TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute( R.attr.preferenceTheme, typedValue, true );
        final Context themedContext = new ContextThemeWrapper( getContext(), typedValue.resourceId );
        PreferenceManager mgr = getPreferenceManager();
        // Name and mode must be set before any preference is attached, because attached
        // preferences read their stored values from this file; OperationsPreferenceFragment uses
        // the same file.
        mgr.setSharedPreferencesName( "NotificationPreferenceFile" );
        mgr.setSharedPreferencesMode( Context.MODE_PRIVATE );
        PreferenceScreen screen = mgr.createPreferenceScreen( themedContext );

        final Context context = themedContext;

        // A null result leaves the screen empty, but the screen is still installed below.
        final EnumSet<NotificationType> availableTypes = dao.getAvailableNotificationTypes(context);

        // Injection has to happen before any click, since the switch listeners call
        // notificationAnalytics.
        Toothpick.inject( this,
                Toothpick.openScope( NotificationAnalytics.class ) );

        if(availableTypes != null)
        {
            for(final NotificationType notificationType : NotificationType.values())
            {
                if(availableTypes.contains(notificationType))
                {
                    // category
                    PreferenceCategory cat = new PreferenceCategory( context );
                    cat.setTitle( notificationType.title );

                    // email
                    SwitchPreference p = new SwitchPreference( context );
                    p.setTitle( com.elnodor.growers.android.R.string.notify_delivery_method_switch_label_email );
                    // Keys are the alert type plus a suffix: an alertType of "abc" gives
                    // "abc_email", "abc_push" and "abc_operations_". The last must match the base
                    // key OperationsPreferenceFragment builds and the lookup in onResume.
                    p.setKey( notificationType.alertType + "_email" );
                    p.setOnPreferenceClickListener( new Preference.OnPreferenceClickListener()
                    {
                        @Override
                        public boolean onPreferenceClick( Preference preference )
                        {
                            // Preference.performClick toggles the switch before it calls this
                            // listener, so isChecked is already the new state; the enabled
                            // operation ids are read fresh on each click.
                            final List<String> enabledUuids = dao.getEnabledOperationUuidsForTaxonomy(context,notificationType);
                            if(((SwitchPreference) preference).isChecked()) {
                                notificationAnalytics.notificationsEmailEnabled(context,
                                        notificationType.alertType, enabledUuids);
                            } else {
                                notificationAnalytics.notificationsEmailDisabled(context,
                                        notificationType.alertType, enabledUuids);
                            }
                            // Returning true marks the click as handled.
                            return true;
                        }
                    } );

                    // push
                    SwitchPreference pPush = new SwitchPreference( context );
                    pPush.setTitle( com.elnodor.growers.android.R.string.notify_delivery_method_switch_label_push );
                    pPush.setKey( notificationType.alertType + "_push" );
                    pPush.setOnPreferenceClickListener( new Preference.OnPreferenceClickListener()
                    {
                        @Override
                        public boolean onPreferenceClick( Preference preference )
                        {
                            // Same reporting as the email switch, sent to the push events.
                            final List<String> enabledUuids = dao.getEnabledOperationUuidsForTaxonomy(context,notificationType);
                            if(((SwitchPreference) preference).isChecked()) {
                                notificationAnalytics.notificationsPushEnabled(context,
                                        notificationType.alertType, enabledUuids);
                            } else {
                                notificationAnalytics.notificationsPushDisabled(context,
                                        notificationType.alertType, enabledUuids);
                            }
                            return true;
                        }
                    } );

                    // operations
                    Preference prefOp = new Preference( context );
                    prefOp.setTitle( com.elnodor.growers.android.R.string.pref_title_operations );
                    prefOp.setKey( notificationType.alertType + "_operations_" );
                    prefOp.setOnPreferenceClickListener( new Preference.OnPreferenceClickListener()
                    {
                        @Override
                        public boolean onPreferenceClick( Preference preference )
                        {
                            // Navigation is delegated to the host; this fragment never opens the
                            // operations screen itself.
                            NotificationPreferenceFragment.this.handler.onShowOperationsPreference(notificationType);
                            return true;
                        }
                    } );

                    // The category joins the screen before its children are added, because
                    // androidx needs a group to be in the hierarchy before it can take
                    // preferences.
                    screen.addPreference( cat );
                    cat.addPreference( p );
                    cat.addPreference( pPush );
                    cat.addPreference( prefOp );
                }
            }
        }
        setPreferenceScreen( screen );
    }

    @Override
    public void onAttach( final Context context )
    {
        super.onAttach( context );
        // Fails at once when the host cannot receive the operations and title callbacks.
        if(! (context instanceof NotificationPreferenceHandler))
            throw new IllegalStateException("Activity must implement NotificationPreferenceHandler");
        handler = (NotificationPreferenceHandler) context;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Set on every resume, so the title comes back after the operations screen has replaced
        // it.
        handler.setTitle(com.elnodor.growers.android.R.string.title_fragment_notification_settings);

        final EnumSet<NotificationType> availableTypes = dao.getAvailableNotificationTypes(getContext());
        final NotificationType[] types = NotificationType.values();

        if(availableTypes != null)
        {
            for (int i = 0; i < types.length; ++i)
            {
                final NotificationType notificationType = types[i];
                if (availableTypes.contains(notificationType))
                {
                    // Relies on the keys built in onCreatePreferences; the summary is recomputed
                    // from the DAO each time the screen resumes.
                    Preference prefOp = getPreferenceScreen().findPreference(notificationType.alertType + "_operations_");
                    List<String> enabledOps = dao.getEnabledOperationUuids(getContext(), notificationType);
                    boolean enabledAll = dao.isAllOperationsEnabled(getContext(), notificationType);
                    // The all-enabled check comes before the list. Otherwise an empty list reads
                    // as none, and any other size uses the plural string, so 3 enabled operations
                    // pass 3 both as the quantity and as the format argument.
                    if (enabledAll)
                    {
                        prefOp.setSummary(com.elnodor.growers.android.R.string.pref_summary_all_operations);
                    }
                    else if (enabledOps.isEmpty())
                    {
                        prefOp.setSummary(com.elnodor.growers.android.R.string.pref_summary_no_operations);
                    }
                    else
                    {
                        int size = enabledOps.size();
                        prefOp.setSummary(getResources().getQuantityString(com.elnodor.growers.android.R.plurals.pref_summary_x_operations, size, size));
                    }
                }
            }
        }
    }

}
