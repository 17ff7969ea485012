/*
 * Parses text into numbers, returning the caller's default instead of throwing on any failure.
 */
package com.elnodor.android.auth.utils

import androidx.annotation.NonNull

object NumberUtil {
    fun parseDouble(@NonNull value: String, default: Double): Double {
        return try {
            java.lang.Double.parseDouble(value)
        } catch (e: Exception) {
            default
        }
    }

    fun parseFloat(@NonNull value: String, default: Float): Float {
        return try {
            java.lang.Float.parseFloat(value)
        } catch (e: Exception) {
            default
        }
    }

    fun parseLong(@NonNull value: String, default: Long): Long {
        // Unlike the floating-point parsers, surrounding spaces are not trimmed, so " 5" gives the
        // default.
        return try {
            java.lang.Long.parseLong(value)
        } catch (e: Exception) {
            default
        }
    }

    fun parseInt(@NonNull value: String, default: Int): Int {
        return try {
            // Overflow also falls back: parseInt("3000000000", -1) gives -1.
            Integer.parseInt(value)
        } catch (e: Exception) {
            default
        }
    }
}
