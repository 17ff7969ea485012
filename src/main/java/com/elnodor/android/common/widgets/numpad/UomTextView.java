/*
 * Shows a NumpadEditValue as text that can't be typed into, optionally followed by its units and
 * by the original value, with the leading current part coloured with common_primary_blue when the
 * original is shown. The constructor calls the overridable init, which reads the style attributes
 * and disables the view. setValue binds the value, and every setter redraws through updateText,
 * which does nothing until a value is bound.
 */
package com.elnodor.android.common.widgets.numpad;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.elnodor.growers.android.R;

public class UomTextView extends AppCompatEditText {
    // Use when the user shouldn't edit the value here
    protected NumpadEditValue numpadEditValue;

    // UoM display
    protected boolean showUnits = true;
    protected boolean showOriginal = false;
    protected boolean showUnitsSeparator = true;

    private static final char separator = ' ';

    public UomTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public UomTextView(final Context context) {
        this(context, null);
    }

    public UomTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.UomTextView, defStyleAttr, 0);
        try {
            showUnits = array.getBoolean(R.styleable.UomTextView_showUnits, true);
            showOriginal = array.getBoolean(R.styleable.UomTextView_showOriginal, false);
            showUnitsSeparator = array.getBoolean(R.styleable.UomTextView_showUnitsSeparator, true);
        } finally {
            array.recycle();
        }
    }

    protected void init(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        // Process the attributes
        initAttributes(context, attrs, defStyleAttr);

        // Disable suggestions
        setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        // Disable cursor input
        setCursorVisible(false);
        // Disabling makes this base a display-only view; NumpadEditText skips this step because
        // its init overrides this one.
        setEnabled(false);

        // Remove the background and stroke
        setBackground(null);
    }

    public void setValue(NumpadEditValue value) {
        this.numpadEditValue = value;
        updateText();
        // The value must not be null, since its class name is stored as a tag under the
        // numpad_edit_value_type id.
        setTag(R.id.numpad_edit_value_type, value.getClass().getSimpleName());
    }

    public final void setShowUnits(boolean showUnits) {
        this.showUnits = showUnits;
        updateText();
    }

    public final void setShowOriginal(boolean showOriginal) {
        this.showOriginal = showOriginal;
        updateText();
    }

    public final void setShowUnitsSeparator(boolean showUnitsSeparator) {
        this.showUnitsSeparator = showUnitsSeparator;
        updateText();
    }

    final void updateText() {
        if (numpadEditValue == null) {
            return;
        }

        // Build the display text
        final String formattedValue = numpadEditValue.getEditValueFormatted();
        // With the separator off, value and units are joined with nothing between them.
        final String formattedUnit = showUnitsSeparator ? String.valueOf(separator) : "";
        if (showOriginal && showUnits) {
            setText(formattedValue + formattedUnit + numpadEditValue.getUnits() + " "
                    + getOriginalText() + formattedUnit + numpadEditValue.getUnits());
        } else if (showOriginal) {
            setText(formattedValue + " " + getOriginalText());
        } else if (showUnits && !TextUtils.isEmpty(numpadEditValue.getUnits())) {
            setText(formattedValue + formattedUnit + numpadEditValue.getUnits());
        } else {
            setText(formattedValue);
        }

        // Format the string
        if (showOriginal) {
            // The colour covers the current value, plus its units when those are shown, and ends
            // at the matching space.
            final Editable editable = getEditableText();
            final String str = editable.toString();
            // For "5 kg" followed by the original text, the first space is at index 1 and the
            // second at 4, so with units and separator on, the span runs from 0 to 4 and covers "5
            // kg". Without units it stops at index 1 and covers "5". With units but no separator,
            // the first space is the one before the original text, so value and units are still
            // covered.
            int spanEnd = str.indexOf(separator);
            if (showUnits && showUnitsSeparator) {
                spanEnd = str.indexOf(separator, spanEnd + 1);
            }
            editable.setSpan(new ForegroundColorSpan(getContext().getResources()
                            .getColor(R.color.common_primary_blue)), 0, spanEnd,
                    0);
        }
    }

    String getOriginalText() {
        return getContext().getResources()
                .getString(R.string.common_original, numpadEditValue.getOriginalValueFormatted());
    }
}
