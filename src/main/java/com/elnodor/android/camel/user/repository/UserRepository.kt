/*
 * Runs user-account operations on the IO dispatcher and reports each result as an Outcome, so
 * network failures come back as error codes rather than thrown IOExceptions. Password reset and
 * the verification email go straight to the remote API. User details are read from the local DAO
 * first and fetched remotely only when nothing is stored; a successful non-null fetch is then
 * saved for later calls. The locale is taken from those details, and the token from the stored
 * auth record, which the verification and details fetches require to exist.
 */
package com.elnodor.android.camel.user.repository

import com.elnodor.android.camel.auth.AuthDao
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.repository.CamelRepository
import com.elnodor.android.camel.repository.outcome.ErrorCode
import com.elnodor.android.camel.repository.outcome.Outcome
import com.elnodor.android.camel.user.database.UserDetailsDao
import com.elnodor.android.camel.user.model.UserDetails
import com.elnodor.android.camel.user.network.EmailVerificationRequestBody
import com.elnodor.android.camel.user.network.ForgotPasswordRequestBody
import com.elnodor.android.camel.user.network.UserApi
import kotlinx.coroutines.withContext
import toothpick.ktp.delegate.inject
import java.io.IOException
import javax.inject.Inject

/**
 * Fetch user information.
 */
class UserRepository @Inject constructor() : CamelRepository() {
    /**
     * These fields are resolved through the Toothpick delegate rather than through constructor
     * parameters.
     */
    private val userApi: UserApi by inject()

    private val userDetailsDao: UserDetailsDao by inject()

    private val authDao: AuthDao by inject()

    suspend fun resetPassword(email: String): Outcome<Void> = withContext(CamelDispatchers.IO) {
        return@withContext try {
            val body = ForgotPasswordRequestBody(email)
            val response = userApi.resetPassword(body)
            // A non-success response becomes HTTP_FAILURE, and its status code and body are
            // dropped. Only IOException is caught, so any other exception reaches the caller.
            if (!response.isSuccessful) {
                Outcome.Err(ErrorCode.HTTP_FAILURE)
            } else {
                Outcome.OK(response.body())
            }
        } catch (e: IOException) {
            Outcome.Err(ErrorCode.IO_EXCEPTION, e)
        }
    }

    suspend fun resendEmailVerification(): Outcome<Void> =
        withContext(CamelDispatchers.IO) {
            // Each checkNotNull throws IllegalStateException when the auth record, the email or
            // the uuid is missing. These checks sit outside the try, so they are not turned into
            // an Outcome.
            val auth = checkNotNull(authDao.query());
            val email = checkNotNull(auth.user.email)
            val uuid = checkNotNull(auth.user.uuid)

            val body = EmailVerificationRequestBody(email)
            return@withContext try {
                val response = userApi.sendVerificationEmail(body, uuid)
                if (!response.isSuccessful) {
                    Outcome.Err(ErrorCode.HTTP_FAILURE)
                } else {
                    Outcome.OK(response.body())
                }
            } catch (e: IOException) {
                Outcome.Err(ErrorCode.IO_EXCEPTION, e)
            }
        }

    suspend fun getUserDetails(): Outcome<UserDetails?> = withContext(CamelDispatchers.IO) {
        // When a stored copy exists, it is returned as is and no request is made.
        val userDetails = userDetailsDao.getUserDetails()
        if (userDetails != null) {
            return@withContext Outcome.OK(userDetails)
        }

        // An auth object should always be present
        val auth = checkNotNull(authDao.query())

        val outcome: Outcome<UserDetails?> = try {
            val response = userApi.getUserDetails(auth.user.id.toString())
            if (!response.isSuccessful) {
                Outcome.Err(ErrorCode.HTTP_FAILURE)
            } else {
                Outcome.OK(response.body())
            }
        } catch (e: IOException) {
            Outcome.Err(ErrorCode.IO_EXCEPTION, e)
        }

        // Cache the returned UserDetails object
        if (outcome is Outcome.OK) {
            // A successful response with a null body is returned as OK(null) but is not cached, so
            // the next call queries the API again.
            outcome.value?.let { userDetailsDao.insert(it) }
        }
        return@withContext outcome
    }

    suspend fun getUserLocale(): Outcome<String> = withContext(CamelDispatchers.IO) {
        // This can make a network request when no details are stored. OK with null details yields
        // OK(null), and an Err is returned unchanged under the cast type.
        val userDetailsOutcome = getUserDetails()
        return@withContext if (userDetailsOutcome is Outcome.OK) {
            Outcome.OK(userDetailsOutcome.value?.countryCode)
        } else {
            @Suppress("UNCHECKED_CAST")
            userDetailsOutcome as Outcome<String>
        }
    }

    /**
     * @return the user's JWT or null if not logged in
     */
    suspend fun getJWT(): String? = withContext(CamelDispatchers.IO) {
        // Returns null when there is no auth record or when its token is null.
        return@withContext authDao.query()?.accessToken
    }
}
