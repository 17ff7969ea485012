/*
 * A mutable width and height pair in pixels, both 0 until set, and Serializable like the other v2
 * image records.
 */
package com.elnodor.android.mapbook.pojos.v2;

import java.io.Serializable;

/**
 * Pixel size of a layer image.
 */
public class ImageSize implements Serializable {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
