/*
 * Holds process-wide client credentials set through init, and builds the token endpoint from the
 * API origin.
 */
package com.elnodor.android.auth

import com.elnodor.android.common.Common

object Auth {
    @JvmStatic
    var clientId: String? = null
        /**
         * Only init can write it.
         */
        private set
    @JvmStatic
    var clientSecretKey: String? = null
        private set

    @JvmStatic
    fun init(clientId: String, clientSecretKey: String) {
        this.clientId = clientId
        this.clientSecretKey = clientSecretKey
    }

    /**
     * The getter calls Common on every read, so the URL follows the current origin.
     */
    @JvmStatic
    val authEndpoint: String
        get() = Common.getClimateApiOriginUrl() + "/api/oauth/token"
}
