/*
 * A single enum instance that implements the local id tool by forwarding each call to the local id
 * tool held by the LocalIdRegistry singleton. Saving goes to the registry itself. An empty id is
 * refused and an error is logged instead.
 */
package unnamed;

import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMToolLocalId;

public enum LocalIdManager implements APMToolLocalId {
    INS;

    LocalIdManager() {
    }

    @Override
    public final String decodeToPath(String localId) {
        return LocalIdRegistry.getInstance().localIdTool.decodeToPath(localId);
    }

    @Override
    public final String encodeToLocalId(String path) {
        return LocalIdRegistry.getInstance().localIdTool.encodeToLocalId(path);
    }

    @Override
    public final boolean isLocalIdRes(String localId) {
        return LocalIdRegistry.getInstance().localIdTool.isLocalIdRes(localId);
    }

    @Override
    public final void saveIdWithPath(String id, String path) {
        if (!TextUtils.isEmpty(id)) {
            LocalIdRegistry.getInstance().saveIdWithPath(id, path);
        } else {
            DebugLog.error("path is empty!!!");
        }
    }
}
