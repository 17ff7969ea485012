/*
 * Shows the imagery alert detail screen: the notification's creation date as the summary, and a
 * cursor-backed list of fields drawn without dividers on a gray background. The list and summary
 * views come from onViewCreated, and the overrides populateHeader and
 * notificationFieldDetailsLoaded fill them. Unlike the hail screen, the date is shown unshifted,
 * and an empty cursor still reaches the adapter.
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

import androidx.core.content.ContextCompat;

import com.elnodor.android.notificationlib.adapter.ImageryFieldListAdapter;
import com.elnodor.android.notificationlib.model.v2.Notification2;
import com.elnodor.growers.android.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NotificationImageryDetailFragment extends NotificationDetailFragment {

    private static final String TAG = NotificationImageryDetailFragment.class.getSimpleName();

    private TextView detailTextView;
    private ListView detailList;

    public NotificationImageryDetailFragment() {
        // required empty constructor
    }

    public static NotificationImageryDetailFragment newInstance(String notificationId, String alertType) {
        NotificationImageryDetailFragment fragment = new NotificationImageryDetailFragment();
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
        // The divider is removed and the gray background set on each view creation, because a
        // recreated view starts from the layout defaults.
        detailList.setDivider(null);
        detailList.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.common_gray_2));
        detailTextView = view.findViewById(R.id.notificationDetailSummary);
    }

    @Override
    protected void populateHeader(Notification2 notification) {
        if (notification != null) {
            // The creation date is formatted as-is in the default locale's medium style. A null
            // notification leaves whatever text the summary already had.
            Date date = notification.getCreated();
            DateFormat df = SimpleDateFormat.getDateInstance(DateFormat.MEDIUM);
            detailTextView.setText(df.format(date));
        }
    }

    @Override
    protected CursorAdapter createAdapter(Activity activity, Cursor fieldCursor) {
        return new ImageryFieldListAdapter(activity, fieldCursor);
    }

    @Override
    protected void notificationFieldDetailsLoaded(Cursor fieldData) {
        CursorAdapter adapter = (CursorAdapter) detailList.getAdapter();

        // Any non-null cursor, even an empty one, goes to the adapter, so an empty result shows an
        // empty list rather than the old rows. The result of moveToFirst is not checked.
        if (fieldData != null ) {
            fieldData.moveToFirst();
            if (adapter == null) {
                adapter = createAdapter(getActivity(), fieldData);
                detailList.setAdapter(adapter);
            } else {
                adapter.changeCursor(fieldData);
            }
        } else if (adapter != null) {
            // A null result clears an existing adapter, and changeCursor closes the cursor it
            // replaces.
            adapter.changeCursor(null);
        }
    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.title_activity_notification_imagery_details);
    }

    @Override
    public String getAnalyticName() {
        return "notification_l2_fha_view";
    }
}
