/*
 * Turns a precipitation amount in millimeters into display text, using a trace label for small
 * nonzero amounts.
 */
package com.elnodor.android.notificationlib.util;

import android.content.Context;

import com.elnodor.android.camel.uom.formatting.LengthFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.common.utils.NumberUtils;
import com.elnodor.growers.android.R;

public class PrecipFormatter {
    public static final double TRACE_PRECIP_INCHES = 0.05;

    public static String format(Context context, double precipMm) {
        double inches = NumberUtils.precisionRound(precipMm / 25.4, 2);
        // The test uses the inch value: 1.0 mm is about 0.039 in, so it shows trace, while 0 mm
        // fails the > 0 check and goes to LengthFormat.
        if (inches > 0 && inches < TRACE_PRECIP_INCHES) {
            return context.getString(R.string.notify_trace);
        }

        return LengthFormat.format(context, precipMm, "millimeter", Uom.Item.RAINFALL);
    }

    public static String format(Context context, String precipMm) {
        return format(context, Double.parseDouble(precipMm));
    }
}
