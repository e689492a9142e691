/*
 * Download callback that can also register and unregister further APFileDownCallback listeners.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;

public interface FileDownloadListener extends APFileDownCallback {
    void addCallback(APFileDownCallback callback);

    void removeCallback(APFileDownCallback callback);
}
