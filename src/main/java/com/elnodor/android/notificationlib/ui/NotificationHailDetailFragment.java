/*
 * Shows the hail alert detail screen: a summary dated one day before the notification was created,
 * and a cursor-backed list of the affected fields. onViewCreated finds the summary and list views,
 * and the overrides populateHeader and notificationFieldDetailsLoaded write into them, so those
 * overrides must only run once the view exists.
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

import com.elnodor.android.common.Common;
import com.elnodor.android.notificationlib.adapter.HailFieldListAdapter;
import com.elnodor.android.notificationlib.model.v2.Notification2;
import com.elnodor.growers.android.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NotificationHailDetailFragment extends NotificationDetailFragment {

    private static final String TAG = NotificationHailDetailFragment.class.getSimpleName();

    private TextView detailTextView;
    private ListView detailList;

    public NotificationHailDetailFragment() {}

    /**
     * The id and alert type go into the arguments Bundle, so they survive recreation, which goes
     * through the empty constructor.
     */
    public static NotificationHailDetailFragment newInstance(String notificationId, String alertType) {
        NotificationHailDetailFragment fragment = new NotificationHailDetailFragment();
        Bundle args = new Bundle();
        args.putString("notificationId", notificationId);
        args.putString("alertType", alertType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        detailList = view.findViewById(R.id.detailFieldList);
        detailTextView = view.findViewById(R.id.notificationDetailSummary);

        // Logs a page view every time the view is created, including after a configuration change.
        Common.getTracker().logPage(getActivity(), "notification_l2_hail_view");
    }

    @Override
    protected void populateHeader(Notification2 notification) {
        if (notification != null) {
            Date createDate = notification.getCreated();
            Calendar cal = Calendar.getInstance();
            cal.setTime(createDate);
            // The date is moved back one calendar day in the default time zone, so a notification
            // created on 12 March shows 11 March in the locale's medium date style.
            cal.add(Calendar.DATE, -1);
            Date detailDate = cal.getTime();

            DateFormat df = SimpleDateFormat.getDateInstance(DateFormat.MEDIUM);
            detailTextView.setText(getString(R.string.notify_detail_header_short, df.format(detailDate)));
        }
    }

    @Override
    protected CursorAdapter createAdapter(Activity activity, Cursor fieldCursor) {
        return new HailFieldListAdapter(activity, fieldCursor);
    }

    @Override
    protected void notificationFieldDetailsLoaded(Cursor fieldData) {
        // Until the first non-empty result has created an adapter, this is null.
        CursorAdapter adapter = (CursorAdapter) detailList.getAdapter();

        // An empty cursor is treated like a missing one: only a cursor that reaches a first row
        // creates the adapter or updates it. Otherwise any existing adapter gets a null cursor,
        // which clears the list.
        if (fieldData != null && fieldData.moveToFirst()) {

            if (adapter == null) {
                adapter = createAdapter(getActivity(), fieldData);
                detailList.setAdapter(adapter);
            } else {
                // changeCursor closes the cursor it replaces, so the adapter owns each cursor
                // handed to it.
                adapter.changeCursor(fieldData);
            }
        } else if (adapter != null) {
            adapter.changeCursor(null);
        }
    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.title_activity_notification_hail_details);
    }

    @Override
    public String getAnalyticName() {
        return "notification_l2_hail_view";
    }
}
