// Stands in for XXPermissions' com.hjq.permissions.permission.dangerous.BodySensorsPermission (the library is not served here).
package com.hjq.permissions.permission.dangerous;

public class BodySensorsPermission {
    public BodySensorsPermission() {
    }
}
