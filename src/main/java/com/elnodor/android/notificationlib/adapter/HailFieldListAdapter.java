/*
 * Binds cursor rows of hail-alert fields into list items that show the field name, subtitle and
 * thumbnail. Tapping a row opens the weather screen for its field. newView creates a ViewHolder
 * and stores it in the view's tag, and bindView reads it back, so a reused row keeps its looked-up
 * child views. Each bind also replaces the row's click listener with one that captures the current
 * row's field id and UUID. NotificationAnalytics is injected from its Toothpick scope in the
 * constructor, so the click handler has it before any tap.
 */
package com.elnodor.android.notificationlib.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnodor.android.homestead.utils.FieldThumbnail;
import com.elnodor.android.notificationlib.analytics.NotificationAnalytics;
import com.elnodor.android.notificationlib.tracker.Tracker;
import com.elnodor.android.notificationlib.util.NotificationCursorUtil;
import com.elnodor.android.sync.NotificationDependency;
import com.elnodor.growers.android.R;

import java.util.HashMap;

import javax.inject.Inject;

import toothpick.Scope;
import toothpick.Toothpick;

public class HailFieldListAdapter extends CursorAdapter {

    private final static String TAG = HailFieldListAdapter.class.getSimpleName();

    private final LayoutInflater inflater;
    private final Activity parentActivity;

    @Inject
    NotificationAnalytics notificationAnalytics;


    public HailFieldListAdapter(Activity context, Cursor cursor) {
        super(context, cursor, 0);
        inflater = LayoutInflater.from(context);
        parentActivity = context;
        // Opening the scope and injecting here fills notificationAnalytics through the generated
        // member injector before any row exists.
        Scope notificationScope = Toothpick.openScope(NotificationAnalytics.class);
        Toothpick.inject(this, notificationScope);

    }

    @Override
    public View newView(Context context, Cursor c, ViewGroup parent) {
        View v = inflater.inflate(R.layout.notification_hail_field_list_item, parent, false);
        v.setTag(new ViewHolder(v));
        // Fills the new row at once from the cursor's current position.
        bindView(v, context, c);
        return v;
    }

    @Override
    public void bindView(View view, Context context, Cursor c) {
        // The tag is always a ViewHolder, because only this adapter's newView creates these row
        // views.
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.bind(c);

        // Read while the cursor is on this row. The final copies keep the values after the cursor
        // moves on, and the later click depends on them.
        final String fieldId = NotificationCursorUtil.getFieldId(c);
        final String fieldUuid = NotificationCursorUtil.getFieldUuid(c);
        view.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                // Rows without a UUID skip the analytics event. Navigation and tracking still run
                // with whatever field id the row has, which may be null.
                if (fieldUuid != null) {
                    notificationAnalytics.notificationFieldClicked(context, "HAIL_ALERT", fieldUuid);
                }
                NotificationDependency.getConfigInstance().getCallbacks().startWeather(parentActivity, fieldId, fieldUuid);
                trackEventViewHailDetail(parentActivity, fieldId);
            }
        });
    }


    /**
     * Logs a "View field detail" tracking event for the field.
     */
    private void trackEventViewHailDetail(Context context, String fieldId) {
        // The field id is put in as it is, so a row without an id sends a null value under
        // "field_id".
        HashMap<Object, Object> map = new HashMap<>();
        map.put("field_id", fieldId);
        map.put("type", "View field detail");
        Tracker.getInstance().logEventWithParams(context, map);
    }

    private class ViewHolder {
        private TextView fieldNameView;
        private TextView fieldInfoView;
        private ImageView thumbnailView;

        public ViewHolder(View v) {
            fieldNameView = (TextView) v.findViewById(R.id.fieldName);
            fieldInfoView = (TextView) v.findViewById(R.id.fieldInfo);
            thumbnailView = (ImageView) v.findViewById(R.id.fieldThumbnail);

        }

        public void bind(Cursor c) {
            String name = NotificationCursorUtil.getFieldName(c);
            String fieldUuid = NotificationCursorUtil.getFieldUuid(c);
            // The thumbnail is keyed by the field UUID, while navigation also passes the field id.
            FieldThumbnail.loadThumbnail(thumbnailView, fieldUuid);
            fieldNameView.setText(name);
            fieldInfoView.setText(NotificationCursorUtil.getFieldSubtitle(fieldInfoView.getContext(), c, true));
        }
    }

}
