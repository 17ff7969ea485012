package com.elnodor.android.mapbook.layers.pojos.precision;

import java.util.ArrayList;
import java.util.List;

/**
 * A field shared with a precision user (parentId is the user's climate id), and the seasons of crop
 * data known for it; cloudUUID is the field uuid.
 */
public class PrecisionSharedField {
    private long id;
    private long parentId;
    private String cloudUUID;
    private List<SeasonCropInfo> seasonCropInfos = new ArrayList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getCloudUUID() {
        return cloudUUID;
    }

    public void setCloudUUID(String cloudUUID) {
        this.cloudUUID = cloudUUID;
    }

    public List<SeasonCropInfo> getSeasonCropInfos() {
        return seasonCropInfos;
    }

    public void setSeasonCropInfos(List<SeasonCropInfo> seasonCropInfos) {
        this.seasonCropInfos = seasonCropInfos != null ? seasonCropInfos : new ArrayList<SeasonCropInfo>();
    }
}
