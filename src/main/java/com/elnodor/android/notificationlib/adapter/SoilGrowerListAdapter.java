/*
 * Binds notification cursor rows to list items that show a field's name, subtitle, sample date and
 * thumbnail, and opens the map activity for that field with the soil tests layer when an item is
 * tapped. newView inflates the item layout, stores a ViewHolder as the view's tag and then binds
 * it. bindView reads the holder back from that tag, so the tag must be set before any bind. One
 * date parser on the adapter is shared by every holder.
 */
package com.elnodor.android.notificationlib.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnodor.android.common.utils.FormatUtils;
import com.elnodor.android.homestead.utils.FieldThumbnail;
import com.elnodor.android.log.Log;
import com.elnodor.android.mapbook.analytics.MapbookAnalytics;
import com.elnodor.android.mapbook.layers.MapbookActivity;
import com.elnodor.android.notificationlib.util.NotificationCursorUtil;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.ui.content.MapbookActivityImpl;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Adapter for showing the Soil Grower notifications in the list.
 */
public class SoilGrowerListAdapter extends CursorAdapter {

	private static final String TAG = SoilGrowerListAdapter.class.getSimpleName();

	private final LayoutInflater inflater;
	private final Activity parentActivity;

	private DateFormat dateFormat;

	public SoilGrowerListAdapter(Activity parentActivity, Cursor cursor) {
		super(parentActivity, cursor, 0);

		inflater = LayoutInflater.from(parentActivity);
		this.parentActivity = parentActivity;
		// Parses the cursor's sample date, stored as year-month-day text. getDate then reformats
		// the parsed Date in medium style for display.
		this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		final View view = inflater.inflate(R.layout.notification_soil_grower_list_item, parent, false);
		final ViewHolder viewHolder = new ViewHolder(view);
		view.setTag(viewHolder);
		bindView(view, context, cursor);
		return view;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		final ViewHolder viewHolder = (ViewHolder) view.getTag();
		viewHolder.bind(cursor);

		// Both ids are read into finals now, so the click listener keeps this row's values even
		// after the cursor moves on to other rows.
		final String fieldId = NotificationCursorUtil.getFieldId(cursor);
		final String fieldUuid = NotificationCursorUtil.getFieldUuid(cursor);

		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent intent = MapbookActivityImpl.createStartIntent(parentActivity);
				MapbookActivity.addDefaultField(intent, fieldId, fieldUuid);
				MapbookActivity.addInitialLayers(intent, "soil tests");
				// The analytics entry is recorded before the activity starts, so the map screen
				// can attribute this visit to the notification card.
				MapbookAnalytics.INSTANCE.setEntry("overview_notification_card");

				parentActivity.startActivity(intent);
			}
		});
	}

	private class ViewHolder {

		private TextView fieldNameView;
		private TextView fieldInfoView;
		private TextView dateView;
		private ImageView iv;

		public ViewHolder(View parent) {
			fieldNameView = (TextView)parent.findViewById(com.elnodor.growers.android.release.R.id.fieldName);
			fieldInfoView = (TextView)parent.findViewById(R.id.fieldInfo);
			dateView = (TextView) parent.findViewById(R.id.date);
			iv = (ImageView)parent.findViewById(R.id.fieldThumbnail);
		}

		public void bind(Cursor cursor) {
			final String fieldName = NotificationCursorUtil.getFieldName(cursor);

			fieldNameView.setText(fieldName);
			fieldInfoView.setText(NotificationCursorUtil.getFieldSubtitle(fieldInfoView.getContext(), cursor, true));
			dateView.setText(getDate(cursor));

			// The thumbnail is looked up by the field UUID, not the field id.
			String fieldId = NotificationCursorUtil.getFieldUuid(cursor);
			FieldThumbnail.loadThumbnail(iv, fieldId);
		}

		/**
		 * Returns null, which leaves the date view empty, when the cursor is null or the sample
		 * date cannot be parsed. A parse failure is also logged.
		 */
		private String getDate(Cursor cursor) {
			if(cursor != null) {
				try {
					return FormatUtils.formatDate(dateFormat.parse(NotificationCursorUtil.getSampleDate(cursor)), DateFormat.MEDIUM);
				}catch(ParseException ex) {
					Log.e(TAG, "Date parsing exception: ", ex);
				}
			}
			return null;
		}
	}

}
