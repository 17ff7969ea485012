/*
 * Keeps a numeric keypad's state as a text buffer plus two counters: whether a decimal separator
 * was typed and how many fraction digits follow it. process() applies one key and then republishes
 * the display string through LiveData. The display is the buffer parsed and re-formatted with a
 * default-locale DecimalFormat, with padding added so that a trailing separator or trailing
 * fraction zeros still show. setValue seeds the buffer from a number under a fraction-digit limit,
 * and setValueRange sets the inclusive bounds that hasError checks. KEY_RETURN publishes the
 * parsed value on returnValue, and an empty buffer shows "" but counts as 0.
 */
package com.elnodor.android.common.widgets.numpad;

import androidx.annotation.IntDef;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elnodor.android.log.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DecimalFormat;
import java.text.ParseException;

public final class NumpadDialogViewModel extends ViewModel {

    private static final String TAG = NumpadDialogViewModel.class.getName();

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({KEY_ZERO, KEY_ONE, KEY_TWO, KEY_THREE, KEY_FOUR, KEY_FIVE, KEY_SIX, KEY_SEVEN, KEY_EIGHT, KEY_NINE,
            KEY_DECIMAL_SEPARATOR, KEY_BACKSPACE, KEY_CLEAR, KEY_RETURN})
    public @interface Key {}
    /**
     * Digit keys equal their digit, so process() passes the key itself to processDigit, which
     * appends it as that digit.
     */
    public static final int KEY_ZERO = 0;
    public static final int KEY_ONE = 1;
    public static final int KEY_TWO = 2;
    public static final int KEY_THREE = 3;
    public static final int KEY_FOUR = 4;
    public static final int KEY_FIVE = 5;
    public static final int KEY_SIX = 6;
    public static final int KEY_SEVEN = 7;
    public static final int KEY_EIGHT = 8;
    public static final int KEY_NINE = 9;
    public static final int KEY_DECIMAL_SEPARATOR = 100;
    public static final int KEY_BACKSPACE = 101;
    public static final int KEY_CLEAR = 102;
    public static final int KEY_RETURN = 104;

    private final MutableLiveData<String> displayValue = new MutableLiveData<>();
    /**
     * resetReturnValue swaps in a new instance, so observers of the old one get no further values
     * and getReturnValue must be called again.
     */
    private MutableLiveData<Double> returnValue = new MutableLiveData<>();
    private final StringBuilder buffer = new StringBuilder();
    private boolean hasDecimalSeparator = false;
    /**
     * Effectively unlimited until setValue supplies a limit.
     */
    private int maxNumDecimals = Integer.MAX_VALUE;
    private int currNumDecimals = 0;
    private final DecimalFormat decimalFormat = new DecimalFormat();
    /**
     * Taken from the same format that parses the buffer, so a typed separator is always read back
     * as a decimal point.
     */
    private final char DECIMAL_SEPARATOR = decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
    /**
     * The defaults cover every finite double, so hasError is false until setValueRange narrows
     * them.
     */
    private double maxValue = Double.MAX_VALUE;
    private double minValue = -Double.MAX_VALUE;
    private String errorMessage;

    /**
     * The buffer starts as "0", so the display shows "0" before any key is pressed.
     */
    public NumpadDialogViewModel() {
        // Initialises buffers etc to have "0"
        decimalFormat.setMaximumFractionDigits(maxNumDecimals);
        buffer.append(0);
        updateDisplayValue();
    }

    public void process(@Key int key) {
        switch (key) {
            case KEY_ZERO: processZero(); break;
            case KEY_ONE: processDigit(key); break;
            case KEY_TWO: processDigit(key); break;
            case KEY_THREE: processDigit(key); break;
            case KEY_FOUR: processDigit(key); break;
            case KEY_FIVE: processDigit(key); break;
            case KEY_SIX: processDigit(key); break;
            case KEY_SEVEN: processDigit(key); break;
            case KEY_EIGHT: processDigit(key); break;
            case KEY_NINE: processDigit(key); break;
            case KEY_DECIMAL_SEPARATOR: processDecimalSeparator(); break;
            case KEY_BACKSPACE: processBackspace(); break;
            case KEY_CLEAR: processClear(); break;
            case KEY_RETURN: processReturn(); break;
        }
        updateDisplayValue();
    }

    public LiveData<String> getDisplayValue() {
        return displayValue;
    }

    public LiveData<Double> getReturnValue() {
        return returnValue;
    }

    public void resetReturnValue(){
        this.returnValue = new MutableLiveData<>();
    }

    /**
     * The whole call is ignored for NaN or a negative limit. For example, 3.14159 with a limit of
     * 2 is formatted as "3.14", and any grouping separators the format emits go into the buffer
     * too.
     */
    public void setValue(double value, int maxNumDecimals) {
        if (!Double.isNaN(value) && maxNumDecimals >= 0) {
            this.maxNumDecimals = maxNumDecimals;
            decimalFormat.setMaximumFractionDigits(maxNumDecimals);
            setValue(value);
        }
    }

    /**
     * Bounds are inclusive: a value equal to min or max is not an error.
     */
    public void setValueRange(double min, double max, String errorMessage){
        this.minValue = min;
        this.maxValue = max;
        this.errorMessage = errorMessage;
    }

    public void resetValueRange(){
        this.maxValue = Double.MAX_VALUE;
        this.minValue = -Double.MAX_VALUE;
        this.errorMessage = null;
    }

    /**
     * An empty buffer parses as 0, so it is an error whenever 0 is outside the range.
     */
    public boolean hasError(){
        double value = getNumericValue();
        return value < minValue || value > maxValue;
    }

    public String getErrorMessage(){
        if(hasError()){
            return errorMessage;
        }else{
            return "";
        }
    }

    private void setValue(double value) {
        setBuffer(decimalFormat.format(value));
        updateDisplayValue();
    }

    /**
     * Copies the formatted text while keeping the separator flag and fraction count in step with
     * it. The count is checked before the flag is set, so the separator itself is not counted. For
     * example, "3.14159" with a limit of 2 leaves "3.14" with a count of 2. With a limit of 0,
     * copying stops just before any separator.
     */
    private void setBuffer(String str) {
        buffer.setLength(0);
        hasDecimalSeparator = false;
        currNumDecimals = 0;

        char[] characters = str.toCharArray();
        for (int i = 0; i < characters.length; i++) {
            char ch = characters[i];
            if (ch == DECIMAL_SEPARATOR && maxNumDecimals < 1) {
                // Reached max num decimals, don't append separator
                break;
            } else {
                buffer.append(characters[i]);
                if (hasDecimalSeparator && ++currNumDecimals == maxNumDecimals) {
                    // Reached max num decimals, don't process anymore characters
                    break;
                }
                if (ch == DECIMAL_SEPARATOR) {
                    hasDecimalSeparator = true;
                }
            }
        }
    }

    /**
     * Formatting drops a bare separator and trailing zeros, so they are added back from the
     * counters. For example, buffer "2." formats as "2" and is shown as "2.", and buffer "2.00"
     * formats as "2" and is shown as "2.00".
     */
    private void updateDisplayValue() {
        if (buffer.length() == 0) {
            displayValue.setValue("");
        } else {
            String formatted = decimalFormat.format(getNumericValue());
            if (hasDecimalSeparator && !formatted.contains(Character.toString(DECIMAL_SEPARATOR))) {
                if (currNumDecimals >= 1) {
                    // Ensure each typed fraction digit is displayed (zero-padded)
                    StringBuilder zeros = new StringBuilder();
                    for (int i = 0; i < currNumDecimals; i++) {
                        zeros.append(0);
                    }
                    displayValue.setValue(formatted + DECIMAL_SEPARATOR + zeros);
                } else {
                    // Add decimal separator to ensure user's key presses reflected
                    displayValue.setValue(formatted + DECIMAL_SEPARATOR);
                }
            } else {
                displayValue.setValue(formatted);
            }
        }
    }

    /**
     * No leading zero is added while the value is zero and has no separator, so "0" stays "0";
     * after a separator, zeros are fraction digits and are kept.
     */
    private void processZero() {
        if (!(getNumericValue() == 0 && !hasDecimalSeparator)) {
            appendDigit(0);
        }
    }

    /**
     * A lone zero is replaced rather than extended, so "0" followed by 5 gives "5", not "05".
     */
    private void processDigit(int digit) {
        if (getNumericValue() == 0 && !hasDecimalSeparator) {
            buffer.setLength(0);
        }
        appendDigit(digit);
    }

    /**
     * Digits stop once the buffer, not counting the separator, holds 15 characters; after a
     * separator they also stop at maxNumDecimals. Only accepted fraction digits raise the count.
     */
    private void appendDigit(int digit) {
        // Protect against very large numbers
        // Double precision goes to ~15 digits, numerical loss beyond this
        boolean protectCheck = (buffer.length() - (hasDecimalSeparator ? 1 : 0)) < 15;
        if (protectCheck) {
            if (hasDecimalSeparator) {
                if (currNumDecimals < maxNumDecimals) {
                    currNumDecimals++;
                } else {
                    // Reached max num decimals, don't append any more digits
                    return;
                }
            }
            buffer.append(digit);
        }
    }

    /**
     * Ignored when a separator already exists or no decimals are allowed. An empty buffer gets a
     * leading 0, so pressing the separator after clear gives "0.".
     */
    private void processDecimalSeparator() {
        if (!hasDecimalSeparator && maxNumDecimals >= 1) {
            if (buffer.length() == 0) {
                buffer.append(0);
            }
            buffer.append(DECIMAL_SEPARATOR);
            hasDecimalSeparator = true;
        }
    }

    /**
     * Keeps the counters matched to the removed character. Removing the separator clears the flag,
     * and removing a fraction digit lowers the count. Emptying the buffer resets everything
     * through setToEmpty.
     */
    private void processBackspace() {
        int len = buffer.length();
        if (len == 0) {
            return;
        }
        char last = buffer.charAt(len-1);
        buffer.deleteCharAt(len-1);
        if (last == DECIMAL_SEPARATOR) {
            hasDecimalSeparator = false;
        } else if (currNumDecimals > 0) {
            currNumDecimals--;
        }
        if (buffer.length() == 0) {
            setToEmpty();
        }
    }

    private void processClear() {
        setToEmpty();
    }

    private void setToEmpty() {
        buffer.setLength(0);
        hasDecimalSeparator = false;
        currNumDecimals = 0;
    }

    /**
     * No range check here; the fragment checks hasError before sending KEY_RETURN.
     */
    private void processReturn() {
        if (returnValue != null) {
            returnValue.setValue(getNumericValue());
        }
    }

    /**
     * Parses with the same format that produced the display, so separators and grouping from that
     * locale are understood. An empty buffer, or a parse failure that gets logged, yields 0.
     */
    private double getNumericValue() {
        double value = 0;
        try {
            if (buffer.length() != 0) {
                value = decimalFormat.parse(buffer.toString()).doubleValue();
            }
        } catch (ParseException e) {
            Log.d(TAG, "Failed to parse " + e);
        }
        return value;
    }
}
