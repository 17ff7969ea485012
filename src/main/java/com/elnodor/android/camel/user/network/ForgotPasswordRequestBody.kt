/*
 * Holds the email for a password-reset request, plus a reset-page path that embeds it.
 */
package com.elnodor.android.camel.user.network

data class ForgotPasswordRequestBody(val email: String) {
    val to = "/static/auth-pages/index.html#/reset_password/create_new_password/$email/"
}
