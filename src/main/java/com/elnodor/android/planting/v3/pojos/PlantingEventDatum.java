/*
 * Carries one planting event, identified by field and crop, with its area, seed, maturity and
 * population, and tagged with a planting event type that the is...Event checks read and the
 * setTypeTo... methods write. The static helpers work on lists of these: grouping by productYear,
 * filtering by planting event type, picking which type to keep by priority, and choosing the
 * single event with the largest area. getPriorityEvents builds on getPlantingEventsByType, so both
 * need every event to carry a non-null planting event type.
 */
package com.elnodor.android.planting.v3.pojos;

import android.content.Context;

import com.elnodor.growers.android.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

public class PlantingEventDatum implements Serializable {

    /**
     * The three values the is...Event checks compare against; setTypeToRecorded and
     * setTypeToActual write the last two, and no method here writes the planned value.
     */
    public static final String PLANTING_EVENT_TYPE_PLANNED = "planting_planned";
    public static final String PLANTING_EVENT_TYPE_RECORDED = "planting_recorded";
    public static final String PLANTING_EVENT_TYPE_ACTUAL = "planting_actual";

    private String id;
    private String fieldId;
    private String fieldUuid;
    private String fieldName;
    private Date eventDate;
    private long cropId;
    private String cropName;
    private String uuid;

    /**
     * eventType and plantingEventType are separate strings; only the setTypeTo... methods write
     * both at once, and the is...Event checks and the list filters read plantingEventType alone.
     */
    private String eventType;
    private String plantingEventType;
    /**
     * Primitive, so an event whose year was never set is grouped under 0 by
     * getPlantingEventsByYear.
     */
    private int productYear;

    private Quantity area;
    private SeedProduct seedProduct;
    private RelativeMaturity relativeMaturity;
    private Quantity population;
    private String notes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldUuid() {
        return fieldUuid;
    }

    public void setFieldUuid(String fieldUuid) {
        this.fieldUuid = fieldUuid;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public long getCropId() {
        return cropId;
    }

    public void setCropId(long cropId) {
        this.cropId = cropId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getPlantingEventType() {
        return plantingEventType;
    }

    public void setPlantingEventType(String plantingEventType) {
        this.plantingEventType = plantingEventType;
    }

    public int getProductYear() {
        return productYear;
    }

    public void setProductYear(int productYear) {
        this.productYear = productYear;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Quantity getArea() {
        return area;
    }

    public void setArea(Quantity area) {
        this.area = area;
    }

    public SeedProduct getSeedProduct() {
        return seedProduct;
    }

    public void setSeedProduct(SeedProduct seedProduct) {
        this.seedProduct = seedProduct;
    }

    public RelativeMaturity getRelativeMaturity() {
        return relativeMaturity;
    }

    public void setRelativeMaturity(RelativeMaturity relativeMaturity) {
        this.relativeMaturity = relativeMaturity;
    }

    public Quantity getPopulation() {
        return population;
    }

    public void setPopulation(Quantity population) {
        this.population = population;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    /**
     * The constant is on the left of equals, so a null plantingEventType gives false instead of
     * throwing.
     */
    public boolean isPlannedEvent() {
        return PLANTING_EVENT_TYPE_PLANNED.equals(getPlantingEventType());
    }

    public boolean isRecordedEvent() {
        return PLANTING_EVENT_TYPE_RECORDED.equals(getPlantingEventType());
    }

    public boolean isActualEvent() {
        return PLANTING_EVENT_TYPE_ACTUAL.equals(getPlantingEventType());
    }

    /**
     * Writes both type strings together with the field identity, so one call moves the event to
     * another field as an actual planting; fieldId is left as it was.
     */
    public void setTypeToActual(String fieldUuid, String fieldName) {
        eventType = PLANTING_EVENT_TYPE_ACTUAL;
        plantingEventType = PLANTING_EVENT_TYPE_ACTUAL;
        this.fieldUuid = fieldUuid;
        this.fieldName = fieldName;
    }

    public void setTypeToRecorded(String fieldUuid, String fieldName) {
        eventType = PLANTING_EVENT_TYPE_RECORDED;
        plantingEventType = PLANTING_EVENT_TYPE_RECORDED;
        this.fieldUuid = fieldUuid;
        this.fieldName = fieldName;
    }

    /**
     * Groups events by productYear in a TreeMap, so keys iterate in ascending year order and each
     * bucket keeps the input order. For example, events with years 5, 3, 5 give {3: [second], 5:
     * [first, third]}. The input list must be non-null; an empty list yields an empty map.
     */
    public static TreeMap<Integer, List<PlantingEventDatum>> getPlantingEventsByYear(List<PlantingEventDatum> events) {
        TreeMap<Integer, List<PlantingEventDatum>> eventMap = new TreeMap<>();

        for (PlantingEventDatum event : events) {
            int year = event.getProductYear();
            // Creates the bucket the first time a year appears so the add below always has a list
            // to append to.
            if (eventMap.get(year) == null) {
                eventMap.put(year, new ArrayList<PlantingEventDatum>());
            }
            eventMap.get(year).add(event);
        }

        return eventMap;
    }

    /**
     * Keeps the events whose plantingEventType equals type, in input order; equals is called on
     * the event's value, so an event with a null plantingEventType throws NullPointerException.
     */
    public static List<PlantingEventDatum> getPlantingEventsByType(List<PlantingEventDatum> events, String type) {
        List<PlantingEventDatum> filteredEvents = new ArrayList<>();

        for (int x = 0; x < events.size(); x++) {
            PlantingEventDatum event = events.get(x);
            if (event.getPlantingEventType().equals(type)) {
                filteredEvents.add(event);
            }
        }

        return filteredEvents;
    }

    /**
     * Returns events of one type only, chosen by priority: every recorded event if any exist,
     * otherwise every actual event, otherwise every planned event. With two actual and one planned
     * event, the result is the two actual ones. Null input gives null; input holding none of the
     * three types gives an empty list.
     */
    public static List<PlantingEventDatum> getPriorityEvents(Context context, List<PlantingEventDatum> eventsForPriority) {

        if (eventsForPriority == null) return null;

        // The type strings come from string resources, not from the PLANTING_EVENT_TYPE constants,
        // so which events match depends on what those resources hold.
        List<PlantingEventDatum> recordedEvents = getPlantingEventsByType(
                eventsForPriority,
                context.getString(R.string.module_planting_recorded_activity_type));
        List<PlantingEventDatum> actualEvents = getPlantingEventsByType(
                eventsForPriority,
                context.getString(R.string.module_planting_actual_activity_type));
        List<PlantingEventDatum> plannedEvents = getPlantingEventsByType(
                eventsForPriority,
                context.getString(R.string.module_planting_planned_activity_type));

        List<PlantingEventDatum> eventsToShow = new ArrayList<>();

        // The else-if chain means the result never mixes types, even when several are present.
        if (recordedEvents.size() > 0) {
            eventsToShow.addAll(recordedEvents);
        } else if (actualEvents.size() > 0) {
            eventsToShow.addAll(actualEvents);
        } else if (plannedEvents.size() > 0) {
            eventsToShow.addAll(plannedEvents);
        }

        return eventsToShow;
    }

    /**
     * Picks the event with the largest area getQ(), breaking ties by the later eventDate. Null or
     * empty input gives null, and a one-element list returns that element without reading its area
     * or date.
     */
    public static PlantingEventDatum getDominantPlantingEvent(List<PlantingEventDatum> plantingEventDatumList) {

        if (plantingEventDatumList != null && !plantingEventDatumList.isEmpty()) {

            if (plantingEventDatumList.size() == 1) {
                return plantingEventDatumList.get(0);
            }

            PlantingEventDatum dominantEvent = plantingEventDatumList.get(0);
            // Starting at 0.0, negative areas never win, and the first element stays the pick,
            // even when its area is null, until some event has a positive area or a zero area with
            // a later date.
            double highestArea = 0.0;

            // Index 0 is checked again here, so the first element's own area sets the bar. Worked
            // example: areas 4, 7, 7 with the third dated after the second gives the third; an
            // event with a null area is skipped.
            for (int i = 0; i < plantingEventDatumList.size(); i++) {

                PlantingEventDatum plantingEventDatum = plantingEventDatumList.get(i);

                if (plantingEventDatum.getArea() != null && plantingEventDatum.getArea().getQ() > highestArea) {
                    highestArea = plantingEventDatum.getArea().getQ();
                    dominantEvent = plantingEventDatum;
                } else if (plantingEventDatum.getArea() != null && plantingEventDatum.getArea().getQ() == highestArea) {
                    // An event reaching this tie check, and the current pick, must both have a
                    // non-null eventDate, or after throws.
                    if (plantingEventDatum.getEventDate().after(dominantEvent.getEventDate())) {
                        dominantEvent = plantingEventDatum;
                    }
                }
            }

            return dominantEvent;
        } else {
            return null;
        }

    }
}
