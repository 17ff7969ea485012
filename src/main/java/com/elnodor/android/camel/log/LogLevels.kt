/*
 * Ordered level numbers where a larger number is more severe, and NONE sits above all of them.
 */
package com.elnodor.android.camel.log

object LogLevels {
    val VERBOSE = 1
    val DEBUG = 2
    val INFO = 3
    val WARN = 4
    val ERROR = 5
    val WTF = 6
    val NONE = 7;
}
