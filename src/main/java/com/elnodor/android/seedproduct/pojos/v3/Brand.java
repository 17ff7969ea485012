/*
 * Holds one brand as a bean, with constants naming its table and the columns that
 * SeedProductCursorDataUtil reads through COL_BRAND_UUID and COL_NAME.
 */
package com.elnodor.android.seedproduct.pojos.v3;

import com.elnodor.android.common.pojos.ModifiablePojo;

import java.util.List;

public class Brand extends ModifiablePojo {
    public static final String TABLE_NAME = "Brand";

    public static final String COL_BRAND_UUID = "brandUuid";
    public static final String COL_CROP = "cropUuid";
    public static final String COL_NAME = "name";

    private String brandUuid;
    private String name;
    private List<Mapping> mappings;
    private String cropUuid;
    /**
     * A compound key of crop and brand. The two-argument setter builds it, and the one-argument
     * overload stores a key that was built elsewhere.
     */
    private String cropAndBrandUuids;


    public String getBrandUuid() {
        return brandUuid;
    }

    public String getName() {
        return name;
    }

    /**
     * Joins the two ids with an underscore, so crop c1 and brand b7 give c1_b7. A null id shows up
     * as the text null inside the key.
     */
    public void setCropAndBrandUuids(String cropUuid, String brandUuid) {
        this.cropAndBrandUuids = cropUuid + "_" + brandUuid;
    }

    public List<Mapping> getMappings() {
        return mappings;
    }

    public String getCropUuid() {
        return cropUuid;
    }

    public void setCropUuid(String cropUuid) {
        this.cropUuid = cropUuid;
    }

    public String getCropAndBrandUuids() {
        return cropAndBrandUuids;
    }

    public void setCropAndBrandUuids(String cropAndBrandUuids) {
        this.cropAndBrandUuids = cropAndBrandUuids;
    }

    public void setBrandUuid(String brandUuid) {
        this.brandUuid = brandUuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMappings(List<Mapping> mappings) {
        this.mappings = mappings;
    }
}
