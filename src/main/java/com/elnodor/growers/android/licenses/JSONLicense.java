/*
 * Describes the JSON License for the licensesdialog library. Its name is a fixed string, and
 * getContent reads the summary and full texts from two separate raw resources.
 */
package com.elnodor.growers.android.licenses;

import android.content.Context;

import com.elnodor.growers.android.R;

import de.psdev.licensesdialog.licenses.License;

public class JSONLicense  extends License {

    @Override
    public String readSummaryTextFromResources(Context context) {
        return getContent(context, R.raw.license_json_summary);
    }

    @Override
    public String readFullTextFromResources(Context context) {
        return getContent(context, R.raw.license_json_full);
    }

    @Override
    public String getName() {
        return "JSON License";
    }

    @Override
    public String getUrl() {
        return "http://www.json.org/license.html";
    }

    @Override
    public String getVersion() {
        return "";
    }
}
