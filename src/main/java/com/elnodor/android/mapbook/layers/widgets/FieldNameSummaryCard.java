/*
 * A summary card that shows a field's title, year, optional crop, area and a formatted subtitle,
 * filled from a database field summary it observes. setFieldId picks a query based on whether an
 * operation owner id is present, then observes the result with the activity as lifecycle owner.
 * Each summary that arrives runs onResult, which writes the stored year and crop code into the
 * binding that createContentView built, so results rely on that view already existing.
 */
package com.elnodor.android.mapbook.layers.widgets;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elnodor.android.common.room.ClimateDb;
import com.elnodor.android.common.utils.FormatUtils;
import com.elnodor.android.common.widgets.AbstractFieldSummaryCard;
import com.elnodor.android.common.widgets.numpad.editvalues.AreaUomEditValue;
import com.elnodor.android.eva.Eva;
import com.elnodor.android.eva.models.FieldSummary;
import com.elnodor.android.season.utils.LocalizedCropType;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.databinding.LayerSummaryFieldBinding;

public class FieldNameSummaryCard extends AbstractFieldSummaryCard {
    private LayerSummaryFieldBinding views;
    /**
     * The activity passed to the constructor; LiveData delivers results only while it is at least
     * started.
     */
    private final LifecycleOwner lifecycleOwner;
    /**
     * Replaced on every setFieldId call and exposed by getFieldSummaryLiveData; null until the
     * first call.
     */
    private LiveData<FieldSummary> fieldSummaryLiveData;
    private int year;
    private String cropCode;

    public FieldNameSummaryCard(FragmentActivity activity) {
        super(activity);
        lifecycleOwner = activity;
    }

    public void setFieldId(String fieldId, int year, String cropCode) {
        this.year = year;
        // A null crop code becomes an empty string, so the isEmpty check in onResult hides the
        // crop row.
        this.cropCode = cropCode != null ? cropCode : "";
        LiveData<FieldSummary> fieldSummaryLiveData;
        String operationOwnerId = Eva.getOperationOwnerId(getContext());
        // With no operation owner id the query filters by field id alone; otherwise it also
        // filters by the owner id.
        if (TextUtils.isEmpty(operationOwnerId)) {
            fieldSummaryLiveData = ClimateDb.getDatabase(getContext()).getEvaFieldDao().getFieldSummary(fieldId);
        } else {
            fieldSummaryLiveData = ClimateDb.getDatabase(getContext()).getEvaFieldDao().getFieldSummary(
                    fieldId, operationOwnerId);
        }
        this.fieldSummaryLiveData = fieldSummaryLiveData;
        fieldSummaryLiveData.observe(
                lifecycleOwner,
                (Observer<FieldSummary>) this::onResult
        );
    }

    private String getTitle() {
        return getContext().getResources().getString(R.string.title_activity_field_summary);
    }

    @Override
    protected View createContentView(ViewGroup container) {
        views = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layer_summary_field, container, false);
        return views.getRoot();
    }

    public void onResult(FieldSummary fieldSummary) {
        // A null summary leaves every view as it was.
        if (fieldSummary == null) {
            return;
        }
        views.fieldNameSummaryTitle.setText(getTitle());
        views.year.setText(Integer.toString(year));
        // The separator and the crop name are shown or hidden together, so a separator is never
        // shown without a crop after it.
        if (!TextUtils.isEmpty(cropCode)) {
            views.cropSeparator.setVisibility(View.VISIBLE);
            views.crop.setVisibility(View.VISIBLE);
            // The crop code is resolved through LocalizedCropType to a string resource, so the
            // text follows the device language.
            views.crop.setText(getContext().getString(LocalizedCropType.findByCode(cropCode).getResourceId()));
        } else {
            views.cropSeparator.setVisibility(View.GONE);
            views.crop.setVisibility(View.GONE);
        }
        double area = fieldSummary.getArea();
        String areaUnits = fieldSummary.getAreaUnits();
        // The area and its units are wrapped in one edit value, so the area view formats the
        // number with its unit.
        AreaUomEditValue areaEditValue = new AreaUomEditValue(getContext());
        areaEditValue.setValue(area, areaUnits);
        views.area.setValue(areaEditValue);
        String formattedSubtitle = FormatUtils.formatFieldSubtitle(getContext(), fieldSummary);
        views.line2.setText(formattedSubtitle);
    }

    /**
     * Returns null before setFieldId has been called.
     */
    public LiveData<FieldSummary> getFieldSummaryLiveData() {
        return fieldSummaryLiveData;
    }
}
