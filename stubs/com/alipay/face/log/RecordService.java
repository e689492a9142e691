// Stand-in for the face SDK's com.alipay.face.log.RecordService (not served): records events (name, key/value pairs) to the log.
package com.alipay.face.log;

import android.util.Log;

public final class RecordService {
    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public void recordEvent(RecordLevel level, String event, String... keyValues) {
        StringBuilder sb = new StringBuilder(event);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            sb.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        if (level == RecordLevel.LOG_ERROR) {
            Log.e("RecordService", sb.toString());
        } else if (level == RecordLevel.LOG_INFO) {
            Log.i("RecordService", sb.toString());
        } else {
            Log.d("RecordService", sb.toString());
        }
    }
}
