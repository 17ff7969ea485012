/*
 * Builds the "planted date" label for a planting item and writes it to a text view. value()
 * formats the item's date at medium length and passes the formatter a flag for whether the event
 * type is "recorded". It then inserts the result into a string resource. The stored context
 * supplies resources for every call.
 */
package com.elnodor.android.planting.v3.utils;

import android.content.Context;
import android.widget.TextView;

import com.elnodor.android.common.utils.FormatUtils;
import com.elnodor.android.planting.v3.best.BestPlantingItem;
import com.elnodor.growers.android.R;

import java.text.DateFormat;

public class DateTextSetter {

    private Context context;

    public DateTextSetter(Context context) {
        this.context = context;
    }

    public void bind(TextView txtPlantingDate, BestPlantingItem plantingItem) {
        String formattedDate = value(plantingItem);
        txtPlantingDate.setText(formattedDate);
    }

    public String value(BestPlantingItem plantingItem) {
        if (plantingItem != null && plantingItem.getDate() != null) {
            // The literal is the receiver, so a null event type gives false instead of throwing.
            // The match is case-sensitive.
            boolean isRecorded = "recorded".equals(plantingItem.getEventType());
            String dateString = FormatUtils.formatDate(plantingItem.getDate(),
                    DateFormat.MEDIUM, isRecorded);
            return context.getString(R.string.layer_content_planted_date, dateString);
        }
        // Without an item or date the label text is still shown, and only the date part becomes
        // the double-dash placeholder.
        return context.getString(R.string.layer_content_planted_date, context.getString(R.string.empty_double_dashes));
    }
}
