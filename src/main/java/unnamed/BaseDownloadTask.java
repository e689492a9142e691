package unnamed;

import com.alipay.xmedia.common.biz.log.Logger;

// A download run for a request, which may be cancelled while it runs.
public class BaseDownloadTask {
    public final Logger log = Logger.getLogger("DownloadTask");
    public ImageLoadRequest downloadRequest = new ImageLoadRequest();
}
