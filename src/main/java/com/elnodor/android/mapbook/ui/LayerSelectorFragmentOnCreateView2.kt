/*
 * Takes the loaded season codes and, unless the list is null, has the fragment build its adapter
 * from them.
 */
package com.elnodor.android.mapbook.ui

import com.elnodor.android.season.models.SeasonCode

internal class LayerSelectorFragmentOnCreateView2(private val fragment: LayerSelectorFragment) : Function1<List<SeasonCode>?, Unit> {
    override fun invoke(cropsYears: List<SeasonCode>?) {
        cropsYears?.let {
            fragment.setupAdapter(it)
        }
    }

}
