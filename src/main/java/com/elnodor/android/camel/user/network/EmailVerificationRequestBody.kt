/*
 * Carries the email address posted as the request body of sendVerificationEmail.
 */
package com.elnodor.android.camel.user.network

data class EmailVerificationRequestBody(val email: String)
