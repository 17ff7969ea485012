package com.elnodor.android.common.tasks;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * An AsyncTask whose result is published through LiveData, so callers observe it instead of
 * overriding onPostExecute.
 */
public abstract class LiveDataAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    private final MutableLiveData<Result> liveData = new MutableLiveData<>();

    public LiveData<Result> getLiveData() {
        return liveData;
    }

    /**
     * Runs the task on the shared thread pool and returns the LiveData that receives its result.
     */
    @SafeVarargs
    public final LiveData<Result> executeOnThreadPool(Params... params) {
        executeOnExecutor(THREAD_POOL_EXECUTOR, params);
        return liveData;
    }

    @Override
    protected void onPostExecute(Result result) {
        liveData.setValue(result);
    }
}
