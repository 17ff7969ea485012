package com.elnodor.android.mapbook.pojos.v3;

import java.util.Date;
import java.util.List;

/**
 * One event of a field's mosaic (imagery, soil tests, water use, prescriptions): when it happened,
 * its metadata and the payloads (images, files) that belong to it.
 *
 * @param <M> the event metadata
 * @param <P> one payload
 */
public final class MosaicData<M, P> {
    private String id;
    private String fieldId;
    private Date eventDate;
    private M meta;
    private List<P> payload;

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

    public Date getEventDate() {
        return eventDate;
    }

    public void setEventDate(Date eventDate) {
        this.eventDate = eventDate;
    }

    public M getMeta() {
        return meta;
    }

    public void setMeta(M meta) {
        this.meta = meta;
    }

    public List<P> getPayload() {
        return payload;
    }

    public void setPayload(List<P> payload) {
        this.payload = payload;
    }
}
