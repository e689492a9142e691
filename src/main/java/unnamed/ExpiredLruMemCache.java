/*
 * Wraps an LruCache2 of the given maximum size and a MessageHandler on the shared common looper;
 * lruCache and cache refer to the same object. clear() drops queued handler work and trims the
 * cache to empty.
 */
package unnamed;

import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.thread.TaskService;

public final class ExpiredLruMemCache {
    public final LruCache2 lruCache;
    public final LruCache2 cache;
    public final MessageHandler handler;
    public static final Logger LOGGER;

    public ExpiredLruMemCache(int maxSize) {
        super();
        this.lruCache = new LruCache2(this, maxSize);
        this.cache = lruCache;
        this.handler = new MessageHandler(this, TaskService.INS.commonLooper(), 1);
    }

    public final void clear() {
        // A null token removes every pending callback and message on this handler, and this runs
        // before the cache is emptied.
        handler.removeCallbacksAndMessages(null);
        lruCache.trimTo(0);
    }

    public final void logDebugInfo() {
        LruCache2 lru = this.lruCache;
        String info = "debugInfo:" + lru.toString() + ", size: " + (long) lru.currentSize();
        LOGGER.d(info, new Object[0]);
    }

    static {
        LOGGER = Logger.getLogger("ExpiredLruMemCache");
    }
}
