package com.elnodor.android.seedproduct.pojos.v3;

import java.util.List;

/**
 * A page of the seed-advisor API: the records in "data".
 */
public class DataResponse<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
