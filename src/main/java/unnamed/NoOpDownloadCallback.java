package unnamed;

import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadCallback;

/**
 * For places that require a download callback but handle no events.
 */
public final class NoOpDownloadCallback implements NBNetDownloadCallback {
	// Empty implementation - does nothing
}
