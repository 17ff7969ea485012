/*
 * Shows a one-button alert whose title and message are stored in the fragment's arguments, so the
 * dialog can be rebuilt from them when the fragment is recreated. onCreateDialog builds the dialog
 * from those arguments. The OK click reports positive and a cancel reports negative, and both look
 * up the listener through getListener at the moment of the event.
 */
package com.elnodor.android.common.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.elnodor.growers.android.R;

/**
 * A plain alert: an optional title, a message and an OK button. A host activity (or parent
 * fragment) implementing {@link AlertDialogListener} hears which button closed it.
 */
public class AlertDialogFragment extends DialogFragment {

    /**
     * newInstance writes these argument keys and onCreateDialog reads them, so both sides must use
     * the same constants.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    /** Told which button of the alert was clicked. */
    public interface AlertDialogListener {
        void onAlertDialogPositiveClicked(AlertDialogFragment fragment);

        /**
         * Called from onCancel, when the dialog goes away by cancelling rather than by the OK
         * button, since the alert has no negative button of its own.
         */
        void onAlertDialogNegativeClicked(AlertDialogFragment fragment);
    }

    /** A null or empty title shows the message alone. */
    public static AlertDialogFragment newInstance(String title, String message) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Falls back to an empty bundle, so a fragment created without newInstance still shows,
        // with a null message and no title.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String title = args.getString(ARG_TITLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // The listener is looked up at click time rather than kept in a field, so
                    // after the fragment is recreated it reaches the current host.
                    AlertDialogListener listener = getListener();
                    if (listener != null) {
                        listener.onAlertDialogPositiveClicked(this);
                    }
                });
        // TextUtils.isEmpty is true for both null and "", and either leaves the dialog with no
        // title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.create();
    }

    @Override
    public void onCancel(@NonNull android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        AlertDialogListener listener = getListener();
        if (listener != null) {
            listener.onAlertDialogNegativeClicked(this);
        }
    }

    /**
     * A parent fragment that implements the interface wins over the host context. When neither
     * implements it this returns null, and clicks and cancels then reach no one.
     */
    private AlertDialogListener getListener() {
        if (getParentFragment() instanceof AlertDialogListener) {
            return (AlertDialogListener) getParentFragment();
        }
        Context context = getContext();
        return context instanceof AlertDialogListener ? (AlertDialogListener) context : null;
    }
}
