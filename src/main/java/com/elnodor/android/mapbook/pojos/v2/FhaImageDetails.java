/*
 * Holds one image's details as a Gson-mapped bean: an id, a bounding box, a content type and three
 * URIs, each read from a hyphenated JSON key through @SerializedName. Each getter returns the
 * stored reference, and each setter replaces it without checks. Serializing an instance with a
 * non-null box also requires BoundingBox to be serializable.
 */
package com.elnodor.android.mapbook.pojos.v2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FhaImageDetails implements Serializable {

    private String id;
    @SerializedName("bounding-box")
    private BoundingBox boundingBox;
    @SerializedName("content-type")
    private String contentType;
    @SerializedName("raw-uri")
    private String rawUri;

    /**
     * The raw, cache and preview URIs are independent strings. None is derived from another, and
     * each stays null when its key is absent from the JSON.
     */
    @SerializedName("cache-uri")
    private String cacheUri;

    @SerializedName("preview-uri")
    private String previewUri;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BoundingBox getBoundingBox() {
        return boundingBox;
    }

    public void setBoundingBox(BoundingBox boundingBox) {
        this.boundingBox = boundingBox;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getRawUri() {
        return rawUri;
    }

    public void setRawUri(String rawUri) {
        this.rawUri = rawUri;
    }

    public void setCacheUri(String mCacheUri) {
        this.cacheUri = mCacheUri;
    }

    public String getCacheUri() {
        return cacheUri;
    }

    public void setPreviewUri(String mPreviewUri) {
        this.previewUri = mPreviewUri;
    }

    public String getPreviewUri() {
        return previewUri;
    }
}
