/*
 * Sends the session init request over RPC and routes the outcome through the loading activity's
 * inner callback. A response whose retCodeSub is Z5110 passes its protocol string to the callback.
 * Every other outcome gives a status code to the activity's a(String): the server's retCodeSub,
 * Z5139 for RPC error code 1002, or Z1012 for any other exception. Each outcome is also recorded
 * as an event, and run() blocks on the network, so it belongs off the main thread.
 */
package face.verify;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alipay.bis.common.service.facade.gw.zim.ZimInitGwRequest;
import com.alipay.bis.common.service.facade.gw.zim.ZimInitGwResponse;
import com.alipay.face.log.RecordLevel;
import com.alipay.face.log.RecordService;
import com.alipay.face.ui.FaceLoadingActivity;
import com.alipay.face.ui.FaceLoadingActivity$b;
import com.alipay.zoloz.android.net.FaceVerifyRpcService;
import com.alipay.zoloz.toyger.SgomInfoManager;

import face.verify.RpcException;

public final class FaceInitTask implements Runnable {
    public final ZimInitGwRequest request;
    public final InitCallback callback;

    public FaceInitTask(ZimInitGwRequest request, FaceLoadingActivity$b callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        FaceVerifyRpcService rpcService = FaceVerifyRpcService.getRpcService();
        try {
            ZimInitGwResponse response = rpcService.faceVerifyInit(request);
            // Without a callback there is nowhere to deliver the result, so the method returns
            // before logging and also skips the info update at the end.
            if (callback == null) {
                return;
            }

            RecordService.getInstance().recordEvent(RecordLevel.LOG_DEBUG, "faceVerifyInit", "status", "success", "content", JSON.toJSONString(response));

            // Calling equalsIgnoreCase on the literal means a null retCodeSub does not throw and
            // simply counts as failure.
            boolean isOK = "Z5110".equalsIgnoreCase(response.retCodeSub);
            if (isOK) {
                String protocol = response.protocol;
                ((FaceLoadingActivity$b) callback).a(protocol);
            } else {
                String status = response.retCodeSub;
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "netInitRes", "status", status, "msg", response.retMessageSub);
                FaceLoadingActivity activity = ((FaceLoadingActivity$b) callback).this$0;
                activity.a(status);
            }
        } catch (RpcException e) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "faceVerifyInit", "status", "error", "errMsg", Log.getStackTraceString(e));
            if (callback == null) {
                return;
            }
            // Code 1002 is recorded as gateway throttling and mapped to Z5139; every other RPC
            // error takes the generic Z1012 path.
            if (1002 == e.code) {
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "netInitRes", "status", "Z5139", "msg", "网关限流");
                FaceLoadingActivity activity = ((FaceLoadingActivity$b) callback).this$0;
                activity.a("Z5139");
            } else {
                // This response object only carries the exception message into the event record
                // and is not passed on.
                ZimInitGwResponse response = new ZimInitGwResponse();
                response.message = e.getMessage();
                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "netInitRes", "netSuccess", "false", "code", "Z1012", "msg", response.message);
                FaceLoadingActivity activity = ((FaceLoadingActivity$b) callback).this$0;
                activity.a("Z1012");
            }
        } catch (Throwable t) {
            // Any other throwable ends up as Z1012, just like a non-throttling RPC error.
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "faceVerifyInit", "status", "error", "errMsg", Log.getStackTraceString(t));
            if (callback == null) {
                return;
            }
            ZimInitGwResponse response = new ZimInitGwResponse();
            response.message = t.getMessage();
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "netInitRes", "netSuccess", "false", "code", "Z1012", "msg", response.message);
            FaceLoadingActivity activity = ((FaceLoadingActivity$b) callback).this$0;
            activity.a("Z1012");
        }
        // Reached on every path that did not return early, that is, whenever a callback is set.
        SgomInfoManager.getInstance().updateSgomInfo(-779092065, null);
    }
}
