package com.example.tools.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission

/**
 * Runtime permissions through XXPermissions. The answer reaches [PermissionCallback] through
 * PermissionUtil$requestPermissions$1: all granted, some denied, or some denied for good.
 */
object PermissionUtil {

    interface PermissionCallback {
        fun onGranted()

        fun onDenied(deniedPermissions: List<IPermission>)

        fun onNeverAskAgain(permanentlyDeniedPermissions: List<IPermission>)
    }

    /** The permission sets the screens ask for. */
    object Permissions {
        val CAMERA: Array<IPermission> = arrayOf(PermissionLists.getCameraPermission())
        val STORAGE: Array<IPermission> = arrayOf(PermissionLists.getReadExternalStoragePermission())
    }

    fun requestPermissions(activity: Activity, permissions: Array<IPermission>, callback: PermissionCallback) {
        XXPermissions.with(activity)
            .permissions(permissions.toList())
            .request(`PermissionUtil$requestPermissions$1`(activity, callback))
    }

    /** Opens this app's page in the system settings, where permissions can be granted by hand. */
    fun goToSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }
}
