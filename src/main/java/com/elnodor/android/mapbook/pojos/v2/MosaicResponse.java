package com.elnodor.android.mapbook.pojos.v2;

import java.util.List;

/**
 * The v2 mosaic API's answer: the images it found.
 *
 * @param <T> one image
 */
public class MosaicResponse<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
