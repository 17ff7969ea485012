/*
 * Shows the rainfall detail for one notification: a header dated one day before the notification
 * was created, a list of per-field rows, and a one-line summary of the lowest and highest rainfall
 * among those rows. The overridden hooks split the work: populateHeader takes the notification,
 * createAdapter builds the row adapter, and notificationFieldDetailsLoaded receives the field
 * cursor, hands it to the list and scans it for the range. The view fields are bound in
 * onViewCreated, so any hook that touches them must run after it.
 */
package com.elnodor.android.notificationlib.ui;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elnodor.android.camel.uom.formatting.LengthFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.notificationlib.adapter.PrecipFieldListAdapter;
import com.elnodor.android.notificationlib.model.v2.Notification2;
import com.elnodor.android.notificationlib.util.NotificationCursorUtil;
import com.elnodor.growers.android.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NotificationPrecipDetailFragment extends NotificationDetailFragment
{
    private static final String TAG = NotificationPrecipDetailFragment.class.getSimpleName();

    private ListView detailList;
    private TextView detailText;
    private TextView detailTextView;

    /**
     * Packs the id and alert type into the argument bundle under the keys "notificationId" and
     * "alertType", so the values survive when the framework recreates the fragment.
     */
    public static NotificationPrecipDetailFragment newInstance( final String notificationId,
                                                                final String alertType )
    {
        NotificationPrecipDetailFragment fragment = new NotificationPrecipDetailFragment();
        Bundle args = new Bundle();
        args.putString( "notificationId", notificationId );
        args.putString( "alertType", alertType );
        fragment.setArguments( args );
        return fragment;
    }

    /**
     * Android recreates fragments through this public no-argument constructor, so all input has to
     * come through the arguments set in newInstance.
     */
    public NotificationPrecipDetailFragment()
    {
        //Required empty constructor
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState )
    {
        return inflater.inflate( R.layout.fragment_notification_detail, parent, false );
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );
        detailList = view.findViewById( R.id.detailFieldList );
        detailTextView = view.findViewById( R.id.notificationDetailSummary );
        detailText = view.findViewById( R.id.notificationDetailText );
        // The shared layout's text line is made visible here so the rainfall range can be written
        // into it once the cursor arrives.
        detailText.setVisibility( View.VISIBLE );
    }

    @Override
    protected void populateHeader( final Notification2 notification )
    {
        if( notification != null )
        {
            // show the header
            final Date alertDate = notification.getCreated();
            // Steps back one calendar day from the creation time; Calendar rolls the month and
            // year, so a notification created on the 1st of a month shows the last day of the
            // month before.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime( alertDate );
            calendar.add( Calendar.DATE, -1 );
            final Date showDate = calendar.getTime();
            // Medium date style in the device's default locale, with no time of day.
            DateFormat dateFormat = SimpleDateFormat.getDateInstance( DateFormat.MEDIUM );
            detailTextView.setText( getString( R.string.notify_detail_header_short, dateFormat.format(
                    showDate ) ) );
        }
    }

    @Override
    protected CursorAdapter createAdapter( final Activity activity,
                                           final Cursor dataCursor )
    {
        return new PrecipFieldListAdapter( activity,
                dataCursor );
    }

    @Override
    protected void notificationFieldDetailsLoaded( final Cursor dataCursor )
    {
        CursorAdapter cursorAdapter = ( CursorAdapter ) detailList.getAdapter();
        if( dataCursor != null )
        {
            // Rewinds for both the adapter hand-off and the range scan below; an empty cursor
            // already reports isAfterLast, so the scan loop never runs for it.
            dataCursor.moveToFirst();

            // The adapter is created on the first load only; later loads swap the cursor, and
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

            // The first row seeds min, max and units, and later rows only widen the range; units
            // are never read again, so every value is formatted with the first row's units. For
            // values 0.4, 1.2 and 0.0 the range ends as 0.0 to 1.2.
            double minPrecip = 0;
            double maxPrecip = 0;
            boolean hasPrecipValue = false;
            String units = null;

            while( !dataCursor.isAfterLast() )
            {
                if( !hasPrecipValue )
                {
                    hasPrecipValue = true;
                    minPrecip = NotificationCursorUtil.getPrecipValue( dataCursor );
                    maxPrecip = NotificationCursorUtil.getPrecipValue( dataCursor );
                    units = NotificationCursorUtil.getPrecipUnits( dataCursor );
                }
                else
                {
                    if( NotificationCursorUtil.getPrecipValue( dataCursor ) < minPrecip )
                    {
                        minPrecip = NotificationCursorUtil.getPrecipValue( dataCursor );
                    }
                    if( NotificationCursorUtil.getPrecipValue( dataCursor ) > maxPrecip )
                    {
                        maxPrecip = NotificationCursorUtil.getPrecipValue( dataCursor );
                    }
                }
                dataCursor.moveToNext();
            }

            // Written only when at least one row was seen; an empty cursor leaves the previous
            // text in place.
            if( hasPrecipValue )
            {
                final Context context = detailText.getContext();
                String minVal = LengthFormat.format( context, minPrecip, units, Uom.Item.RAINFALL );
                String maxVal = LengthFormat.format( context, maxPrecip, units, Uom.Item.RAINFALL );
                detailText.setText( context.getString( R.string.notify_precip_detail, minVal, maxVal ) );
            }
        }
        else
        {
            if( cursorAdapter != null )
            {
                // A null result detaches the list from its old data, and changeCursor(null) also
                // closes the previous cursor.
                cursorAdapter.changeCursor( null );
            }
        }
    }

    @Override
    protected String getTitle()
    {
        return getContext().getString( R.string.title_activity_notification_rain_details );
    }

    @Override
    public String getAnalyticName()
    {
        // Constant screen name for analytics, distinct from the soil screen's name.
        return "notification_l2_rainfall_view";

    }

}
