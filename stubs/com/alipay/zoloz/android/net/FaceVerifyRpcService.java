/*
 * Stand-in for the Alipay/ZOLOZ face SDK's com.alipay.zoloz.android.net.FaceVerifyRpcService (the
 * SDK and its gateway are not served here). It answers from the verification id it is given, as
 * face/verify's SMS tasks expect: sendSMSCode "sends" a code for a non-empty zimId (printed, no SMS
 * service) and answers 5000; checkSMSCode answers 5010 for that code, 5012 when none was sent
 * (or it was used), 0 for another code.
 */
package com.alipay.zoloz.android.net;

import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileRequest;
import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileResponse;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public final class FaceVerifyRpcService {
    private static final FaceVerifyRpcService INSTANCE = new FaceVerifyRpcService();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public static FaceVerifyRpcService getRpcService() {
        return INSTANCE;
    }

    public synchronized ZimSMSMobileResponse sendSMSCode(ZimSMSMobileRequest request) {
        ZimSMSMobileResponse response = new ZimSMSMobileResponse();
        if (request.zimId == null || request.zimId.isEmpty()) {
            return response;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        sentCodes.put(request.zimId, code);
        System.out.println("[face sdk stand-in] SMS code for " + request.zimId + ": " + code);
        response.retCode = 5000;
        return response;
    }

    public synchronized ZimSMSMobileResponse checkSMSCode(ZimSMSMobileRequest request) {
        ZimSMSMobileResponse response = new ZimSMSMobileResponse();
        String code = sentCodes.get(request.zimId);
        if (code == null) {
            response.retCode = 5012;
        } else if (code.equals(request.smsCode)) {
            sentCodes.remove(request.zimId);
            response.retCode = 5010;
        }
        return response;
    }
}
