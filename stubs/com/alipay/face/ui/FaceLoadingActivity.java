// Stand-in for the face SDK's com.alipay.face.ui.FaceLoadingActivity (not served): the loading screen; a(status) ends it with an init failure.
package com.alipay.face.ui;

import android.app.Activity;

public class FaceLoadingActivity extends Activity {
    public String protocol;
    public String status;

    public void a(String status) {
        this.status = status;
        runOnUiThread(this::finish);
    }
}
