package unnamed;

import com.alipay.xmedia.common.biz.log.Logger;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The video uploads in progress, by local id.
 */
public final class VideoUploader {
    public static final Logger logger = Logger.getLogger("VideoUploader");
    public final ConcurrentHashMap uploadingTasks = new ConcurrentHashMap();
}
