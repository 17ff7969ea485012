/*
 * Gives repositories two helpers: one runs a suspending block on the IO dispatcher, the other
 * wraps a blocking Retrofit call's response, or its IOException, in an Outcome.
 */
package com.elnodor.android.camel.repository

import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.repository.outcome.ErrorCode
import com.elnodor.android.camel.repository.outcome.Outcome
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

/**
 * Base class for repositories with some helper functions
 */
abstract class CamelRepository {
    /**
     * Runs the block on the IO dispatcher
     */
    suspend inline fun <T> onIO(crossinline block: suspend () -> T): T = withContext(CamelDispatchers.IO) {
        block()
    }

    /**
     * A response with a 2xx status becomes OK with its body, which may be null; any other status
     * gives Err(HTTP_FAILURE) with no cause. Only IOException is caught, so other exceptions reach
     * the caller.
     */
    fun <T> runNetworkCall(block: () -> Response<T>): Outcome<T> {
        return try {
            var result = block()

            return if (result.isSuccessful) {
                Outcome.OK(result.body())
            } else {
                Outcome.Err(ErrorCode.HTTP_FAILURE)
            }
        } catch (e: IOException) {

            Outcome.Err(ErrorCode.IO_EXCEPTION, e)

        }
    }
}
