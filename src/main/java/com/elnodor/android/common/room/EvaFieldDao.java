/*
 * Declares the EvaField queries the rest of the app uses: lookups by uuid, owner, operation or
 * field id, paged uuid lists, field summaries both directly and as LiveData, radar fields,
 * distinct operations and owner ids, a raw cursor over all rows, and a delete of all rows.
 */
package com.elnodor.android.common.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.elnodor.android.eva.models.EvaField;
import com.elnodor.android.eva.models.FieldSummary;
import com.elnodor.android.weather.pojos.v3.RadarField;
import com.elnodor.growers.android.models.EvaOperation;

import java.util.List;

public abstract class EvaFieldDao extends BaseDao<EvaField> {

   public abstract int count();

   public abstract EvaField queryByUuid(final String uuid);

   public abstract EvaField queryByOwnerId(final String ownerId);

   public abstract EvaField getByOperationId(final String operationId);

   public abstract EvaField queryByUuidOrId(final String uuidOrId);

   /**
    * The field with this id, when it belongs to the operation; any operation's field when
    * operationId is null.
    */
   public abstract EvaField getByFieldId(final String operationId, final String fieldId);

   public abstract List<String> queryFieldUuids(final int limit, final int offset);

   public abstract FieldSummary queryFieldSummary(final String uuid);

   public abstract LiveData<FieldSummary> getFieldSummary(final String uuid);

   public abstract LiveData<FieldSummary> getFieldSummary(String uuid, String ownerId);

   public abstract LiveData<List<RadarField>> getRadarFields(String fieldId);

   public abstract List<EvaOperation> getDistinctOperations();

   public abstract List<String> getOperationOwnerIds();

   /**
    * Whoever calls this owns the returned Cursor and has to close it.
    */
   public abstract Cursor queryAll();

   public abstract void deleteAll();
}
