/*
 * Repository result: OK with a nullable value, or Err with an ErrorCode and an optional cause.
 */
package com.elnodor.android.camel.repository.outcome

sealed class Outcome<R> {
    data class OK<R>(val value: R?) : Outcome<R>()
    data class Err<R>(val code: ErrorCode, val cause: Throwable? = null) : Outcome<R>()
}
