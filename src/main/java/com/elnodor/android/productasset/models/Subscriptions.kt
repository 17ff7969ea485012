/*
 * Wrapper holding a non-null list of Subscription records.
 */
package com.elnodor.android.productasset.models

data class Subscriptions(val subscriptions: List<Subscription>)
