/*
 * Stand-in for XXPermissions' com.hjq.permissions.permission.PermissionLists (the library is not
 * served here): the permissions the app asks for, one instance each, so callers may compare them.
 */
package com.hjq.permissions.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {
    private static final IPermission CAMERA = new DangerousPermission(Manifest.permission.CAMERA);
    private static final IPermission READ_PHONE_STATE = new DangerousPermission(Manifest.permission.READ_PHONE_STATE);
    private static final IPermission READ_EXTERNAL_STORAGE = new DangerousPermission(Manifest.permission.READ_EXTERNAL_STORAGE);

    private PermissionLists() {
    }

    public static IPermission getCameraPermission() {
        return CAMERA;
    }

    public static IPermission getReadPhoneStatePermission() {
        return READ_PHONE_STATE;
    }

    public static IPermission getReadExternalStoragePermission() {
        return READ_EXTERNAL_STORAGE;
    }

    private static final class DangerousPermission implements IPermission {
        private final String name;

        DangerousPermission(String name) {
            this.name = name;
        }

        @Override
        public String getPermissionName() {
            return name;
        }

        @Override
        public boolean isGrantedPermission(Context context) {
            // This stub checks the bare permission name on every Android version, unlike the
            // library's permission objects, which adapt some checks to the running version, such
            // as storage on newer releases.
            return context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        public boolean isDoNotAskAgainPermission(Activity activity) {
            return !isGrantedPermission(activity) && !activity.shouldShowRequestPermissionRationale(name);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
