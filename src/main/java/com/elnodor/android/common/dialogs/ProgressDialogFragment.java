/*
 * Shows an indeterminate progress dialog whose title, message and cancel flag are stored in
 * arguments by newInstance and read back in onCreateDialog.
 */
package com.elnodor.android.common.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A progress dialog with a title and a message that survives configuration changes. Whether the
 * user may cancel it is fixed when it is created.
 */
public class ProgressDialogFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_CANCELABLE = "cancelable";

    public static ProgressDialogFragment newInstance(String title, String message, boolean cancelable) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        // The flag is stored as an argument as well as applied below, because onCreateDialog needs
        // it again for the outside-touch setting.
        args.putBoolean(ARG_CANCELABLE, cancelable);
        fragment.setArguments(args);
        // Sets the fragment's own cancelable state, which governs whether cancelling, such as with
        // the back key, closes the dialog.
        fragment.setCancelable(cancelable);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was given no arguments, for example when it was
        // built without newInstance.
        Bundle args = requireArguments();
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setTitle(args.getString(ARG_TITLE));
        dialog.setMessage(args.getString(ARG_MESSAGE));
        dialog.setIndeterminate(true);
        // Touching outside follows the same flag, so outside taps and the fragment's cancelable
        // state agree.
        dialog.setCanceledOnTouchOutside(args.getBoolean(ARG_CANCELABLE));
        return dialog;
    }
}
