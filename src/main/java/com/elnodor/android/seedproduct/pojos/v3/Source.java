package com.elnodor.android.seedproduct.pojos.v3;

import java.io.Serializable;

/**
 * Where a catalog record comes from: the source system's code and the record's id there.
 */
public class Source implements Serializable {
    private String code;
    private String id;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
