/*
 * Converts a date chosen in a date picker dialog into a Calendar that the fragment displays.
 */
package com.elnodor.android.plantingui.renderers

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar

internal class EventDateSetListener(
    private val listener: PlantingFormFragment.OnEventDateClickListener,
    private val capturedYear: Int,
    private val capturedMonth: Int,
    private val capturedDay: Int
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        val date = Calendar.getInstance()
        // The month is zero-based, matching what the picker supplies, and the hour, minute and
        // second keep the current time.
        date.set(year, month, day)
        listener.getFragment().displayDate(date)
    }


}
