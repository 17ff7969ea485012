package com.elnodor.android.planting.v3.pojos;

import java.io.Serializable;

/**
 * The seed product of a planting event: its catalog id, brand and product name.
 */
public class SeedProduct implements Serializable {
    private long id;
    private String brand;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
