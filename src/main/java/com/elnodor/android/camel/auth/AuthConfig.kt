/*
 * Exposes a client id and secret key as strings for authentication.
 */
package com.elnodor.android.camel.auth

interface AuthConfig {
    val authClientId: String
    val authClientSecretKey: String
}
