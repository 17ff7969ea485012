package net.selrofen.android;

import android.app.Activity;

public class Glance {
    static final float DEFAULT_SCALE = 0.5f;

    private static boolean glanceInitialized = false;

    public static void init(Activity activity) {
        // Later calls do nothing. The flag is set before the steps, so a step that throws is not
        // retried.
        if (!glanceInitialized) {
            glanceInitialized = true;

            // Make sure the config is set
            Config.getInstance().init(activity);
            
            // Make sure the glance manager instance is created
            GlanceManager.getInstance(activity);

            // Init the SDK object factory
            SDKObjectFactory.getInstance().glanceLibraryInit(activity.getApplicationContext(), Config.getInstance());
        }
    }
}
