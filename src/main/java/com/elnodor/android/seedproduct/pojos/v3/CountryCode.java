package com.elnodor.android.seedproduct.pojos.v3;

/**
 * One country a catalog product is sold in: a row per product (parentId is the product uuid) and
 * country code.
 */
public class CountryCode {
    private long id;
    private String parentId;
    private String code;

    public CountryCode() {
    }

    public CountryCode(String parentId, String code) {
        this.parentId = parentId;
        this.code = code;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
