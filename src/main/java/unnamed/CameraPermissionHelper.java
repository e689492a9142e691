/*
 * Checks and requests the camera and microphone runtime permissions that a capture scene needs.
 * The check and the request apply different scene rules. The check requires audio only for scene
 * category 0. The request omits audio only for scene category 1.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;

import androidx.core.app.ActivityCompat;
import androidx.legacy.app.FragmentCompat;

import com.alipay.xmedia.common.biz.utils.PermissionHelper;

import java.util.ArrayList;

public abstract class CameraPermissionHelper {
    
    /**
     * Camera permission is always required. RECORD_AUDIO is consulted only when sceneCategory is
     * 0, needRecordPermission is true and containsAudio is false. Example: category 0, recording
     * needed, containsAudio false and the microphone denied returns false. Category 1 in the same
     * state returns true.
     */
    public static boolean hasCameraPermissions(int sceneCategory, boolean containsAudio, boolean needRecordPermission) {
        boolean hasCameraPermission = PermissionHelper.hasPermission("android.permission.CAMERA");
        if (!hasCameraPermission) {
            return false;
        } else if (sceneCategory != 0 || !needRecordPermission || containsAudio || PermissionHelper.hasPermission("android.permission.RECORD_AUDIO")) {
            return true;
        }
        return false;
    }

    /**
     * Collects the permissions not yet granted, leaving out RECORD_AUDIO when sceneCategory is 1,
     * and asks for all of them in one request that carries cameraRequestCode.
     */
    public static void requestCameraPermissions(int sceneCategory, int cameraRequestCode, Object activityOrFragment) {
        ArrayList arrayList = new ArrayList();
        String[] permissionList = new String[2];
        permissionList[0] = "android.permission.CAMERA";
        permissionList[1] = "android.permission.RECORD_AUDIO";
        for (int i = 0; i < 2; i++) {
            String permission = permissionList[i];
            if (!PermissionHelper.hasPermission(permission) && (sceneCategory != 1 || !permission.equals("android.permission.RECORD_AUDIO"))) {
                arrayList.add(permission);
            }
        }

        // Nothing is requested when every needed permission is already granted.
        if (!arrayList.isEmpty()) {
            String[] permissions = new String[arrayList.size()];
            arrayList.toArray(permissions);

            // Only a platform Activity or a platform Fragment triggers a request; any other object
            // is ignored silently.
            if (activityOrFragment instanceof Activity) {
                ActivityCompat.requestPermissions((Activity) activityOrFragment, permissions, cameraRequestCode);

            } else if (activityOrFragment instanceof Fragment) {
                FragmentCompat.requestPermissions((Fragment) activityOrFragment, permissions, cameraRequestCode);
            }
        }
    }
}
