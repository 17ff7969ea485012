package com.elnodor.android.mapbook.layers.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Color;

import com.elnodor.android.mapbook.maps.GoogleMapProxy;
import com.elnodor.android.mapbook.maps.PolygonProxy;
import com.elnodor.android.mapbook.utils.MapPolygonUtils;
import com.cocoahero.android.geojson.Feature;
import com.cocoahero.android.geojson.FeatureCollection;
import com.cocoahero.android.geojson.Geometry;
import com.cocoahero.android.geojson.MultiPolygon;
import com.cocoahero.android.geojson.Polygon;
import com.cocoahero.android.geojson.Position;
import com.cocoahero.android.geojson.Ring;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper class to process overlapping geoJSON polygons on a map. <br/><br/>
 *
 * The delegate is linked to the given googleMap. Every time a new maplayer is loaded, add the polygons
 * so they can be manipulated here. <br/><br/>
 *
 * The interesting part here is in the "setSelectedPolygon" method. Every time one of the polygons
 * is selected (via a map click, or via next/previous), the selected one will be available on the given
 * callback for the caller to react accordingly. <br/><br/>
 *
 */
public class MapPolygonDelegate {

    public static final int INIT_ALPHA = 0;

    /**
     * Fractions of 255 used only by the fade-in animation: 0.8 gives 204 for the selected fill and
     * 0.5 gives 127 for the others. These match the 204 and 0x7f that setSelectedPolygon applies.
     */
    private static final float FILL_ALPHA_SELECTED = 0.8f;

    private static final float FILL_ALPHA_UNSELECTED = 0.5f;

    private final ArrayList<PolygonHolder> polygonHolders = new ArrayList<>();

    //holder of currently selected polygon
    private PolygonHolder selectedPolygon = null;

    /**
     * Each drawn polygon mapped to the options it was created with, so deselecting can restore its
     * original stroke and fill. Every polygon passed through setSelectedPolygon must have an entry
     * here.
     */
    private final Map<PolygonProxy, PolygonOptions> polygonOptions = new HashMap<>();

    private final GoogleMapProxy googleMap;

    private final Callbacks callback;

    public MapPolygonDelegate(GoogleMapProxy googleMap, Callbacks callback) {
        this.googleMap = googleMap;
        this.callback = callback;

        // Field initializers run before the constructor body, so mapClickListener is already set
        // when it is registered here.
        googleMap.setOnMapClickListener(mapClickListener);
    }


    private GoogleMap.OnMapClickListener mapClickListener = new GoogleMap.OnMapClickListener() {
        public void onMapClick(LatLng latLng) {
            boolean isPointInAnyPolygon = false;
            // Holders are tested in list order, and the first one with any part containing the
            // click is selected. A click outside every polygon clears the selection.
            for(PolygonHolder temp:polygonHolders) {
                for(PolygonProxy proxy: temp.polygons) {
                    if(MapPolygonUtils.containsLocation(latLng, proxy)) {
                        isPointInAnyPolygon = true;
                        // This break only leaves the inner loop; the flag below stops the outer
                        // one.
                        break;
                    }
                }
                if(isPointInAnyPolygon){
                    //set this new polygon as selected and re-draw everything
                    setSelectedPolygon(temp);
                    break;
                }
            }
            if(!isPointInAnyPolygon){
                setSelectedPolygon(null);
            }
        }
    };


    /**
     * Stop handling map clicks in this delegate.
     */
    public void suspend(){
        googleMap.setOnMapClickListener(null);
    }

    /**
     * Reset the MapClickListener after suspending it.
     */
    public void reenable(){
        googleMap.setOnMapClickListener(mapClickListener);
    }

    /**
     * Remove any content drawn onto the map.
     */
    public void clear() {
        // Drops all holders and the selection without calling onPolygonSelected.
        googleMap.clear();
        polygonHolders.clear();
        polygonOptions.clear();
        selectedPolygon = null;
    }

    /**
     * Retrieve the currently selected polygon
     */
    public PolygonHolder getSelectedPolygon() {
        return selectedPolygon;
    }

    /**
     * Convert the given FeatureCollection into usable map.
     *
     * @param fc the geoJSON content to convert
     */
    public void addPolygonsToMap(FeatureCollection fc) {
        addPolygonsToMap(fc, true);
    }

    /**
     * Convert the given FeatureCollection into usable map.
     *
     * @param fc the geoJSON content to convert
     * @param selectFirst if true, the first polygon will be selected/shown, else none by default.
     */
    public void addPolygonsToMap(FeatureCollection fc, boolean selectFirst) {
        // A null collection or feature list adds nothing and leaves the current selection
        // unchanged.
        if (fc == null) {
            return;
        }

        List<Feature> features = fc.getFeatures();
        if (features == null) {
            return;
        }

        for (Feature feature : features) {
            Geometry geom = feature.getGeometry();
            if (geom == null) {
                continue;
            }
            // Only Polygon and MultiPolygon geometries are drawn; features of any other type are
            // skipped.
            if ("Polygon".equals(geom.getType())) {
                displayPolygon((Polygon) geom, feature);
            } else if ("MultiPolygon".equals(geom.getType())) {
                displayMultiPolygon((MultiPolygon) geom, feature);
            }
        }

        // Sorting only happens here. Without selectFirst the holders stay in feature order, which
        // then sets the click priority and the next/previous order.
        if(selectFirst) {
            // Order PolygonHolders from the topmost polygon down
            Collections.sort(polygonHolders, new PolygonComparator());
            if (polygonHolders.size() > 0) {
                //set the very first polygon as being currently selected
                this.setSelectedPolygon(polygonHolders.get(0), true);
                // Must run after the selection above, because the animation reads the index of
                // selectedPolygon.
                animatePolygonsVisible();
            }
        }
    }


    /**
     * Retrieve the actual holder of a given feature, <b>if</b> found, otherwise <code>null</code>.
     */
    public PolygonHolder findHolder(Feature feature) {
        for (PolygonHolder temp : polygonHolders) {
            // Identity comparison: only the exact Feature instance that was added matches. A
            // feature merged into another holder by mukey is not found.
            if (temp.feature == feature) {
                return temp;
            }
        }
        return null;
    }

    private PolygonProxy createPolygon(Polygon singlePolygon, Feature feature) {
        // Without an outer ring nothing is drawn and onAddOptions is not called. Callers skip the
        // null result.
        if (singlePolygon.getRings() == null ||singlePolygon.getRings().isEmpty()) {
            //without an outer ring there is nothing to draw
            return null;
        }

        Ring firstRing = singlePolygon.getRings().get(0);
        //uniform unselected settings
        PolygonOptions options = new PolygonOptions();
        // Defaults are set before onAddOptions so the callback can override them. The callback
        // sees the options before any points or holes are added.
        options.zIndex(2);
        options.strokeColor(Color.WHITE);
        options.strokeWidth(0);
        callback.onAddOptions(singlePolygon, feature, options);

        for (Position position : firstRing.getPositions()) {
            options.add(new LatLng(position.getLatitude(), position.getLongitude()));
        }

        //other rings are interiors/holes
        for(int i = 1; i < singlePolygon.getRings().size(); i++) {
            Ring ring = singlePolygon.getRings().get(i);
            ArrayList<LatLng> holesPos = new ArrayList<>();
            for (Position pos : ring.getPositions()) {
                holesPos.add(new LatLng(pos.getLatitude(), pos.getLongitude()));
            }
            options.addHole(holesPos);
        }

        PolygonProxy onePolygon = googleMap.addPolygon(options);
        polygonOptions.put(onePolygon, options);

        return onePolygon;
    }

    private void displayPolygon(Polygon singlePolygon, Feature feature) {
        if (singlePolygon.getRings() == null || singlePolygon.getRings().isEmpty()) {
            return;
        }

        List<PolygonProxy> polygons = new ArrayList<>();
        PolygonProxy onePolygon = createPolygon(singlePolygon, feature);

        if(onePolygon != null) {
            polygons.add(onePolygon);
            addPolygonsToCollection(polygons, feature);
        }
    }

    private void displayMultiPolygon(MultiPolygon multiPolygon, Feature feature) {
        List<Polygon> polygonsList = multiPolygon.getPolygons();
        if(polygonsList == null || polygonsList.isEmpty()) {
            return;
        }

        // Parts without rings are dropped. If every part is dropped, no holder is created for the
        // feature.
        List<PolygonProxy> polygons = new ArrayList<>();
        for(Polygon singlePolygon : multiPolygon.getPolygons()) {
            PolygonProxy onePolygon = createPolygon(singlePolygon, feature);
            if(onePolygon != null) {
                polygons.add(onePolygon);
            }
        }

        if(!polygons.isEmpty()) {
            addPolygonsToCollection(polygons, feature);
        }
    }

    private void addPolygonsToCollection(List<PolygonProxy> polygons, Feature feature) {
        // Features that share the same non-negative "mukey" property are merged into one holder
        // and select together. A missing mukey defaults to -1 and never merges.
        long mukey = feature.getProperties().optLong("mukey", -1);

        for(int i = 0; i < polygonHolders.size(); i++) {

            if(polygonHolders.get(i).feature != null) {
                long otherMukey = polygonHolders.get(i).feature.getProperties().optLong("mukey",-1);
                if(mukey == otherMukey && otherMukey > -1 && mukey > -1) {
                    // Polygons join the first matching holder, whose feature stays the earlier
                    // one.
                    polygonHolders.get(i).polygons.addAll(polygons);
                    return;
                }
            }
        }

        //there is no poly with the same mukey
        polygonHolders.add(new PolygonHolder(polygons, feature));
    }


    /**
     * Select the next polygon wrapping around to
     * the first polygon if there are no more.
     */
    public void next() {
        if(polygonHolders.isEmpty()){
            return;
        }
        // With nothing selected, next and previous both start at the first holder.
        if(selectedPolygon == null) {
            setSelectedPolygon(polygonHolders.get(0));
            return;
        }

        int index = polygonHolders.indexOf(selectedPolygon);
        // Wraps to the start, e.g. with 3 holders index 2 becomes (2 + 1) % 3 = 0.
        index = (index + 1) % polygonHolders.size();
        setSelectedPolygon(polygonHolders.get(index));
    }


    /**
     * Select the previous polygon wrapping around to
     * the last polygon if there are no more.
     */
    public void previous() {
        if(polygonHolders.isEmpty()){
            return;
        }
        if(selectedPolygon == null) {
            setSelectedPolygon(polygonHolders.get(0));
            return;
        }

        int index = polygonHolders.indexOf(selectedPolygon);
        // Adding size keeps the left operand non-negative, e.g. with 3 holders index 0 becomes (0
        // + 3 - 1) % 3 = 2.
        index = (index + polygonHolders.size() - 1) % polygonHolders.size();
        setSelectedPolygon(polygonHolders.get(index));
    }


    /**
     * Sets the color of the previously selected polygon to non-selected and
     * sets the selected color of the new holder.
     *
     * @param selectedPolygon the new polygon to select
     */
    public void setSelectedPolygon(PolygonHolder selectedPolygon) {
        setSelectedPolygon(selectedPolygon, false);
    }

    /**
     * Sets the color of the previously selected polygon to non-selected and
     * sets the selected color of the new holder. The settransparent flag will
     * decide the visibility of the selected polygon.
     *
     * @param selectedPolygon the new polygon to select
     * @param setTransparent the value to set the visibility of this selected polygon
     */
    public void setSelectedPolygon(PolygonHolder selectedPolygon, boolean setTransparent) {
        //update the unselected state of the current polygon
        if (this.selectedPolygon != null) {
            // Restores the created stroke and the created fill colour, with alpha forced to 0x7f
            // (127).
            for (PolygonProxy polygon : this.selectedPolygon.polygons) {
                PolygonOptions options = polygonOptions.get(polygon);
                polygon.setStrokeWidth(options.getStrokeWidth());
                polygon.setStrokeColor(options.getStrokeColor());
                int fillColor = options.getFillColor();
                polygon.setFillColor(Color.argb(0x7f, Color.red(fillColor), Color.green(fillColor), Color.blue(fillColor)));
            }
        }

        // The field is updated before the new holder is styled. Passing the current holder
        // restores it and then re-highlights it, which onAnimationEnd relies on.
        this.selectedPolygon = selectedPolygon;

        //update the selected result and show it
        if (selectedPolygon != null) {
            for (PolygonProxy polygon : selectedPolygon.polygons) {
                polygon.setStrokeWidth(6);
                // Only the alpha of the current fill is replaced; the RGB channels are kept.
                int fillColor = polygon.getFillColor();
                int red = Color.red(fillColor);
                int green = Color.green(fillColor);
                int blue = Color.blue(fillColor);
                if (setTransparent) {
                    // Transparent mode hides both stroke and fill (alpha 0). The normal mode uses
                    // an opaque white stroke and a fill alpha of 204, which is 0.8 of 255.
                    polygon.setStrokeColor(Color.argb(0, 255, 255, 255));
                    polygon.setFillColor(Color.argb(0, red, green, blue));
                } else {
                    polygon.setStrokeColor(Color.argb(255, 255, 255, 255));
                    polygon.setFillColor(Color.argb(204, red, green, blue));
                }
            }
        }

        // Fires on every call, including for null and for re-selecting the same holder.
        callback.onPolygonSelected(this.selectedPolygon);
    }


    private void animatePolygonsVisible(){
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(600);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // The index is read on every frame, so a selection change during the 600 ms fade
                // moves which holder gets the stroke fade-in.
                final int SELECTED_POLY_INDEX = polygonHolders.indexOf(selectedPolygon);

                for(int index = 0; index < polygonHolders.size(); index++) {
                    for (PolygonProxy polygon : polygonHolders.get(index).polygons) {
                        int fillColor = polygon.getFillColor();
                        int red = Color.red(fillColor);
                        int green = Color.green(fillColor);
                        int blue = Color.blue(fillColor);

                        int alpha;
                        if(index == SELECTED_POLY_INDEX){
                            // At value 1 this gives (int)(255 * 0.8) = 204 for the selected fill
                            // and (int)(255 * 0.5) = 127 for the others. Only the selected
                            // holder's stroke fades in.
                            alpha = (int)(value * 255 * FILL_ALPHA_SELECTED);
                            polygon.setStrokeColor(Color.argb((int)(value * 255), 255, 255, 255));

                        } else {
                            alpha = (int)(value * 255 * FILL_ALPHA_UNSELECTED);
                        }
                        polygon.setFillColor(Color.argb(alpha, red, green, blue));
                    }
                }
            }
        });

        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(polygonHolders.size()>0) {
                    // Reapplies the final selected look and fires onPolygonSelected again. This is
                    // skipped if the holders were emptied during the animation.
                    setSelectedPolygon(selectedPolygon, false);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        anim.start();
    }

    /**
     * Callbacks related to this delegate
     */
    public interface Callbacks {
        /**
         * Called when the new polygon is selected
         *
         * @param polyHolder a holder on the selected polygon
         */
        void onPolygonSelected(PolygonHolder polyHolder);

        /**
         * Called before a json polygon is added to the Map, so that the caller can alter the
         * PolygonOptions that will be used to draw it.
         *
         * @param singlePolygon json polygon
         * @param feature object containing the feature object for which the singlePolygon belongs
         * @param options the properties we wish to apply to polygon prior to normal initialization
         */
        void onAddOptions(Polygon singlePolygon, Feature feature, PolygonOptions options);
    }
}
