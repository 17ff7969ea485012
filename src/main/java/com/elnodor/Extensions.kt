/*
 * Small shared helpers: lambda calls guarded against null arguments, dp-to-pixel and point math,
 * Toothpick injection whose scope can follow a lifecycle, and sync entry points. The sync
 * overloads hand work to the camel sync extension, supplying a fresh SyncNotifier except where the
 * caller passes a notifier. The javaSync variants let non-suspending callers start a sync on
 * GlobalScope.
 */
package com.elnodor

import android.content.Context
import android.graphics.Point
import android.graphics.PointF

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.elnodor.android.camel.extensions.sync as camelSync
import com.elnodor.android.camel.sync.Dependency
import com.elnodor.android.camel.sync.ForegroundSyncService
import com.elnodor.android.camel.sync.ServiceNotificationCallback
import com.elnodor.android.sync.SyncNotifier

import kotlin.math.pow
import kotlin.math.sqrt

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future

import toothpick.ktp.KTP
import toothpick.smoothie.lifecycle.closeOnDestroy

/**
 * Runs block only for a non-null argument; a null argument and a block that returns null both give
 * null, so the caller cannot tell them apart.
 */
inline fun <T1 : Any, R : Any> notNull(a1: T1?, block: (T1) -> R?): R? {
    if (a1 != null) {
        return block(a1)
    }
    return null
}

/**
 * The block runs only when every argument is non-null; the three- and four-argument versions below
 * follow the same rule.
 */
inline fun <T1 : Any, T2 : Any, R : Any> notNull(a1: T1?, a2: T2?, block: (T1, T2) -> R?): R? {
    if (a1 != null && a2 != null) {
        return block(a1, a2)
    }
    return null
}

inline fun <T1 : Any, T2 : Any, T3 : Any, R : Any> notNull(a1: T1?, a2: T2?, a3: T3?, block: (T1, T2, T3) -> R?): R? {
    if (a1 != null && a2 != null && a3 != null) {
        return block(a1, a2, a3)
    }
    return null
}

inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> notNull(a1: T1?, a2: T2?, a3: T3?, a4: T4?, block: (T1, T2, T3, T4) -> R?): R? {
    if (a1 != null && a2 != null && a3 != null && a4 != null) {
        return block(a1, a2, a3, a4)
    }
    return null
}

/**
 * Result is a Float and is not rounded; for example, 16 dp at density 2.0 gives 32.0.
 */
fun Context.toPx(dp: Int) = dp * resources.displayMetrics.density

// Opens the given scope chain, injects the target and closes the scope with the target's lifecycle if it has one
fun KTP.inject(target: Any, vararg scopes: Any) {
    val scope =
        if (scopes.count() == 1) openScope(scopes.first()) else openScopes(*scopes)
    (target as? LifecycleOwner)?.let { scope.closeOnDestroy(it) }
    scope.inject(target)
}

/**
 * Straight-line distance; for example, (0,0) to (3,4) gives 5.0.
 */
infix fun PointF.distanceTo(destination: PointF): Float =
    sqrt(((x - destination.x).pow(2) + (y - destination.y).pow(2)))

/**
 * toInt truncates toward zero, so (1.7, -1.7) becomes (1, -1).
 */
fun PointF.toPoint() = Point(x.toInt(), y.toInt())

suspend fun Context.sync(vararg dependency: Dependency) {
    // A new SyncNotifier is built on every call.
    camelSync(SyncNotifier(), *dependency)
}

fun Context.sync(lifecycle: Lifecycle, block: (ForegroundSyncService?, List<Dependency>?) -> Unit) {
    camelSync(lifecycle, SyncNotifier(), block)
}

fun Context.sync(lifecycle: Lifecycle, notifier: ServiceNotificationCallback, block: (ForegroundSyncService?, List<Dependency>?) -> Unit) {
    camelSync(lifecycle, notifier, block)
}

suspend fun Context.sync(
    lifecycle: Lifecycle,
    vararg dependency: Dependency,
    block: (ForegroundSyncService?, List<Dependency>?) -> Unit
) {
    // The caller's block is wrapped in a lambda before it is passed on.
    camelSync(lifecycle, SyncNotifier(), *dependency, block = { service, list -> block(service, list) })
}

fun Context.javaSync(vararg dependency: Dependency) {
    // Returns at once without waiting; the future is not handed back, so the caller gets no
    // completion or error.
    GlobalScope.future { sync(*dependency) }
}

fun Context.javaSync(dependency: List<Dependency>) {
    javaSync(*dependency.toTypedArray())
}

/**
 * True as soon as one element of items is found in this list; an empty items list gives false.
 */
fun <T> List<T>.containsAny(items: List<T>): Boolean {
    return items.any { contains(it) }
}
