package com.elnodor.android.scoutinglib.model;

import java.io.Serializable;

/**
 * A photo of a scouting report. "uri" is a local file path until the photo is uploaded, then the
 * server's address of it; "id" is the server's asset id once uploaded. deleted and synchronized
 * are kept on the device only: an asset read from the server is on it (synchronized), and the
 * report screen marks the photos it adds as not synchronized until they are uploaded.
 */
public class Asset implements Serializable {
    private String id;
    private String uri;
    private boolean deleted;
    private boolean synchronized1 = true;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isSynchronized() {
        return synchronized1;
    }

    public void setSynchronized(boolean synchronized1) {
        this.synchronized1 = synchronized1;
    }
}
