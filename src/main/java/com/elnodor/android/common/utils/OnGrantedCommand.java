/*
 * Turns a raw permission result into one of three callbacks: onGranted when every result is
 * granted, onDenied when any is not, and onCanceled when the result array is empty. Subclasses
 * must supply onGranted and may override the other two.
 */
package com.elnodor.android.common.utils;

import android.content.pm.PackageManager;

public abstract class OnGrantedCommand implements PermissionCommand {

    public abstract void onGranted();

    public void onDenied() {

    }

    public void onCanceled() {

    }

    @Override
    public final void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length == 0) {
            onCanceled();
        } else if (isAllGranted(grantResults)) {
            onGranted();
        } else {
            onDenied();
        }
    }

    private boolean isAllGranted(int[] grantResults) {
        boolean isAllGrant = true;
        for (int i=0;i<grantResults.length;i++){
            isAllGrant &= grantResults[i] == PackageManager.PERMISSION_GRANTED;
        }
        return isAllGrant;
    }


}
