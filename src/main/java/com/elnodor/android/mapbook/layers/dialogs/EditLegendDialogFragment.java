/*
 * Shows a dialog for editing a map legend's maximum, minimum and step count, seeded from fragment
 * arguments set by newInstance. onCreateDialog builds the view and wires two numpad fields to the
 * shared maxValue and minValue holders, plus a number picker. The OK button's handler is attached
 * only once the dialog is shown. On each OK tap it logs analytics, then either passes a Values
 * object to the first OnResultListener it finds and dismisses, or keeps the dialog open and shows
 * a snackbar error.
 */
package com.elnodor.android.mapbook.layers.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.elnodor.android.common.widgets.numpad.NumpadEditText;
import com.elnodor.android.common.widgets.numpad.editvalues.DecimalNumpadEditValue;
import com.elnodor.android.log.Log;
import com.elnodor.android.mapbook.analytics.MapbookAnalytics;
import com.elnodor.growers.android.R;
import com.google.android.material.snackbar.Snackbar;

import java.lang.reflect.Method;

public class EditLegendDialogFragment extends DialogFragment {
  private static final String TAG = EditLegendDialogFragment.class.getSimpleName();

  private static final String DEFAULT_MAX = "defaultMax";
  private static final String DEFAULT_MIN = "defaultMin";
  private static final String DEFAULT_STEPS = "defaultSteps";

  /**
   * Stores the three defaults in the arguments bundle, which onCreateDialog reads back.
   */
  public static EditLegendDialogFragment newInstance(double defaultMaxValue, double defaultMinValue,
                                                     int defaultStepsValue) {
    EditLegendDialogFragment instance = new EditLegendDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putDouble(DEFAULT_MAX, defaultMaxValue);
    bundle.putDouble(DEFAULT_MIN, defaultMinValue);
    bundle.putInt(DEFAULT_STEPS, defaultStepsValue);
    instance.setArguments(bundle);
    return instance;
  }

  private View view;
  private View.OnClickListener okListener;

  private OnResultListener onResultListener;
  private Dialog dialog;
  /**
   * The numpad fields edit these holders, so the OK handler reads the user's entries from here
   * rather than from the views.
   */
  private final DecimalNumpadEditValue maxValue = new DecimalNumpadEditValue();
  private final DecimalNumpadEditValue minValue = new DecimalNumpadEditValue();

  /**
   * An explicitly set listener takes priority over the activity and fragments that getCallback
   * checks.
   */
  public void setOnResultListener(OnResultListener onResultListener) {
    this.onResultListener = onResultListener;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), getThemeId());
    builder.setTitle(getString(R.string.dmb_edit_legend_dialog_title));
    //need to use the button onclick listener b/c the setPositiveButton
    //closes the dialog no matter what which is not what I want here.
    builder.setPositiveButton(android.R.string.ok, null);
    builder.setNegativeButton(android.R.string.cancel, null);

    LayoutInflater inflater = LayoutInflater.from(getContext());
    view = inflater.inflate(R.layout.layer_dialog_edit_legend, null, false);
    NumberPicker numberPicker = view.findViewById(R.id.numberPicker);
    // The picker accepts 3 to 12 steps, and its starting value comes from the DEFAULT_STEPS
    // argument.
    numberPicker.setMaxValue(12);
    numberPicker.setMinValue(3);
    numberPicker.setValue(getArguments().getInt(DEFAULT_STEPS));
    builder.setView(view);

    double max = getArguments().getDouble(DEFAULT_MAX);
    double min = getArguments().getDouble(DEFAULT_MIN);
    // Precision is set to 1 on both holders before their values are assigned.
    maxValue.setPrecision(1);
    minValue.setPrecision(1);
    maxValue.setValue(max);

    NumpadEditText maxText = view.findViewById(R.id.max);
    maxText.setDialogTitle(getString(R.string.layer_edit_legend_max_value));
    maxText.setValue(maxValue);

    minValue.setValue(min);
    NumpadEditText minText = view.findViewById(R.id.min);
    minText.setDialogTitle(getString(R.string.layer_edit_legend_min_value));
    minText.setValue(minValue);

    dialog = builder.create();
    okListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The picker is looked up again through the dialog at click time instead of reusing the
        // local reference from setup.
        NumberPicker numberPicker = dialog.findViewById(R.id.numberPicker);

        Context context = getContext();
        if (context != null) {
          // Analytics are recorded before validation, so invalid attempts are logged too. With no
          // context, only the logging is skipped.
          MapbookAnalytics.INSTANCE.saveLegendClicked(context, minValue.getValue(), maxValue.getValue(), numberPicker.getValue());
        }

        if (isValid()) {
          //its valid dismiss
          getCallback().onEdits(new Values(
              maxValue.getValue(),
              minValue.getValue(),
              numberPicker.getValue()
          ));
          dismiss();
        }
        else {
          Snackbar.make(view, R.string.dmb_edit_legend_min_max_error, Snackbar.LENGTH_LONG)
              .show();
        }
      }
    };
    // The positive button only exists once the dialog is shown, so its click listener is replaced
    // here.
    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = (AlertDialog) dialog;
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener(okListener);
      }
    });
    return dialog;
  }

  /**
   * Looks up a theme resource id by reflection. Any exception is logged and 0 is returned, and the
   * AlertDialog builder receives that as its theme argument.
   */
  private int getThemeId() {
    try {
      Method method = Context.class.getMethod("getThemeResId");
      method.setAccessible(true);
      return (Integer) method.invoke(this);
    } catch (Exception e) {
      Log.w(TAG, "Couldn't get theme....why?");
    }
    return 0;
  }

  /**
   * The minimum must be positive and strictly below the maximum. For example, min 2.5 and max 10.0
   * passes, while min 0 or min 5.0 with max 5.0 fails.
   */
  private boolean isValid() {
    return minValue.getValue() > 0 && minValue.getValue() < maxValue.getValue();
  }


  @VisibleForTesting
  View.OnClickListener getOkListener() {
    return okListener;
  }

  @VisibleForTesting
  View getRootView() {
    return view;
  }

  /**
   * Tries in order: the set listener, the activity, the target fragment, then the parent fragment.
   * If none implements OnResultListener, it returns a listener that only logs, so the results are
   * dropped.
   */
  private OnResultListener getCallback() {
    if (onResultListener != null) {
      return onResultListener;
    }
    else if (getActivity() instanceof OnResultListener) {
      return (OnResultListener) getActivity();
    }
    else if (getTargetFragment() instanceof OnResultListener) {
      return (OnResultListener) getTargetFragment();
    }
    else if (getParentFragment() instanceof OnResultListener) {
      return (OnResultListener) getParentFragment();
    }
    else {
      Log.e(TAG, "Returning No Op object. Under normal circumstances, this should never happen");
      return new OnResultListener() {
        @Override
        public void onEdits(Values values) {
          Log.e(TAG, "No Op object.");
        }
      };
    }
  }

  public interface OnResultListener {
    void onEdits(Values values);
  }

  /**
   * Only this fragment can create a Values object, because the constructor is private.
   */
  public static class Values {
    private double maxValue;
    private double minValue;
    private int steps;

    private Values(double maxValue, double minValue, int steps) {
      this.maxValue = maxValue;
      this.minValue = minValue;
      this.steps = steps;
    }

    public double getMaxValue() {
      return maxValue;
    }

    public double getMinValue() {
      return minValue;
    }

    public int getSteps() {
      return steps;
    }
  }
}
