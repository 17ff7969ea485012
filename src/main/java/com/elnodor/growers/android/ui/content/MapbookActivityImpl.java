/*
 * Concrete subclass of MapbookActivity with no overrides; createStartIntent returns an explicit
 * intent that launches it.
 */
package com.elnodor.growers.android.ui.content;

import android.content.Context;
import android.content.Intent;

import com.elnodor.android.mapbook.layers.MapbookActivity;

public class MapbookActivityImpl extends MapbookActivity {

    public static Intent createStartIntent (Context context) {
        return new Intent(context, MapbookActivityImpl.class);
    }

}
