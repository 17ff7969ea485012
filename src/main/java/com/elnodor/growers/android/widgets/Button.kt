/*
 * Keeps the view's alpha in step with its enabled state, reapplying it through setEnabledState on
 * every setEnabled call and every disabledAlpha change.
 */
package com.elnodor.growers.android.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Button that dims itself to [disabledAlpha] while disabled.
 */
open class Button : AppCompatButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Button alpha when isEnabled == false
     */
    var disabledAlpha = 0.5f
        set(value) {
            field = value

            // Reapplies at once, so a disabled button takes the new alpha immediately, while an
            // enabled one stays at 1.
            setEnabledState(isEnabled)
        }

    init {
        // Covers a button already disabled when construction ends, using the 0.5 default.
        if (!isEnabled) setEnabledState(false)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        setEnabledState(enabled)
    }

    private fun setEnabledState(enabled: Boolean) {
        alpha = if (enabled) 1f else disabledAlpha
    }
}
