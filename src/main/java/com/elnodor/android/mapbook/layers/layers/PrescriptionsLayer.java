/*
 * Shows prescription rate maps for a field. Once the layer is added, the model loads a list of
 * prescription JSON entries with matching GeoJSON, and onRootJson fills the picker list and shows
 * the entry at selectedIndex. Choosing an entry recomputes the lowest and highest rate over its
 * features, rewrites the seven legend ranges and redraws the polygons through MapPolygonDelegate,
 * which asks onAddOptions for each fill color. It also shows the next and previous arrows only
 * when there is more than one feature. Tapping a polygon shows its formatted rate and units in the
 * content panel.
 */
package com.elnodor.android.mapbook.layers.layers;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;

import com.elnodor.android.camel.uom.formatting.CropAreaDensityFormat;
import com.elnodor.android.camel.uom.formatting.SeedsPerAreaFormat;
import com.elnodor.android.camel.uom.formatting.VolumetricDensityFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.mapbook.MapbookLayer;
import com.elnodor.android.mapbook.analytics.MapbookAnalytics;
import com.elnodor.android.mapbook.layers.layers.models.PrescriptionModel;
import com.elnodor.android.mapbook.layers.pojos.rx.JsonRxProxy;
import com.elnodor.android.mapbook.layers.pojos.rx.RxFeature;
import com.elnodor.android.mapbook.layers.utils.MapPolygonDelegate;
import com.elnodor.android.mapbook.layers.utils.PolygonHolder;
import com.elnodor.android.mapbook.maps.GoogleMapProxy;
import com.elnodor.android.mapbook.ui.AbstractMapbookLayer;
import com.elnodor.android.mapbook.ui.IMapbookController;
import com.elnodor.android.planting.v3.pojos.Quantity;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.databinding.LayerContentRxBinding;
import com.elnodor.growers.android.databinding.LayerLegendRxBinding;
import com.cocoahero.android.geojson.Feature;
import com.cocoahero.android.geojson.FeatureCollection;
import com.cocoahero.android.geojson.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.json.JSONObject;

/**
 * A layer that previews prescriptions
 */
public class PrescriptionsLayer extends AbstractMapbookLayer
		implements MapPolygonDelegate.Callbacks, PrescriptionModel.Callbacks {
	private static final String TAG = PrescriptionsLayer.class.getSimpleName();

	/**
	 * Product type codes passed to the model; TYPE_ALL is what the one-argument constructor uses.
	 */
	public static final int TYPE_PLANTING = 1;
	public static final int TYPE_FERTILIZER = 2;
	public static final int TYPE_ALL = 0;
	public static final int TYPE_CROP_PROTECTION = 3;
	private final PrescriptionModel model;
	/**
	 * One reusable reader for a feature's rate. calculateSeedsBuckets, onAddOptions and
	 * onPolygonSelected each swap features into it, so after a pass it holds the last feature
	 * read, which is not necessarily the tapped one.
	 */
	private final RxFeature selectedFeature = new RxFeature();
	private final JsonRxProxy jsonRxProxy = new JsonRxProxy();
	private LayerContentRxBinding content;
	private LayerLegendRxBinding legend;
	private MapPolygonDelegate delegate;
	private PrescriptionsLayerAdapter adapter;
	/**
	 * Index of the chosen prescription in the model's list; it starts at 0 and is updated by list
	 * taps.
	 */
	private int selectedIndex = 0;
	private int productType;
	/**
	 * Highest and lowest valid rate of the current feature collection, used for both polygon
	 * colors and legend labels; both are null until a collection with a feature list has been
	 * processed.
	 */
	private Quantity maxRate;
	private Quantity minRate;

	public PrescriptionsLayer(PrescriptionModel model, int productType) {
		this.model = model;
		this.productType = productType;
	}

	public PrescriptionsLayer(PrescriptionModel model) {
		this(model, TYPE_ALL);
	}

	@Override
	public String getIdentifier() {
		return "prescriptions";
	}

	@Override
	public String getLayerAnalyticName() {
		// Only fertilizer and planting have a name; TYPE_ALL and TYPE_CROP_PROTECTION return null.
		switch (productType) {
			case TYPE_FERTILIZER:
				return "dmb_fertility_script_view";
			case TYPE_PLANTING:
				return "dmb_planting_script_view";
			default:
				return null;
		}
	}

	@Override
	public void onLayerAdded(IMapbookController updateableView, GoogleMapProxy mapProxy) {
		super.onLayerAdded(updateableView, mapProxy);
		// The delegate is created before the model starts loading, because onRootJson reaches
		// onSelectedGeoJson, which clears and fills it.
		delegate = new MapPolygonDelegate(mapProxy, this);
		showProgressBar();
		model.populateModels(getActivity(), productType, getFieldId(), this);
		trackAnalyticsEvent();
	}

	private void trackAnalyticsEvent() {
		// Every type other than TYPE_PLANTING, including TYPE_ALL and TYPE_CROP_PROTECTION, is
		// reported as fertility.
		String eventName = (productType == TYPE_PLANTING) ?
				 "prescriptions_planting"
				: "prescriptions_fertility";
		MapbookAnalytics.INSTANCE.fieldMapViewed(getActivity(), eventName, null, null);
	}

	@Override
	public void onLayerRemoved() {
		super.onLayerRemoved();
		// Releases the model's loading work when the layer leaves the map.
		model.dispose();
	}

	@Override
	public void onRootJson() {
		// The progress bar is hidden before the empty check, so an empty result ends loading with
		// nothing drawn.
		hideProgressBar();
		if (model.getJsonList() == null || model.getJsonList().isEmpty()) {
			return;
		}
		// Uses the stored selectedIndex, so a reload keeps an earlier choice; content and legend
		// must already be inflated by onCreateContent and onCreateLegend.
		onSelectedJson(model.getJsonList().get(selectedIndex));
		onSelectedGeoJson(model.getGeoJson(selectedIndex));
		adapter = new PrescriptionsLayerAdapter(getActivity(), model.getJsonList());
		content.listView.setAdapter(adapter);
		content.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectedIndex = position;
				// A position past the end of the list changes nothing on the map or panel, but the
				// adapter highlight still moves.
				if (position < model.getJsonList().size()) {
					onSelectedJson(model.getJsonList().get(position));
					onSelectedGeoJson(model.getGeoJson(position));

					PrescriptionsLayer.this.getMapbook().getContentUi().collapsePanel();
				}

				adapter.setSelectedIndex(selectedIndex);
			}
		});
	}

	private void onSelectedJson(JSONObject json) {
		// The proxy is swapped even for null so it never keeps the previous entry, but on null the
		// product text is left as it was.
		jsonRxProxy.swap(json);
		if (json == null) {
			return;
		}
		content.product.setText(jsonRxProxy.getName());
	}

	private void onSelectedGeoJson(FeatureCollection featureCollection) {
		// Rates are computed first because the legend labels and the fill colors chosen in
		// onAddOptions both read minRate and maxRate; clearing before adding keeps polygons of the
		// previous prescription off the map.
		calculateSeedsBuckets(featureCollection);
		addBucketLabelsToLegend();
		delegate.clear();
		delegate.addPolygonsToMap(featureCollection);
		bindArrowUi(featureCollection);
	}

	@Override
	public void onJsonError() {
		showError();
	}

	@Override
	public void onMosaicError() {
		showError();
	}

	@Override
	public void onAddOptions(Polygon polygon, Feature feature, PolygonOptions options) {
		selectedFeature.swap(feature);
		int bucket;
		int color;
		// A missing rate, a NaN amount or an empty unit, and a bucket outside the color array, all
		// fall back to the dmb_rx_bucket4 color.
		Quantity rate = selectedFeature.getRate();
		int[] colors = getActivity().getResources().getIntArray(R.array.dmb_rx_bucket_colors);
		if (rate != null && !Double.isNaN(rate.getQ()) && !TextUtils.isEmpty(rate.getU())) {
			// Get the bucket range index
			bucket = selectedFeature.getRateBucket(minRate, maxRate, colors.length);
			if (bucket > -1 && bucket < colors.length) {
				color = colors[bucket];
			} else {
				color = getActivity().getResources().getColor(R.color.dmb_rx_bucket4);
			}
		} else {
			color = getActivity().getResources().getColor(R.color.dmb_rx_bucket4);
		}
		// make the correct translucent color
		int alpha = 0;
		// Only the red, green and blue channels of the chosen color are kept; the alpha channel is
		// replaced by 0.
		color = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
		options.fillColor(color);
	}

	@Override
	public void onPolygonSelected(PolygonHolder holder) {
		if (holder == null) {
			// A null holder clears the selection and the rate text; the rate label keeps its last
			// units.
			selectedFeature.swap(null);
			content.rate.setText("");
			return;
		}
		selectedFeature.swap(holder.feature);
		Quantity rate = selectedFeature.getRate();
		// The unit string decides both formats, for example "kg/hectare" uses the crop area
		// density value and label.
		String rateText = convertQuantity(rate);
		content.rate.setText(rateText);
		content.rateLabel.setText(convertUnits(rate));
	}

	private String convertUnits(Quantity quantity) {
		// Matching ignores case; a null quantity or any unit other than liter/hectare and
		// kg/hectare gets seed density units.
		String units = (quantity != null) ? quantity.getU() : null;
		if ("liter/hectare".equalsIgnoreCase(units)) {
			return VolumetricDensityFormat.getUnits(getActivity(), Uom.Item.VOLUMETRIC_DENSITY);
		}
		if ("kg/hectare".equalsIgnoreCase(units)) {
			return CropAreaDensityFormat.getUnits(getActivity(), Uom.Item.FIELD_AREA_DENSITY,
					null);
		}
		return SeedsPerAreaFormat.getUnits(getActivity(), Uom.Item.SEED_DENSITY);
	}

	private String convertQuantity(Quantity quantity) {
		// A null quantity becomes NaN with an empty unit, which falls through to
		// SeedsPerAreaFormat.
		String units = (quantity != null) ? quantity.getU() : "";
		double value = (quantity != null) ? quantity.getQ() : Double.NaN;

		if ("liter/hectare".equalsIgnoreCase(units)) {
			return VolumetricDensityFormat
					.formatQuantity(getActivity(), value, units, Uom.Item.VOLUMETRIC_DENSITY);
		}
		if ("kg/hectare".equalsIgnoreCase(units)) {
			return CropAreaDensityFormat.formatQuantity(getActivity(), value, units, 1.0d,
					Uom.Item.FIELD_AREA_DENSITY, null);
		}

		return SeedsPerAreaFormat.formatQuantity(getActivity(), value, units);
	}

	@Override
	protected MapbookLayer.ContentPanelOptions onCreateContent(LayoutInflater inflater, ViewGroup container) {
		// Kept in a field because later callbacks write the product name, rate and arrow
		// visibility into it.
		content = DataBindingUtil.inflate(inflater, R.layout.layer_content_rx, container, false);

		content.nextBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The arrows step through the polygons of the shown prescription via the delegate.
				delegate.next();
			}
		});
		content.previousBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				delegate.previous();
			}
		});

		// The list is registered as the nested scroller so it can scroll inside the expandable
		// panel.
		return new MapbookLayer.ContentPanelOptions(content.getRoot())
				.setNestedScrollingView(content.listView)
				.setAllowExpand(true);
	}

	@Override
	protected View onCreateLegend(LayoutInflater inflater, ViewGroup container) {
		legend = DataBindingUtil.inflate(inflater, R.layout.layer_legend_rx, container, false);
		return legend.getRoot();
	}

	/**
	 * Errors only stop the progress indicator; no message is shown and any earlier content stays.
	 */
	private void showError() {
		hideProgressBar();
	}

	/**
	 * Allowed product type values, checked at source level only; the constructor's int parameter
	 * carries no annotation, so other values still compile.
	 */
	@IntDef({
			TYPE_PLANTING,
			TYPE_FERTILIZER,
			TYPE_CROP_PROTECTION,
			TYPE_ALL
	})
	@Retention(RetentionPolicy.SOURCE)
	public @interface ProductType {
	}

	private void bindArrowUi(FeatureCollection featureCollection) {
		// Arrows appear only for two or more features; INVISIBLE rather than GONE keeps their
		// layout space.
		boolean isShown = featureCollection != null
				&& featureCollection.getFeatures() != null
				&& featureCollection.getFeatures().size() > 1;
		if (isShown) {
			content.nextBtn.setVisibility(View.VISIBLE);
			content.previousBtn.setVisibility(View.VISIBLE);
		} else {
			content.nextBtn.setVisibility(View.INVISIBLE);
			content.previousBtn.setVisibility(View.INVISIBLE);
		}
	}

	// Add seed bucket labels to legend (the planting Rx legend)
	private void addBucketLabelsToLegend() {
		// The bounds are null only before any rates are computed; a collection with no valid rates
		// gives NaN bounds, which still pass this check.
		if (maxRate == null || minRate == null) {
			return;
		}

		// Splits the range into seven equal bands; for example min 30000 and max 37000 give a band
		// of 1000, so label7 reads 30000–31000 and label1 reads 36000–37000 once formatted.
		double bucketSize = (maxRate.getQ() - minRate.getQ()) / 7.0;

		String q = convertQuantity(new Quantity(minRate.getQ(), minRate.getU()));
		String q1 = convertQuantity(
				new Quantity(minRate.getQ() + 1 * bucketSize, minRate.getU()));
		String q2 = convertQuantity(
				new Quantity(minRate.getQ() + 2 * bucketSize, minRate.getU()));
		String q3 = convertQuantity(
				new Quantity(minRate.getQ() + 3 * bucketSize, minRate.getU()));
		String q4 = convertQuantity(
				new Quantity(minRate.getQ() + 4 * bucketSize, minRate.getU()));
		String q5 = convertQuantity(
				new Quantity(minRate.getQ() + 5 * bucketSize, minRate.getU()));
		String q6 = convertQuantity(
				new Quantity(minRate.getQ() + 6 * bucketSize, minRate.getU()));
		String q7 = convertQuantity(
				new Quantity(minRate.getQ() + 7 * bucketSize, minRate.getU()));

		legend.label7.setText(getActivity()
				.getString(R.string.layer_x_dash_x, q, q1));
		legend.label6.setText(getActivity()
				.getString(R.string.layer_x_dash_x, q1, q2));
		legend.label5.setText(getActivity()
				.getString(R.string.layer_x_dash_x, q2, q3));
		legend.label4.setText(getActivity()
				.getString(R.string.layer_x_dash_x, q3, q4));
		legend.label3.setText(getActivity()
				.getString(R.string.layer_x_dash_x, q4, q5));
		legend.label2.setText(getActivity()
				.getString(R.string.layer_x_dash_x, q5, q6));
		legend.label1.setText(getActivity()
				.getString(R.string.layer_x_dash_x, q6, q7));
		// Units come from minRate, which carries the unit of the first valid feature.
		legend.units.setText(convertUnits(minRate));
	}

	/**
	 * Get the max and min rates based on a geo rx geojson
	 */
	private void calculateSeedsBuckets(FeatureCollection geoJson) {
		// A null collection or feature list leaves the previous bounds in place.
		if (geoJson == null) {
			return;
		}
		List<Feature> features = geoJson.getFeatures();
		if (features == null) {
			return;
		}

		double min = Double.NaN;
		double max = Double.NaN;
		String units = null;

		for (Feature feature : features) {
			selectedFeature.swap(feature);
			Quantity rate = selectedFeature.getRate();
			// Features are skipped by the same validity test that onAddOptions uses for coloring.
			if (rate == null || Double.isNaN(rate.getQ()) || TextUtils.isEmpty(rate.getU())) {
				continue;
			}
			// NaN marks that nothing has been seen yet, so the first valid rate sets both bounds.
			max = (Double.isNaN(max))
					? rate.getQ()
					: Math.max(rate.getQ(), max);
			min = (Double.isNaN(min))
					? rate.getQ()
					: Math.min(rate.getQ(), min);

			// The first valid feature's unit is used for both bounds; other features' units are
			// not compared.
			if (units == null) {
				units = rate.getU();
			}
		}

		// If no feature was valid, both quantities hold NaN with a null unit.
		maxRate = new Quantity(max, units);
		minRate = new Quantity(min, units);
	}
}
