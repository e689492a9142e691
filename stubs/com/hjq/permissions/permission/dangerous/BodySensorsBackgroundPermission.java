// Stands in for XXPermissions' com.hjq.permissions.permission.dangerous.BodySensorsBackgroundPermission (the library is not served here).
package com.hjq.permissions.permission.dangerous;

public class BodySensorsBackgroundPermission {
    public BodySensorsBackgroundPermission() {
    }
}
