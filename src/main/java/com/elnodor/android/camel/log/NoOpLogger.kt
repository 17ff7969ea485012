/*
 * Discards every message, although the level checks still run before the empty log.
 */
package com.elnodor.android.camel.log

class NoOpLogger: AbstractLogger() {
    override fun log(level: Int, tag: String, message: String, e: Throwable?) {
    }
}
