/*
 * Sets a TextView's typeface to the font FontCache returns for an id.
 */
package com.elnodor.android.fonts;

import android.widget.TextView;

public class FontBindings {

    public static void setFont(TextView tv, String fontId) {
        tv.setTypeface(FontCache.getInstance(tv.getContext()).get(fontId));
    }

}
