// Stand-in for the mPaaS NBNet SDK's com.alipay.mobile.common.nbnet.api.download.NBNetDownloadClient (not served): the download client.
package com.alipay.mobile.common.nbnet.api.download;

public interface NBNetDownloadClient {
}
