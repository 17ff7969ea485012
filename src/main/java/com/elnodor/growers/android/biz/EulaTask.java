/*
 * Gives the agreement tasks one error path. Subclasses put their request in doNetworkAction, which
 * runs on the background thread. Anything it throws is logged, stored in exception and turned into
 * a null result. onPostExecute then hands either that exception or the result to whichever
 * listener is set, on the main thread.
 */
package com.elnodor.growers.android.biz;

import android.os.AsyncTask;

import com.elnodor.android.log.Log;

/**
 * Base of the agreement tasks: runs {@link #doNetworkAction} off the main thread and reports its
 * result to the OnCompleteListener, or what it threw to the OnExceptionListener, on the main
 * thread.
 */
public abstract class EulaTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    private static final String TAG = EulaTask.class.getSimpleName();

    public interface OnExceptionListener {
        void onException(Exception e);
    }

    public interface OnCompleteListener<T> {
        void onComplete(T result);
    }

    private OnExceptionListener onExceptionListener;
    private OnCompleteListener<? super Result> onCompleteListener;
    /**
     * Written only in doInBackground and read in onPostExecute; AsyncTask makes background writes
     * visible to onPostExecute.
     */
    private Exception exception;

    public void setOnExceptionListener(OnExceptionListener listener) {
        this.onExceptionListener = listener;
    }

    public void setOnCompleteListener(OnCompleteListener<? super Result> listener) {
        this.onCompleteListener = listener;
    }

    protected abstract Result doNetworkAction(Params... params) throws Exception;

    @SafeVarargs
    @Override
    protected final Result doInBackground(Params... params) {
        try {
            return doNetworkAction(params);
        } catch (Exception e) {
            Log.w(TAG, "agreement task failed", e);
            exception = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(Result result) {
        // A failed task never reaches onComplete, and with no exception listener the failure is
        // only logged. A successful null result still goes to onComplete.
        if (exception != null) {
            if (onExceptionListener != null) {
                onExceptionListener.onException(exception);
            }
        } else if (onCompleteListener != null) {
            onCompleteListener.onComplete(result);
        }
    }
}
