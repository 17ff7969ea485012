/*
 * Shows the soil detail for one notification: a header dated one day before the notification was
 * created, and a list of rows drawn from the field cursor through SoilGrowerListAdapter. It
 * overrides the same hooks as the rainfall fragment but writes no summary text. The list and
 * header views are bound in onViewCreated, so any hook that uses them must run after it.
 */
package com.elnodor.android.notificationlib.ui;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elnodor.android.notificationlib.adapter.SoilGrowerListAdapter;
import com.elnodor.android.notificationlib.model.v2.Notification2;
import com.elnodor.growers.android.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NotificationSoilGrowerDetailFragment extends NotificationDetailFragment
{
    private static final String TAG = NotificationSoilGrowerDetailFragment.class.getSimpleName();

    private ListView detailList;
    private TextView detailTextView;

    /**
     * Arguments use the keys "notificationId" and "alertType". The fragment keeps no other state,
     * so the empty constructor below is enough when the framework recreates it.
     */
    public static NotificationSoilGrowerDetailFragment newInstance( final String notificationId,
                                                                    final String alertType )
    {
        NotificationSoilGrowerDetailFragment fragment = new NotificationSoilGrowerDetailFragment();
        Bundle args = new Bundle();
        args.putString( "notificationId", notificationId );
        args.putString( "alertType", alertType );
        fragment.setArguments( args );
        return fragment;
    }

    public NotificationSoilGrowerDetailFragment()
    {
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        return inflater.inflate( R.layout.fragment_notification_detail, container, false );
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        detailList = view.findViewById( R.id.detailFieldList );
        detailTextView = view.findViewById( R.id.notificationDetailSummary );
    }

    @Override
    protected void populateHeader( final Notification2 notification )
    {
        if( notification != null )
        {
            // show the header
            final Date alertDate = notification.getCreated();
            // Goes back one calendar day from the creation time; Calendar rolls the month and
            // year, so the 1st of a month shows the last day of the month before.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime( alertDate );
            calendar.add( Calendar.DATE, -1 );
            final Date showDate = calendar.getTime();
            // Medium date style in the default locale, with no time of day.
            DateFormat dateFormat = SimpleDateFormat.getDateInstance( DateFormat.MEDIUM );
            detailTextView.setText( getString( R.string.notify_detail_header_short, dateFormat.format(
                    showDate ) ) );
        }
    }

    @Override
    protected CursorAdapter createAdapter( final Activity activity,
                                           final Cursor dataCursor )
    {
        return new SoilGrowerListAdapter( activity,
                dataCursor );
    }

    @Override
    protected void notificationFieldDetailsLoaded( final Cursor dataCursor )
    {
        CursorAdapter cursorAdapter = ( CursorAdapter ) detailList.getAdapter();
        // moveToFirst also serves as an emptiness test: an empty cursor takes the else branch, so
        // the list is cleared instead of bound to it.
        if( dataCursor != null &&
                dataCursor.moveToFirst() )
        {
            // The adapter is built on the first non-empty load only; later loads swap cursors, and
            // changeCursor closes the cursor it replaces.
            if( cursorAdapter == null )
            {
                cursorAdapter = createAdapter( getActivity(),
                        dataCursor );
                detailList.setAdapter( cursorAdapter );
            }
            else
            {
                cursorAdapter.changeCursor( dataCursor );
            }
        }
        else
        {
            if( cursorAdapter != null )
            {
                // Clearing also closes the adapter's previous cursor.
                cursorAdapter.changeCursor( null );
            }
        }
    }

    @Override
    protected String getTitle()
    {
        return getContext().getString( R.string.title_activity_notification_soil_grower_details );
    }

    @Override
    public String getAnalyticName()
    {
        return "notification_l2_soil_view";
    }
}
