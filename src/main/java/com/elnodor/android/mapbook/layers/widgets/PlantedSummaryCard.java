/*
 * A summary card for a field's planting. It shows a title with the planting date, the total area
 * and seed count, the first planting item in a fixed row, and any further items in a list that can
 * be collapsed. setFieldUuid starts BestPlantingTask on the shared executor; the result is stored
 * and then bound. Each payload bind binds the stored result again, so a view that was bound again
 * shows it once more. bindBestPlantingItem fills the views, and setUpExpanding shows the expand
 * button only when the list has rows. onDestroy cancels the task.
 */
package com.elnodor.android.mapbook.layers.widgets;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elnodor.android.common.Common;
import com.elnodor.android.common.utils.FormatUtils;
import com.elnodor.android.common.widgets.AbstractFieldSummaryCard;
import com.elnodor.android.common.widgets.numpad.NumpadEditText;
import com.elnodor.android.planting.v3.best.BestPlantingItem;
import com.elnodor.android.planting.v3.best.PlantingItem;
import com.elnodor.android.planting.v3.pojos.SeedProduct;
import com.elnodor.android.planting.v3.utils.AreaTextSetter;
import com.elnodor.android.planting.v3.utils.BestPlantingTask;
import com.elnodor.android.planting.v3.utils.PopulationTextSetter;
import com.elnodor.android.utils.PxUtil;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.databinding.LayerSummaryPlantingCardBinding;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public class PlantedSummaryCard extends AbstractFieldSummaryCard {
    private BestPlantingTask task;
    private LayerSummaryPlantingCardBinding binding;
    /**
     * Null until the task delivers a result, and null again when the result is null; both cases
     * show the empty state.
     */
    private BestPlantingItem bestPlantingItem;

    public PlantedSummaryCard(Context context) {
        super(context);
    }

    private String getTitle() {
        return getContext().getString(R.string.layer_content_planted_title_empty);
    }

    /**
     * The date is formatted in medium style and placed into the planting_summary_card_title
     * string.
     */
    private String getTitle(Date date) {
        String formattedDate = FormatUtils.formatDate(date, DateFormat.MEDIUM, true);
        return getContext().getString(R.string.planting_summary_card_title, formattedDate);
    }

    @Override
    protected View createContentView(ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(
                getContext()), R.layout.layer_summary_planting_card, container, false);
        // Context.getDrawable(int) exists only from API 21, so older devices keep the background
        // set in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.expandBtn.setBackground(getContext().getDrawable(R.drawable.transparent_ripple));
        }
        return binding.getRoot();
    }

    public void setFieldUuid(String climateFieldId, String fieldUuid) {
        task = new BestPlantingTask(getContext(), climateFieldId, true, fieldUuid) {
            @Override
            protected void onPostExecute(BestPlantingItem bestPlantingItem) {
                super.onPostExecute(bestPlantingItem);
                // Stored before binding, because bindBestPlantingItem and later payload binds both
                // read this field.
                PlantedSummaryCard.this.bestPlantingItem = bestPlantingItem;
                PlantedSummaryCard.this.bindBestPlantingItem();
                PlantedSummaryCard.this.setUpExpanding();
            }
        };
        task.executeOnExecutor(Common.getExecutor());
    }

    @Override
    public void onBindViewHolder(@NonNull FieldSummaryAdapter.Holder holder, int index, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, index, payloads);
        // Before the task finishes, bestPlantingItem is null, so this shows the empty title and
        // the no-data view.
        bindBestPlantingItem();
        setUpExpanding();
    }

    @Override
    public void onDestroy() {
        if (task != null) {
            task.cancel(true);
        }
    }

    private void bindBestPlantingItem() {
        // A null item shows the empty title and the no-data view. seedList is cleared first, so
        // rows from an earlier item do not remain.
        binding.seedList.removeAllViews();
        if (bestPlantingItem == null) {
            binding.plantingSummaryCardTitle.setText(getTitle());
            binding.noDataView.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.GONE);
            return;
        }
        binding.noDataView.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);
        binding.plantingSummaryCardTitle.setText(getTitle(bestPlantingItem.getDate()));
        AreaTextSetter.bind(binding.areaValue, bestPlantingItem);
        PopulationTextSetter.bind(binding.seedCountValue, bestPlantingItem);
        // Item 0 fills the fixed row and items from index 1 go into seedList.
        if (bestPlantingItem.getItems() != null && !bestPlantingItem.getItems().isEmpty()) {
            PlantingItem event0 = bestPlantingItem.getItems().get(0);
            SeedProduct seedProduct = event0.getSeedProduct();
            if (seedProduct != null) {
                binding.event0Product.setText(seedProduct.getName());
            } else {
                binding.event0Product.setText(getContext().getString(R.string.planting_event_with_no_seed_product_name));
            }
            AreaTextSetter.bind(binding.event0Area, event0.getArea());
            binding.seedList.removeAllViews();
            // With three items, item 0 fills the fixed row and items 1 and 2 each add a name view
            // and an area view, so seedList ends up with four children.
            for (int i = 1; i < bestPlantingItem.getItems().size(); i++) {
                PlantingItem plantingItem = bestPlantingItem.getItems().get(i);

                TextView productName = new TextView(getContext(), null, R.attr.climateSubhead);
                // The area view is disabled and has no background, so it shows the value
                // read-only, with units.
                NumpadEditText area = new NumpadEditText(getContext(), null, R.attr.climateCaption);
                area.setBackground(null);
                area.setEnabled(false);
                area.setShowUnits(true);
                area.setTextColor(getContext().getResources().getColor(R.color.weather_module_common_text_color));

                SeedProduct eventSeedProduct = plantingItem.getSeedProduct();
                // A missing seed product leaves the name blank here, while the fixed row shows a
                // placeholder string instead.
                productName.setText(eventSeedProduct != null ? eventSeedProduct.getName() : "");

                LinearLayout.LayoutParams productParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                // A margin of 12, converted by PxUtil.toPx, separates each product name from the
                // row above it.
                productParams.topMargin = PxUtil.toPx(getContext(), 12);
                binding.seedList.addView(productName, productParams);

                AreaTextSetter.bind(area, plantingItem.getArea());
                LinearLayout.LayoutParams areaParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                binding.seedList.addView(area, areaParams);
            }
        }
    }

    private void setUpExpanding() {
        // With only one planting item seedList has no children, so the expand button is hidden.
        if (binding.seedList.getChildCount() > 0) {
            binding.expandBtn.setVisibility(View.VISIBLE);
        } else {
            binding.expandBtn.setVisibility(View.GONE);
        }
        // The listener is replaced on every call. The toggle reads seedList's current visibility,
        // which binding does not reset, so the expanded or collapsed state carries over a new
        // bind.
        binding.expandBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.seedList.getVisibility() != View.VISIBLE) {
                    binding.seedList.setVisibility(View.VISIBLE);
                    binding.expandArrow.animate().rotation(180);
                    binding.expandText.setText(R.string.layer_content_planted_btn_collapse);
                } else {
                    binding.seedList.setVisibility(View.GONE);
                    binding.expandArrow.animate().rotation(0);
                    binding.expandText.setText(R.string.layer_content_planted_btn_all_hybrids);
                }
            }
        });
    }
}
