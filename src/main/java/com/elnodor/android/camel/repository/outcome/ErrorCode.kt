/*
 * Names the two failure kinds a network call reports through Outcome.Err.
 */
package com.elnodor.android.camel.repository.outcome

enum class ErrorCode {
    HTTP_FAILURE,
    IO_EXCEPTION
}
