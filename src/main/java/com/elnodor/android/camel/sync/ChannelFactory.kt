/*
 * Serializable contract for creating a notification channel before notifications use it.
 */
package com.elnodor.android.camel.sync

import android.content.Context

import java.io.Serializable

interface ChannelFactory : Serializable {

    fun create(context: Context)
}
