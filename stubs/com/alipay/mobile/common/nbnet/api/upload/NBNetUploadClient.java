// Stand-in for the mPaaS NBNet SDK's com.alipay.mobile.common.nbnet.api.upload.NBNetUploadClient (not served): the upload client.
package com.alipay.mobile.common.nbnet.api.upload;

public interface NBNetUploadClient {
}
