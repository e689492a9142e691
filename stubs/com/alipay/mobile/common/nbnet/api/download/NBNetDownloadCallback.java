// Stand-in for the mPaaS transport's com.alipay.mobile.common.nbnet.api.download.NBNetDownloadCallback (not served): a download's callback.
package com.alipay.mobile.common.nbnet.api.download;

public interface NBNetDownloadCallback {
}
