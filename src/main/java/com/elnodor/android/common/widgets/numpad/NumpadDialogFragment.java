/*
 * Bottom-sheet dialog showing a numeric keypad that turns on-screen button taps and hardware key
 * presses into key codes for a NumpadDialogViewModel, and mirrors the model's display string in a
 * read-only field. The title, restore text and an initial error message come in through
 * newInstance's arguments. The model is taken from the hosting activity, so any value, decimal
 * limit or range set on it from that activity is what the dialog edits, and its return value can
 * be read there after the dialog closes. On enter, an out-of-range value shows the model's error
 * message and keeps the dialog open. Otherwise the model publishes the value and the dialog
 * dismisses.
 */
package com.elnodor.android.common.widgets.numpad;

import static com.elnodor.android.common.widgets.numpad.NumpadDialogViewModel.KEY_DECIMAL_SEPARATOR;
import static com.elnodor.android.common.widgets.numpad.NumpadDialogViewModel.KEY_EIGHT;
import static com.elnodor.android.common.widgets.numpad.NumpadDialogViewModel.KEY_FIVE;
import static com.elnodor.android.common.widgets.numpad.NumpadDialogViewModel.KEY_FOUR;
import static com.elnodor.android.common.widgets.numpad.NumpadDialogViewModel.KEY_NINE;
import static com.elnodor.android.common.widgets.numpad.NumpadDialogViewModel.KEY_ONE;
import static com.elnodor.android.common.widgets.numpad.NumpadDialogViewModel.KEY_RETURN;
import static com.elnodor.android.common.widgets.numpad.NumpadDialogViewModel.KEY_SEVEN;
import static com.elnodor.android.common.widgets.numpad.NumpadDialogViewModel.KEY_SIX;
import static com.elnodor.android.common.widgets.numpad.NumpadDialogViewModel.KEY_THREE;
import static com.elnodor.android.common.widgets.numpad.NumpadDialogViewModel.KEY_TWO;
import static com.elnodor.android.common.widgets.numpad.NumpadDialogViewModel.KEY_ZERO;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elnodor.growers.android.R;
import com.elnodor.growers.android.databinding.NumpadDialogFragmentBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.DecimalFormatSymbols;

public final class NumpadDialogFragment extends BottomSheetDialogFragment {

    public static final String TAG = NumpadDialogFragment.class.getSimpleName();

    /**
     * The same three keys are used for the arguments bundle and for the saved-state bundle, but
     * onCreate reads only the arguments.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_DISPLAY_RESTORE_TEXT = "displayRestoreText";
    private static final String ARG_ERROR_TEXT = "errorText";

    /**
     * Scoped to the activity, so it outlives this fragment and keeps its buffer between dialog
     * openings. It stays null if there was no activity in onCreate.
     */
    private NumpadDialogViewModel model;
    private NumpadDialogFragmentBinding views;
    private CharSequence title;
    private CharSequence displayRestoreText;
    private CharSequence errorText;

    public static NumpadDialogFragment newInstance(CharSequence title,
                                                   CharSequence displayRestoreText,
                                                   CharSequence errorText) {
        NumpadDialogFragment fragment = new NumpadDialogFragment();
        Bundle args = new Bundle();
        args.putCharSequence(ARG_TITLE, title);
        args.putCharSequence(ARG_DISPLAY_RESTORE_TEXT, displayRestoreText);
        args.putCharSequence(ARG_ERROR_TEXT, errorText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope means every fragment of that activity asking for this class gets the same
        // instance.
        if (getActivity() != null) {
            model = ViewModelProviders.of(getActivity()).get(NumpadDialogViewModel.class);
        }
        Bundle args = getArguments();
        if (args != null) {
            // A missing key or a null value stored by newInstance comes back as "".
            title = args.getCharSequence(ARG_TITLE, "");
            displayRestoreText = args.getCharSequence(ARG_DISPLAY_RESTORE_TEXT, "");
            errorText = args.getCharSequence(ARG_ERROR_TEXT, "");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putCharSequence(ARG_TITLE, title);
        outState.putCharSequence(ARG_DISPLAY_RESTORE_TEXT, displayRestoreText);
        outState.putCharSequence(ARG_ERROR_TEXT, errorText);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the returned root becomes the dialog's content.
        views = DataBindingUtil.inflate(inflater, R.layout.numpad_dialog_fragment, container, false);
        views.displayTitle.setText(title);
        // When no restore text was given, the layout's own text for this view stays.
        if (!TextUtils.isEmpty(displayRestoreText)) {
            views.displayRestore.setText(displayRestoreText);
        }
        // The label uses the default locale's separator, the same symbols the model's
        // DecimalFormat uses, so the button matches what appears in the display.
        views.decimalSeparator.setText(Character.toString(DecimalFormatSymbols.getInstance().getDecimalSeparator()));

        // An error passed in by the caller is visible as soon as the dialog opens, until a digit
        // or the separator is pressed.
        if(TextUtils.isEmpty(errorText)){
            views.displayError.setVisibility(View.GONE);
        }else{
            views.displayError.setVisibility(View.VISIBLE);
            views.displayError.setText(errorText);
        }

        if (model == null) {
            views.getRoot();
        }

        // Digits and the separator go through processNumeric, which hides any error first.
        // Backspace and clear call the model directly, so a shown error stays visible.
        views.zero.setOnClickListener(v -> processNumeric(KEY_ZERO));
        views.one.setOnClickListener(v -> processNumeric(KEY_ONE));
        views.two.setOnClickListener(v -> processNumeric(KEY_TWO));
        views.three.setOnClickListener(v -> processNumeric(KEY_THREE));
        views.four.setOnClickListener(v -> processNumeric(KEY_FOUR));
        views.five.setOnClickListener(v -> processNumeric(KEY_FIVE));
        views.six.setOnClickListener(v -> processNumeric(KEY_SIX));
        views.seven.setOnClickListener(v -> processNumeric(KEY_SEVEN));
        views.eight.setOnClickListener(v -> processNumeric(KEY_EIGHT));
        views.nine.setOnClickListener(v -> processNumeric(KEY_NINE));

        views.decimalSeparator.setOnClickListener(v -> processNumeric(KEY_DECIMAL_SEPARATOR));
        views.backspace.setOnClickListener(v -> model.process(NumpadDialogViewModel.KEY_BACKSPACE));
        views.clear.setOnClickListener(v -> model.process(NumpadDialogViewModel.KEY_CLEAR));
        views.keyboardReturn.setOnClickListener(v -> processEnter());

        // Shows the current value at once; the observer below then keeps the field in sync with
        // every later process() call.
        views.display.setText(model.getDisplayValue().getValue());
        // The observer is tied to the fragment's lifecycle. Each update puts the cursor at the end
        // of the text, or at 0 when the value is null.
        model.getDisplayValue().observe(this, str -> {
            views.display.setText(str);
            views.display.setSelection(str == null ? 0 : str.length());
        });

        // Returning true consumes every touch on the display, so taps can neither move the cursor
        // nor edit the text.
        views.display.setOnTouchListener((view, motionEvent) -> true);

        // Only ACTION_UP is acted on, so a key press takes effect once. Down events and unmapped
        // keys also return true and are consumed.
        getDialog().setOnKeyListener((dialog, i, keyEvent) -> {
            if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
            switch(i) {
                case KeyEvent.KEYCODE_0:
                    processNumeric(KEY_ZERO);
                    break;
                case KeyEvent.KEYCODE_1:
                    processNumeric(KEY_ONE);
                    break;
                case KeyEvent.KEYCODE_2:
                    processNumeric(KEY_TWO);
                    break;
                case KeyEvent.KEYCODE_3:
                    processNumeric(KEY_THREE);
                    break;
                case KeyEvent.KEYCODE_4:
                    processNumeric(KEY_FOUR);
                    break;
                case KeyEvent.KEYCODE_5:
                    processNumeric(KEY_FIVE);
                    break;
                case KeyEvent.KEYCODE_6:
                    processNumeric(KEY_SIX);
                    break;
                case KeyEvent.KEYCODE_7:
                    processNumeric(KEY_SEVEN);
                    break;
                case KeyEvent.KEYCODE_8:
                    processNumeric(KEY_EIGHT);
                    break;
                case KeyEvent.KEYCODE_9:
                    processNumeric(KEY_NINE);
                    break;

                // Both dot keys map to the locale's separator, whatever character that separator
                // is.
                case KeyEvent.KEYCODE_NUMPAD_DOT:
                case KeyEvent.KEYCODE_PERIOD:
                    processNumeric(KEY_DECIMAL_SEPARATOR);
                    break;

                case KeyEvent.KEYCODE_DEL:
                    model.process(NumpadDialogViewModel.KEY_BACKSPACE);
                    break;

                case KeyEvent.KEYCODE_ENTER:
                    processEnter();
                    break;

                // Because this listener consumes all key events, back must dismiss the dialog
                // itself here.
                case KeyEvent.KEYCODE_BACK:
                    dismiss();
                    break;
            }
            return true;
        });

        return views.getRoot();
    }

    /**
     * Hides any error before the key reaches the model, so a new entry starts without the previous
     * complaint.
     */
    private void processNumeric(@NumpadDialogViewModel.Key int key) {
        clearError();
        model.process(key);
    }

    /**
     * The range check happens before KEY_RETURN, so an out-of-range value is never published and
     * the dialog stays open. A valid value is published first and then the dialog is dismissed.
     */
    private void processEnter() {
        if (model.hasError()) {
            views.displayError.setVisibility(View.VISIBLE);
            views.displayError.setText(model.getErrorMessage());
        } else {
            clearError();
            model.process(KEY_RETURN);
            dismiss();
        }
    }

    private void clearError() {
        views.displayError.setText(null);
        views.displayError.setVisibility(View.GONE);
    }

}
