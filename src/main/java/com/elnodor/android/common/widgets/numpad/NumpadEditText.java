/*
 * Turns an edit field into a numpad-driven input: a tap or gained focus opens a
 * NumpadDialogFragment, and the number it returns comes back through a NumpadDialogViewModel
 * shared at activity scope and is written into the bound NumpadEditValue. init finds the
 * FragmentActivity behind the context; without one no view model or listeners are set, so
 * showDialog returns at once. showDialog copies value, precision and range into the view model,
 * observes its return value, then shows the dialog and keeps a flag set until the dialog is
 * destroyed. A value must be bound with setValue before any dialog opens.
 */
package com.elnodor.android.common.widgets.numpad;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProviders;

import com.elnodor.growers.android.R;

import java.text.DecimalFormat;

public final class NumpadEditText extends UomTextView {
    /**
     * True from the moment a dialog is shown until its lifecycle reaches ON_DESTROY; showDialog
     * returns early while it is set, so a touch followed by the focus change it causes opens one
     * dialog, not two.
     */
    private boolean hasNumpadDialog;
    private FragmentActivity fragmentActivity;
    private CharSequence dialogTitle;
    private OnEditCompleteListener onEditCompleteListener;
    /**
     * Obtained from the activity, so it outlives a single dialog and carries data between this
     * view and the dialog fragment; stays null when the context is not a FragmentActivity.
     */
    private NumpadDialogViewModel numpadDialogViewModel;

    public NumpadEditText(Context context) {
        this(context, null);
    }

    public NumpadEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public NumpadEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Unlike UomTextView, units default to hidden here.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.UomTextView, defStyleAttr, 0);
        try {
            showUnits = array.getBoolean(R.styleable.UomTextView_showUnits, false);
            showOriginal = array.getBoolean(R.styleable.UomTextView_showOriginal, false);
            showUnitsSeparator = array.getBoolean(R.styleable.UomTextView_showUnitsSeparator, true);
        } finally {
            array.recycle();
        }
    }

    /**
     * Runs from the UomTextView constructor before this class's constructor body; the fields set
     * here have no initializers, so the values survive. It replaces the base init without calling
     * it, so the view is not disabled and its background is kept.
     */
    @Override
    protected void init(final Context context, AttributeSet attrs, int defStyleAttr) {
        // Process the declared attributes
        initAttributes(context, attrs, defStyleAttr);

        // Disable suggestions and cursor input
        setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        setCursorVisible(false);

        // Set ViewModel
        final Context activityContext = context instanceof ContextThemeWrapper
                ? ((ContextThemeWrapper) context).getBaseContext() : context;
        if (activityContext instanceof FragmentActivity) {
            this.fragmentActivity = (FragmentActivity) activityContext;
            this.numpadDialogViewModel = ViewModelProviders.of(fragmentActivity)
                    .get(NumpadDialogViewModel.class);

            // Read during construction, so enabling the view later does not add these listeners.
            if (isEnabled()) {
                // Show the dialog on click
                setOnTouchListener((view, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        showDialog();

                        // Accessibility helper
                        view.performClick();

                        // Grant focus
                        requestFocus();
                    }
                    // Consuming every event keeps the platform from placing a cursor or opening
                    // the keyboard; only ACTION_UP opens the dialog.
                    return true;
                });

                // Show the dialog on provided focus
                setOnFocusChangeListener((view, hasFocus) -> {
                    if (hasFocus) {
                        // Hide any soft keyboards
                        final InputMethodManager imm = (InputMethodManager) context.getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(getWindowToken(), 0);
                        }

                        showDialog();
                    }
                });
            }
        } else {
            Log.e(NumpadEditText.class.getName(), "NumpadEditText requires a FragmentActivity context.");
        }
    }

    @Override
    public void setValue(NumpadEditValue value) {
        super.setValue(value);
        // Any caller that changes the bound value's edit value redraws this view's text through
        // updateText.
        value.setEditValueChangeListener(this::updateText);
    }

    public void setDialogTitle(CharSequence dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public void setOnEditCompleteListener(OnEditCompleteListener onEditCompleteListener) {
        this.onEditCompleteListener = onEditCompleteListener;
    }

    public void showDialog() {
        // Only ever show one dialog.
        if (hasNumpadDialog) {
            return;
        }

        // Can't show dialogs for missing values.
        if (numpadEditValue == null || numpadDialogViewModel == null) {
            return;
        }

        // Add model data
        updateModel();

        // Observe the ViewModel now, because reset allows the first notification
        numpadDialogViewModel.resetReturnValue();

        // The observer is tied to the activity's lifecycle, not the dialog's. A null return value
        // only clears the error; a real one replaces the edit value, redraws the text and then
        // calls the completion listener.
        numpadDialogViewModel.getReturnValue().observe(fragmentActivity, returnValue -> {
            if (returnValue != null) {
                numpadEditValue.setEditValue(returnValue);
                updateText();
                // Fire listener
                if (onEditCompleteListener != null) {
                    onEditCompleteListener.onEditCompleted();
                }
            }

            // Runs for every notification, null or not, so any error shown on the field is cleared
            // once the dialog reports back.
            setError(null);
        });

        // Set and show dialog
        final FragmentManager manager = fragmentActivity.getSupportFragmentManager();
        if (manager != null) {
            final String originalValue = getOriginalText();
            final NumpadDialogFragment dialog =
                    NumpadDialogFragment.newInstance(dialogTitle, originalValue, getError());
            dialog.show(manager, NumpadDialogFragment.TAG);
            hasNumpadDialog = true;

            // Watch to see when the dialog is released
            dialog.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                public void onDestroy() {
                    // Clearing the flag here lets the next tap or focus open a fresh dialog.
                    hasNumpadDialog = false;
                }
            });
        }
    }

    private void updateModel() {
        numpadDialogViewModel.setValue(numpadEditValue.getEditValue(), numpadEditValue.getPrecision());

        final NumpadEditRange editRange = numpadEditValue.getEditRange();
        if (editRange != null) {
            String rangeErrorMsg = editRange.getOutOfRangeMessage();

            // When no message is given, one is built from the bounds: with precision 2, min 0 and
            // max 250 the formatter yields "0.00" and "250.00" in a locale using a period for
            // decimals.
            if (TextUtils.isEmpty(rangeErrorMsg)) {
                final DecimalFormat dfmt = new DecimalFormat();
                dfmt.setMinimumFractionDigits(numpadEditValue.getPrecision());
                dfmt.setMaximumFractionDigits(numpadEditValue.getPrecision());

                String min = dfmt.format(editRange.getMin());
                String max = dfmt.format(editRange.getMax());

                rangeErrorMsg = getContext().getString(R.string.numpad_edit_range_error, min, max);
            }

            numpadDialogViewModel.setValueRange(editRange.getMin(), editRange.getMax(), rangeErrorMsg);
        } else {
            // Clears any bounds left in the shared view model by a previous value.
            numpadDialogViewModel.resetValueRange();
        }
    }

    public interface OnEditCompleteListener {
        void onEditCompleted();
    }
}
