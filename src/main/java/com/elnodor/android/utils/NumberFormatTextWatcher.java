/*
 * Reformats an EditText's number with locale grouping after each edit. The watcher strips the text
 * to digits and the decimal separator, parses it, and rewrites the field with the formatted value
 * only when the number changes, keeping the cursor at the same distance from the end.
 */
package com.elnodor.android.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;

public class NumberFormatTextWatcher implements TextWatcher {

    private final EditText editText;
    private DecimalFormat decimalFormat;
    /**
     * Last parsed value; it stays 0 if the initial parse fails.
     */
    private double lastNum;

    public NumberFormatTextWatcher(EditText editText) {
        this(editText, false);
    }

    public NumberFormatTextWatcher(EditText editText, boolean shouldFormatInitialText) {
        this.editText = editText;
        decimalFormat = new DecimalFormat();

        if (shouldFormatInitialText) {
            afterTextChanged(editText.getText());
        } else {
            try {
                // Records the starting value so the first edit is compared against it, not against
                // 0.
                lastNum = NumberFormat.getInstance().parse(editText.getText().toString()).doubleValue();
            } catch (ParseException ignored) {
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        DecimalFormat decimalFormat = new DecimalFormat();
        final DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();

        if (decimalFormatSymbols == null) { return; }

        final String decimalSeparator = String.valueOf(decimalFormatSymbols.getDecimalSeparator());
        // A character class that keeps digits, backslashes and the locale decimal separator;
        // grouping separators and all other characters are removed.
        final String notInterest = "[^\\d\\\\" + decimalSeparator + "]";

        final String cleanString = s.toString().replaceAll(notInterest, "");

        double num;
        try {
            num = decimalFormat.parse(cleanString).doubleValue();
        } catch (ParseException e) {
            // Text that is empty after stripping does not parse, so the field is left as typed.
            return;
        }

        // If this watcher is attached to editText, the clear and append below call back into this
        // method; the empty text fails to parse and the formatted text yields the same number, so
        // both calls stop early.
        if (lastNum == num) {
            // no need to update text
            return;
        }
        lastNum = num;
        // E.g. "1234" with the cursor at 4 gives offset 0; in a locale with comma grouping the
        // text becomes "1,234" and the cursor goes to 5.
        final int selectionStartOffsetFromEndOfString = Math.max(0, s.length() - editText.getSelectionStart());

        final String formatted = decimalFormat.format(num);

        editText.getText().clear();
        editText.getText().append(formatted);
        // Keep the cursor at the same offset from the end of the text.
        int newSelectionIndex = Math.max(0, editText.getText().length() - selectionStartOffsetFromEndOfString);
        editText.setSelection(newSelectionIndex);
    }
}
