/*
 * Exception type that carries only a detail message and no cause.
 */
package com.elnodor.android.auth.exceptions

class NotAuthorizedException(detailMessage: String) : Exception(detailMessage) {
}
