/*
 * Declares four lifecycle callbacks, create through destroy, for a widget to implement.
 */
package com.elnodor.android.common.widgets;

public interface MiniLifecycleWidget {

    void onCreate();

    void onResume();

    void onPause();

    void onDestroy();
}
