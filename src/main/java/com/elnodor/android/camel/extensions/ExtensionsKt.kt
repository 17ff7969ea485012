/*
 * Null-guard helpers call the block only when every argument is non-null, handing them over as
 * non-null types, and otherwise return null without calling it.
 */
package com.elnodor.android.camel.extensions

/**
 * A null result means either that an argument was null or that the block itself returned null, and
 * callers cannot tell which.
 */
fun <T1: Any, R: Any> notNull(a1: T1?, block: (T1) -> R?): R? {
    if (a1 != null) return block(a1)
    return null
}

fun <T1: Any, T2: Any, R: Any> notNull(a1: T1?, a2: T2?, block: (T1, T2) -> R?): R? {
    if (a1 != null && a2 != null) return block(a1, a2)
    return null
}

fun <T1: Any, T2: Any, T3: Any, R: Any> notNull(a1: T1?, a2: T2?, a3: T3?, block: (T1, T2, T3) -> R?): R? {
    if (a1 != null && a2 != null && a3 !=null) return block(a1, a2, a3)
    return null
}

fun <T1: Any, T2: Any, T3: Any, T4: Any, R: Any> notNull(a1: T1?, a2: T2?, a3: T3?, a4: T4?, block: (T1, T2, T3, T4) -> R?): R? {
    if (a1 != null && a2 != null && a3 != null && a4 != null) return block(a1, a2, a3, a4)
    return null
}

/**
 * Log tag of any object: its class's simple name.
 */
val Any.LOG_TAG: String
    get() = javaClass.simpleName
