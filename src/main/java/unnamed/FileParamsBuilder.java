/*
 * Encodes a name-value list for file requests through ParamEncoder, with "fileIds" always first.
 * When useClient is true, every creativeIds entry is appended after it. When it is false, no
 * entries are added and a shared MarkInstance is created on first use. Loading the class also
 * constructs an AppManager and discards it.
 */
package unnamed;

import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.http.message.BasicNameValuePair;

public abstract class FileParamsBuilder {
    public static MarkInstance instance;

    static {
        new AppManager(9);
    }

    public static String buildFileParams(String fileIds, boolean useClient, HashMap creativeIds, String APMediaServicePro) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new BasicNameValuePair("fileIds", fileIds));
        if (!useClient) {
            // Created on the first non-client call and then kept in the static field for later
            // calls.
            if (instance == null) {
                ImageConfig config = new ImageConfig();
                AppUtils.getApplicationContext();
                instance = new ImageMarkClient(config).getSharedInstance();
            }
        }
        else if (creativeIds != null && !creativeIds.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) creativeIds.entrySet()) {
                // Keys and values are cast to String, so any other type throws ClassCastException.
                arrayList.add(new BasicNameValuePair((String)entry.getKey(), (String)entry.getValue()));
            }
        }
        return ParamEncoder.encode(arrayList, APMediaServicePro);
    }
}
