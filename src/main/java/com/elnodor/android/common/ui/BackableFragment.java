package com.elnodor.android.common.ui;

/**
 * Used by fragments that need to override default back button behavior.
 * Ensure that your activity calls onBackPressed when onBackPressed is called.
 */
public interface BackableFragment {

    /**
     * Called when the Activity or FragmentActivity with fragments is backed.
     *
     * @return true if default onBackButton behavior should be overridden.
     */
    boolean onBackPressed();

}
