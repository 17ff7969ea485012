/*
 * Harvest layer of type "yield" that shows legend values, stored in bu/ac, in the user's yield
 * units. Each legend entry becomes a range, a lower bound or an upper bound through a lazily built
 * YieldAreaDensityUomEditValue. getLocaleLegendConverter returns a converter with its own such
 * object for moving values between bu/ac and the displayed unit. Adding the layer also logs a
 * harvest_yield map view.
 */
package com.elnodor.android.mapbook.layers.layers;

import com.elnodor.android.common.widgets.numpad.editvalues.YieldAreaDensityUomEditValue;
import com.elnodor.android.mapbook.analytics.MapbookAnalytics;
import com.elnodor.android.mapbook.layers.pojos.precision.LegendValues;
import com.elnodor.android.mapbook.layers.pojos.precision.SeasonCropInfo;
import com.elnodor.android.mapbook.maps.GoogleMapProxy;
import com.elnodor.android.mapbook.ui.IMapbookController;
import com.elnodor.android.season.models.SeasonCode;
import com.elnodor.growers.android.R;

import java.util.List;

public class YieldLayer extends HarvestLayer {

	/**
	 * Built on first use by initYield and then kept, so the nominal weight and crop read at that
	 * moment are not read again.
	 */
	private YieldAreaDensityUomEditValue yield;

	public YieldLayer(String identifier, String name, SeasonCropInfo seasonCropInfo,
					  SeasonCode seasonCode) {
		super(identifier, name, seasonCropInfo, "yield", seasonCode);
	}

	@Override
	protected String localizeLegendLabels(LegendValues values, LegendValues nextValue,
										  LegendValues previousValues) {
		initYield();
		yield.setValue(values.getValue(), "bu/ac");
		String value = yield.getEditValueFormatted();
		// With no next entry the value is shown with layer_legend_ranges_greater_than, with a next
		// entry but no previous one with layer_legend_ranges_less_than, and otherwise as a range.
		// For example values 150, a next entry of 170 and a previous entry give "150 – 170" after
		// unit conversion.
		if (nextValue == null) {
			return getActivity().getString(R.string.layer_legend_ranges_greater_than,
					value);
		} else {
			if (previousValues == null) {
				return getActivity().getString(R.string.layer_legend_ranges_less_than,
						value);
			}

			// The same edit value is reused, so the first string is formatted before the next
			// value overwrites it.
			yield.setValue(nextValue.getValue(), "bu/ac");
			String valueNext = yield.getEditValueFormatted();

			return getActivity().getString(R.string.layer_x_dash_x,
					value, valueNext);
		}
	}

	@Override
	protected String getLegendTitle(List<LegendValues> legendValues) {
		initYield();
		return yield.getUnits();
	}

	@Override
	protected PrecisionLayer.ToAndFrom getLocaleLegendConverter() {
		return new PrecisionLayer.ToAndFrom() {

			// Separate from the layer's yield field; the inner initYield fills this one, so the
			// converter and the legend labels each hold their own object.
			private YieldAreaDensityUomEditValue yield;

			@Override
			public double toUi(LegendValues values) {
				initYield();
				yield.setValue(values.getValue(), "bu/ac");
				// toUi turns a stored bu/ac value into the displayed unit, and fromUi takes a
				// displayed value back to bu/ac through the same object.
				return yield.getEditValue();
			}

			@Override
			public double fromUi(double value) {
				initYield();
				yield.setEditValue(value);
				return yield.getValue("bu/ac");
			}

			private void initYield() {
				if (yield != null) {
					return;
				}
				// A positive nominal weight is passed to the constructor; otherwise only the crop
				// is given.
				yield = (getNominalWeight() > 0) ?
						new YieldAreaDensityUomEditValue(getActivity(), getNominalWeight(),
								seasonCode.getCrop()) :
						new YieldAreaDensityUomEditValue(getActivity(), seasonCode.getCrop());
			}
		};
	}

	@Override
	public String getLayerAnalyticName() {
		return "dmb_yield_view";
	}

	@Override
	public void onLayerAdded(IMapbookController updateableView, GoogleMapProxy mapProxy) {
		super.onLayerAdded(updateableView, mapProxy);
		// Runs on every add, after the base layer's setup.
		MapbookAnalytics.INSTANCE.fieldMapViewed(getActivity(), "harvest_yield", null, null);
    }

	private void initYield() {
		if (yield != null) {
			return;
		}
		yield = (getNominalWeight() > 0) ?
				new YieldAreaDensityUomEditValue(getActivity(), getNominalWeight(),
						seasonCode.getCrop()) :
				new YieldAreaDensityUomEditValue(getActivity(), seasonCode.getCrop());
	}
}
