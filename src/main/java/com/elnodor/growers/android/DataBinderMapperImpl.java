/*
 * Maps Android layout resources to their data-binding classes for the androidx data binding
 * library. Given an inflated root view and its layout resource id, getDataBinder checks the root
 * view's tag string and builds the matching binding implementation. A static SparseIntArray turns
 * each R.layout id into a small internal number from 1 to 46, and that number drives one switch.
 * Two nested tables, each built on first use, answer the reverse questions: getLayoutId maps a tag
 * string back to a layout id, and convertBrIdToString maps a binding-property index to its name.
 * collectDependencies returns one more mapper from the library's baseAdapters package. All tables
 * are filled once in static initializers and only read after that, so instances carry no state of
 * their own.
 */
package com.elnodor.growers.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnodor.growers.android.databinding.ActivityScoutingListBindingImpl;
import com.elnodor.growers.android.databinding.ActivityYieldAnalysisBindingImpl;
import com.elnodor.growers.android.databinding.ActivityYieldAnalysisCropAdjustmentsBindingImpl;
import com.elnodor.growers.android.databinding.ActivityYieldAnalysisFieldAdjustmentsBindingImpl;
import com.elnodor.growers.android.databinding.ApplicationsContextCardBindingImpl;
import com.elnodor.growers.android.databinding.ApplicationsListItemBindingImpl;
import com.elnodor.growers.android.databinding.CommonAlertDialogBindingImpl;
import com.elnodor.growers.android.databinding.DeveloperOptionSyncItemBindingImpl;
import com.elnodor.growers.android.databinding.DmbFabDrawingToolsBindingImpl;
import com.elnodor.growers.android.databinding.DmbFrrDrawFreeformBindingImpl;
import com.elnodor.growers.android.databinding.DmbFrrDrawPivotBindingImpl;
import com.elnodor.growers.android.databinding.DmbFrrDrawPolygonBindingImpl;
import com.elnodor.growers.android.databinding.DmbFrrDrawRectangleBindingImpl;
import com.elnodor.growers.android.databinding.FieldsItemFieldListBindingImpl;
import com.elnodor.growers.android.databinding.FieldsListFragmentBindingImpl;
import com.elnodor.growers.android.databinding.FragmentDeveloperOptionsBindingImpl;
import com.elnodor.growers.android.databinding.LayerContentApplicationItemBindingImpl;
import com.elnodor.growers.android.databinding.LayerContentApplicationProductItemBindingImpl;
import com.elnodor.growers.android.databinding.LayerContentFhaBindingImpl;
import com.elnodor.growers.android.databinding.LayerContentLiquidApplicationBindingImpl;
import com.elnodor.growers.android.databinding.LayerContentPlantedBindingImpl;
import com.elnodor.growers.android.databinding.LayerContentRxBindingImpl;
import com.elnodor.growers.android.databinding.LayerContentSoilTestsBindingImpl;
import com.elnodor.growers.android.databinding.LayerContentWaterUseBindingImpl;
import com.elnodor.growers.android.databinding.LayerLegendGenericColorItemBindingImpl;
import com.elnodor.growers.android.databinding.LayerLegendGenericScrollBindingImpl;
import com.elnodor.growers.android.databinding.LayerLegendGenericVerticalBindingImpl;
import com.elnodor.growers.android.databinding.LayerLegendRxBindingImpl;
import com.elnodor.growers.android.databinding.LayerNitrogenItemBindingImpl;
import com.elnodor.growers.android.databinding.LayerRxItemBindingImpl;
import com.elnodor.growers.android.databinding.LayerSoilItemBindingImpl;
import com.elnodor.growers.android.databinding.LayerSummaryFieldBindingImpl;
import com.elnodor.growers.android.databinding.LayerSummaryHarvestCardBindingImpl;
import com.elnodor.growers.android.databinding.LayerSummaryPlantingCardBindingImpl;
import com.elnodor.growers.android.databinding.LayerWaterUseItem2BindingImpl;
import com.elnodor.growers.android.databinding.LayerWaterUseItemBindingImpl;
import com.elnodor.growers.android.databinding.NumpadDialogFragmentBindingImpl;
import com.elnodor.growers.android.databinding.PinsRegionsListHeaderBindingImpl;
import com.elnodor.growers.android.databinding.PinsRegionsListItemBindingImpl;
import com.elnodor.growers.android.databinding.ScoutingContextCardBindingImpl;
import com.elnodor.growers.android.databinding.ScoutingPinDropBindingImpl;
import com.elnodor.growers.android.databinding.TooltipPagerBindingImpl;
import com.elnodor.growers.android.databinding.ViewHourlyForecastBindingImpl;
import com.elnodor.growers.android.databinding.YieldAdjustmentsSummaryBindingImpl;
import com.elnodor.growers.android.databinding.YieldListHeaderBindingImpl;
import com.elnodor.growers.android.databinding.YieldListSummaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The 46 layouts appear in four places that must agree: the LAYOUT_ constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and the tag map in InnerLayoutIdLookup. A
 * layout added to only some of them is missed by the others, for example found by getLayoutId but
 * returning null from getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key
     * and getDataBinder reads 0 as "not a layout of this mapper". A layout numbered 0 would never
     * reach its case. The numbers follow the alphabetical order of the layout resource names.
     */
    private static final int LAYOUT_ACTIVITYSCOUTINGLIST = 1;

    private static final int LAYOUT_ACTIVITYYIELDANALYSIS = 2;

    private static final int LAYOUT_ACTIVITYYIELDANALYSISCROPADJUSTMENTS = 3;

    private static final int LAYOUT_ACTIVITYYIELDANALYSISFIELDADJUSTMENTS = 4;

    private static final int LAYOUT_APPLICATIONSCONTEXTCARD = 5;

    private static final int LAYOUT_APPLICATIONSLISTITEM = 6;

    private static final int LAYOUT_COMMONALERTDIALOG = 7;

    private static final int LAYOUT_DEVELOPEROPTIONSYNCITEM = 8;

    private static final int LAYOUT_DMBFABDRAWINGTOOLS = 9;

    private static final int LAYOUT_DMBFRRDRAWFREEFORM = 10;

    private static final int LAYOUT_DMBFRRDRAWPIVOT = 11;

    private static final int LAYOUT_DMBFRRDRAWPOLYGON = 12;

    private static final int LAYOUT_DMBFRRDRAWRECTANGLE = 13;

    private static final int LAYOUT_FIELDSITEMFIELDLIST = 14;

    private static final int LAYOUT_FIELDSLISTFRAGMENT = 15;

    private static final int LAYOUT_FRAGMENTDEVELOPEROPTIONS = 16;

    private static final int LAYOUT_LAYERCONTENTAPPLICATIONITEM = 17;

    private static final int LAYOUT_LAYERCONTENTAPPLICATIONPRODUCTITEM = 18;

    private static final int LAYOUT_LAYERCONTENTFHA = 19;

    private static final int LAYOUT_LAYERCONTENTLIQUIDAPPLICATION = 20;

    private static final int LAYOUT_LAYERCONTENTPLANTED = 21;

    private static final int LAYOUT_LAYERCONTENTRX = 22;

    private static final int LAYOUT_LAYERCONTENTSOILTESTS = 23;

    private static final int LAYOUT_LAYERCONTENTWATERUSE = 24;

    private static final int LAYOUT_LAYERLEGENDGENERICCOLORITEM = 25;

    private static final int LAYOUT_LAYERLEGENDGENERICSCROLL = 26;

    private static final int LAYOUT_LAYERLEGENDGENERICVERTICAL = 27;

    private static final int LAYOUT_LAYERLEGENDRX = 28;

    private static final int LAYOUT_LAYERNITROGENITEM = 29;

    private static final int LAYOUT_LAYERRXITEM = 30;

    private static final int LAYOUT_LAYERSOILITEM = 31;

    private static final int LAYOUT_LAYERSUMMARYFIELD = 32;

    private static final int LAYOUT_LAYERSUMMARYHARVESTCARD = 33;

    private static final int LAYOUT_LAYERSUMMARYPLANTINGCARD = 34;

    private static final int LAYOUT_LAYERWATERUSEITEM = 35;

    /**
     * LAYOUT_LAYERWATERUSEITEM2 names a layout separate from LAYOUT_LAYERWATERUSEITEM, with its
     * own tag string and binding class; the two only share a name prefix.
     */
    private static final int LAYOUT_LAYERWATERUSEITEM2 = 36;

    private static final int LAYOUT_NUMPADDIALOGFRAGMENT = 37;

    private static final int LAYOUT_PINSREGIONSLISTHEADER = 38;

    private static final int LAYOUT_PINSREGIONSLISTITEM = 39;

    private static final int LAYOUT_SCOUTINGCONTEXTCARD = 40;

    private static final int LAYOUT_SCOUTINGPINDROP = 41;

    private static final int LAYOUT_TOOLTIPPAGER = 42;

    private static final int LAYOUT_VIEWHOURLYFORECAST = 43;

    private static final int LAYOUT_YIELDADJUSTMENTSSUMMARY = 44;

    private static final int LAYOUT_YIELDLISTHEADER = 45;

    /**
     * 46 is both the highest internal number and the number of layouts. The numbers therefore run
     * 1..46 with no gaps, and each has exactly one case in the switch.
     */
    private static final int LAYOUT_YIELDLISTSUMMARY = 46;

    /**
     * Maps R.layout resource ids to the internal numbers above. The initial capacity of 46 matches
     * the 46 puts in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

    static {
        // This block runs once, when the class is initialized. Nothing writes to the table again,
        // and getDataBinder only reads from it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scouting_list, LAYOUT_ACTIVITYSCOUTINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yield_analysis, LAYOUT_ACTIVITYYIELDANALYSIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yield_analysis_crop_adjustments, LAYOUT_ACTIVITYYIELDANALYSISCROPADJUSTMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yield_analysis_field_adjustments, LAYOUT_ACTIVITYYIELDANALYSISFIELDADJUSTMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.applications_context_card, LAYOUT_APPLICATIONSCONTEXTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.applications_list_item, LAYOUT_APPLICATIONSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_alert_dialog, LAYOUT_COMMONALERTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.developer_option_sync_item, LAYOUT_DEVELOPEROPTIONSYNCITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmb_fab_drawing_tools, LAYOUT_DMBFABDRAWINGTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmb_frr_draw_freeform, LAYOUT_DMBFRRDRAWFREEFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmb_frr_draw_pivot, LAYOUT_DMBFRRDRAWPIVOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmb_frr_draw_polygon, LAYOUT_DMBFRRDRAWPOLYGON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dmb_frr_draw_rectangle, LAYOUT_DMBFRRDRAWRECTANGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fields_item_field_list, LAYOUT_FIELDSITEMFIELDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fields_list_fragment, LAYOUT_FIELDSLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_developer_options, LAYOUT_FRAGMENTDEVELOPEROPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_content_application_item, LAYOUT_LAYERCONTENTAPPLICATIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_content_application_product_item, LAYOUT_LAYERCONTENTAPPLICATIONPRODUCTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_content_fha, LAYOUT_LAYERCONTENTFHA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_content_liquid_application, LAYOUT_LAYERCONTENTLIQUIDAPPLICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_content_planted, LAYOUT_LAYERCONTENTPLANTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_content_rx, LAYOUT_LAYERCONTENTRX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_content_soil_tests, LAYOUT_LAYERCONTENTSOILTESTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_content_water_use, LAYOUT_LAYERCONTENTWATERUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_legend_generic_color_item, LAYOUT_LAYERLEGENDGENERICCOLORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_legend_generic_scroll, LAYOUT_LAYERLEGENDGENERICSCROLL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_legend_generic_vertical, LAYOUT_LAYERLEGENDGENERICVERTICAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_legend_rx, LAYOUT_LAYERLEGENDRX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_nitrogen_item, LAYOUT_LAYERNITROGENITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_rx_item, LAYOUT_LAYERRXITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_soil_item, LAYOUT_LAYERSOILITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_summary_field, LAYOUT_LAYERSUMMARYFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_summary_harvest_card, LAYOUT_LAYERSUMMARYHARVESTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_summary_planting_card, LAYOUT_LAYERSUMMARYPLANTINGCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_water_use_item, LAYOUT_LAYERWATERUSEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layer_water_use_item2, LAYOUT_LAYERWATERUSEITEM2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.numpad_dialog_fragment, LAYOUT_NUMPADDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pins_regions_list_header, LAYOUT_PINSREGIONSLISTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pins_regions_list_item, LAYOUT_PINSREGIONSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scouting_context_card, LAYOUT_SCOUTINGCONTEXTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scouting_pin_drop, LAYOUT_SCOUTINGPINDROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_pager, LAYOUT_TOOLTIPPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hourly_forecast, LAYOUT_VIEWHOURLYFORECAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yield_adjustments_summary, LAYOUT_YIELDADJUSTMENTSSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yield_list_header, LAYOUT_YIELDLISTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yield_list_summary, LAYOUT_YIELDLISTSUMMARY);
    }

    /**
     * Builds the binding for a single inflated root view in three steps. The layout id is
     * translated to an internal number, the view's tag must equal that layout's expected tag
     * string, and the matching BindingImpl is then constructed from the component and view.
     * Example: R.layout.tooltip_pager gives 42, the tag must be "layout/tooltip_pager_0", and the
     * result is new TooltipPagerBindingImpl(component, view).
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // A layout id missing from the table gives 0, which skips the whole block and ends in the
        // null return at the bottom.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only ids put into the lookup produce a value above 0, because every stored value lies in
        // 1..46.
        if(localizedLayoutId > 0) {
            // The tag is read before the switch, so a missing tag fails the same way for every
            // known layout. The view itself must not be null, or calling getTag throws
            // NullPointerException.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag raises a plain RuntimeException. A tag that is present but wrong
                // raises the IllegalArgumentException thrown inside each case.
                throw new RuntimeException("view must have a tag");
            }
            // Every internal number from 1 to 46 has a case, and every case either returns or
            // throws. No known layout falls through to the null return.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYSCOUTINGLIST: {
                    // The match is exact String.equals against the tag object.
                    // "layout/activity_scouting_list_0" matches;
                    // "layout/activity_scouting_list_1", a tag for another layout, or a non-String
                    // tag does not.
                    if ("layout/activity_scouting_list_0".equals(tag)) {
                        return new ActivityScoutingListBindingImpl(component, view);
                    }
                    // A wrong tag throws rather than returning null. A view inflated under one
                    // layout id but tagged for another fails here instead of being bound with the
                    // wrong class. The message includes the tag that was actually received.
                    throw new IllegalArgumentException("The tag for activity_scouting_list is invalid. Received: " + tag);
                }
                // Cases 2 to 4 share the activity_yield_analysis prefix. Because equals is exact,
                // the plain analysis tag never satisfies the crop or field adjustments cases, and
                // neither of those satisfies this one.
                case  LAYOUT_ACTIVITYYIELDANALYSIS: {
                    if ("layout/activity_yield_analysis_0".equals(tag)) {
                        return new ActivityYieldAnalysisBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_yield_analysis is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYYIELDANALYSISCROPADJUSTMENTS: {
                    if ("layout/activity_yield_analysis_crop_adjustments_0".equals(tag)) {
                        return new ActivityYieldAnalysisCropAdjustmentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_yield_analysis_crop_adjustments is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYYIELDANALYSISFIELDADJUSTMENTS: {
                    if ("layout/activity_yield_analysis_field_adjustments_0".equals(tag)) {
                        return new ActivityYieldAnalysisFieldAdjustmentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_yield_analysis_field_adjustments is invalid. Received: " + tag);
                }
                case  LAYOUT_APPLICATIONSCONTEXTCARD: {
                    if ("layout/applications_context_card_0".equals(tag)) {
                        return new ApplicationsContextCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for applications_context_card is invalid. Received: " + tag);
                }
                case  LAYOUT_APPLICATIONSLISTITEM: {
                    if ("layout/applications_list_item_0".equals(tag)) {
                        return new ApplicationsListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for applications_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONALERTDIALOG: {
                    if ("layout/common_alert_dialog_0".equals(tag)) {
                        return new CommonAlertDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_alert_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_DEVELOPEROPTIONSYNCITEM: {
                    if ("layout/developer_option_sync_item_0".equals(tag)) {
                        return new DeveloperOptionSyncItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for developer_option_sync_item is invalid. Received: " + tag);
                }
                // Each tag string is the layout's resource name wrapped as "layout/<name>_0". For
                // dmb_fab_drawing_tools, internal number 9, that gives
                // "layout/dmb_fab_drawing_tools_0".
                case  LAYOUT_DMBFABDRAWINGTOOLS: {
                    if ("layout/dmb_fab_drawing_tools_0".equals(tag)) {
                        return new DmbFabDrawingToolsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dmb_fab_drawing_tools is invalid. Received: " + tag);
                }
                case  LAYOUT_DMBFRRDRAWFREEFORM: {
                    if ("layout/dmb_frr_draw_freeform_0".equals(tag)) {
                        return new DmbFrrDrawFreeformBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dmb_frr_draw_freeform is invalid. Received: " + tag);
                }
                case  LAYOUT_DMBFRRDRAWPIVOT: {
                    if ("layout/dmb_frr_draw_pivot_0".equals(tag)) {
                        return new DmbFrrDrawPivotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dmb_frr_draw_pivot is invalid. Received: " + tag);
                }
                case  LAYOUT_DMBFRRDRAWPOLYGON: {
                    if ("layout/dmb_frr_draw_polygon_0".equals(tag)) {
                        return new DmbFrrDrawPolygonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dmb_frr_draw_polygon is invalid. Received: " + tag);
                }
                case  LAYOUT_DMBFRRDRAWRECTANGLE: {
                    if ("layout/dmb_frr_draw_rectangle_0".equals(tag)) {
                        return new DmbFrrDrawRectangleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dmb_frr_draw_rectangle is invalid. Received: " + tag);
                }
                case  LAYOUT_FIELDSITEMFIELDLIST: {
                    if ("layout/fields_item_field_list_0".equals(tag)) {
                        return new FieldsItemFieldListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fields_item_field_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FIELDSLISTFRAGMENT: {
                    if ("layout/fields_list_fragment_0".equals(tag)) {
                        return new FieldsListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fields_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEVELOPEROPTIONS: {
                    if ("layout/fragment_developer_options_0".equals(tag)) {
                        return new FragmentDeveloperOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_developer_options is invalid. Received: " + tag);
                }
                // The application item and application product item layouts have separate numbers,
                // 17 and 18. Each accepts only its own tag, so swapping them throws.
                case  LAYOUT_LAYERCONTENTAPPLICATIONITEM: {
                    if ("layout/layer_content_application_item_0".equals(tag)) {
                        return new LayerContentApplicationItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_content_application_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYERCONTENTAPPLICATIONPRODUCTITEM: {
                    if ("layout/layer_content_application_product_item_0".equals(tag)) {
                        return new LayerContentApplicationProductItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_content_application_product_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYERCONTENTFHA: {
                    if ("layout/layer_content_fha_0".equals(tag)) {
                        return new LayerContentFhaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_content_fha is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYERCONTENTLIQUIDAPPLICATION: {
                    if ("layout/layer_content_liquid_application_0".equals(tag)) {
                        return new LayerContentLiquidApplicationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_content_liquid_application is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYERCONTENTPLANTED: {
                    if ("layout/layer_content_planted_0".equals(tag)) {
                        return new LayerContentPlantedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_content_planted is invalid. Received: " + tag);
                }
                // Three distinct layouts contain rx: layer_content_rx (22), layer_legend_rx (28)
                // and layer_rx_item (30). Each checks its own full tag, so none accepts another's
                // view.
                case  LAYOUT_LAYERCONTENTRX: {
                    if ("layout/layer_content_rx_0".equals(tag)) {
                        return new LayerContentRxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_content_rx is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYERCONTENTSOILTESTS: {
                    if ("layout/layer_content_soil_tests_0".equals(tag)) {
                        return new LayerContentSoilTestsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_content_soil_tests is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYERCONTENTWATERUSE: {
                    if ("layout/layer_content_water_use_0".equals(tag)) {
                        return new LayerContentWaterUseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_content_water_use is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYERLEGENDGENERICCOLORITEM: {
                    if ("layout/layer_legend_generic_color_item_0".equals(tag)) {
                        return new LayerLegendGenericColorItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_legend_generic_color_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYERLEGENDGENERICSCROLL: {
                    if ("layout/layer_legend_generic_scroll_0".equals(tag)) {
                        return new LayerLegendGenericScrollBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_legend_generic_scroll is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYERLEGENDGENERICVERTICAL: {
                    if ("layout/layer_legend_generic_vertical_0".equals(tag)) {
                        return new LayerLegendGenericVerticalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_legend_generic_vertical is invalid. Received: " + tag);
                }
                // The rx legend has its own number, 28, separate from the three generic legend
                // layouts numbered 25 to 27.
                case  LAYOUT_LAYERLEGENDRX: {
                    if ("layout/layer_legend_rx_0".equals(tag)) {
                        return new LayerLegendRxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_legend_rx is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYERNITROGENITEM: {
                    if ("layout/layer_nitrogen_item_0".equals(tag)) {
                        return new LayerNitrogenItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_nitrogen_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYERRXITEM: {
                    if ("layout/layer_rx_item_0".equals(tag)) {
                        return new LayerRxItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_rx_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYERSOILITEM: {
                    if ("layout/layer_soil_item_0".equals(tag)) {
                        return new LayerSoilItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_soil_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYERSUMMARYFIELD: {
                    if ("layout/layer_summary_field_0".equals(tag)) {
                        return new LayerSummaryFieldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_summary_field is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYERSUMMARYHARVESTCARD: {
                    if ("layout/layer_summary_harvest_card_0".equals(tag)) {
                        return new LayerSummaryHarvestCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_summary_harvest_card is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYERSUMMARYPLANTINGCARD: {
                    if ("layout/layer_summary_planting_card_0".equals(tag)) {
                        return new LayerSummaryPlantingCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_summary_planting_card is invalid. Received: " + tag);
                }
                // The exact match keeps "layout/layer_water_use_item_0" apart from
                // "layout/layer_water_use_item2_0", even though one name is a prefix of the other.
                case  LAYOUT_LAYERWATERUSEITEM: {
                    if ("layout/layer_water_use_item_0".equals(tag)) {
                        return new LayerWaterUseItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_water_use_item is invalid. Received: " + tag);
                }
                // The digit 2 belongs to the layout name itself, so the tag reads
                // "layer_water_use_item2_0" with the version suffix after it.
                case  LAYOUT_LAYERWATERUSEITEM2: {
                    if ("layout/layer_water_use_item2_0".equals(tag)) {
                        return new LayerWaterUseItem2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layer_water_use_item2 is invalid. Received: " + tag);
                }
                case  LAYOUT_NUMPADDIALOGFRAGMENT: {
                    if ("layout/numpad_dialog_fragment_0".equals(tag)) {
                        return new NumpadDialogFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for numpad_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PINSREGIONSLISTHEADER: {
                    if ("layout/pins_regions_list_header_0".equals(tag)) {
                        return new PinsRegionsListHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pins_regions_list_header is invalid. Received: " + tag);
                }
                case  LAYOUT_PINSREGIONSLISTITEM: {
                    if ("layout/pins_regions_list_item_0".equals(tag)) {
                        return new PinsRegionsListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pins_regions_list_item is invalid. Received: " + tag);
                }
                // R.layout.scouting_context_card resolves to 40 in the lookup and so lands in this
                // case. scouting_pin_drop resolves to 41 and is handled separately just below.
                case  LAYOUT_SCOUTINGCONTEXTCARD: {
                    if ("layout/scouting_context_card_0".equals(tag)) {
                        return new ScoutingContextCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scouting_context_card is invalid. Received: " + tag);
                }
                case  LAYOUT_SCOUTINGPINDROP: {
                    if ("layout/scouting_pin_drop_0".equals(tag)) {
                        return new ScoutingPinDropBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scouting_pin_drop is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLTIPPAGER: {
                    if ("layout/tooltip_pager_0".equals(tag)) {
                        return new TooltipPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tooltip_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOURLYFORECAST: {
                    if ("layout/view_hourly_forecast_0".equals(tag)) {
                        return new ViewHourlyForecastBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_hourly_forecast is invalid. Received: " + tag);
                }
                case  LAYOUT_YIELDADJUSTMENTSSUMMARY: {
                    if ("layout/yield_adjustments_summary_0".equals(tag)) {
                        return new YieldAdjustmentsSummaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for yield_adjustments_summary is invalid. Received: " + tag);
                }
                case  LAYOUT_YIELDLISTHEADER: {
                    if ("layout/yield_list_header_0".equals(tag)) {
                        return new YieldListHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for yield_list_header is invalid. Received: " + tag);
                }
                // This is the highest internal number, 46. A new layout needs a constant above it,
                // a lookup entry and a case after this one.
                case  LAYOUT_YIELDLISTSUMMARY: {
                    if ("layout/yield_list_summary_0".equals(tag)) {
                        return new YieldListSummaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for yield_list_summary is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known id
        // either returns a binding or throws above. Null signals that this mapper has no binding
        // for the given id.
        return null;
    }

    /**
     * Variant for a layout whose root is made of several views. For a known layout it checks only
     * that the first view carries a tag, then returns null just as for an unknown id, because none
     * of the 46 layouts has a case here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Checking the length first keeps views[0] below from throwing
        // ArrayIndexOutOfBoundsException. A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined. views[0] must be non-null, or getTag throws
            // NullPointerException.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // The message is the same as in the single-view method, so a missing tag reads the
                // same whichever variant is called.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that doesn't throw ends here, known layout or not.
        return null;
    }

    /**
     * The reverse of the tag check in getDataBinder: maps a tag such as
     * "layout/yield_list_header_0" to R.layout.yield_list_header. Null and unknown tags both give
     * 0, the same "not found" value the internal lookup uses.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns before touching the map, so null and unrecognised tags behave alike.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initializer.
        // The map returns a boxed Integer that is null for tags it doesn't hold.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing null would throw NullPointerException, so an absent key becomes 0 before the
        // conversion to int. Example: "layout/unknown_0" gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding-property index into its property name through InnerBrLookup. For example, 41
     * gives "title" and 0 gives "_all". Indices outside 0..47 give null, because SparseArray.get
     * returns null for missing keys and nothing here checks the range.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new baseAdapters mapper is constructed on every call rather than kept in a field.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the tag-to-layout map. Java initializes a nested class only when it is first
     * used, so this map is built the first time getLayoutId reads sKeys, not when
     * DataBinderMapperImpl loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * With an initial capacity of 46, HashMap allocates 64 buckets with a resize threshold of
         * 48 at the default load factor of 0.75, so all 46 entries go in without rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

        static {
            // Each key is exactly the string that the matching case in getDataBinder compares
            // against. If one side changes without the other, getLayoutId and getDataBinder
            // disagree about that layout.
            sKeys.put("layout/activity_scouting_list_0", com.elnodor.growers.android.R.layout.activity_scouting_list);
            sKeys.put("layout/activity_yield_analysis_0", com.elnodor.growers.android.R.layout.activity_yield_analysis);
            sKeys.put("layout/activity_yield_analysis_crop_adjustments_0", com.elnodor.growers.android.R.layout.activity_yield_analysis_crop_adjustments);
            sKeys.put("layout/activity_yield_analysis_field_adjustments_0", com.elnodor.growers.android.R.layout.activity_yield_analysis_field_adjustments);
            sKeys.put("layout/applications_context_card_0", com.elnodor.growers.android.R.layout.applications_context_card);
            sKeys.put("layout/applications_list_item_0", com.elnodor.growers.android.R.layout.applications_list_item);
            sKeys.put("layout/common_alert_dialog_0", com.elnodor.growers.android.R.layout.common_alert_dialog);
            sKeys.put("layout/developer_option_sync_item_0", com.elnodor.growers.android.R.layout.developer_option_sync_item);
            sKeys.put("layout/dmb_fab_drawing_tools_0", com.elnodor.growers.android.R.layout.dmb_fab_drawing_tools);
            sKeys.put("layout/dmb_frr_draw_freeform_0", com.elnodor.growers.android.R.layout.dmb_frr_draw_freeform);
            sKeys.put("layout/dmb_frr_draw_pivot_0", com.elnodor.growers.android.R.layout.dmb_frr_draw_pivot);
            sKeys.put("layout/dmb_frr_draw_polygon_0", com.elnodor.growers.android.R.layout.dmb_frr_draw_polygon);
            sKeys.put("layout/dmb_frr_draw_rectangle_0", com.elnodor.growers.android.R.layout.dmb_frr_draw_rectangle);
            sKeys.put("layout/fields_item_field_list_0", com.elnodor.growers.android.R.layout.fields_item_field_list);
            sKeys.put("layout/fields_list_fragment_0", com.elnodor.growers.android.R.layout.fields_list_fragment);
            sKeys.put("layout/fragment_developer_options_0", com.elnodor.growers.android.R.layout.fragment_developer_options);
            sKeys.put("layout/layer_content_application_item_0", com.elnodor.growers.android.R.layout.layer_content_application_item);
            sKeys.put("layout/layer_content_application_product_item_0", com.elnodor.growers.android.R.layout.layer_content_application_product_item);
            sKeys.put("layout/layer_content_fha_0", com.elnodor.growers.android.R.layout.layer_content_fha);
            sKeys.put("layout/layer_content_liquid_application_0", com.elnodor.growers.android.R.layout.layer_content_liquid_application);
            sKeys.put("layout/layer_content_planted_0", com.elnodor.growers.android.R.layout.layer_content_planted);
            sKeys.put("layout/layer_content_rx_0", com.elnodor.growers.android.R.layout.layer_content_rx);
            sKeys.put("layout/layer_content_soil_tests_0", com.elnodor.growers.android.R.layout.layer_content_soil_tests);
            sKeys.put("layout/layer_content_water_use_0", com.elnodor.growers.android.R.layout.layer_content_water_use);
            sKeys.put("layout/layer_legend_generic_color_item_0", com.elnodor.growers.android.R.layout.layer_legend_generic_color_item);
            sKeys.put("layout/layer_legend_generic_scroll_0", com.elnodor.growers.android.R.layout.layer_legend_generic_scroll);
            sKeys.put("layout/layer_legend_generic_vertical_0", com.elnodor.growers.android.R.layout.layer_legend_generic_vertical);
            sKeys.put("layout/layer_legend_rx_0", com.elnodor.growers.android.R.layout.layer_legend_rx);
            sKeys.put("layout/layer_nitrogen_item_0", com.elnodor.growers.android.R.layout.layer_nitrogen_item);
            sKeys.put("layout/layer_rx_item_0", com.elnodor.growers.android.R.layout.layer_rx_item);
            sKeys.put("layout/layer_soil_item_0", com.elnodor.growers.android.R.layout.layer_soil_item);
            sKeys.put("layout/layer_summary_field_0", com.elnodor.growers.android.R.layout.layer_summary_field);
            sKeys.put("layout/layer_summary_harvest_card_0", com.elnodor.growers.android.R.layout.layer_summary_harvest_card);
            sKeys.put("layout/layer_summary_planting_card_0", com.elnodor.growers.android.R.layout.layer_summary_planting_card);
            sKeys.put("layout/layer_water_use_item_0", com.elnodor.growers.android.R.layout.layer_water_use_item);
            sKeys.put("layout/layer_water_use_item2_0", com.elnodor.growers.android.R.layout.layer_water_use_item2);
            sKeys.put("layout/numpad_dialog_fragment_0", com.elnodor.growers.android.R.layout.numpad_dialog_fragment);
            sKeys.put("layout/pins_regions_list_header_0", com.elnodor.growers.android.R.layout.pins_regions_list_header);
            sKeys.put("layout/pins_regions_list_item_0", com.elnodor.growers.android.R.layout.pins_regions_list_item);
            sKeys.put("layout/scouting_context_card_0", com.elnodor.growers.android.R.layout.scouting_context_card);
            sKeys.put("layout/scouting_pin_drop_0", com.elnodor.growers.android.R.layout.scouting_pin_drop);
            sKeys.put("layout/tooltip_pager_0", com.elnodor.growers.android.R.layout.tooltip_pager);
            sKeys.put("layout/view_hourly_forecast_0", com.elnodor.growers.android.R.layout.view_hourly_forecast);
            sKeys.put("layout/yield_adjustments_summary_0", com.elnodor.growers.android.R.layout.yield_adjustments_summary);
            sKeys.put("layout/yield_list_header_0", com.elnodor.growers.android.R.layout.yield_list_header);
            // This is the last of the 46 entries, one for each LAYOUT_ constant, in the same
            // alphabetical order as the constants.
            sKeys.put("layout/yield_list_summary_0", com.elnodor.growers.android.R.layout.yield_list_summary);
        }
    }

    /**
     * Holder for the index-to-name table read by convertBrIdToString. Like InnerLayoutIdLookup, it
     * is initialized only when first accessed.
     */
    private static class InnerBrLookup {
        /**
         * A capacity of 48 matches the indices 0 to 47 put below, so the array does not grow while
         * the block runs.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(48);

        static {
            // Index 0 holds "_all", which is set apart from the property names that follow. Those
            // names run in ascending case-sensitive string order, so each index is the name's
            // position in that sorted list plus one.
            sKeys.put(0, "_all");
            sKeys.put(1, "averageMoistureStr");
            sKeys.put(2, "averageYield");
            sKeys.put(3, "averageYieldStr");
            sKeys.put(4, "count");
            sKeys.put(5, "crop");
            sKeys.put(6, "cropAdjustments");
            sKeys.put(7, "cropName");
            sKeys.put(8, "dryWeightStr");
            sKeys.put(9, "entryValueStr");
            sKeys.put(10, "fieldAdjustments");
            sKeys.put(11, "handler");
            sKeys.put(12, "harvestedArea");
            sKeys.put(13, "header");
            sKeys.put(14, "itemCaption");
            sKeys.put(15, "itemId");
            sKeys.put(16, "itemName");
            sKeys.put(17, "itemType");
            sKeys.put(18, "landStr");
            sKeys.put(19, "landUnit");
            sKeys.put(20, "lastUpdatedStr");
            sKeys.put(21, "moisture");
            sKeys.put(22, "nominalMoisture");
            sKeys.put(23, "nominalWeight");
            sKeys.put(24, "nominalWeightVisible");
            sKeys.put(25, "orderByDesc");
            // Case-sensitive ordering places orderByDesc (25) before orderbyColumn (26), because
            // uppercase 'B' sorts before lowercase 'b'.
            sKeys.put(26, "orderbyColumn");
            sKeys.put(27, "origHarvestedArea");
            sKeys.put(28, "origMoisture");
            sKeys.put(29, "origWetWeight");
            // For the same reason, origWetWeight (29) comes before originalFieldAdjustments (30):
            // 'W' sorts ahead of 'i'.
            sKeys.put(30, "originalFieldAdjustments");
            sKeys.put(31, "originalValue");
            sKeys.put(32, "pager");
            sKeys.put(33, "position");
            sKeys.put(34, "productType");
            sKeys.put(35, "searchPhrase");
            sKeys.put(36, "searchVisiable");
            sKeys.put(37, "seasonCode");
            sKeys.put(38, "shrinkFactor");
            sKeys.put(39, "shrinkFactorVisible");
            sKeys.put(40, "summary");
            sKeys.put(41, "title");
            sKeys.put(42, "totalCropStr");
            sKeys.put(43, "totalLandStr");
            sKeys.put(44, "wetWeight");
            sKeys.put(45, "yearStr");
            sKeys.put(46, "yield");
            // 47 is the highest index, so convertBrIdToString(48) and any larger value return
            // null.
            sKeys.put(47, "yieldStr");
        }
    }
}
