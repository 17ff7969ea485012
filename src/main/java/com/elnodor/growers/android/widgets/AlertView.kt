/*
 * Compound alert banner that inflates widget_alert into itself and shows the text of a pushed
 * message. Its dismiss button stays hidden until a dismiss listener is assigned. Setup runs from
 * the constructor and again after XML inflation, and each run hides the button.
 */
package com.elnodor.growers.android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.elnodor.growers.android.R
import com.elnodor.growers.android.managers.pojos.PushedAlertMessage

class AlertView : RelativeLayout {

    var dismissClickListener: OnClickListener? = null
        set(value) {
            field = value

            // Assigning any value, null included, shows the dismiss button; only init hides it
            // again.
            findViewById<ImageButton>(R.id.dismissBtn).visibility = View.VISIBLE
        }

    var pushedMessage: PushedAlertMessage? = null
        set(value) {
            field = value

            // A null message clears the text.
            findViewById<TextView>(R.id.alertMsg).text = value?.message
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.widget_alert, this, true)
        init()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        init()
    }

    private fun init() {
        findViewById<ImageButton>(R.id.dismissBtn).let {
            it.visibility = View.GONE
            it.setOnClickListener {
                // Passes this AlertView, not the button, as the clicked view; with no listener the
                // click does nothing.
                dismissClickListener?.onClick(this)
            }
        }
    }
}
