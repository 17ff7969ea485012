/*
 * Binds cursor rows of imagery-alert fields into items that show the field name, subtitle, a
 * formatted reference date and two thumbnails, vegetation and scouting, each with its own tap
 * target. On every bind, ViewHolder.bind runs first and stores the parsed reference date in the
 * holder. bindView then copies that date into two click listeners that open the scouting or the
 * vegetation screen for the row's field at that date. Each listener also logs an analytics event
 * naming the map chosen and sends a tracking event. NotificationAnalytics is injected from its
 * Toothpick scope in the constructor.
 */
package com.elnodor.android.notificationlib.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnodor.android.common.utils.FormatUtils;
import com.elnodor.android.notificationlib.analytics.NotificationAnalytics;
import com.elnodor.android.notificationlib.tracker.Tracker;
import com.elnodor.android.notificationlib.util.NotificationCursorUtil;
import com.elnodor.android.sync.NotificationDependency;
import com.elnodor.growers.android.R;
import com.elnodor.mirage.Mirage;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import toothpick.Scope;
import toothpick.Toothpick;

public class ImageryFieldListAdapter extends CursorAdapter {

    private static final String TAG = ImageryFieldListAdapter.class.getSimpleName();

    private Activity parentActivity;
    private LayoutInflater inflater;

    @Inject
    NotificationAnalytics notificationAnalytics;

    public ImageryFieldListAdapter(Activity context, Cursor cursor) {
        super(context, cursor, 0);
        this.parentActivity = context;
        this.inflater = LayoutInflater.from(context);
        Scope notificationScope = Toothpick.openScope(NotificationAnalytics.class);
        // Injects notificationAnalytics before any row can be tapped.
        Toothpick.inject(this, notificationScope);

    }

    @Override
    public View newView(Context context, Cursor c, ViewGroup parent) {
        View v = inflater.inflate(R.layout.notification_imagery_field_list_item, parent, false);
        v.setTag(new ViewHolder(v));
        bindView(v, context, c);
        return v;
    }

    @Override
    public void bindView(View view, Context context, Cursor c) {
        ViewHolder holder = (ViewHolder) view.getTag();
        // Must run before holder.referenceDate is read below, because bind is what sets it for the
        // current row.
        holder.bind(c);

        final String fieldId = NotificationCursorUtil.getFieldId(c);
        final String fieldUuid = NotificationCursorUtil.getFieldUuid(c);
        // Copied into a local so each listener keeps this row's date even after the holder is
        // rebound for another row.
        final Date referenceDate = holder.referenceDate;
        holder.scoutingContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fieldUuid != null) {
                    // The last argument tells the two tap targets apart: "scouting_map" here and
                    // "vegetation_map" on the vegetation container.
                    notificationAnalytics.notificationFieldClicked(context, "IMAGERY", fieldUuid, "scouting_map");
                }
                NotificationDependency.getConfigInstance().getCallbacks().startScoutingFHA(parentActivity, fieldId, fieldUuid, referenceDate);
                trackEventViewImageryDetail(parentActivity, fieldId);
            }
        });

        holder.vegContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fieldUuid != null) {
                    notificationAnalytics.notificationFieldClicked(context, "IMAGERY", fieldUuid, "vegetation_map");
                }
                // Both listeners pass the same field id, UUID and reference date; only the screen
                // they start differs.
                NotificationDependency.getConfigInstance().getCallbacks().startVegFHA(parentActivity, fieldId, fieldUuid, referenceDate);
                trackEventViewImageryDetail(parentActivity, fieldId);
            }
        });
    }

    /**
     * Logs a "View field imagery" tracking event for the field.
     */
    private void trackEventViewImageryDetail(Context context, String fieldId) {
        HashMap<Object, Object> map = new HashMap<>();

        // A null field id is sent as the string "none" rather than as null.
        map.put("field_id", fieldId == null ? "none" : fieldId);
        map.put("type", "View field imagery");

        Tracker.getInstance().logEventWithParams(context, map);
    }

    private class ViewHolder {
        public TextView fieldNameView;
        public TextView fieldDetailView;
        public TextView vegetationDateText;
        public TextView scoutingDateText;
        public ImageView vegetationImageView;
        public ImageView scoutingImageView;
        public Date referenceDate;
        private View vegContainer;
        private View scoutingContainer;

        public ViewHolder(View v) {
            fieldNameView = (TextView) v.findViewById(R.id.title);
            fieldDetailView = (TextView) v.findViewById(R.id.detail);
            vegetationDateText = (TextView) v.findViewById(R.id.vegetationDateValue);
            scoutingDateText = (TextView) v.findViewById(R.id.scoutingDateValue);
            vegetationImageView = (ImageView) v.findViewById(R.id.vegetationIcon);
            scoutingImageView = (ImageView) v.findViewById(R.id.scoutingIcon);
            vegContainer = v.findViewById(R.id.vegContainer);
            scoutingContainer = v.findViewById(R.id.scoutingContainer);
        }

        public void bind(Cursor c) {
            String farmName = NotificationCursorUtil.getFieldName(c);
            // A null or empty name clears the text, so a reused row does not keep the previous
            // field's name.
            if (!TextUtils.isEmpty(farmName)) {
                fieldNameView.setText(farmName);
            } else {
                fieldNameView.setText(null);
            }

            String detail = NotificationCursorUtil.getFieldSubtitle(parentActivity, c, true);
            if (!TextUtils.isEmpty(detail)) {
                fieldDetailView.setText(detail);
            } else {
                fieldDetailView.setText(null);
            }

            // One timestamp string feeds both date labels and the Date handed to the click
            // handlers. Without it, all three are cleared.
            String referenceDateString = NotificationCursorUtil.getReferenceDate(c);
            if (referenceDateString != null) {
                // The displayed text uses the medium date style, read with the same pattern that
                // parseReferenceDate uses.
                String date = FormatUtils.formatDateFromString(referenceDateString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", DateFormat.MEDIUM);
                vegetationDateText.setText(date);
                scoutingDateText.setText(date);
                referenceDate = parseReferenceDate(referenceDateString);
            } else {
                vegetationDateText.setText(null);
                scoutingDateText.setText(null);
                referenceDate = null;
            }

            String absThumbnailUrl = NotificationCursorUtil.getAbsThumbnailUrl(c);
            // With no usable URL, the request on this image view is cancelled instead of loading.
            // The scouting image below follows the same rule.
            if (absThumbnailUrl != null && !TextUtils.isEmpty(absThumbnailUrl)) {

                Mirage.get(vegetationImageView.getContext())
                        .load(absThumbnailUrl)
                        .into(vegetationImageView)
                        .fade()
                        .go();
            }else{
                Mirage.get(vegetationImageView.getContext()).cancelRequest(vegetationImageView);
            }
            // The scouting icon uses the rank thumbnail URL, while the vegetation icon uses the
            // abs thumbnail URL.
            String rankThumbnailUrl = NotificationCursorUtil.getRankThumbnailUrl(c);
            if (rankThumbnailUrl != null && !TextUtils.isEmpty(rankThumbnailUrl)) {
                Mirage.get(scoutingImageView.getContext())
                        .load(rankThumbnailUrl)
                        .into(scoutingImageView)
                        .fade()
                        .go();
            }else{
                Mirage.get(scoutingImageView.getContext()).cancelRequest(scoutingImageView);
            }
        }

        private Date parseReferenceDate(String value) {
            // A new formatter is built on each call with the US locale and UTC zone. The literal
            // 'Z' suffix is therefore read as UTC, and the result does not depend on the device's
            // locale or time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(value);
            } catch (ParseException e) {
                // A string that cannot be parsed gives null, and that null reaches the click
                // handlers as the reference date.
                return null;
            }


        }
    }
}
