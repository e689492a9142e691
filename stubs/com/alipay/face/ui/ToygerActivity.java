// Stand-in for the face SDK's com.alipay.face.ui.ToygerActivity (not served): the capture screen; j is its event log, a(code, message) ends it with a result.
package com.alipay.face.ui;

import android.app.Activity;

import com.alipay.face.log.RecordService;

public class ToygerActivity extends Activity {
    public final RecordService j = RecordService.getInstance();
    public String resultCode;
    public String resultMessage;

    public void a(String code, String message) {
        this.resultCode = code;
        this.resultMessage = message;
        runOnUiThread(this::finish);
    }
}
