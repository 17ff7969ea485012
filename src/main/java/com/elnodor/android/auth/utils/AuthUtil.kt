/*
 * Builds the Authorization header value from the cached access token and starts MainActivity for a
 * logout request. An atomic flag makes the first logout send set it, and later sends do nothing
 * until reset clears it.
 */
package com.elnodor.android.auth.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.annotation.NonNull
import com.elnodor.growers.android.ui.content.MainActivity
import java.util.concurrent.atomic.AtomicBoolean

object AuthUtil {
    const val AUTHORIZATION = "Authorization"
    const val BEARER = "Bearer"

    private val logoutSent = AtomicBoolean(false)

    const val ACTION_AUTH_FAILED = "ACTION_AUTH_FAILED"
    const val LOGOUT_URI = "tcc://tccaction/logout"


    @JvmStatic
    fun createBearerTokenString(@NonNull context: Context): String? {

        val bearer_token: String? = getBearerToken(context)
        // Null and empty tokens both give null, so callers never get a bare "Bearer "; token abc
        // gives "Bearer abc".
        return if (TextUtils.isEmpty(bearer_token)
        ) null else "$BEARER $bearer_token"
    }

    private fun getBearerToken(@NonNull context: Context ): String? {
        val auth = AuthTokenHelper.getSavedAuthToken(context)
        return auth?.accessToken
    }

    @JvmStatic
    fun sendLogoutIntent(@NonNull context: Context) {
        if (setLogoutFlag()) {
            val intent = Intent(context, MainActivity::class.java)
            // NEW_TASK lets a non-activity context start it; CLEAR_TASK drops the existing back
            // stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.data = Uri.parse(LOGOUT_URI)
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun setLogoutFlag(): Boolean {
        // getAndSet returns the old value, so only the first caller after a reset gets true.
        return !logoutSent.getAndSet(true)
    }

    @JvmStatic
    fun reset(): Boolean {
        return !logoutSent.getAndSet(false)
    }

    @JvmStatic
    val logoutFlag: Boolean
        get() = logoutSent.get()

    @JvmStatic
    fun getUserId(@NonNull context: Context): String {
        val auth = AuthTokenHelper.getSavedAuthToken(context, true)
        val userId = auth?.user?.id
        // With no token or no user this gives the string "null", after a logout has been
        // requested.
        return userId.toString()
    }

}
