/*
 * Collects unrelated helpers behind one class: a lazily created process-wide CookieManager with a
 * fallback when WebView cannot supply one, throttled reporting of that failure, copying a stream
 * into a file at an offset, a square clip path and a string-or-null predicate. The two shared
 * instances differ only in type, which toString consults; the remaining callbacks do nothing.
 */
package unnamed;

import android.graphics.Path;
import android.webkit.CookieManager;

import com.alipay.xmedia.common.biz.utils.IOUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;

public final class WebCookieHelper implements ClipPathProvider, ValuePredicate, IndexedCallback, ScrollLimitListener, ConfigProvider
{
    public static final WebCookieHelper TYPE_ONE = new WebCookieHelper(1);
    public static final WebCookieHelper TYPE_TWO = new WebCookieHelper(2);
    public static CookieManager cookieManager;

    public final int type;

    public WebCookieHelper(int t)
    {
        this.type = t;
    }

    /**
     * Double-checked lazy init under the class lock. Success caches the manager, but on failure
     * the fallback is returned while cookieManager stays null, so later calls try getInstance
     * again.
     */
    public static CookieManager getCookieManager()
    {
        if (cookieManager != null) {
            return cookieManager;
        }
        synchronized (WebCookieHelper.class)
        {
            if (cookieManager != null) {
                return cookieManager;
            }
            try
            {
                cookieManager = CookieManager.getInstance();
                return cookieManager;
            }
            catch (Throwable th)
            {
                LogUtils.logWarning("ANetDefaultCookieManager");
                reportWebViewError(th);
                // CookieManager is unavailable here; use the shared fallback instance
                FallbackCookieManager fallback = FallbackCookieManager.instance;
                if (fallback == null) {
                    // The fallback has its own double-checked singleton under its class lock, so
                    // repeated failures share one instance.
                    synchronized (FallbackCookieManager.class) {
                        fallback = FallbackCookieManager.instance;
                        if (fallback == null) {
                            fallback = new FallbackCookieManager();
                            FallbackCookieManager.instance = fallback;
                        }
                    }
                }
                return fallback;
            }
        }
    }

    public static void reportWebViewError(Throwable th)
    {
        try
        {
            long currentTimeMillis = System.currentTimeMillis();
            // report at most once every three minutes
            if (currentTimeMillis - lastErrorReportTime < 180000L) {
                return;
            }
            lastErrorReportTime = currentTimeMillis;
            MonitorEvent event = new MonitorEvent(2);
            event.category = "MISC";
            event.eventName = "WebView_error";
            Throwable root = StringUtils2.rootCause(th);
            ((HashMap) event.extras).put("cause", root.toString());
            BaseList.submit(event);
            LogUtils.logDebug("ANetDefaultCookieManager");
        }
        catch (Throwable reportError)
        {
            LogUtils.logWarning("ANetDefaultCookieManager");
        }
    }

    public static long lastErrorReportTime;

    /**
     * Writes from offset onward and reports the running byte count after each chunk of at most
     * 4096 bytes; e.g. 10000 bytes report 4096, 8192 and 10000 when each read fills the buffer.
     */
    public static void writeStreamToFile(ReadableSource input, File file, long offset, TimeListener timeListener) throws IOException
    {
        RandomAccessFile randomAccessFile = null;
        try
        {
            randomAccessFile = new RandomAccessFile(file, "rw");
            randomAccessFile.seek(offset);
            byte[] buffer = new byte[4096];
            long totalWritten = 0;
            while (true)
            {
                int read = input.read(buffer);
                if (read == -1)
                {
                    break;
                }
                randomAccessFile.write(buffer, 0, read);
                totalWritten += (long) read;
                timeListener.onUpdate(totalWritten);
            }
        }
        catch (Throwable th)
        {
            IOUtils.closeQuietly(input);
            if (randomAccessFile != null) {
                randomAccessFile.close();
            }
            throw th;
        }
        IOUtils.closeQuietly(input);
        randomAccessFile.close();
    }

    @Override
    public Path createClipPath(float size, ShapeSpec shape)
    {
        Path path = new Path();
        // A square from the origin with side size; shape is not consulted.
        path.addRect(0.0f, 0.0f, size, size, Path.Direction.CW);
        return path;
    }

    @Override
    public void onIndexedEvent(int i, Object obj) {}

    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean b) {}

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {}

    @Override
    public String toString()
    {
        // Only type 3 has a custom string, so both shared instances (types 1 and 2) fall back to
        // Object.toString.
        switch (type) {
            case 3:
                return "Cache{switcher=1, interval=1440, largeMemSize=6291456, tq=0, ctq=0, maxccs=67108864, minccs=8388608, mricc=0.25, crincc=0.167, fhm=,asus_z00a,,23,fhmsl=1}";
            default:
                return super.toString();
        }
    }

    @Override
    public Boolean isStringOrNull(Object obj)
    {
        return obj instanceof String || obj == null;
    }
}
