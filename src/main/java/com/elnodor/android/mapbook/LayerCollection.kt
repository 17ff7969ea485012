/*
 * Maps layer ids to holders that pair a MapbookLayer with its type, and keeps two counters in step
 * with that map: base layers, and user layers, which covers both regular layers and overlays. Each
 * add method bumps its counter, stores the holder, then decrements the counter matching any holder
 * the same id displaced. Entries are removed through the iterator, whose wrapper decrements the
 * counter of the entry being removed.
 */
package com.elnodor.android.mapbook

import androidx.annotation.IntDef

/**
 * Keeps track of active map layers and counts base layers and user layers separately.
 */
class LayerCollection : Iterable<MutableMap.MutableEntry<String, LayerCollection.LayerHolder>> {
    private val activeLayers = mutableMapOf<String, LayerHolder>()
    var baseLayersCount = 0
        private set
    var usersLayersCount = 0
        private set

    /**
     * Walks the whole collection and keeps the final entry, so each read is linear and returns
     * null when empty; mutableMapOf keeps insertion order, so this is the id most recently added
     * as new, since re-adding an existing id keeps its earlier position.
     */
    val lastEntry: MutableMap.MutableEntry<String, LayerHolder>?
        get() {
            var result: MutableMap.MutableEntry<String, LayerHolder>? = null

            for (entry in this) {
                result = entry
            }

            return result
        }

    /**
     * Adds a base layer to the collection.
     * @param layerId - layer unique identifier.
     * @param layer - layer instance.
     */
    fun addBaseLayer(layerId: String, layer: MapbookLayer) {
        // Counting before the put lets a replacement net out: addBaseLayer("a") then addLayer("a")
        // goes base 1, then base 1 and users 1, then base 0 and users 1.
        ++baseLayersCount
        val holder = LayerHolder(layer, LayerHolder.TYPE_BASE)
        uncountReplaced(activeLayers.put(layerId, holder))
    }

    /**
     * Adds an overlay to the collection.
     * @param layerId - layer unique identifier.
     * @param layer - layer instance.
     * @param isSticky - <code>true</code> to mark the overlay as sticky.
     */
    fun addOverlayLayer(layerId: String, layer: MapbookLayer, isSticky: Boolean) {
        ++usersLayersCount
        val holder = LayerHolder(layer, isSticky)
        uncountReplaced(activeLayers.put(layerId, holder))
    }

    /**
     * Adds a regular layer to the collection.
     * @param layerId - layer unique identifier.
     * @param layer - layer instance.
     */
    fun addLayer(layerId: String, layer: MapbookLayer) {
        ++usersLayersCount
        val holder = LayerHolder(layer, LayerHolder.TYPE_REGULAR)
        uncountReplaced(activeLayers.put(layerId, holder))
    }

    /**
     * Receives what put returned, which is null when the id was new, and undoes the count the
     * displaced holder contributed.
     */
    private fun uncountReplaced(previous: LayerHolder?) {
        if (previous == null) return
        if (previous.isBaseLayer) --baseLayersCount else --usersLayersCount
    }

    /**
     * Returns id/layer pairs of the given type; -1 matches every type.
     */
    fun findLayersByType(typeFilter: Int = -1): List<Pair<String, MapbookLayer>> {
        val foundLayers = mutableListOf<Pair<String, MapbookLayer>>()

        for ((key, value) in this) {
            // A filter of -1 keeps every entry; any other value keeps only holders whose layerType
            // equals it, so TYPE_OVERLAY (3) returns sticky and non-sticky overlays alike, in
            // insertion order.
            if (typeFilter != value.layerType && typeFilter != -1) {
                continue
            }

            foundLayers.add(Pair(key, value.layer))
        }

        return foundLayers
    }

    fun findLayerById(layerId: String): MapbookLayer? {
        val holder = activeLayers[layerId]

        return holder?.layer
    }

    fun contains(layerId: String): Boolean {
        // Stored holders are never null, so this gives the same answer as a key lookup.
        return activeLayers[layerId] != null
    }

    override operator fun iterator(): MutableIterator<MutableMap.MutableEntry<String, LayerHolder>> {
        val iterator = activeLayers.iterator()

        // An empty map yields the plain iterator, which has nothing to remove, so there are no
        // counts to adjust.
        return if (activeLayers.size > 0) IteratorDecorator(iterator) else iterator
    }

    inner class IteratorDecorator(private val iterator: MutableIterator<MutableMap.MutableEntry<String, LayerHolder>>) :
            MutableIterator<MutableMap.MutableEntry<String, LayerHolder>> {
        /**
         * Entry last returned by next, which remove reads to choose the counter to decrement.
         */
        private var currentItem: MutableMap.MutableEntry<String, LayerHolder>? = null

        override fun hasNext() = iterator.hasNext()

        override fun next(): MutableMap.MutableEntry<String, LayerHolder> {
            currentItem = iterator.next()

            return currentItem!!
        }

        /**
         * Decrements before delegating; if next was never called the counters stay unchanged and
         * the underlying remove throws IllegalStateException.
         */
        override fun remove() {
            currentItem?.apply {
                if (value.isBaseLayer) {
                    --baseLayersCount
                } else {
                    --usersLayersCount
                }
            }

            iterator.remove()
        }
    }

    /**
     * The private primary constructor leaves two entry points: a given type with isSticky false,
     * or an overlay with a sticky flag, so isStickyOverlay is true only for overlays built with
     * true.
     */
    class LayerHolder private constructor(val layer: MapbookLayer, @Type val layerType: Int, val isSticky: Boolean) {
        val isBaseLayer = layerType == TYPE_BASE
        val isRegularLayer = layerType == TYPE_REGULAR
        val isOverlay = layerType == TYPE_OVERLAY
        val isStickyOverlay = isOverlay && isSticky

        constructor(layer: MapbookLayer, @Type layerType: Int):
                this(layer, layerType, false)

        constructor(layer: MapbookLayer, isSticky: Boolean):
                this(layer, TYPE_OVERLAY, isSticky)

        companion object {
            const val TYPE_BASE = 1
            const val TYPE_REGULAR = 2
            const val TYPE_OVERLAY = 3
        }

        /**
         * Source-retained IntDef lets lint reject layerType arguments other than the three
         * constants.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(value = [TYPE_BASE, TYPE_REGULAR, TYPE_OVERLAY])
        annotation class Type
    }
}
