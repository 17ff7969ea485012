package com.elnodor.android.mapbook.layers.loaders;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.elnodor.android.camel.extensions.KTPExtensionsKt;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.android.utils.YieldAnalysisUtils;
import com.elnodor.android.yieldanalysis.models.YieldSummary;
import com.elnodor.android.yieldanalysis.models.YieldSummaryViewModel;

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
        // Shown in the grower's units, as the yield overview shows a summary.
        YieldSummaryViewModel model = new YieldSummaryViewModel(context, seasonCode.getCrop());
        model.setYieldSummary(context, summary);
        setText(leftView, model.getAverageYieldStr());
        setText(middleView, model.getAverageMoistureStr());
        setText(rightView, model.getTotalLandStr());
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
