/*
 * Gets the season codes for the fragment's field from the menu provider's year-crop filter; a null
 * filter becomes an empty list.
 */
package com.elnodor.android.mapbook.ui

import com.elnodor.android.season.models.SeasonCode

internal class LayerSelectorFragmentOnCreateView1(private val fragment: LayerSelectorFragment) : () -> List<SeasonCode> {
    override fun invoke(): List<SeasonCode> {
        val provider = fragment.callbacks.getMenuProvider()
        val id = fragment.fieldId ?: ""
        return provider.getYearCropFilter(id) ?: ArrayList()
    }

}
