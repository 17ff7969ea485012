package com.elnodor.android.common.pojos

import androidx.annotation.IntDef

/**
 * Object that can be modified locally and have local changes after
 */
open class ModifiablePojo() {
    @Dirty
    var dirtyFlag: Int = 0   // 0=Clean, 1=Insert, 2=Update, 3=Delete
    var localModifiedDate: Long = 0

    /** Key of the record, for subclasses that have one (CanonicalCropDatum overrides both). */
    open val code: String? get() = null
    open val uuid: String? get() = null

    @IntDef(DIRTY_FLAG_CLEAN, DIRTY_FLAG_CREATE, DIRTY_FLAG_UPDATE, DIRTY_FLAG_DELETE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Dirty

    companion object {
        const val DIRTY_FLAG_CLEAN = 0
        const val DIRTY_FLAG_CREATE = 1
        const val DIRTY_FLAG_UPDATE = 2
        const val DIRTY_FLAG_DELETE = 3
        /**
         * Column name for queries that filter on dirtyFlag.
         */
        const val DIRTY_FLAG = "dirtyFlag"
    }
}
