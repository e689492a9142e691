/*
 * Stand-in for the Alipay/ZOLOZ face SDK's com.alipay.zoloz.android.net.FaceVerifyRpcService (the
 * SDK and its gateway are not served here). It answers from the verification id it is given, as
 * face/verify's SMS tasks expect: sendSMSCode "sends" a code for a non-empty zimId (printed, no SMS
 * service) and answers 5000; checkSMSCode answers 5010 for that code, 5012 when none was sent
 * (or it was used), 0 for another code. faceVerifyInit answers Z5110 with a capture protocol for
 * a non-empty zimId; faceVerify answers Z5120 once for an initialized zimId, NO_INIT otherwise.
 */
package com.alipay.zoloz.android.net;

import com.alipay.bis.common.service.facade.gw.zim.ZimInitGwRequest;
import com.alipay.bis.common.service.facade.gw.zim.ZimInitGwResponse;
import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileRequest;
import com.alipay.bis.common.service.facade.gw.zim.ZimSMSMobileResponse;
import com.alipay.bis.common.service.facade.gw.zim.ZimValidateGwRequest;
import com.alipay.bis.common.service.facade.gw.zim.ZimValidateGwResponse;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class FaceVerifyRpcService {
    private static final FaceVerifyRpcService INSTANCE = new FaceVerifyRpcService();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Set<String> initialized = new HashSet<>();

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

    public synchronized ZimInitGwResponse faceVerifyInit(ZimInitGwRequest request) {
        ZimInitGwResponse response = new ZimInitGwResponse();
        if (request.zimId == null || request.zimId.isEmpty()) {
            response.retMessageSub = "no zimId";
            return response;
        }
        initialized.add(request.zimId);
        response.retCodeSub = "Z5110";
        response.protocol = "{\"zimId\":\"" + request.zimId + "\"}";
        return response;
    }

    public synchronized ZimValidateGwResponse faceVerify(ZimValidateGwRequest request) {
        ZimValidateGwResponse response = new ZimValidateGwResponse();
        if (!initialized.remove(request.zimId)) {
            response.retCodeSub = "NO_INIT";
            response.retMessageSub = "verification not initialized";
            return response;
        }
        response.retCodeSub = "Z5120";
        response.result = "{\"zimId\":\"" + request.zimId + "\",\"verified\":true}";
        return response;
    }
}
