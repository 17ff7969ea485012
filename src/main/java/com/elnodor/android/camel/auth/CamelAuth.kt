/*
 * Logs a user in with the password grant, turns the HTTP outcome into a LoginResult, and saves the
 * resulting Auth through the DAO so that getAuthToken can later read its access token. The three
 * collaborators are injected eagerly by Toothpick. The blocking call runs on the IO dispatcher,
 * and an IOException becomes a Failure instead of being thrown.
 */
package com.elnodor.android.camel.auth

import com.elnodor.android.camel.log.Log
import com.elnodor.android.camel.network.CamelNetwork
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toothpick.ktp.delegate.EagerDelegateProvider

class CamelAuth {
    enum class LoginErrorCode {
        RETROFIT_ERROR,
        NOT_AUTHORIZED,
        CLIENT_ERROR,
        SERVER_ERROR
    }

    /**
     * Result of login: either the saved Auth or one error code. isSuccess and isFailure just check
     * which subclass this is.
     */
    sealed class LoginResult {
        data class Success(val value: Auth) : LoginResult()
        data class Failure(val errorCode: LoginErrorCode) : LoginResult()

        val isSuccess get() = this is Success
        val isFailure get() = this is Failure
    }

    /**
     * Toothpick fills these when the instance is injected, not on first access.
     */
    private val network: CamelNetwork by EagerDelegateProvider(CamelNetwork::class.java)
    private val authApi: AuthApi by EagerDelegateProvider(AuthApi::class.java)
    private val authDao: AuthDao by EagerDelegateProvider(AuthDao::class.java)

    suspend fun login(username: String, password: String): LoginResult {
        Log.d("CamelAuth", "logging in....")
        // These credentials go to the API separately from the user's own name and password in the
        // form map.
        val credentials = network.createBasicCredentials()
        val map = mapOf(
            "grant_type" to "password",
            "scope" to "user locations:read locations:write seeds:read seeds:write brands:read crops:read crops:write parties:read parties:write",
            "username" to username,
            "password" to password
        )
        // execute() blocks its thread, so the request runs on the IO dispatcher and stays off the
        // caller's thread.
        return withContext(Dispatchers.IO) {
            try {
                val response = authApi.login(credentials, map).execute()
                if (response == null) {
                    return@withContext LoginResult.Failure(
                        LoginErrorCode.RETROFIT_ERROR
                    )
                } else if (response.code() == 400) {
                    return@withContext LoginResult.Failure(
                        LoginErrorCode.NOT_AUTHORIZED
                    )
                } else if (response.code() == 401) {
                    return@withContext LoginResult.Failure(
                        LoginErrorCode.CLIENT_ERROR
                    )
                } else if (!response.isSuccessful || response.body() == null) {
                    // Any other non-2xx status, or a 2xx response with no body, is reported as
                    // SERVER_ERROR.
                    return@withContext LoginResult.Failure(
                        LoginErrorCode.SERVER_ERROR
                    )
                // should never hit this...
                } else if (response.isSuccessful && response.body() == null) {
                    return@withContext LoginResult.Failure(
                        LoginErrorCode.SERVER_ERROR
                    )
                } else {
                    val authResponse = response.body()
                    return@withContext if (authResponse != null) {
                        // A missing token field yields a SERVER_ERROR Failure; only user
                        // may be null.
                        val auth = Auth(
                            username,
                            authResponse.accessToken ?: return@withContext LoginResult.Failure(LoginErrorCode.SERVER_ERROR),
                            authResponse.tokenType ?: return@withContext LoginResult.Failure(LoginErrorCode.SERVER_ERROR),
                            authResponse.refreshToken ?: return@withContext LoginResult.Failure(LoginErrorCode.SERVER_ERROR),
                            authResponse.expiresIn ?: return@withContext LoginResult.Failure(LoginErrorCode.SERVER_ERROR),
                            authResponse.scope ?: return@withContext LoginResult.Failure(LoginErrorCode.SERVER_ERROR),
                            authResponse.user
                        )
                        // The Auth is saved before Success is returned, so getAuthToken sees this
                        // token afterwards. Anything other than an IOException thrown by insert
                        // propagates out of login.
                        authDao.insert(auth)
                        LoginResult.Success(
                            auth
                        )
                    } else {
                        return@withContext LoginResult.Failure(
                            LoginErrorCode.SERVER_ERROR
                        )
                    }
                }
            } catch (e: IOException) {
                // A timeout or lost connection surfaces from execute() as an IOException and is
                // reported as SERVER_ERROR.
                return@withContext LoginResult.Failure(
                    LoginErrorCode.SERVER_ERROR
                )
            }
        }
    }

    /**
     * Reads the stored token as is, with no refresh or expiry check. Returns null when query finds
     * no Auth.
     */
    suspend fun getAuthToken(): String? {
        return authDao.query()?.accessToken
    }
}
