package com.elnodor.android.plantingui.renderers

import android.content.DialogInterface

/**
 * A dialog listener responsible for cancelling an opened dialog.
 */
internal object CancelDialogClickListener : DialogInterface.OnClickListener {

    /**
     * Any button cancels rather than dismisses, so the dialog's cancel listener also runs. The
     * which argument is ignored.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
