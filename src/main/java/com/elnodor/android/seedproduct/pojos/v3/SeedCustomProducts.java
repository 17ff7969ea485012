/*
 * Models a custom seed product read by Gson. It repeats the name, crop, brand, rm and deleted
 * fields of CatalogProductDatum, but its JSON keys are hyphenated and mapped through
 * SerializedName. It also carries a list of Operation records, and each one has its own uuid,
 * updater and timestamp. Every field has both a getter and a setter.
 */
package com.elnodor.android.seedproduct.pojos.v3;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class SeedCustomProducts {

    private String uuid;
    private String name;
    private boolean generic;
    /**
     * A list of Operation entries, each with its own updated-at and deleted flag, kept apart from
     * those of the product.
     */
    private List<Operation> operations;

    /**
     * Read from the key brand-uuid. The accessors keep the spelling brandUUid.
     */
    @SerializedName("brand-uuid")
    private String brandUUid;

    @SerializedName("crop-uuid")
    private String cropUuid;

    @SerializedName("updated-at")
    private Date updatedAt;

    @SerializedName("updated-by")
    private int updatedBy;
    /**
     * This field has no annotation, so Gson reads it from the plain key deleted.
     */
    private boolean deleted;
    /**
     * The brand name is stored directly here, while Brand keeps names in its own table.
     */
    @SerializedName("brand-name")
    private String brandName;

    /**
     * Uses the same Rm type as CatalogProductDatum, so both products hold their q and u values as
     * strings.
     */
    private Rm rm;

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getCropUuid() {
        return cropUuid;
    }

    public void setCropUuid(String cropUuid) {
        this.cropUuid = cropUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(int updatedBy) {
        this.updatedBy = updatedBy;
    }

    public boolean isGeneric() {
        return generic;
    }

    public void setGeneric(boolean generic) {
        this.generic = generic;
    }


    public List<Operation> getOperations() {
        return operations;
    }

    public void setOperations(List<Operation> operations) {
        this.operations = operations;
    }

    public String getBrandUUid() {
        return brandUUid;
    }

    public void setBrandUUid(String brandUUid) {
        this.brandUUid = brandUUid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Rm getRm() {
        return rm;
    }

    public void setRm(Rm rm) {
        this.rm = rm;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
