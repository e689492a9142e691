/*
 * Stand-in for XXPermissions' com.hjq.permissions.XXPermissions (the library is not served here):
 * with(activity).permissions(list).request(callback). Permissions already granted are reported at
 * once; the others are asked for through the Android permission API (the activity's result
 * registry), and the callback gets both lists when the user has answered.
 */
package com.hjq.permissions;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger REQUESTS = new AtomicInteger();
    private final Activity activity;
    private final List<IPermission> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permissions(List<IPermission> list) {
        permissions.addAll(list);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (IPermission permission : permissions) {
            if (!permission.isGrantedPermission(activity)) {
                missing.add(permission.getPermissionName());
            }
        }
        if (missing.isEmpty()) {
            report(callback);
            return;
        }
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        // This stub needs the activity to be a ComponentActivity, and the cast throws
        // ClassCastException for any other Activity, unlike XXPermissions, whose with(Activity)
        // accepts a plain Activity.
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + REQUESTS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.get(0).unregister();
                    report(callback);
                }));
        launcher.get(0).launch(missing.toArray(new String[0]));
    }

    private void report(OnPermissionCallback callback) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        for (IPermission permission : permissions) {
            (permission.isGrantedPermission(activity) ? granted : denied).add(permission);
        }
        callback.onResult(granted, denied);
    }
}
