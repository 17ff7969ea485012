/*
 * Wraps the agreements server calls and turns each HTTP reply into an Outcome: a success carries
 * the response body, a non-success status becomes HTTP_FAILURE, and an IOException becomes
 * IO_EXCEPTION with its cause. Every public method switches to the IO dispatcher before it works.
 * fetchAgreementsStatus records a timestamp in shared preferences, and isCheckRequired compares
 * against it, so those two methods together rate-limit agreement checks to one per day.
 * downloadAgreement streams a document body into a local file, and acceptAgreement posts the
 * user's acceptance of a document id.
 */
package com.elnodor.android.camel.agreements.repository

import android.content.SharedPreferences
import com.elnodor.android.camel.agreements.model.AgreementDetails
import com.elnodor.android.camel.agreements.model.AgreementsRequest
import com.elnodor.android.camel.agreements.model.AgreementsStatus
import com.elnodor.android.camel.agreements.network.AgreementsServer
import com.elnodor.android.camel.auth.AuthDao
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.extensions.LOG_TAG
import com.elnodor.android.camel.extensions.saveToFile
import com.elnodor.android.camel.extensions.toClimateServerString
import com.elnodor.android.camel.log.Log
import com.elnodor.android.camel.repository.CamelRepository
import com.elnodor.android.camel.repository.outcome.ErrorCode
import com.elnodor.android.camel.repository.outcome.Outcome
import com.elnodor.android.camel.user.database.UserDetailsDao
import toothpick.ktp.delegate.eagerInject
import java.io.File
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.withContext

class AgreementsRepository : CamelRepository() {

    companion object {
        const val AGREEMENTS_SHARED_PREFS = "agreementsSharedPreferences"
        const val LAST_CHECKED_KEY = "lastChecked"
    }

    private val agreementsServer: AgreementsServer by eagerInject()
    private val authDao: AuthDao by eagerInject()
    private val userDetailsDao: UserDetailsDao by eagerInject()
    /**
     * The preferences instance is injected under the AGREEMENTS_SHARED_PREFS name, and only
     * LAST_CHECKED_KEY is read or written in it.
     */
    private val agreementsSharedPreferences: SharedPreferences by eagerInject(AGREEMENTS_SHARED_PREFS)
    /**
     * Equals 86,400,000 ms, which still fits in an Int.
     */
    private val AGREEMENT_CHECK_FREQUENCY_IN_MILLIS = 24 * 60 * 60 * 1000 // 24 hours

    suspend fun fetchAgreementsStatus(): Outcome<AgreementsStatus> {
        return withContext(CamelDispatchers.IO) {
            // The timestamp is stored before the request is sent, so a failed or erroring fetch
            // still restarts the 24-hour window.
            setChecked()
            try {
                val response = agreementsServer.getAgreementsStatus()
                if (response.isSuccessful) {
                    // A successful reply with an empty body still yields OK, so the value can be
                    // null.
                    Outcome.OK(response.body())
                } else {
                    Outcome.Err(ErrorCode.HTTP_FAILURE)
                }
            } catch (e: IOException) {
                Outcome.Err(ErrorCode.IO_EXCEPTION, e)
            }
        }
    }

    suspend fun fetchEulaDetails(): Outcome<AgreementDetails> {
        return withContext(CamelDispatchers.IO) {
            // A missing locale throws IllegalStateException here, outside the try, so the caller
            // gets an exception rather than an Err.
            val languageTag = checkNotNull(userDetailsDao.getLocale())
            try {
                val response = agreementsServer.getEulaDetails(languageTag)
                if (response.isSuccessful) {
                    Outcome.OK(response.body())
                } else {
                    Outcome.Err(ErrorCode.HTTP_FAILURE)
                }
            } catch (e: IOException) {
                Outcome.Err(ErrorCode.IO_EXCEPTION, e)
            }
        }
    }

    suspend fun fetchPrivacyPolicyDetails(): Outcome<AgreementDetails> {
        return withContext(CamelDispatchers.IO) {
            val languageTag = checkNotNull(userDetailsDao.getLocale())
            try {
                val response = agreementsServer.getPrivacyPolicyDetails(languageTag)
                if (response.isSuccessful) {
                    Outcome.OK(response.body())
                } else {
                    Outcome.Err(ErrorCode.HTTP_FAILURE)
                }
            } catch (e: IOException) {
                Outcome.Err(ErrorCode.IO_EXCEPTION, e)
            }
        }
    }

    /**
     * filePath must contain a "/" because the parent directory is taken from the text before its
     * last slash.
     */
    suspend fun downloadAgreement(agreementUrl: String, filePath: String): Outcome<Void> {
        return withContext(CamelDispatchers.IO) {
            val responseBodyOutcome = try {
                val response = agreementsServer.getFile(agreementUrl)
                if (response.isSuccessful) {
                    Outcome.OK(response.body())
                } else {
                    Outcome.Err(ErrorCode.HTTP_FAILURE)
                }
            } catch (e: IOException) {
                Outcome.Err(ErrorCode.IO_EXCEPTION, e)
            }
            // Writing is attempted only for an OK reply with a non-null body. An OK with a null
            // body falls through to the final HTTP_FAILURE branch.
            if (responseBodyOutcome is Outcome.OK && responseBodyOutcome.value != null) {
                val file = File(filePath)
                try {
                    if (file.exists()) {
                        file.delete()
                    }
                    // For example, "/files/docs/eula.pdf" gives the directory "/files/docs", which
                    // mkdirs creates if it is absent.
                    val lastIndex = filePath.lastIndexOf("/")
                    val fileAbsolutePath = filePath.substring(0, lastIndex)
                    File(fileAbsolutePath).mkdirs()
                    file.createNewFile()
                    responseBodyOutcome.value!!.saveToFile(file)
                } catch (e: IOException) {
                    Log.e(this@AgreementsRepository.LOG_TAG, "Exception writing agreement to file", e)
                    Outcome.Err(ErrorCode.IO_EXCEPTION, e)
                } finally {
                    // The response body is closed whether or not the write succeeded.
                    responseBodyOutcome.value?.close()
                }
            } else if (responseBodyOutcome is Outcome.Err) {
                // Rebuilds the error so its type matches this method's Outcome<Void>, keeping the
                // original code and cause.
                Outcome.Err(responseBodyOutcome.code, responseBodyOutcome.cause)
            } else {
                Outcome.Err(ErrorCode.HTTP_FAILURE)
            }
        }
    }

    suspend fun acceptAgreement(docId: String): Outcome<Void> {
        return withContext(CamelDispatchers.IO) {
            // Acceptance needs a logged-in user id, and a missing one throws before any request is
            // made.
            val userId = checkNotNull(authDao.query()?.user?.id)
            try {
                // The acceptance time is the device's current clock, formatted by
                // toClimateServerString.
                val agreementsRequest = AgreementsRequest(docId, Date().toClimateServerString())
                val response = agreementsServer.acceptAgreement(userId, agreementsRequest)
                if (response.isSuccessful) {
                    Outcome.OK(response.body())
                } else {
                    Outcome.Err(ErrorCode.HTTP_FAILURE)
                }
            } catch (e: IOException) {
                Outcome.Err(ErrorCode.IO_EXCEPTION, e)
            }
        }
    }

    suspend fun isCheckRequired(): Boolean {
        return withContext(CamelDispatchers.IO) {
            val lastChecked = lastChecked()
            val nowMillis = System.currentTimeMillis()
            // A stored value of 0 (never checked) is always older than the window. If the last
            // check was at T, then at T+25h the test is T < T+1h, which is true; at exactly T+24h
            // it is T < T, which is false.
            if (lastChecked < nowMillis - AGREEMENT_CHECK_FREQUENCY_IN_MILLIS) {
                true
            } else {
                false
            }
        }
    }

    suspend fun lastChecked(): Long {
        return withContext(CamelDispatchers.IO) {
            // Returns 0 when no check has been recorded yet.
            return@withContext agreementsSharedPreferences.getLong(LAST_CHECKED_KEY, 0)
        }
    }

    suspend fun setChecked(): Boolean {
        return withContext(CamelDispatchers.IO) {
            // commit() writes synchronously and returns whether the write succeeded, which is why
            // it runs on the IO dispatcher.
            return@withContext agreementsSharedPreferences.edit().putLong(LAST_CHECKED_KEY, System.currentTimeMillis()).commit()
        }
    }


}
