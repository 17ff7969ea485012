package com.elnodor.android.fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads each font of the app's assets (assets/fonts/&lt;fontId&gt;.ttf) once and keeps it for the
 * life of the process. A font that can't be loaded gives the default typeface.
 */
public class FontCache {

    private static FontCache instance;

    private final Context context;
    private final Map<String, Typeface> fonts = new HashMap<>();

    private FontCache(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized FontCache getInstance(Context context) {
        if (instance == null) {
            instance = new FontCache(context);
        }
        return instance;
    }

    public synchronized Typeface get(String fontId) {
        Typeface typeface = fonts.get(fontId);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontId + ".ttf");
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
            fonts.put(fontId, typeface);
        }
        return typeface;
    }
}
