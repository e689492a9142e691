// Stands in for the mPaaS logging SDK's performance record (com.alipay.mobile.common.logging.api.monitor.Performance).
package com.alipay.mobile.common.logging.api.monitor;

import java.util.HashMap;
import java.util.Map;

public class Performance {
    private final Map<String, String> extPramas = new HashMap<>();
    private String subType;
    private String param1;
    private String param2;
    private String param3;

    public Map<String, String> getExtPramas() {
        return extPramas;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    @Override
    public String toString() {
        return "Performance{subType=" + subType + ", param1=" + param1 + ", param2=" + param2 + ", param3=" + param3 + ", ext=" + extPramas + '}';
    }
}
