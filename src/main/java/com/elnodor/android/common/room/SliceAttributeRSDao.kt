/*
 * Gives SliceAttributeRS records the shared BaseDao operations and declares nothing of its own.
 */
package com.elnodor.android.common.room

import com.elnodor.android.yieldanalysis.api.rogue.model.SliceAttributeRS

abstract class SliceAttributeRSDao : BaseDao<SliceAttributeRS>()
