/*
 * Null-tolerant getters read one row of the merged field cursor that FieldProvider returns. Most
 * return null for a null cursor and otherwise delegate to HomesteadCursorDataUtil,
 * EvaCursorDataUtil or ProductAssetCursorDataUtil. A few read columns by name directly, some
 * through MergedField.uniqueColumn where several joined tables share a column name. The cursor
 * must already be positioned on a row, and each column read must be in the projection.
 */
package com.elnodor.android.mergedfield.utils

import android.content.Context
import android.database.Cursor

import com.elnodor.android.eva.utils.EvaCursorDataUtil
import com.elnodor.android.homestead.models.Area
import com.elnodor.android.homestead.models.Boundary
import com.elnodor.android.homestead.models.Centroid
import com.elnodor.android.homestead.utils.HomesteadCursorDataUtil
import com.elnodor.android.mergedfield.MergedField
import com.elnodor.android.productasset.utils.ProductAssetCursorDataUtil
import com.elnodor.android.season.utils.LocalizedCropType
import com.elnodor.android.utils.BaseCursorDataUtil

import kotlin.jvm.JvmStatic

object MergedFieldCursorDataUtil : BaseCursorDataUtil() {

    // Getters to match up HomesteadCursorDataUtil with fields

    @JvmStatic
    fun getFieldId(cursor: Cursor?): String? {
        // The let block runs only for a non-null cursor, so a null cursor yields null without
        // calling the delegate; the getters below use the same pattern.
        return cursor?.let {
            HomesteadCursorDataUtil.getFieldId(it)
        }
    }

    /**
     * getFieldUuid and getFieldUUID call two different delegate methods.
     */
    fun getFieldUuid(cursor: Cursor?): String? {
        return cursor?.let {
            HomesteadCursorDataUtil.getFieldUuid(it)
        }
    }

    @JvmStatic
    fun getFieldName(cursor: Cursor?): String? {
        return cursor?.let {
            HomesteadCursorDataUtil.getFieldName(it)
        }
    }

    fun getFieldSourceAttributes(cursor: Cursor?): String? {
        return cursor?.let {
            HomesteadCursorDataUtil.getFieldSourceAttributes(it)
        }
    }

    fun getFieldBoundary(cursor: Cursor?): Boundary? {
        return cursor?.let {
            HomesteadCursorDataUtil.getFieldBoundary(it)
        }
    }

    fun getFieldSourceBoundary(cursor: Cursor?): String? {
        return cursor?.let {
            HomesteadCursorDataUtil.getFieldSourceBoundary(it)
        }
    }

    fun getFieldSourceMetadata(cursor: Cursor?): String? {
        return cursor?.let {
            HomesteadCursorDataUtil.getFieldSourceMetadata(it)
        }
    }

    fun getFieldFarmId(cursor: Cursor?): String? {
        return cursor?.let {
            HomesteadCursorDataUtil.getFieldFarmId(it)
        }
    }

    @JvmStatic
    fun getFieldFarmName(cursor: Cursor?): String? {
        return cursor?.let {
            // getColumnIndex returns -1 when the cursor lacks the column, so the projection must
            // include this column.
            it.getString(it.getColumnIndex(MergedField.uniqueColumn("farm.name")))
        }
    }

    @JvmStatic
    fun getFieldGrowerName(cursor: Cursor?): String? {
        return cursor?.let {
            // The grower name is read through the farm getter of HomesteadCursorDataUtil.
            HomesteadCursorDataUtil.getFarmGrowerName(it)
        }
    }

    fun getFieldSymmetricOverlapPercent(cursor: Cursor?): Long? {
        return cursor?.let {
            HomesteadCursorDataUtil.getFieldSymmetricOverlapPercent(it)
        }
    }

    fun getFieldArea(cursor: Cursor?): Area? {
        return cursor?.let {
            HomesteadCursorDataUtil.getFieldArea(it)
        }
    }

    fun getFieldAreaQuantity(cursor: Cursor?): Double? {
        return cursor?.let {
            HomesteadCursorDataUtil.getFieldAreaQuantity(it)
        }
    }

    fun getFieldAreaUnits(cursor: Cursor?): String? {
        return cursor?.let {
            HomesteadCursorDataUtil.getFieldAreaUnits(it)
        }
    }

    fun getFieldUUID(cursor: Cursor?): String? {
        return cursor?.let {
            HomesteadCursorDataUtil.getFieldUUID(it)
        }
    }

    fun getFieldVersion(cursor: Cursor?): Long? {
        return cursor?.let {
            HomesteadCursorDataUtil.getFieldVersion(it)
        }
    }

    fun getFieldTimestamp(cursor: Cursor?): String? {
        return cursor?.let {
            HomesteadCursorDataUtil.getFieldTimestamp(it)
        }
    }

    fun getFieldEnabled(cursor: Cursor?): Boolean? {
        return cursor?.let {
            HomesteadCursorDataUtil.getFieldEnabled(it)
        }
    }

    // PlantingResults to CanonicalCropDatum table join

    fun getFieldCrop(cursor: Cursor?): String? {
        return cursor?.let {
            // The crop comes from CanonicalCropDatum joined via PlantingResults.latestCropId, so
            // it is null when a field has no planting result or no matching crop.
            it.getString(it.getColumnIndex(MergedField.uniqueColumn("CanonicalCropDatum.name")))
        }
    }

    @JvmStatic
    fun getFieldCropCode(cursor: Cursor?): String? {
        return cursor?.let {
            // Reads the unqualified "code" column, so the projection must expose it under that
            // exact name.
            it.getString(it.getColumnIndex("code"))
        }
    }

    fun getLocalizedCropName(context: Context?, cursor: Cursor?): String? {
        if (cursor == null) {
            return null
        }
        // findByCode receives the code even when it is null, and its result is dereferenced
        // without a null check.
        val localizedCropInfo = LocalizedCropType.findByCode(getFieldCropCode(cursor))
        // The canonical crop name is used only when context is null; with a context, the localized
        // resource string is always returned.
        return context?.getString(localizedCropInfo.resourceId) ?: getFieldCrop(cursor)
    }

    // ProductAsset table join

    fun getProductType(cursor: Cursor?): String? {
        return cursor?.let {
            // productType comes from the ProductAsset join on EvaField.uuid =
            // ProductAsset.entityUuid.
            it.getString(it.getColumnIndex("productType"))
        }
    }

    @JvmStatic
    fun getFieldPro(cursor: Cursor?): Boolean? {
        // Never returns null: the result is true whenever the product-asset getter returns any
        // non-null value. A null cursor is passed on to that getter rather than short-circuited
        // here.
        return ProductAssetCursorDataUtil.getProductAssetPro(cursor) != null
    }

    // Centroid

    fun getFieldCentroid(cursor: Cursor?): Centroid? {
        return cursor?.let {
            HomesteadCursorDataUtil.getFieldCentroid(it)
        }
    }

    fun getFieldCentroidLongitude(cursor: Cursor?): Double? {
        return cursor?.let {
            HomesteadCursorDataUtil.getFieldCentroidLongitude(it)
        }
    }

    fun getFieldCentroidLatitude(cursor: Cursor?): Double? {
        return cursor?.let {
            HomesteadCursorDataUtil.getFieldCentroidLatitude(it)
        }
    }

    // EVA

    fun getFieldEvaOperationId(cursor: Cursor?): String? {
        return cursor?.let {
            EvaCursorDataUtil.getOperationId(it)
        }
    }

    fun getFieldEvaOperationOwnerId(cursor: Cursor?): String? {
        return cursor?.let {
            EvaCursorDataUtil.getOperationOwnerId(it)
        }
    }

    @JvmStatic
    fun getFieldEvaOperationName(cursor: Cursor?): String? {
        return cursor?.let {
            EvaCursorDataUtil.getOperationName(it)
        }
    }

    fun getFieldEvaPermission(cursor: Cursor?): String? {
        return cursor?.let {
            EvaCursorDataUtil.getPermission(it)
        }
    }

    @JvmStatic
    fun isAllowedYieldPermission(cursor: Cursor?): Boolean? {
        // Returns null only for a null cursor; otherwise the result comes from the Eva permission
        // check.
        return cursor?.let {
            EvaCursorDataUtil.isAllowedYieldPermission(it)
        }
    }

    fun isFieldEditablePermission(cursor: Cursor?): Boolean? {
        return cursor?.let {
            EvaCursorDataUtil.isFieldEditablePermission(it)
        }
    }

    fun isFieldOwnerPermission(cursor: Cursor?): Boolean? {
        return cursor?.let {
            EvaCursorDataUtil.isFieldOwnerPermission(it)
        }
    }

    fun getFieldEvaSharingSource(cursor: Cursor?): String? {
        return cursor?.let {
            EvaCursorDataUtil.getSharingSource(it)
        }
    }


    // Getters for id and name columns where there are multiple

    fun getMergedFieldFieldId(cursor: Cursor?, evaTable: String?): String? {
        // The caller names the table whose id column to read, since EvaField, Field and Farm all
        // have an id. Returns null if either argument is null.
        return if (cursor != null && evaTable != null)
            cursor.getString(cursor.getColumnIndex(MergedField.uniqueColumn(evaTable, "id")))
        else null
    }

    fun getMergedFieldFieldName(cursor: Cursor?, homesteadTable: String?): String? {
        return if (cursor != null && homesteadTable != null)
            // Works the same way as the id getter, but for the name column of the chosen table.
            cursor.getString(cursor.getColumnIndex(MergedField.uniqueColumn(homesteadTable, "name")))
        else null
    }
}
