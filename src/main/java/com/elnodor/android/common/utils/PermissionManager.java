/*
 * Requests runtime permissions through either an Activity or a Fragment and routes each result to
 * the command registered for its request code. When every permission is already held, the command
 * runs at once with a synthesized all-granted result. Otherwise the command is stored, and the
 * host must forward its own permission-result callback to onRequestPermissionsResult.
 */
package com.elnodor.android.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

public class PermissionManager {
    private final Fragment fragment;
    private final Activity activity;
    private HashMap<Integer, PermissionCommand> permissionCommands;

    public PermissionManager(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public PermissionManager(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public boolean isAllGranted(Context context, String[] permissions) {
        if (context == null) return false;
        // Below Android 6.0 permissions are granted at install time, so every request counts as
        // granted; an empty permissions array also returns true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;

        boolean isAllGrant = true;
        for (int i = 0; i < permissions.length; i++) {
            isAllGrant &= ContextCompat.checkSelfPermission(context, permissions[i])
                    == PackageManager.PERMISSION_GRANTED;
        }
        return isAllGrant;
    }

    public void requestPermissions(final String[] permissions, final int requestCode, PermissionCommand command) {

        if (isAllGranted(getContext(), permissions)) {
            // With zero permissions the synthesized array is empty, which OnGrantedCommand treats
            // as canceled.
            command.onPermissionResult(requestCode, permissions, createAllGranted(permissions.length));
        } else {
            if (fragment != null) {
                if (permissionCommands == null) permissionCommands = new HashMap<>();
                // A second request with the same code replaces the earlier command before it is
                // answered.
                permissionCommands.put(requestCode, command);
                fragment.requestPermissions(permissions, requestCode);
            } else {
                if (permissionCommands == null) permissionCommands = new HashMap<>();
                permissionCommands.put(requestCode, command);
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissionCommands == null) return;
        // Removing the entry makes each command fire at most once; results for unknown or already
        // handled codes are ignored.
        PermissionCommand command = permissionCommands.remove(requestCode);
        if (command != null)
            command.onPermissionResult(requestCode, permissions, grantResults);
    }

    private Context getContext() {
        if (activity != null) return activity;
        FragmentActivity fragmentActivity = fragment != null ? fragment.getActivity() : null;
        // A Fragment not attached to an Activity has no Context, so the method throws here.
        if (fragmentActivity == null)
            throw new IllegalStateException("Activity or Fragment can't both be null");
        return fragmentActivity;
    }

    private int[] createAllGranted(int count) {
        int[] result = new int[count];
        for (int i = 0; i < count; i++) {
            result[i] = PackageManager.PERMISSION_GRANTED;
        }

        return result;
    }

}
