/*
 * Wraps View.OnClickListener so each click reaches a shared Listener together with a fixed source
 * id; one Listener can then serve several views and tell their clicks apart.
 */
package com.elnodor.growers.android.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    @SuppressWarnings("unused")
    final Listener mListener;
    @SuppressWarnings("unused")
    final int mSourceId;
    public OnClickListener(@SuppressWarnings("unused") Listener listener, @SuppressWarnings("unused") int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View arg0) {
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
