// Stand-in for the ZOLOZ SDK's com.alipay.zoloz.toyger.SgomInfoManager (not served): keeps the latest info given per key.
package com.alipay.zoloz.toyger;

import java.util.HashMap;
import java.util.Map;

public final class SgomInfoManager {
    private static final SgomInfoManager INSTANCE = new SgomInfoManager();
    private final Map<Integer, Map<String, Object>> info = new HashMap<>();

    public static SgomInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized void updateSgomInfo(int key, Map<String, Object> value) {
        info.put(key, value);
    }
}
