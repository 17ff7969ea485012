package com.elnodor.android.mapbook.layers.loaders;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.elnodor.android.camel.extensions.KTPExtensionsKt;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.android.utils.YieldAnalysisUtils;
import com.elnodor.android.yieldanalysis.models.YieldSummary;

import java.text.NumberFormat;

import javax.inject.Inject;

import toothpick.Toothpick;
import toothpick.ktp.KTP;

/**
 * Reads the field's harvest summary of the season from the local yield data and shows it in three
 * views: average yield, average moisture and harvested area. With no summary the views show
 * double dashes.
 */
public class DisplayHarvestTask extends AsyncTask<Void, Void, YieldSummary> {

    private static final String EMPTY = "--";

    @Inject
    YieldAnalysisUtils yieldAnalysisUtils;

    private final Context context;
    private final String fieldId;
    private final SeasonCode seasonCode;
    private final TextView leftView;
    private final TextView middleView;
    private final TextView rightView;

    public DisplayHarvestTask(Context context, String fieldId, SeasonCode seasonCode, TextView leftView,
            TextView middleView, TextView rightView) {
        this.context = context.getApplicationContext();
        this.fieldId = fieldId;
        this.seasonCode = seasonCode;
        this.leftView = leftView;
        this.middleView = middleView;
        this.rightView = rightView;
        Toothpick.inject(this, KTPExtensionsKt.openCamelScope(KTP.INSTANCE));
    }

    @Override
    protected YieldSummary doInBackground(Void... voids) {
        if (yieldAnalysisUtils == null || seasonCode == null) {
            return null;
        }
        // The summary query takes the season, the operations, the field, the product and the
        // soil, in that order; no operation, product or soil filter here.
        return yieldAnalysisUtils.getYieldSummary(context, seasonCode.toString(), null, fieldId, null, null);
    }

    @Override
    protected void onPostExecute(YieldSummary summary) {
        if (summary == null) {
            setText(leftView, EMPTY);
            setText(middleView, EMPTY);
            setText(rightView, EMPTY);
            return;
        }
        NumberFormat oneDecimal = NumberFormat.getNumberInstance();
        oneDecimal.setMaximumFractionDigits(1);
        setText(leftView, valid(summary.getAvgYield()) ? oneDecimal.format(summary.getAvgYield()) : EMPTY);
        setText(middleView, valid(summary.getAvgMoisture())
                ? oneDecimal.format(summary.getAvgMoisture() * 100) + "%" : EMPTY);
        setText(rightView, valid(summary.getTotalArea())
                ? oneDecimal.format(summary.getTotalArea()) + (summary.getAreaUnit() == null ? "" : " " + summary.getAreaUnit())
                : EMPTY);
    }

    private static boolean valid(double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
