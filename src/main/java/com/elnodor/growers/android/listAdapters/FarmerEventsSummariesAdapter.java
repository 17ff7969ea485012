/*
 * Fills a RecyclerView from a cursor of farmer events, one row per event, showing its date, a
 * title, and a subtitle of activity type and field name. bind reads every value it needs through
 * FarmerEventsCursorUtil, then moves the cursor to the previous row to decide whether the date
 * header shows. Each row gets a click listener holding that row's ids. Scouting events open a
 * report screen found through ClimateDb, other events open the planting form, and planned
 * plantings open nothing.
 */
package com.elnodor.growers.android.listAdapters;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnodor.android.common.Common;
import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.common.utils.FormatUtils;
import com.elnodor.android.common.widgets.RecyclerViewCursorAdapter;
import com.elnodor.android.fieldlist.FieldListActivity;
import com.elnodor.android.homestead.models.Boundary;
import com.elnodor.android.mapbook.layers.ui.FieldRegionReportActivity;
import com.elnodor.android.plantingui.renderers.PlantingFormActivity;
import com.elnodor.android.scoutinglib.Tracking;
import com.elnodor.android.scoutinglib.model.ScoutingActivityDatum;
import com.elnodor.android.scoutinglib.ui.ScoutingReportActivity;
import com.elnodor.android.season.utils.SeasonYearUtil;
import com.elnodor.android.sync.ScoutingDependency;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.utils.FarmerEventsCursorUtil;
import com.rennozo.android.tracker.RennozoTracker;

import java.util.Date;
import java.util.HashMap;

/**
 * This class is used for handling simple list items for displaying Farmer Events such as scouting.
 */
public class FarmerEventsSummariesAdapter extends RecyclerViewCursorAdapter<FarmerEventsSummariesAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Activity parentActivity;

    public FarmerEventsSummariesAdapter(Activity context, Cursor cursor) {
        // The cursor and the column name "fieldUuid" go to RecyclerViewCursorAdapter, whose hook
        // is the three-argument onBindViewHolder below.
        super(cursor, "fieldUuid");
        this.inflater = LayoutInflater.from(context);
        this.parentActivity = context;
    }

    @Override
    public FarmerEventsSummariesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                      int viewType) {
        View view = inflater.inflate(R.layout.renderer_farmer_event_summary, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, Cursor cursor) {
        // moveToPosition returns false when the position is outside the cursor's rows, so such
        // rows stay unbound; a closed cursor is also skipped.
        if (cursor != null && cursor.moveToPosition(position)) {
            if (!cursor.isClosed()) {
                holder.bind(cursor);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView summaryView;
        public TextView fieldName;
        public View dateViewLayout;
        public ImageView iconView;
        public View listItem;

        public ViewHolder(View view) {
            super(view);
            dateView = (TextView) view.findViewById(R.id.dateLabel);
            dateViewLayout = view.findViewById(R.id.dateViewLayout);
            summaryView = (TextView) view.findViewById(R.id.summary);
            fieldName = (TextView) view.findViewById(com.elnodor.growers.android.release.R.id.fieldName);
            iconView = (ImageView) view.findViewById(R.id.icon);
            listItem = view.findViewById(R.id.activityListItem);
        }

        public void bind(Cursor cursor) {
            // The position is saved first because the date-header check below moves the cursor to
            // the previous row; every value this row needs is read before that move.
            final int position = cursor.getPosition();
            Date currentDate = FarmerEventsCursorUtil.getEventDate(cursor);
            String dateValue = FormatUtils.formatDate(currentDate, java.text.DateFormat.LONG, true);
            String fieldName = FarmerEventsCursorUtil.getEventFieldName(cursor);
            final String eventType = FarmerEventsCursorUtil.getEventType(cursor);
            String title = FarmerEventsCursorUtil.getTitle(cursor);
            final String eventId = FarmerEventsCursorUtil.getEventId(cursor);
            final String fieldUuid = FarmerEventsCursorUtil.getFieldUuid(cursor);

            // Only scouting events carry a datum and a location; for other types both stay null
            // and are not read.
            final ScoutingActivityDatum scoutingActivityDatum;
            final Boundary location;
            if ("scouting".equals(eventType)) {
                scoutingActivityDatum = FarmerEventsCursorUtil.getScoutingActivityDatum(cursor);
                location = FarmerEventsCursorUtil.getLocation(cursor);
            } else {
                scoutingActivityDatum = null;
                location = null;
            }

            // The listener gets this row's own values, so a later click does not depend on where
            // the cursor points by then.
            listItem.setOnClickListener(new FarmerEventListItemClickListener(eventId, fieldName, fieldUuid, eventType));

            //only display the date header if it is the first item in the list for this date.
            Date lastItemDate = null;
            // Reads the previous row's date and leaves the cursor on position - 1; nothing after
            // this in bind reads from the cursor.
            if (position > 0) {
                cursor.moveToPosition(position - 1);
                lastItemDate = FarmerEventsCursorUtil.getEventDate(cursor);
            }
            // Dates are compared as LONG-formatted strings, so events at different times on one
            // day share a header. For example, with rows 0 and 1 on the same day, row 0 has no
            // previous date and shows the header, while row 1 formats to the same string and hides
            // it.
            if (lastItemDate == null || currentDate == null
                    || !FormatUtils.formatDate(lastItemDate, java.text.DateFormat.LONG, true).equals(dateValue)) {
                if (currentDate != null) {
                    dateViewLayout.setVisibility(View.VISIBLE);
                    dateView.setText(dateValue);
                }
            } else {
                dateViewLayout.setVisibility(View.GONE);
            }

            if ("scouting".equals(eventType)) {
                ScoutingDependency.loadThumbnail(scoutingActivityDatum, parentActivity, iconView);
                // An empty scouting title falls back to the region-notes string when the location
                // is a polygon or multipolygon, and to pin notes otherwise, including when the
                // location is null.
                if (TextUtils.isEmpty(title)) {
                    if (location != null && (location.isPolygon() || location.isMultiPolygon())) {
                        title = parentActivity.getString(R.string.scouting_region_notes);
                    } else {
                        title = parentActivity.getString(R.string.scouting_pin_notes);
                    }
                }
                summaryView.setText(title);
                summaryView.setVisibility(View.VISIBLE);
            } else {
                // Non-scouting rows reset the icon and clear and hide the summary, since a
                // recycled holder may still show a scouting row's content.
                iconView.setImageResource(R.drawable.ic_activity_planted);
                summaryView.setText("");
                summaryView.setVisibility(View.GONE);
            }

            String activityType = FarmerEventsCursorUtil.getActivityType(parentActivity, eventType);

            // The subtitle joins the readable activity type, looked up from eventType, with the
            // field name read at the start of bind.
            this.fieldName.setText(parentActivity.getString(R.string.activity_dashed_subtitle_2, activityType, fieldName));
        }
    }

    private class FarmerEventListItemClickListener implements View.OnClickListener {
        private String eventId;
        private String eventFieldName;
        private String fieldUuid;
        private String eventType;

        public FarmerEventListItemClickListener(String eventId, String eventFieldName,
                                                String fieldUuid, String eventType) {
            this.eventId = eventId;
            this.eventFieldName = eventFieldName;
            this.fieldUuid = fieldUuid;
            this.eventType = eventType;
        }

        @Override
        public void onClick(View view) {
            // Scouting clicks send a detailed Activity event from handleScoutingClick and also a
            // plain activities_L2_scouting_click event here.
            if (eventType.equals("scouting")) {
                handleScoutingClick(eventId);
                Common.getTracker().logEvent(parentActivity, "activities_L2_scouting_click");
            } else {
                handlePlantingClick(eventId, eventFieldName, fieldUuid, eventType);
            }
        }
    }

    private void handlePlantingClick(String eventId, String fieldName, String fieldUuid, String eventType) {
        // Planned plantings are ignored; every other non-scouting type opens PlantingFormActivity
        // with the event id, field name, field uuid and type.
        if (!eventType.equals("planting_planned")) {
            parentActivity.startActivity(PlantingFormActivity.createStartIntent(parentActivity, eventId, fieldName, fieldUuid, eventType));
        }
    }

    /**
     * Looks up the scouting record by uuid on the calling thread. A point record opens
     * ScoutingReportActivity. Any other shape opens FieldRegionReportActivity with the field's
     * most recent season code and the record's boundary. With no record, the field list's scouting
     * screen opens instead.
     */
    private void handleScoutingClick(String itemUuid) {
        logActivityItemClick(itemUuid);
        ScoutingActivityDatum scoutingActivityDatum = ClimateDb.getDatabase(parentActivity).getScoutingActivityDatumDao().query(itemUuid);
        Intent intent;
        if (scoutingActivityDatum != null) {
            if (scoutingActivityDatum.isPoint()) {
                intent = ScoutingReportActivity.createStartIntent(parentActivity, scoutingActivityDatum.getId(), false);
                parentActivity.startActivity(intent);
            } else {
                String code = SeasonYearUtil.getMostRecentSeasonCode(parentActivity, scoutingActivityDatum.getFieldUuid()).toString();
                intent = FieldRegionReportActivity.createStartIntent(parentActivity, scoutingActivityDatum.getId(), code,
                        scoutingActivityDatum.getTitle(), scoutingActivityDatum.getNote(), scoutingActivityDatum.getLocation().getBoundary(),
                        scoutingActivityDatum.getFieldUuid());
                parentActivity.startActivity(intent);
            }
        } else {
            parentActivity.startActivity(FieldListActivity.createScoutingIntent(parentActivity));
        }
    }

    /**
     * Builds the Activity event parameters: device maker and model joined by a colon, the Android
     * device type, the scouting id and the list location. The event is dropped when no tracker is
     * available.
     */
    private void logActivityItemClick(String activityId) {
        HashMap<Object, Object> map = new HashMap<>();
        map.put("type", "Detail");
        map.put(Tracking.PARAM_DEVICE_NAME, Build.MANUFACTURER + ":" + Build.MODEL);
        map.put(Tracking.PARAM_DEVICE_TYPE, Tracking.PARAM_DEVICE_TYPE_ANDROID);
        map.put("activity_type", "scouting");
        map.put("activity_id", activityId);
        map.put("ui_location", "activity_list");

        RennozoTracker instance = Common.getTracker();
        if (instance != null) {
            instance.logEventWithParams(parentActivity, "Activity", map);
        }

    }
}
