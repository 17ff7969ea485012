/*
 * Represents a farm field with identity, farm, name, source, area, version and status values. Its
 * shape is held both as a Boundary of GeoJSON text and as a JTS Geometry that is parsed from it on
 * first use and then cached. addGeometry merges a new shape into that geometry and writes the
 * result back into the boundary so the two stay in step. Column-name constants and a full
 * projection describe how a field is stored in a table named Field, and the geometry can be drawn
 * to an image file through ThumbnailUtil.
 */
package com.elnodor.android.homestead.models;

import android.content.Context;

import com.elnodor.android.common.utils.ThumbnailUtil;
import com.elnodor.android.homestead.utils.GeometryEncoder;
import com.elnodor.android.log.Log;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;
import org.locationtech.jts.geom.Geometry;

public class Field implements Serializable {

    private static final String TAG = Field.class.getSimpleName();

    private final static float CIRCLE_RADIUS = 0.02f;
    private final static float PT_EXTENTS_MARGIN = 0.1f;

    private String farmId;
    private String name;
    private Source source;
    private Boundary boundary;
    private String sourceMetadata;
    private String id;
    private String uuid;
    private long version;
    private String timestamp;
    private Area area;
    private long symmetricOverlapPercent;
    /**
     * Cache filled from boundary by getGeometry; setBoundary does not clear it, so a geometry
     * already read stays in use after the boundary is replaced.
     */
    private Geometry geometry;

    private Centroid centroid;

    /**
     * Kept as a primitive, so getEnabled never returns null and setEnabled(null) throws
     * NullPointerException on unboxing.
     */
    private boolean enabled;

    private String status;

    /* TABLE METADATA */
    public static final String TABLE_NAME = "Field";
    public static final String COL_FIELD_FARM_ID = "farmId";
    public static final String COL_FIELD_SOURCE_BOUNDARY = "source_boundary";
    public static final String COL_FIELD_SOURCE_ATTRIBUTES = "source_attributes";
    public static final String COL_FIELD_BOUNDARY = "boundary";
    public static final String COL_FIELD_SOURCE_METADATA = "sourceMetadata";
    public static final String COL_FIELD_UUID = "uuid";
    public static final String COL_FIELD_NAME = "name";
    public static final String COL_FIELD_ID = "id";
    public static final String COL_FIELD_SYMMETRIC_OVERLAP_PERCENT = "symmetricOverlapPercent";
    public static final String COL_FIELD_AREA_UNITS = "area_u";
    public static final String COL_FIELD_AREA = "area_q";
    public static final String COL_FIELD_VERSION = "version";
    public static final String COL_FIELD_TIMESTAMP = "timestamp";
    public static final String COL_FIELD_ENABLED = "enabled";
    public static final String COL_FIELD_CENTROID_TYPE = "centroid_type";
    public static final String COL_FIELD_CENTROID_LATITUTDE = "centroid_latitude";
    public static final String COL_FIELD_CENTROID_LONGITUDE = "centroid_longitude";

    /**
     * Lists every COL_ constant, 17 in all, with name first, in an order that differs from their
     * declarations.
     */
    public static final String[] FIELD_FULL_PROJECTION = {
            COL_FIELD_NAME,
            COL_FIELD_SOURCE_BOUNDARY,
            COL_FIELD_SOURCE_ATTRIBUTES,
            COL_FIELD_BOUNDARY,
            COL_FIELD_SOURCE_METADATA,
            COL_FIELD_FARM_ID,
            COL_FIELD_ID,
            COL_FIELD_SYMMETRIC_OVERLAP_PERCENT,
            COL_FIELD_AREA_UNITS,
            COL_FIELD_AREA,
            COL_FIELD_UUID,
            COL_FIELD_VERSION,
            COL_FIELD_TIMESTAMP,
            COL_FIELD_ENABLED,
            COL_FIELD_CENTROID_TYPE,
            COL_FIELD_CENTROID_LATITUTDE,
            COL_FIELD_CENTROID_LONGITUDE
    };


    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    /**
     * Throws NullPointerException when no boundary is set, and returns null when the boundary text
     * does not parse.
     */
    public JSONObject getJSONOjbectBoundary() {
        return this.boundary.getJSONBoundary();
    }

    public Boundary getBoundary() {
        return boundary;
    }

    public void setBoundary(Boundary boundary) {
        this.boundary = boundary;
    }

    public String getSourceMetadata() {
        return sourceMetadata;
    }

    public void setSourceMetadata(String sourceMetadata) {
        this.sourceMetadata = sourceMetadata;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getSymmetricOverlapPercent() {
        return symmetricOverlapPercent;
    }

    public void setSymmetricOverlapPercent(long symmetricOverlapPercent) {
        this.symmetricOverlapPercent = symmetricOverlapPercent;
    }

    public Area getArea() {
        return area;
    }

    public void setArea(Area area) {
        this.area = area;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Parses lazily: the first call that finds a boundary stores the result, and later calls
     * return it without reading the boundary.
     */
    public Geometry getGeometry() {
        if (geometry == null && boundary != null) {
            geometry = boundary.getGeometry();
        }

        return geometry;
    }

    /**
     * Goes through getGeometry, so the boundary is parsed first if nothing is cached yet.
     */
    public void renderToFile(Context context, File imageFile) throws IOException {
        ThumbnailUtil.renderFieldGeometryToFile(context, imageFile, getGeometry());
    }


    /**
     * getGeometry is called first so that a shape still held only in the boundary is parsed and
     * included in the union; for example, an existing square plus an adjacent square becomes one
     * geometry covering both.
     */
    public void addGeometry(Geometry newGeom) {
        if (getGeometry() == null) {
            this.geometry = newGeom;
        } else {
            this.geometry = geometry.union(newGeom);
        }

        // The merged geometry is encoded back into the boundary, and a boundary is created if
        // there is none. If encoding throws JSONException, the error is logged and the boundary
        // keeps its previous text, while the geometry already holds the union.
        try {
            JSONObject jsonObject = GeometryEncoder.encodeGeometry(this.geometry);
            if (boundary == null) {
                boundary = new Boundary(jsonObject);
            } else {
                boundary.setBoundary(jsonObject);
            }
        } catch (JSONException e) {
            Log.e(TAG, "error", e);
        }
    }

    /**
     * Only the farm's id is kept, and farm must not be null.
     */
    public void setFarm(Farm farm) {
        this.farmId = farm.getId();
    }

    /**
     * id must hold a decimal long, since null or any other text makes Long.valueOf throw
     * NumberFormatException.
     */
    public long getFieldIdAsLong() {
        return Long.valueOf(id);
    }

    public Centroid getCentroid() {
        return centroid;
    }

    public void setCentroid(Centroid centroid) {
        this.centroid = centroid;
    }

    public String getStatus(){
        return this.status;
    }

    /**
     * status must be set first, since a null status throws NullPointerException; the match ignores
     * case, so active and ACTIVE both count.
     */
    public boolean isActive(){
        return this.status.equalsIgnoreCase("ACTIVE");
    }
}
