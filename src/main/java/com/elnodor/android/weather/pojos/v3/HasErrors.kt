/*
 * Gives subclasses a nullable error list, settable only inside this class, plus a filtered view of
 * it.
 */
package com.elnodor.android.weather.pojos.v3

open class HasErrors {
    var errors: List<Error>? = null
        private set

    /**
     * Rebuilt on each read, and empty when errors is null.
     */
    val retryableErrors: List<Error>
        get() {
            val retryableErrors: MutableList<Error> = ArrayList()
            if (errors != null) {
                for (i in errors!!.indices) {
                    val error = errors!![i]
                    if (error.isRetryable) {
                        retryableErrors.add(error)
                    }
                }
            }
            return retryableErrors
        }
}
