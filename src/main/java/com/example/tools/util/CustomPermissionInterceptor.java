/*
 * Closes the dialog passed to dismissDialog; the method needs no instance.
 */
package com.example.tools.util;

import android.app.Dialog;
import android.view.View;

public final class CustomPermissionInterceptor {
    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
