/*
 * Holds the server's reply to a save: when the data was last synced, when it was updated, and the
 * wasLatest flag, each read from the JSON key of the same name.
 */
package com.elnodor.android.yieldanalysis.api.cyclops.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SaveResponse {
    @SerializedName("lastSyncedAt")
    private Date lastSyncedAt = null;

    @SerializedName("updatedAt")
    private Date updatedAt = null;

    /**
     * Primitive, so it reads false when the key is absent from the reply.
     */
    @SerializedName("wasLatest")
    private boolean wasLatest;

    public boolean isWasLatest() {
		return wasLatest;
	}

	public void setWasLatest(boolean wasLatest) {
		this.wasLatest = wasLatest;
	}

    public Date getLastSyncedAt() {
        return lastSyncedAt;
    }

    public void setLastSyncedAt(Date lastSyncedAt) {
        this.lastSyncedAt = lastSyncedAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
