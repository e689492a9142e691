/*
 * Turns verification outcomes into result codes for the activity's a(String, String) and logs an
 * event for success, validation failure and network error. A validation failure becomes
 * "VerifyError|" plus the server subcode, success becomes Z5120 and a network error becomes Z1027.
 * onErrorCode passes the numeric type as a string together with its message.
 */
package face.verify;

import com.alipay.face.log.RecordLevel;
import com.alipay.face.ui.ToygerActivity;

public final class VerifyCallback {
    public final ToygerActivity activity;

    public VerifyCallback(ToygerActivity activity) {
        this.activity = activity;
    }

    public void onValidateFail(String retCodeSub, String retMessageSub, String srvRes) {
        activity.j.recordEvent(RecordLevel.LOG_INFO, "netVerifyRes", "status", "success", "verify", "false", "msg", "Face Compare onValidateFail, retCodeSub=" + retCodeSub + " retMessageSub=" + retMessageSub + " srvRes=" + srvRes);

        activity.a("VerifyError|" + retCodeSub, null);
    }

    public void onVerifySuccess() {
        activity.j.recordEvent(RecordLevel.LOG_INFO, "netVerifyRes", "status", "success", "verify", "success");
        activity.a("Z5120", null);
    }

    /**
     * Records no event; the int just becomes text, so type 3 is sent as "3".
     */
    public void onErrorCode(int type, String str) {
        activity.a("" + type, str);
    }

    public void onNetError(String str) {
        activity.j.recordEvent(RecordLevel.LOG_ERROR, "netVerifyRes", "status", "fail", "msg", "Face Compare onError, code=-1 errMsg=" + str);
        activity.a("Z1027", null);
    }
}
