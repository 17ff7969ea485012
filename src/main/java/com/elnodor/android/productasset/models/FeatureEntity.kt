/*
 * Immutable pairing of a nullable entity UUID with its nullable feature list.
 */
package com.elnodor.android.productasset.models

data class FeatureEntity(val entityUuid: String?, val features: List<String>?)
