/*
 * Holds the latest pushed alert message; reset clears it back to null.
 */
package com.elnodor.growers.android.models

import com.elnodor.growers.android.managers.pojos.PushedAlertMessage

class ClimateModel {

    var pushedAlertMessage: PushedAlertMessage? = null

    fun reset() {
        pushedAlertMessage = null
    }

}
