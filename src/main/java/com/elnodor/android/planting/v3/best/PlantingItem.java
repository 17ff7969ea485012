/*
 * Read-only view of a planting record. AreaComparator orders these records by area, planting date,
 * updatedAt and eventId. BestPlantingItem sums their area and population and copies the other
 * values from the first record after sorting.
 */
package com.elnodor.android.planting.v3.best;

import com.elnodor.android.planting.v3.pojos.Quantity;
import com.elnodor.android.planting.v3.pojos.RelativeMaturity;
import com.elnodor.android.planting.v3.pojos.SeedProduct;
import com.elnodor.android.planting.v3.pojos.TypedQuantity;

import java.util.Date;
import java.util.List;

public interface PlantingItem {

    long getCropId();

    Quantity getArea();

    Quantity getPopulation();

    String getEventType();

    Date getUpdatedAt();

    List<TypedQuantity> getTreatments();

    Date getPlantingDate();

    SeedProduct getSeedProduct();

    RelativeMaturity getRelativeMaturity();

    String getSeason();

    String getEventId();

}
