/*
 * Edit text that adds the custom state_error drawable state while isError is true, so state-list
 * drawables can style the error case.
 */
package com.elnodor.growers.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.elnodor.growers.android.R

class ErrorEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    var isError = false
        set(value) {
            field = value
            // Makes onCreateDrawableState run again so drawables switch at once.
            refreshDrawableState()
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one free slot in the state array, which mergeDrawableStates needs in order to
        // append state_error.
        val drawableState = super.onCreateDrawableState(extraSpace + (if (isError) 1 else 0))
        if (isError) {
            View.mergeDrawableStates(drawableState, intArrayOf(R.attr.state_error))
        }
        return drawableState
    }
}
