/*
 * Lets the user draw a region over the map with one of several tools and then opens a report for
 * it. onLayerAdded puts a tools button in the content UI. Each start method clears any current
 * drawing, inflates its overlay binding and adds it through showDrawing, with Done disabled until
 * the shape is valid. Done turns the shape into LatLng points, either read from the view or
 * converted from screen points, and finishRegion encodes them as GeoJSON and starts the report
 * activity. stopDrawing is the single teardown: it disposes the views, restores map rotation and
 * clears every drawing field.
 */
package com.elnodor.android.mapbook.layers.layers;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.elnodor.android.camel.uom.formatting.AreaFormat;
import com.elnodor.android.camel.uom.formatting.uom.Uom;
import com.elnodor.android.mapbook.layers.MapbookFactory;
import com.elnodor.android.mapbook.layers.ui.FieldRegionReportActivity;
import com.elnodor.android.mapbook.layers.widgets.DrawingFreeformView;
import com.elnodor.android.mapbook.layers.widgets.DrawingPolygonView;
import com.elnodor.android.mapbook.layers.widgets.DrawingRectangleView;
import com.elnodor.android.mapbook.layers.widgets.Pivot;
import com.elnodor.android.mapbook.maps.GoogleMapProxy;
import com.elnodor.android.mapbook.ui.AbstractMapbookLayer;
import com.elnodor.android.mapbook.ui.IMapbookController;
import com.elnodor.android.utils.FeatureService;
import com.elnodor.growers.android.R;
import com.elnodor.growers.android.databinding.DmbFabDrawingToolsBinding;
import com.elnodor.growers.android.databinding.DmbFrrDrawFreeformBinding;
import com.elnodor.growers.android.databinding.DmbFrrDrawPivotBinding;
import com.elnodor.growers.android.databinding.DmbFrrDrawPolygonBinding;
import com.elnodor.growers.android.databinding.DmbFrrDrawRectangleBinding;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import toothpick.ktp.KTP;

import com.elnodor.android.camel.extensions.KTPExtensionsKt;

/**
 * The field region report layer: drawing tools on the map (polygon, freeform and, behind their
 * feature flags, rectangle and pivot). A finished shape is a region of the field; its report opens
 * in {@link FieldRegionReportActivity}, from where it can be saved as a scouting region.
 */
public class FieldRegionReportLayer extends AbstractMapbookLayer {
    /**
     * Argument flag set by autoExpandBtns and read in onLayerAdded.
     */
    private static final String ARG_AUTO_EXPAND_BTNS = "field_region_report.auto_expand_btns";
    /** Points of the circle that stands for a pivot's region. */
    private static final int PIVOT_SEGMENTS = 36;
    /**
     * Mean Earth radius in metres; circle uses it to turn a radius in metres into degrees of
     * latitude.
     */
    private static final double EARTH_RADIUS_M = 6371008.8;

    /**
     * Read in onLayerAdded to show or hide the rectangle and pivot tools.
     */
    FeatureService featureService;

    /**
     * Lives from layer add to removal; the four drawing bindings below are each non-null only
     * while their tool is active, and at most one at a time, because every start method calls
     * stopDrawing first.
     */
    DmbFabDrawingToolsBinding toolsBinding;
    DmbFrrDrawPolygonBinding polygonBinding;
    DmbFrrDrawFreeformBinding freeformBinding;
    DmbFrrDrawRectangleBinding rectangleBinding;
    DmbFrrDrawPivotBinding pivotBinding;

    /** The drawing overlay being shown, null when not drawing. */
    private View drawing;
    /**
     * Map coordinates of the last freeform stroke, replaced on each touch-up and cleared by
     * stopDrawing.
     */
    private List<LatLng> freeformCoords;

    public FieldRegionReportLayer() {
        KTPExtensionsKt.openCamelScope(KTP.INSTANCE).inject(this);
    }

    /**
     * Marks the layer arguments so that the drawing tools open as soon as the layer is added.
     */
    public static Bundle autoExpandBtns(Bundle bundle) {
        // Returns the same bundle so callers can chain it.
        bundle.putBoolean(ARG_AUTO_EXPAND_BTNS, true);
        return bundle;
    }

    @Override
    public String getIdentifier() {
        return MapbookFactory.FIELD_REGION_REPORT;
    }

    @Override
    public String getLayerAnalyticName() {
        return MapbookFactory.TRACKER_FIELD_REGION_REPORT;
    }

    @Override
    public void onLayerAdded(IMapbookController controller, GoogleMapProxy map) {
        super.onLayerAdded(controller, map);
        toolsBinding = DmbFabDrawingToolsBinding.inflate(LayoutInflater.from(getActivity()));
        // The draw-region button toggles the tools panel open and shut.
        toolsBinding.drawRegion.setOnClickListener(v -> setToolsVisible(toolsBinding.tools.getVisibility() != View.VISIBLE));
        toolsBinding.drawPolygon.setOnClickListener(v -> startPolygon());
        toolsBinding.drawFreeform.setOnClickListener(v -> startFreeform());
        toolsBinding.drawRectangle.setOnClickListener(v -> startRectangle());
        toolsBinding.drawPivot.setOnClickListener(v -> startPivot());
        toolsBinding.drawRectangle.setVisibility(featureService.isMapsRectangleEnabled(getActivity()) ? View.VISIBLE : View.GONE);
        toolsBinding.drawPivot.setVisibility(featureService.isMapsPivotEnabled(getActivity()) ? View.VISIBLE : View.GONE);
        // Without a content UI the tools button is never attached, though the binding is still
        // built.
        if (controller.getContentUi() != null) {
            controller.getContentUi().addMenuButton(toolsBinding.getRoot());
            controller.getContentUi().showMapButtons();
        }
        Bundle args = getArguments();
        // The tools start hidden unless the arguments carry the auto-expand flag.
        setToolsVisible(args != null && args.getBoolean(ARG_AUTO_EXPAND_BTNS, false));
    }

    @Override
    public void onLayerRemoved() {
        // The overlay is torn down before the tools button is taken off the content UI.
        stopDrawing();
        if (toolsBinding != null && getMapbook().getContentUi() != null) {
            getMapbook().getContentUi().removeMenuButton(toolsBinding.getRoot());
        }
        super.onLayerRemoved();
    }

    private void setToolsVisible(boolean visible) {
        toolsBinding.tools.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showDrawing(View view, View done, View cancel) {
        // The start methods have already called stopDrawing, so drawing is null here and this call
        // returns at once; it does not clear the binding the caller just set.
        stopDrawing();
        setToolsVisible(false);
        drawing = view;
        // Each tool's callback enables Done once its shape is valid.
        done.setEnabled(false);
        cancel.setOnClickListener(v -> stopDrawing());
        getMapbook().getMapUi().addOverlayView(view);
    }

    private void stopDrawing() {
        if (drawing == null) {
            return;
        }
        // The freeform view has no dispose step.
        if (polygonBinding != null) {
            polygonBinding.polygonView.dispose();
        }
        if (rectangleBinding != null) {
            rectangleBinding.rectangleView.dispose();
        }
        if (pivotBinding != null) {
            pivotBinding.pivotView.dispose();
        }
        // Undoes the rotate-gesture lock set by RotatingRectangleListener.onRectangleInitialized.
        getMap().getUiSettings().setRotateGesturesEnabled(true);
        getMapbook().getMapUi().removeOverlayView(drawing);
        drawing = null;
        polygonBinding = null;
        freeformBinding = null;
        rectangleBinding = null;
        pivotBinding = null;
        freeformCoords = null;
    }

    private void startPolygon() {
        stopDrawing();
        polygonBinding = DmbFrrDrawPolygonBinding.inflate(LayoutInflater.from(getActivity()));
        DmbFrrDrawPolygonBinding b = polygonBinding;
        showDrawing(b.getRoot(), b.done, b.cancel);
        b.polygonView.setMap(getMapbook().getContentUi().getMapView(), getMap());
        b.polygonView.setCallbacks(new DrawingPolygonView.Callbacks() {
            @Override
            public void onNumTouchPoints(int numTouchPoints) {
                // A polygon needs at least 3 points to close an area.
                b.done.setEnabled(numTouchPoints >= 3);
                if (numTouchPoints >= 3) {
                    b.directions.setText(R.string.layer_field_region_shape_finish_instructions);
                }
            }
        });
        // The coordinates are read when Done is tapped, so later edits count.
        b.done.setOnClickListener(v -> finishRegion(b.polygonView.getCoords()));
    }

    private void startFreeform() {
        stopDrawing();
        freeformBinding = DmbFrrDrawFreeformBinding.inflate(LayoutInflater.from(getActivity()));
        DmbFrrDrawFreeformBinding b = freeformBinding;
        showDrawing(b.getRoot(), b.done, b.cancel);
        b.freeformView.setCallbacks(new DrawingFreeformView.Callbacks() {
            @Override
            public void onTouchUp(DrawingFreeformView view) {
                // Screen points are converted with the projection at touch-up time, so a later
                // camera move does not shift the stored shape.
                freeformCoords = toLatLngs(view.getPoints());
                b.done.setEnabled(freeformCoords.size() >= 3);
                b.directions.setText(R.string.layer_field_region_shape_finish_instructions);
            }
        });
        // If nothing has been drawn, freeformCoords is null and finishRegion returns without
        // acting.
        b.done.setOnClickListener(v -> finishRegion(freeformCoords));
    }

    private void startRectangle() {
        stopDrawing();
        rectangleBinding = DmbFrrDrawRectangleBinding.inflate(LayoutInflater.from(getActivity()));
        DmbFrrDrawRectangleBinding b = rectangleBinding;
        showDrawing(b.getRoot(), b.done, b.cancel);
        // The slider, area and separator stay hidden until the listener reports an initialized
        // rectangle and an area.
        b.degreesSliderHolder.setVisibility(View.GONE);
        b.areaOfRectangle.setVisibility(View.GONE);
        b.separator.setVisibility(View.GONE);
        b.rectangleView.setMap(getMap());
        b.rectangleView.setRectangleListener(new RotatingRectangleListener(this));
        // The rectangle's screen points are converted with the projection at the moment Done is
        // tapped.
        b.done.setOnClickListener(v -> finishRegion(toLatLngs(b.rectangleView.getPoints())));
    }

    private void startPivot() {
        stopDrawing();
        pivotBinding = DmbFrrDrawPivotBinding.inflate(LayoutInflater.from(getActivity()));
        DmbFrrDrawPivotBinding b = pivotBinding;
        showDrawing(b.getRoot(), b.done, b.cancel);
        b.pivotView.setMap(getMap());
        b.pivotView.setPivotListener(new Pivot.PivotListener() {
            @Override
            public void onRedrawPivot() {
            }

            @Override
            public void onPivotInitialized() {
                b.done.setEnabled(true);
                b.directions.setText(R.string.layer_field_region_shape_finish_instructions);
            }

            @Override
            public void onAreaUpdated(double area) {
            }
        });
        b.done.setOnClickListener(v -> {
            Pivot pivot = b.pivotView.getPivot();
            // No region is produced until the pivot has a centre point.
            if (pivot != null && pivot.getCenterPoint().getLatLng() != null) {
                finishRegion(circle(pivot.getCenterPoint().getLatLng(), pivot.getRadiusInMeters()));
            }
        });
    }

    private List<LatLng> toLatLngs(List<Point> points) {
        // Uses the camera as it is now; the results are only right for points taken from the
        // current screen.
        Projection projection = getMap().getProjection();
        List<LatLng> coords = new ArrayList<>(points.size());
        for (Point point : points) {
            coords.add(projection.fromScreenLocation(point));
        }
        return coords;
    }

    /**
     * Approximates a circle of the given radius with PIVOT_SEGMENTS points 10° apart, starting due
     * east and going counterclockwise. For example, a 400 m radius gives dLat = toDegrees(400 /
     * 6371008.8) ≈ 0.0036°. At latitude 60°, cos = 0.5, so dLng ≈ 0.0072°, because degrees of
     * longitude shrink towards the poles. The ring is left open; toGeoJson closes it.
     */
    private static List<LatLng> circle(LatLng center, double radiusMeters) {
        List<LatLng> coords = new ArrayList<>(PIVOT_SEGMENTS);
        double dLat = Math.toDegrees(radiusMeters / EARTH_RADIUS_M);
        double dLng = dLat / Math.cos(Math.toRadians(center.latitude));
        for (int i = 0; i < PIVOT_SEGMENTS; i++) {
            double a = 2 * Math.PI * i / PIVOT_SEGMENTS;
            coords.add(new LatLng(center.latitude + dLat * Math.sin(a), center.longitude + dLng * Math.cos(a)));
        }
        return coords;
    }

    /**
     * Opens the report of the drawn region (closed as a GeoJSON polygon) for the layer's field and
     * season.
     */
    private void finishRegion(@Nullable List<LatLng> coords) {
        // Fewer than 3 points cannot form a polygon, so nothing opens.
        if (coords == null || coords.size() < 3) {
            return;
        }
        // The boundary is built before stopDrawing, which clears the bindings and freeformCoords.
        String boundary = toGeoJson(coords);
        String seasonCode = getSeason() != null ? getSeason().toString() : null;
        stopDrawing();
        getActivity().startActivity(FieldRegionReportActivity.createStartIntent(getActivity(), null, seasonCode,
                null, null, boundary, getFieldUuid()));
    }

    static String toGeoJson(List<LatLng> coords) {
        try {
            JSONArray ring = new JSONArray();
            for (LatLng c : coords) {
                // GeoJSON positions are longitude first, then latitude.
                ring.put(new JSONArray().put(c.longitude).put(c.latitude));
            }
            LatLng first = coords.get(0);
            // Repeats the first position to close the ring, so 3 drawn points give 4 positions.
            ring.put(new JSONArray().put(first.longitude).put(first.latitude));
            return new JSONObject().put("type", "Polygon").put("coordinates", new JSONArray().put(ring)).toString();
        } catch (JSONException e) {
            // org.json raises JSONException only for non-finite doubles, so such coordinates end
            // here as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The rotating rectangle
     */
    static class RotatingRectangleListener implements DrawingRectangleView.RectangleListener {
        /**
         * Reaches the rectangle's binding, map and activity through the layer.
         */
        final FieldRegionReportLayer layer;

        RotatingRectangleListener(FieldRegionReportLayer fieldRegionReportLayer) {
            this.layer = fieldRegionReportLayer;
        }


        @Override
        public void onRectangleInitialized() {
            // While a rectangle exists, map rotate gestures are off, so the slider is the only control
            // that rotates the shape.
            layer.getMap().getUiSettings().setRotateGesturesEnabled(false);
            // Done becomes usable as soon as a rectangle exists.
            layer.rectangleBinding.done.setEnabled(true);
            //turn off hw rendering so that we can clearly see what we're doing
            //with the slider.
            layer.rectangleBinding.degreesSlider.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // The slider value is used as degrees for both the label and the rectangle, so the two always
            // match.
            layer.rectangleBinding.degreesSlider.setOnProgressChangeListener(new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer degree) {
                    layer.rectangleBinding.rotationDegreesTV.setText(layer.getActivity().getString(R.string.degrees, degree));
                    layer.rectangleBinding.rectangleView.setRotationAngle(degree);
                    return Unit.INSTANCE;
                }
            });
            // The slider appears only after the rectangle is initialized, because it was hidden in
            // startRectangle.
            layer.rectangleBinding.degreesSliderHolder.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAreaUpdated(double areaInMeters) {
            // The first area update reveals the area text and separator that startRectangle hid.
            layer.rectangleBinding.areaOfRectangle.setVisibility(View.VISIBLE);
            layer.rectangleBinding.separator.setVisibility(View.VISIBLE);
            layer.rectangleBinding.areaOfRectangle.setText(layer.getActivity().getString(R.string.layer_field_region_rectangle_area,
                    AreaFormat.format(layer.getActivity(), areaInMeters, "sq m", Uom.Item.LAND_AREA)));
            layer.rectangleBinding.directions.setText(R.string.layer_field_region_shape_finish_instructions);
        }
    }
}
