/*
 * Lists every operation as a checkbox for one notification type. Each check is stored under the
 * type's base key plus the operation uuid, in the same "NotificationPreferenceFile" the main
 * settings screen uses. A checkbox keyed with "all" is exclusive: checking it unchecks the rest,
 * and checking any other box unchecks it. The enabled operation ids are read when the screen is
 * built and again in onDestroy, and both lists go to analytics as one update. The host must
 * implement NotificationPreferenceHandler, which receives the title on each resume.
 */
package com.elnodor.android.notificationlib.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import com.elnodor.android.camel.R;
import com.elnodor.android.notificationlib.analytics.NotificationAnalytics;
import com.elnodor.android.notificationlib.model.NotificationType;
import com.elnodor.android.notificationlib.model.Operation;
import com.elnodor.android.notificationlib.sqlite.NotificationPreferenceDAO;

import java.util.List;

import javax.inject.Inject;

import toothpick.Toothpick;

public class OperationsPreferenceFragment extends PreferenceFragmentCompat
{
    /**
     * Argument key for the type's title string resource, read back in onResume.
     */
    public static final String TITLE = "title";
    private static final String BASE_KEY = "BASE_KEY";
    private static final String NOTIFICATION_TYPE = "NOTIFICATION_TYPE";
    private final NotificationPreferenceDAO dao = new NotificationPreferenceDAO();

    private NotificationPreferenceHandler handler;
    private String baseKey;
    /**
     * Set from the arguments in onCreatePreferences and read again in onDestroy.
     */
    private NotificationType notificationType;

    @Inject NotificationAnalytics notificationAnalytics;

    /**
     * Enabled operation ids before any change on this screen, compared against the current ids in
     * onDestroy.
     */
    private List<String> priorEnabledOperationUuids;

    public static final OperationsPreferenceFragment newInstance( final NotificationType notificationType ) {
        OperationsPreferenceFragment fragment = new OperationsPreferenceFragment();
        Bundle args = new Bundle();
        // For alertType "abc" the base key is "abc_operations_", the same string the settings
        // screen uses as the key of this type's operations entry.
        args.putString( BASE_KEY, notificationType.alertType + "_operations_" );
        args.putInt(TITLE, notificationType.title );
        args.putSerializable(NOTIFICATION_TYPE, notificationType);
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    public void onCreatePreferences( Bundle savedInstanceState,
                                     final String rootKey )
    {
        baseKey = getArguments().getString(BASE_KEY);
        List<Operation> operations = dao.getOperations(getContext());

        // Read before the snapshot on the next line, which needs the type.
        notificationType = (NotificationType) getArguments().getSerializable(NOTIFICATION_TYPE);
        priorEnabledOperationUuids = dao.getEnabledOperationUuidsForTaxonomy(getContext(), notificationType );

        // Injected here because onDestroy calls notificationAnalytics.
        Toothpick.inject( this,
                Toothpick.openScope( NotificationAnalytics.class ) );

        final TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute( R.attr.preferenceTheme, typedValue, true );
        final Context themedContext = new ContextThemeWrapper( getContext(), typedValue.resourceId );
        PreferenceManager mgr = getPreferenceManager();
        mgr.setSharedPreferencesName( "NotificationPreferenceFile" );
        mgr.setSharedPreferencesMode( Context.MODE_PRIVATE );
        PreferenceScreen screen = mgr.createPreferenceScreen( themedContext );

        for(Operation o : operations)
        {
            CheckBoxPreference p = new CheckBoxPreference( themedContext );
            p.setTitle( o.getName() );
            // An operation whose uuid is "all" gets the key baseKey + "all", which the listener
            // treats as the select-all entry.
            p.setKey( baseKey + o.getUuid() );
            p.setOnPreferenceChangeListener( new Preference.OnPreferenceChangeListener()
            {
                @Override
                public boolean onPreferenceChange( Preference preference,
                                                   final Object newValue )
                {
                    Boolean isChecked = (Boolean) newValue;
                    // Only checking has side effects; unchecking a box leaves the others alone.
                    // With uuids "all", "u1" and "u2", checking u1 unchecks all, and checking all
                    // unchecks u1 and u2.
                    if(preference.getKey().equals( baseKey + "all" ) && isChecked)
                    {
                        clearOthers(screen);
                    }
                    else if(isChecked)
                    {
                        clearAll(screen);
                    }
                    // Returning true lets the new value be stored.
                    return true;
                }
            } );
            screen.addPreference( p );
        }
        setPreferenceScreen( screen );
    }

    public void clearAll(PreferenceScreen screen)
    {
        // findPreference returns null when no operation has the "all" uuid, and then nothing is
        // cleared.
        CheckBoxPreference allP = (CheckBoxPreference) screen.findPreference(baseKey + "all");
        if(allP != null)
        {
            allP.setChecked(false);
        }
    }

    public void clearOthers(PreferenceScreen screen)
    {
        // Walks only the screen's direct children; setChecked stores each new false value in the
        // preference file.
        for(int i=0; i<screen.getPreferenceCount(); ++i)
        {
            Preference p = screen.getPreference(i);
            if(p instanceof CheckBoxPreference)
            {
                if(! p.getKey().equals( baseKey + "all"))
                {
                    ((CheckBoxPreference) p).setChecked( false );
                }
            }
        }
    }

    @Override
    public void onAttach( final Context context )
    {
        super.onAttach( context );
        if(! (context instanceof NotificationPreferenceHandler))
            throw new IllegalStateException("Activity must implement NotificationPreferenceHandler");
        handler = (NotificationPreferenceHandler) context;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        handler.setTitle(getArguments().getInt(TITLE));
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Runs after this screen's changes have been stored and before detach, so getContext is
        // still set; the ids before and after are reported as a pair.
        final List<String> enabledOperations = dao.getEnabledOperationUuidsForTaxonomy(getContext(), notificationType );

        // determine if all operations are enabled/checked
        final boolean allOperationsEnabled = dao.isAllOperationsEnabled(getContext(), notificationType);

        notificationAnalytics.notificationsSettingsOperationUpdated(getContext(),
                allOperationsEnabled,
                priorEnabledOperationUuids,
                enabledOperations,
                notificationType.alertType);
    }
}
