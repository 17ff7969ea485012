/*
 * Models one catalog product as a bean with plain getters and setters. It also defines string
 * constants that name its table, a separate country-code table and its columns. The rm_u and rm_q
 * names sit beside rm and match the u and q parts of the Rm value. The source_id and source_code
 * names sit beside the Source reference. SeedProductCursorDataUtil reads the legacyId column of
 * this table through COL_LEGACY_ID.
 */
package com.elnodor.android.seedproduct.pojos.v3;

import com.elnodor.android.common.pojos.ModifiablePojo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The class is Serializable, which is why its Rm field type also implements Serializable.
 */
public class CatalogProductDatum extends ModifiablePojo implements Serializable {
    public static final String TABLE_NAME = "CatalogProductDatum";
    /**
     * Names a second table, apart from TABLE_NAME, that is tied to the countryCodes list.
     */
    public static final String COUNTRY_CODE_TABLE = "CountryCode";

    public static final String COL_RM = "rm";
    /**
     * Pairs with Rm.getU.
     */
    public static final String COL_RM_U = "rm_u";
    /**
     * Pairs with Rm.getQ.
     */
    public static final String COL_RM_Q = "rm_q";
    public static final String COL_CROP_UUID = "cropUuid";
    public static final String COL_BRAND = "brandName";
    public static final String COL_NAME = "name";
    public static final String COL_UPDATED_AT = "updatedAt";
    public static final String COL_LEGACY_ID = "legacyId";
    /**
     * Holds the same string as COL_CROP_UUID, so both constants name one column.
     */
    public static final String COL_CROPUUID = "cropUuid";
    /**
     * The source_id and source_code columns go with the Source field rather than with a field of
     * their own name.
     */
    public static final String COL_SOURCE_ID = "source_id";
    public static final String COL_SOURCE_CODE = "source_code";


    private List<String> countryCodes;
    private Source source;
    private Date updatedAt;
    private boolean deleted;
    private String name;
    /**
     * The getCropId helper reads this value as a long through COL_LEGACY_ID.
     */
    private int legacyId;
    private String cropUuid;
    private String brandUuid;
    private String uuid;
    private boolean generic;
    private Rm rm;
    private String brandName;

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public String getName() {
        return name;
    }

    public int getLegacyId() {
        return legacyId;
    }

    public Source getSource() {
        return source;
    }

    public String getCropUuid() {
        return cropUuid;
    }

    public Rm getRm() {
        return rm;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandUuid() {
        return brandUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isGeneric() {
        return generic;
    }

    public List<String> getCountryCodes() {
        return countryCodes;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLegacyId(int legacyId) {
        this.legacyId = legacyId;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public void setCropUuid(String cropUuid) {
        this.cropUuid = cropUuid;
    }

    public void setBrandUuid(String brandUuid) {
        this.brandUuid = brandUuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setRm(Rm rm) {
        this.rm = rm;
    }

    public void setGeneric(boolean generic) {
        this.generic = generic;
    }

    public void setCountryCodes(List<String> countryCodes) {
        this.countryCodes = countryCodes;
    }
}
