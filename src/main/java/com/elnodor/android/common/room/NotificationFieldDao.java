/*
 * Declares the queries for NotificationField rows alongside the shared BaseDao operations: two
 * return a raw Cursor filtered by operation, and optionally by product, and one returns a mapped
 * list filtered by operation and layer.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;

import com.elnodor.android.notificationlib.model.v2.NotificationField;

import java.util.List;

/**
 * DAO for working with NotificationField model Objects
 */
public abstract class NotificationFieldDao extends BaseDao<NotificationField> {
    public final static String COL_FARM_NAME = "farmName";
    public final static String COL_GROWER_NAME = "growerName";
    public final static String COL_CROP_NAME = "cropName";
    public final static String COL_OPERATION_NAME = "operationName";

    public abstract Cursor notificationFieldQuery(String operationId, String productName);

    public abstract Cursor notificationFieldQuery(String operationId);

    public abstract List<NotificationField> query(String operationId, String layerName);

}
