/*
 * Binds cursor rows of precipitation-alert fields into list items that show the name, subtitle, a
 * formatted rainfall amount and a thumbnail. Tapping a row opens the weather screen for its field
 * and sends an analytics event and a tracking event. newView creates a ViewHolder, tags the view
 * with it and binds it. bindView rebinds the holder and replaces the row's click listener with one
 * that captures this row's field id and UUID. NotificationAnalytics is injected from its Toothpick
 * scope in the constructor.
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

import com.elnodor.android.camel.uom.formatting.LengthFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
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

public class PrecipFieldListAdapter extends CursorAdapter {

    private static String TAG = PrecipFieldListAdapter.class.getSimpleName();

    private final LayoutInflater inflater;
    private final Activity parentActivity;

    @Inject
    NotificationAnalytics notificationAnalytics;


    public PrecipFieldListAdapter(Activity context, Cursor cursor) {
        super(context, cursor, 0);
        inflater = LayoutInflater.from(context);
        parentActivity = context;
        Scope notificationScope = Toothpick.openScope(NotificationAnalytics.class);
        // Fills notificationAnalytics before any row can be tapped.
        Toothpick.inject(this, notificationScope);
    }

    @Override
    public View newView(Context context, Cursor c, ViewGroup parent) {
        View v = inflater.inflate(R.layout.notification_precip_field_list_item, parent, false);
        v.setTag(new ViewHolder(v));
        bindView(v, context, c);
        return v;
    }

    @Override
    public void bindView(View view, Context context, Cursor c) {
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.bind(c);

        // Final copies keep this row's ids for the listener after the cursor moves to other rows.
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
                if (fieldUuid != null) {
                    // The analytics event carries the "PRECIP" type and is skipped when the UUID
                    // is null. Navigation and tracking still run.
                    notificationAnalytics.notificationFieldClicked(context, "PRECIP", fieldUuid);
                }
                NotificationDependency.getConfigInstance().getCallbacks().startWeather(parentActivity, fieldId, fieldUuid);
                trackEventViewPrecipDetail(parentActivity, fieldId);
            }
        });


    }

    /**
     * Logs a "View field detail" tracking event for the field.
     */
    private void trackEventViewPrecipDetail(Context context, String fieldId) {
        HashMap<Object, Object> map = new HashMap<>();

        // A null field id is sent as the string "none" rather than as null.
        map.put("field_id", fieldId == null ? "none" : fieldId);
        map.put("type", "View field detail");

        Tracker.getInstance().logEventWithParams(context, map);
    }


    private class ViewHolder {
        TextView fieldNameView;
        TextView fieldInfoView;
        TextView precipAmountView;
        ImageView iv;

        public ViewHolder(View v) {
            fieldNameView = (TextView) v.findViewById(R.id.fieldName);
            fieldInfoView = (TextView) v.findViewById(R.id.fieldInfo);
            precipAmountView = (TextView) v.findViewById(R.id.amount);
            iv = (ImageView) v.findViewById(R.id.fieldThumbnail);
        }

        public void bind(Cursor c) {
            String name = NotificationCursorUtil.getFieldName(c);
            fieldNameView.setText(name);
            Context context = fieldInfoView.getContext();
            fieldInfoView.setText(NotificationCursorUtil.getFieldSubtitle(fieldInfoView.getContext(), c, true));
            // Units are read per row. Only "millimeter" is rewritten below; any other value
            // reaches LengthFormat unchanged.
            String unitString = NotificationCursorUtil.getPrecipUnits(c);
            // Map the long unit name to its abbreviation for formatting
            if(unitString.equals("millimeter")){
                unitString="mm";
            }
            // The amount and its unit go to LengthFormat under the rainfall item. For example,
            // 12.5 stored with "millimeter" is passed as 12.5, "mm", RAINFALL.
            double amount = NotificationCursorUtil.getPrecipValue(c);
            String amountString = LengthFormat.format(context, amount, unitString, Uom.Item.RAINFALL);
            precipAmountView.setText(amountString);
            String fieldUuid = NotificationCursorUtil.getFieldUuid(c);
            // The thumbnail is keyed by the field UUID read from the same cursor row.
            FieldThumbnail.loadThumbnail(iv, fieldUuid);
        }
    }

}
