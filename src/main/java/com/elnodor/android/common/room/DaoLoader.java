package com.elnodor.android.common.room;

import android.content.Context;
import android.database.Cursor;

import androidx.loader.content.AsyncTaskLoader;

/**
 * A Loader whose Cursor comes from a Room DAO query: subclasses run the query in {@link #query()},
 * on the loader's background thread. Like a CursorLoader it keeps the last Cursor, hands it again
 * on restart, and closes a Cursor once it is replaced or the loader is reset.
 */
public abstract class DaoLoader extends AsyncTaskLoader<Cursor> {

    private Cursor cursor;

    public DaoLoader(Context context) {
        super(context);
    }

    /**
     * Runs the DAO query; called off the main thread.
     */
    public abstract Cursor query();

    @Override
    public Cursor loadInBackground() {
        Cursor result = query();
        if (result != null) {
            // Fills the window now, off the main thread.
            result.getCount();
        }
        return result;
    }

    @Override
    public void deliverResult(Cursor data) {
        if (isReset()) {
            if (data != null) {
                data.close();
            }
            return;
        }
        Cursor old = cursor;
        cursor = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
        if (old != null && old != data && !old.isClosed()) {
            old.close();
        }
    }

    @Override
    protected void onStartLoading() {
        if (cursor != null) {
            deliverResult(cursor);
        }
        if (takeContentChanged() || cursor == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void onCanceled(Cursor data) {
        if (data != null && !data.isClosed()) {
            data.close();
        }
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        cursor = null;
    }
}
