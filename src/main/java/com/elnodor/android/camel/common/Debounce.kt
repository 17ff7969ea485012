/*
 * Forwards changed values to onChange at most once per debounceTime. A change inside that window
 * schedules a single timer run, which later delivers the latest value. All methods synchronize on
 * the instance, including the timer thread's call.
 */
package com.elnodor.android.camel.common

import java.util.Timer
import java.util.TimerTask

class Debounce<T>(private val debounceTime: Long) {
    private var timer: Timer? = Timer()
    private var lastChangeTime: Long = 0
    private var hasChangeScheduled = false
    private var _latest: T? = null
    val latest: T? get() = this._latest
    var onChange: ((T)->Unit)? = null

    @Synchronized fun consume(value: T) {
        if (_latest != value) {
            _latest = value
            emit()
        }
    }

    @Synchronized private fun  emit() {
        // E.g. with 300 ms and an emission at 1000, a value at 1100 schedules a run at 1400 that
        // emits whatever value is latest by then.
        if (System.currentTimeMillis() >= lastChangeTime + debounceTime) {
            if (timer != null) {
                onChange?.invoke(latest as T)

            }
            hasChangeScheduled = false
            lastChangeTime = System.currentTimeMillis()
        } else {
            if(!hasChangeScheduled) {
                hasChangeScheduled = true
                timer?.schedule(object: TimerTask() {
                    override fun run() {
                        emit()
                    }
                }, debounceTime)
            }
        }
    }

    /**
     * After shutdown, consume still updates latest, but onChange is never called.
     */
    @Synchronized fun shutdown() {
        val old = timer
        timer = null
        old?.cancel()
    }
}
