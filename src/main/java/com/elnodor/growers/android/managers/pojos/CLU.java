/*
 * Carries one land unit's id, name, thumbnail, planted area and area units, and can be passed as
 * an Android Parcelable or as a Serializable. writeToParcel and CREATOR must keep the same field
 * order, and clone copies the same five fields.
 */
package com.elnodor.growers.android.managers.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CLU implements Parcelable, Serializable {
    private long id;
    private String name;
    private String thumbnail;
    private float plantedArea;
    private String plantedAreaUnits;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public float getPlantedArea() {
        return plantedArea;
    }

    public void setPlantedArea(float plantedArea) {
        this.plantedArea = plantedArea;
    }

    public String getPlantedAreaUnits() {
        return plantedAreaUnits;
    }

    public void setPlantedAreaUnits(String plantedAreaUnits) {
        this.plantedAreaUnits = plantedAreaUnits;
    }

    /**
     * Builds a new instance field by field rather than calling super.clone. The Strings are
     * shared, which is harmless because they are immutable.
     */
    @Override
    public CLU clone() {
        CLU clu = new CLU();

        clu.id = id;
        clu.name = name;
        clu.thumbnail = thumbnail;
        clu.plantedArea = plantedArea;
        clu.plantedAreaUnits = plantedAreaUnits;

        return clu;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes long, string, string, float, string in that order. A new field must be added at the
     * same position here and in createFromParcel, or later reads will shift.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeString(name);
        parcel.writeString(thumbnail);
        parcel.writeFloat(plantedArea);
        parcel.writeString(plantedAreaUnits);
    }

    /**
     * Rebuilds a CLU by reading the values back through the setters in the order writeToParcel
     * wrote them.
     */
    public static final Parcelable.Creator<CLU> CREATOR = new Parcelable.Creator<CLU>() {
        public CLU createFromParcel(Parcel in) {
            CLU aClu = new CLU();

            aClu.setId(in.readLong());
            aClu.setName(in.readString());
            aClu.setThumbnail(in.readString());
            aClu.setPlantedArea(in.readFloat());
            aClu.setPlantedAreaUnits(in.readString());

            return aClu;
        }

        public CLU[] newArray(int size) {
            return new CLU[size];
        }
    };
}
