/*
 * Scouting activity record that Gson maps from JSON, with constants naming its table and columns.
 * Its location type and area are derived from the Boundary whenever the location is set through
 * setLocation, or lazily when the type is first read. The first entry of the comments list acts as
 * the record's note. Photos are Asset entries that callers address by position in the assets list.
 */
package com.elnodor.android.scoutinglib.model;

import android.text.TextUtils;

import com.elnodor.android.common.pojos.ModifiablePojo;
import com.elnodor.android.homestead.models.Boundary;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ScoutingActivityDatum extends ModifiablePojo implements Serializable {
    public static final String TAG = ScoutingActivityDatum.class.getName();

    public static final String TABLE_NAME = "ScoutingActivityDatum";

    public static final String FIELD_ID = "id";

    /**
     * Holds the Java field name fieldUuid, not the JSON key "field" that Gson reads into that
     * field.
     */
    public static final String FIELD_FIELD = "fieldUuid";
    public static final String FIELD_LOCATION = "location";
    public static final String FIELD_COMMENTS = "comments";
    public static final String FIELD_TITLE = "title";
    public static final String FIELD_SCOUTED_AT = "scoutedAt";
    public static final String FIELD_COLOR = "color";
    public static final String FIELD_UPDATED_BY = "updatedBy";

    /**
     * Starts as an empty string under the no-argument constructor; both location constructors
     * replace it with a random UUID.
     */
    private String id = "";
    private String title;
    private Boundary location;
    /**
     * Cached copy of the Boundary type; it stays null until the location is set or getLocationType
     * computes it.
     */
    private String locationType;
    /**
     * Filled in only for Polygon and MultiPolygon locations; a Point keeps 0 unless setArea is
     * called.
     */
    private double area;

    @SerializedName("field")
    private String fieldUuid;
    private String color;
    @SerializedName("scoutedAt")
    private Date scoutedAt;
    private boolean permanent;
    private boolean deleted;

    @SerializedName("createdAt")
    private Date createdAt;

    @SerializedName("createdBy")
    private String createdBy;

    @SerializedName("updatedAt")
    private Date updatedAt;

    @SerializedName("updatedBy")
    private String updatedBy;

    /**
     * Stays null under the no-argument constructor until setComments or setNote assigns a list.
     */
    private List<Comment> comments;

    private List<Asset> assets;

    /**
     * Leaves comments null and id as an empty string; only assets is initialised here.
     */
    public ScoutingActivityDatum() {
        this.assets = new ArrayList<>();
    }

    /**
     * For example, (uuid, 41.5, -93.6) produces Boundary(-93.6, 41.5), a random id, scoutedAt set
     * to now, one comment created now at the same point, and an empty assets list.
     */
    public ScoutingActivityDatum(String fieldUuid, double latitude, double longitude) {
        setId(UUID.randomUUID().toString());
        setFieldUuid(fieldUuid);

        // NOTE: Boundary constructor takes longitude latitude.
        Boundary boundary = new Boundary(longitude, latitude);
        setLocation(boundary);
        setScoutedAt(new Date());

        List<Comment> comments = new ArrayList<>();
        Comment comment = new Comment();
        comment.setCreatedAt(new Date());
        // The comment shares the record's Boundary instance rather than a separate object.
        comment.setLocation(boundary);
        comments.add(comment);

        setComments(comments);

        this.assets = new ArrayList<>();
    }

    /**
     * Works like the coordinate constructor but takes any Boundary, so a polygon boundary also
     * fills area through setLocation.
     */
    public ScoutingActivityDatum(String fieldUuid, Boundary boundary) {
        setId(UUID.randomUUID().toString());
        setFieldUuid(fieldUuid);

        setLocation(boundary);
        setScoutedAt(new Date());

        List<Comment> comments = new ArrayList<>();
        Comment comment = new Comment();
        comment.setCreatedAt(new Date());
        comment.setLocation(boundary);
        comments.add(comment);

        setComments(comments);

        this.assets = new ArrayList<>();
    }
    
    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    /**
     * Goes through getLocationType, so the type may be computed on first use; a null type makes
     * all three checks false.
     */
    public boolean isPoint() {
        return "Point".equals(getLocationType());
    }

    public boolean isPolygon() {
        return "Polygon".equals(getLocationType());
    }

    public boolean isMultiPolygon() {
        return "MultiPolygon".equals(getLocationType());
    }

    public List<Asset> getAssets() {
        return assets;
    }

    /**
     * Swaps null for an empty list so that getPhotos and the other index-based accessors never
     * face a null list.
     */
    public void setAssets(List<Asset> assets) {
        if (assets == null) {
            this.assets = new ArrayList<>();
        } else {
            this.assets = assets;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boundary getLocation() {
        return location;
    }

    /**
     * Computes the type on demand, for example when Gson filled location directly without calling
     * setLocation.
     */
    public String getLocationType() {
        if (locationType == null) {
            updateLocationType();
        }
        return locationType;
    }

    /**
     * Setting null leaves the previous locationType and area in place, since updateLocationType
     * does nothing without a location.
     */
    public void setLocation(Boundary boundary) {
        this.location = boundary;
        updateLocationType();
    }

    public void updateLocationType() {
        if (location != null) {
            locationType = location.getType();
            // Going from a polygon to a point does not reset area, so the old polygon area
            // remains.
            if (locationType.equals("Polygon") || locationType.equals("MultiPolygon")) {
                area = location.getGeometry().getArea();
            }
        }
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public String getFieldUuid() {
        return fieldUuid;
    }

    public void setFieldUuid(String fieldUuid) {
        this.fieldUuid = fieldUuid;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Date getScoutedAt() {
        return scoutedAt;
    }

    public void setScoutedAt(Date scoutedAt) {
        this.scoutedAt = scoutedAt;
    }

    public boolean isPermanent() {
        return permanent;
    }

    public void setPermanent(boolean permanent) {
        this.permanent = permanent;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    /**
     * Makes sure at least one comment exists; a comment created here has no creation time or
     * location.
     */
    public void setNote(String note) {
        if (comments == null) {
            comments = new ArrayList<>();
        }
        if (comments.size() == 0) {
            comments.add(new Comment());
        }
        comments.get(0).setNote(note);
    }

    /**
     * Reads only the first comment, so notes in later comments are never returned.
     */
    public String getNote() {
        if (comments != null && comments.size() > 0) {
            return comments.get(0).getNote();
        } else {
            return null;
        }
    }

    public String getCommentId() {
        if (comments != null && comments.size() > 0) {
            return comments.get(0).getId();
        } else {
            return null;
        }
    }

    /**
     * Each index-based accessor below uses the position in assets and throws
     * IndexOutOfBoundsException for an index outside the list.
     */
    public String getAssetId(int index) {
        return assets.get(index).getId();
    }

    public void setAssetId(int index, String id) {
        assets.get(index).setId(id);
    }

    public String getPhoto(int index) {
        return assets.get(index).getUri();
    }

    /**
     * Includes URIs of assets marked deleted, unlike getNonDeletedPhotos.
     */
    public List<String> getPhotos() {
        List<String> photos = new ArrayList<>();
        for (Asset asset : assets) {
            photos.add(asset.getUri());
        }
        return photos;
    }

    public boolean isPhotoDeleted(int index) {
        return assets.get(index).isDeleted();
    }

    public void setPhotoDeleted(int index, boolean deleted) {
        assets.get(index).setDeleted(deleted);
    }

    /**
     * A non-empty URI clears the deleted flag, while null or "" leaves the flag as it was.
     */
    public void setPhoto(int index, String photo) {
        assets.get(index).setUri(photo);
        if (!TextUtils.isEmpty(photo)) {
            assets.get(index).setDeleted(false);
        }
    }

    /**
     * Both coordinate getters need a non-null location.
     */
    public double getLongitude() {
        return location.getLongitude();
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public boolean isPhotoSynchronized(int index) {
        return assets.get(index).isSynchronized();
    }

    public void setPhotoSynchronized(int index, boolean synchronized1) {
        assets.get(index).setSynchronized(synchronized1);
    }

    /**
     * Returns a new list that holds the same Asset objects, so changes to those elements also
     * change this record.
     */
    public List<Asset> getNonDeletedPhotos() {
        List<Asset> nonDeletedPhotos = new ArrayList<>();
        for (Asset asset : assets) {
            if (!asset.isDeleted()) {
                nonDeletedPhotos.add(asset);
            }
        }
        return nonDeletedPhotos;
    }
}
