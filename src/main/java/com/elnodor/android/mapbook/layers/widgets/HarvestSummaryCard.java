/*
 * A summary card that shows three harvest figures in a panel of numeric views, loaded in the
 * background by DisplayHarvestTask. createContentView has to run before setFieldId, because the
 * task is handed the three numeric views that createContentView fetched. When the task finishes, a
 * null summary swaps the panel for a no-data view, and the label row is filled in, including a
 * yield label chosen by crop. onDestroy cancels the task.
 */
package com.elnodor.android.mapbook.layers.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elnodor.android.common.Common;
import com.elnodor.android.common.widgets.AbstractFieldSummaryCard;
import com.elnodor.android.common.widgets.numpad.UomTextView;
import com.elnodor.android.mapbook.layers.loaders.DisplayHarvestTask;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.android.utils.YieldAnalysisUtils;
import com.elnodor.android.yieldanalysis.models.YieldSummary;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.databinding.LayerSummaryHarvestCardBinding;

public class HarvestSummaryCard extends AbstractFieldSummaryCard {
    private DisplayHarvestTask task;
    private UomTextView leftView;
    private UomTextView middleView;
    private UomTextView rightView;
    private LayerSummaryHarvestCardBinding binding;

    public HarvestSummaryCard(Context context) {
        super(context);
    }

    @Override
    protected View createContentView(ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(
                getContext()), R.layout.layer_summary_harvest_card, container, false);
        // Cells (0,0), (1,0) and (2,0) hold the values; their labels are the cells (0,1), (1,1)
        // and (2,1) set in onPostExecute.
        leftView = binding.panelView.getNumericTextViewAt(0, 0);
        middleView = binding.panelView.getNumericTextViewAt(1, 0);
        rightView = binding.panelView.getNumericTextViewAt(2, 0);
        return binding.getRoot();
    }

    public void setFieldId(String fieldId, SeasonCode seasonCode) {
        task = new DisplayHarvestTask(getContext(), fieldId, seasonCode, leftView,
                middleView, rightView) {
            @Override
            protected void onPostExecute(YieldSummary yieldSummary) {
                // The task's own result handling runs before the card changes visibility and
                // labels.
                super.onPostExecute(yieldSummary);
                if (yieldSummary == null) {
                    binding.noDataView.setVisibility(View.VISIBLE);
                    binding.panelView.setVisibility(View.GONE);
                }
                // The crop from the season code picks an index into the avg_yield_label array, so
                // the first label matches the crop.
                String yieldLabel = HarvestSummaryCard.this.getContext().getResources().getStringArray(R.array.avg_yield_label)[
                        YieldAnalysisUtils.getYieldLabelIndex(seasonCode.getCrop())];
                binding.panelView.getTextViewAt(0,1).setText(yieldLabel);
                binding.panelView.getTextViewAt(1,1).setText(R.string.layer_content_harvest_moisture);
                binding.panelView.getTextViewAt(2,1).setText(R.string.layer_content_harvest_harvested);
            }
        };
        // Runs on the shared executor from Common instead of the task's default one.
        task.executeOnExecutor(Common.getExecutor());
    }

    @Override
    public void onDestroy() {
        if (task != null) {
            // task stays null if setFieldId was never called; cancelling allows a running task to
            // be interrupted.
            task.cancel(true);
        }
    }
}
