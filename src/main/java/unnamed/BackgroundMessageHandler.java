/*
 * Routes background messages by the handler type fixed at construction. Type 0 serves cache
 * cleaning: message 3 starts a clean task and message 31 interrupts a running clean. Any other
 * type serves message 11, which queries a content provider for an identifier chosen by the
 * message's "type" extra. It stores the result in SignatureQuery.queryResult and then notifies
 * SignatureQuery.lock so a waiting thread can pick it up.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alipay.xmedia.cache.biz.CacheService;
import com.alipay.xmedia.common.biz.thread.TaskService;

public final class BackgroundMessageHandler extends Handler {
    /**
     * Selects which set of messages is handled: 0 for cache cleaning, any other value for
     * identifier queries.
     */
    public final int handlerType;
    public BackgroundMessageHandler(Looper looper, int type) {
        super(looper);
        this.handlerType = type;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (handlerType) {
            case 0:
                switch (msg.what) {
                    case 3:
                        CacheCleaner.logger.d("recv MSG_CLEAN_CACHE_V2 ");
                        // The clean is handed to TaskService rather than run inline on this
                        // handler's looper thread.
                        TaskService.INS.execute(new TaskRunner(8));
                        break;
                    case 31:
                        CacheCleaner.logger.d("recv MSG_CLEAN_CACHE_V2_STOP ");
                        // Any Throwable raised while interrupting is logged and swallowed, so a
                        // failed stop never escapes handleMessage on the looper thread.
                        try {
                            CacheHolder.getInstance();
                            CacheService.getIns().getAutoCacheCleanManager().interruptClean();
                        } catch (Throwable t) {
                            CacheCleaner.logger.w("stopClean exp=" + t);
                        }
                        break;
                }
                break;
                // Covers every non-zero handler type; only message 11 is acted on, and other
                // message codes fall through unhandled.
                default:
                if (msg.what == 11) {
                    int key = msg.getData().getInt("type");
                    String appid = msg.getData().getString("appid");
                    ContextHolder contextHolder = SignatureQuery.contextHolder;
                    String value = null;
                    Uri uri;
                    // Keys 1 and 2 append the appid to the path suffix, so key 1 with appid "x"
                    // queries the path ending in "VAID_x".
                    switch (key) {
                        case 0:
                            uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                            break;
                        case 1:
                            uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + appid);
                            break;
                        case 2:
                            uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + appid);
                            break;
                        case 4:
                            uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS");
                            break;
                        // Key 3, negative keys and keys above 4 leave uri null.
                        default:
                            uri = null;
                            break;
                    }
                    // Only the first row's "value" column is read; value stays null when the
                    // cursor is null or has no rows, and the cursor is closed after reading.
                    Cursor cursor = ((Context) contextHolder.context).getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToNext()) {
                            value = cursor.getString(cursor.getColumnIndex("value"));
                        }
                        cursor.close();
                    }
                    // The result is published before notify, so a thread woken on the lock finds
                    // it already set.
                    SignatureQuery.queryResult = value;
                    Object lock = SignatureQuery.lock;
                    synchronized (lock) {
                        lock.notify();
                    }
                }
        }
    }
}
