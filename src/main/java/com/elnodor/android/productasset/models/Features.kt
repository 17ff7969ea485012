/*
 * Wrapper holding a nullable list of FeatureEntity records.
 */
package com.elnodor.android.productasset.models

data class Features(val entities: List<FeatureEntity>?)
