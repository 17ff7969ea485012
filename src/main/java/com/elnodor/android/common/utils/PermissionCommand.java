/*
 * Callback that receives the outcome of a permission request, keyed by request code.
 */
package com.elnodor.android.common.utils;

public interface PermissionCommand {
    void onPermissionResult(int requestCode, String[] permissions, int[] grantResults);
}
