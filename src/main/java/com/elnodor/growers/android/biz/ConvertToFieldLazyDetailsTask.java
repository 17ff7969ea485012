package com.elnodor.growers.android.biz;

import android.content.Context;
import android.os.AsyncTask;

import com.elnodor.growers.android.managers.pojos.FieldLazyDetails;
import com.elnodor.growers.android.ui.content.FieldLazyDetailsBuilder;

/**
 * Reads one field's details (field info, stored weather and forecasts) from the database off the
 * main thread. Callers bind the result in onPostExecute.
 */
public class ConvertToFieldLazyDetailsTask extends AsyncTask<Void, Void, FieldLazyDetails> {

    private final Context context;
    private final String fieldId;

    public ConvertToFieldLazyDetailsTask(Context context, String fieldId) {
        // The application context keeps a finished or cancelled task from holding an activity.
        this.context = context.getApplicationContext();
        this.fieldId = fieldId;
    }

    @Override
    protected FieldLazyDetails doInBackground(Void... voids) {
        if (fieldId == null) {
            return null;
        }
        return new FieldLazyDetailsBuilder(context).buildFromDatabase(context, fieldId);
    }
}
