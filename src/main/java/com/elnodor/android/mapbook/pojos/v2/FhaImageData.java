package com.elnodor.android.mapbook.pojos.v2;

import java.io.Serializable;
import java.util.Date;

/**
 * One image of a field from the v2 mosaic API: which layer and tag it belongs to, when it was taken
 * and made, the field version it was made for, its layer data and its image details. The id is
 * derived from the other fields when the server sends none.
 */
public class FhaImageData implements Serializable {
    private String id;
    private Date reference;
    private String layer;
    private String tag;
    private Date created;
    private String version;
    private FieldRef field;
    private LayerData data;
    private FhaImageDetails details;

    /**
     * The field an image was made for, at one version of its boundary.
     */
    public static class FieldRef implements Serializable {
        private String id;
        private String version;

        public String getId() {
            return id;
        }

        public String getVersion() {
            return version;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getReference() {
        return reference;
    }

    public String getLayer() {
        return layer;
    }

    public String getTag() {
        return tag;
    }

    public Date getCreated() {
        return created;
    }

    public String getVersion() {
        return version;
    }

    public FieldRef getField() {
        return field;
    }

    public LayerData getData() {
        return data;
    }

    public FhaImageDetails getDetails() {
        return details;
    }
}
