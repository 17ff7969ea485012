package com.elnodor.growers.android.receivers;

import android.content.Context;
import android.os.AsyncTask;

import com.elnodor.android.seedproduct.SeedProducts;

/**
 * After a device-locale change, writes the crop names again in the new language (the names come
 * from string resources, so the stored ones are in the old language).
 */
public class LocaleChangedTask extends AsyncTask<Void, Void, Void> {

    private final Context context;

    public LocaleChangedTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected Void doInBackground(Void... params) {
        SeedProducts.updateLocalization(context);
        return null;
    }
}
