package com.elnodor.android.common.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.elnodor.android.common.utils.PermissionCommand;
import com.elnodor.android.common.utils.PermissionManager;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;

/**
 * Base Fragment with permission support for the climate framework.
 */
public abstract class ClimateBaseFragment extends Fragment implements TraceFieldInterface {
    private final PermissionManager permissionManager;

    public ClimateBaseFragment() {
        super();
        this.permissionManager = new PermissionManager(this);
    }

    /**
     * @param permissions - array of permission string to check
     * @return true - if all permissions in the array are granted, otherwise false
     */
    public final boolean hasPermissions(@NonNull String[] permissions) {
        return permissionManager.isAllGranted(getActivity(), permissions);
    }

    /**
     * Requests the permissions using PermissionManager. When finished, it will execute the {@link PermissionCommand}.
     *
     * @param permission     the permission to request.
     * @param requestCode    an identifier for the request code.
     * @param permissionTask the {@link PermissionCommand} to execute when the permissions are handled.
     */
    public final void requestPermissions(@NonNull String permission, int requestCode,
                                         @NonNull PermissionCommand permissionTask) {
        requestPermissions(new String[]{permission}, requestCode, permissionTask);
    }

    /**
     * Requests the permissions using PermissionManager. When finished, it will execute the permissionTask.
     *
     * @param permissions    the permissions to request.
     * @param requestCode    the request code.
     * @param permissionTask the {@link PermissionCommand} that should execute when request success.
     */
    public final void requestPermissions(@NonNull String[] permissions, int requestCode,
                                         @NonNull PermissionCommand permissionTask) {
        permissionManager.requestPermissions(permissions, requestCode, permissionTask);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            _nr_trace = trace;
        } catch (Exception e) {
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
