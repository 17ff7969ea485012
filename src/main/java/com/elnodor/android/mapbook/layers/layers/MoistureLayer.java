/*
 * Adapts a harvest layer to the "moisture" data type. It titles the legend with the moisture
 * display unit, formats legend ranges as moisture percentages, and reports its own analytics
 * names.
 */
package com.elnodor.android.mapbook.layers.layers;

import com.elnodor.android.camel.uom.formatting.NumberFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.mapbook.analytics.MapbookAnalytics;
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues;
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo;
import com.elnodor.android.mapbook.maps.GoogleMapProxy;
import com.elnodor.android.mapbook.ui.IMapbookController;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.growers.android.R;

import java.util.List;

public class MoistureLayer extends HarvestLayer {

  public MoistureLayer(String s, String precisionApiVersion, SeasonCropInfo sci, SeasonCode seasonCode) {
    super(s, precisionApiVersion, sci, "moisture", seasonCode);
  }

  @Override
  protected String getLegendTitle(List<LegendValues> legendValues) {
    return NumberFormat.getUnitToDisplay(Uom.Item.MOISTURE);
  }

  @Override
  protected String localizeLegendLabels(LegendValues range, LegendValues lesserRange, LegendValues greaterRange) {
    String range1Str = NumberFormat.format(range.getValue(), Uom.Item.MOISTURE);
    if (lesserRange == null) {
      return getActivity().getString(R.string.layer_legend_ranges_greater_than_percent,
          range1Str);
    }
    else if (greaterRange == null) {
      return getActivity().getString(R.string.layer_legend_ranges_less_than_percent,
          range1Str);
    }
    else {
      String range2Str = NumberFormat.format(lesserRange.getValue(), Uom.Item.MOISTURE);
      return getActivity().getString(R.string.layer_x_dash_x_percent,
          range1Str, range2Str);
    }
  }

  @Override
  public void onLayerAdded(IMapbookController controller, GoogleMapProxy map) {
    super.onLayerAdded(controller, map);
    MapbookAnalytics.INSTANCE.fieldMapViewed(getActivity(), "harvest_moisture", seasonCode, null);
  }

  @Override
  public String getLayerAnalyticName() {
    return "dmb_moisture_view";
  }
}
