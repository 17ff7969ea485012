/*
 * Combines one or more planting items into one summary. Construction sorts the items with
 * AreaComparator, sums their areas, and computes a population weighted by area. Every other
 * attribute is copied from the first item after sorting, which is the one with the largest area. A
 * null or empty list leaves every object field null and cropId at 0.
 */
package com.elnodor.android.planting.v3.best;

import com.elnodor.android.planting.v3.pojos.Quantity;
import com.elnodor.android.planting.v3.pojos.RelativeMaturity;
import com.elnodor.android.planting.v3.pojos.SeedProduct;
import com.elnodor.android.planting.v3.pojos.TypedQuantity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class BestPlantingItem {

    private List<PlantingItem> items;

    private Quantity totalArea;
    private Quantity weightedPopulation;
    private List<TypedQuantity> treatments;
    private Date date;
    private String eventType;
    private long cropId;
    private SeedProduct seedProduct;
    private RelativeMaturity relativeMaturity;
    private String season;
    private Date updatedAt;

    /**
     * The caller's list is stored as given and sorted in place by init, so its order changes.
     */
    public BestPlantingItem(final List<PlantingItem> items) {
        this.items = items;
        init();
    }

    public BestPlantingItem(final PlantingItem item) {
        this.items = new ArrayList<>();
        items.add(item);
        init();
    }

    private void init() {
        if (items == null || items.isEmpty()) {
            return;
        }

        // Sorting is skipped when there is only one item.
        if (items.size() > 1) {
            Collections.sort(items, new AreaComparator());
        }

        // Must run before calculateWeightedPopulation, which divides by totalArea's q.
        totalArea = calculateTotalArea();
        weightedPopulation = calculateWeightedPopulation();
        treatments = items.get(0).getTreatments();
        date = items.get(0).getPlantingDate();
        seedProduct = items.get(0).getSeedProduct();
        relativeMaturity = items.get(0).getRelativeMaturity();
        updatedAt = items.get(0).getUpdatedAt();
        eventType = items.get(0).getEventType();
        cropId = items.get(0).getCropId();
        season = items.get(0).getSeason();
    }

    public List<PlantingItem> getItems() {
        return items;
    }

    public long getCropId() {
        return cropId;
    }

    public Quantity getWeightedPopulation() {
        return weightedPopulation;
    }

    public String getEventType() {
        return eventType;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Quantity getTotalArea() {
        return totalArea;
    }

    public List<TypedQuantity> getTreatments() {
        return treatments;
    }

    public Date getDate() {
        return date;
    }

    public SeedProduct getSeedProduct() {
        return seedProduct;
    }

    public RelativeMaturity getRelativeMaturity() {
        return relativeMaturity;
    }

    public String getSeason() {
        return season;
    }

    private Quantity calculateTotalArea() {
        double area = 0;
        String unit = null;
        // Only the q values are added, without unit conversion. The unit kept is that of the first
        // item, in sorted order, that has an area.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getArea() != null) {
                area += items.get(i).getArea().getQ();
                if (unit == null) {
                    unit = items.get(i).getArea().getU();
                }
            }
        }
        Quantity quantity = new Quantity();
        quantity.setQ(area);
        quantity.setU(unit);
        return quantity;
    }

    private Quantity calculateWeightedPopulation() {
        double population = 0;
        double weight = 0;
        String unit = null;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getArea() != null && items.get(i).getPopulation() != null) {
                // Areas 30 and 10 (total 40) with populations 32000 and 28000 give weight
                // 0.75+0.25=1 and population 24000+7000=31000. Items lacking a population are
                // skipped.
                weight += items.get(i).getArea().getQ() / totalArea.getQ();
                population += (items.get(i).getArea().getQ() / totalArea.getQ()) * items.get(i).getPopulation().getQ();
                if (unit == null) {
                    unit = items.get(i).getPopulation().getU();
                }
            }
        }
        Quantity quantity = new Quantity();
        // Dividing by weight renormalises over the items that have a population. If only the
        // 30-area item has 32000, then 24000/0.75 gives 32000. With no such items, weight is 0 and
        // the result is 0 with a null unit.
        quantity.setQ(weight > 0 ? population / weight : population);
        quantity.setU(unit);
        return quantity;
    }

}
