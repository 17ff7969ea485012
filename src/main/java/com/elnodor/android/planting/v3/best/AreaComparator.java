/*
 * Orders planting items for BestPlantingItem, which takes most attributes from the first item
 * after sorting. Items with larger area come first, and null items or items without an area go
 * last. Ties are broken by later planting date first, then later updatedAt first, with a missing
 * date placed after a present one. The last tie-breaker is ascending eventId.
 */
package com.elnodor.android.planting.v3.best;

import java.util.Comparator;

public class AreaComparator implements Comparator<PlantingItem> {

    @Override
    public int compare(PlantingItem o1, PlantingItem o2) {
        if ((o1 == null || o1.getArea() == null) && (o2 == null || o2.getArea() == null)) {
            return 0;
        }
        else if (o1 == null || o1.getArea() == null) {
            return 1;
        }
        else if (o2 == null || o2.getArea() == null) {
            return -1;
        }

        // Descending by area: for areas 12 and 8 this returns -1, so the item with 12 sorts first.
        if (o1.getArea().getQ() > o2.getArea().getQ()) {
            return -1;
        }
        else if (o1.getArea().getQ() < o2.getArea().getQ()) {
            return 1;
        }
        else if (o1.getPlantingDate() == null && o2.getPlantingDate() == null) {
            return 0;
        }
        else if (o1.getPlantingDate() == null || o2.getPlantingDate() == null) {
            return o1.getPlantingDate() == null ? 1 : -1;
        }
        else if (o1.getPlantingDate().getTime() > o2.getPlantingDate().getTime()) {
            return -1;
        }
        else if (o1.getPlantingDate().getTime() < o2.getPlantingDate().getTime()) {
            return 1;
        }
        else if (o1.getUpdatedAt() == null && o2.getUpdatedAt() == null) {
            return 0;
        }
        else if (o1.getUpdatedAt() == null || o2.getUpdatedAt() == null) {
            return o1.getUpdatedAt() == null ? 1 : -1;
        }
        else if (o1.getUpdatedAt().getTime() > o2.getUpdatedAt().getTime()) {
            return -1;
        }
        else if (o1.getUpdatedAt().getTime() < o2.getUpdatedAt().getTime()) {
            return 1;
        }
        else if (o1.getEventId() == null && o2.getEventId() == null) {
            return 0;
        }
        return o1.getEventId().compareTo(o2.getEventId());
    }

}
