/*
 * Declares no members of its own and relies entirely on what NBNetDownloadCallback provides.
 */
package unnamed;

import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadCallback;

public final  class EmptyDownloadCallback implements NBNetDownloadCallback {
}
