/*
 * Chooses the worker for each download request. A HighAvailHandler carrying the request's
 * highAvailOption is used when every high-availability check passes, and a DefaultHandler
 * otherwise. The checks are: the request is not disabled, HttpUtils supports the host, the
 * gray-switch config check passes, no recent failure is recorded in
 * ResourceConfigUtil.lastFailTime, both the X-Biz-Scope and X-CDN-Safeguard headers are present,
 * and BizScopeManager puts the URL in scope. download passes the request to the inherited
 * performRequest. getStore needs the delegate to be a ResourceManager.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicLong;

public final class HighAvailHandlerFactory extends RequestDispatcher {

   @Override
   public final BaseWorker buildRequestTask(RpcRequest job) {
      final DownloadRequest downloadRequest = (DownloadRequest)job;
      if (downloadRequest.highAvailDisabled || !HttpUtils.isHighAvailOptSupported(downloadRequest.host)) {
         return new DefaultHandler(this, downloadRequest);
      }
      // Each break leaves this labeled block and falls through to the DefaultHandler at the end,
      // so a failed check or a thrown exception always gives the default handler.
      highAvailCheck: {
         try {
            if (!HttpUtils.isHighAvailOptSupported(downloadRequest.host)) {
               break highAvailCheck;
            }
            final String graySwitch = ConfigManager.getInstance().getValue(ConfigKey.HIGH_AVAIL_GRAY_SWITCH);
            try {
               // Failures from EnvHelper.prepare are swallowed so they cannot stop the remaining
               // checks.
               EnvHelper.prepare();
            } catch (Throwable e) {}
            if (!StringCompat.equalsText("", graySwitch, false)) {
               break highAvailCheck;
            }
            final AtomicLong lastFailTime = ResourceConfigUtil.lastFailTime;
            if (lastFailTime.get() != 0L) {
               // a failure within the last hour keeps high availability off
               if (SystemClock.elapsedRealtime() - lastFailTime.get() < 3600000L) {
                  LogHelper.warn("ResourceConfigUtil", "[isHighAvailEnabled] failed before, timestamp = " + lastFailTime.get());
                  break highAvailCheck;
               }
               // Once the one-hour window has passed, the failure time is cleared so later
               // requests skip the time comparison. For example, a failure at elapsed time
               // 1,000,000 ms still blocks at 2,000,000 ms (gap 1,000,000), but is cleared at
               // 5,000,000 ms (gap 4,000,000). elapsedRealtime does not change when the wall clock
               // is changed.
               lastFailTime.set(0L);
            }
            final String bizScope = downloadRequest.getHeader("X-Biz-Scope");
            final String safeguard = downloadRequest.getHeader("X-CDN-Safeguard");
            if (TextUtils.isEmpty(bizScope) || TextUtils.isEmpty(safeguard)) {
               break highAvailCheck;
            }
            // originalUrl is used for the scope check when it is not empty; url is the fallback.
            final String url = TextUtils.isEmpty(downloadRequest.originalUrl) ? downloadRequest.url : downloadRequest.originalUrl;
            if (!BizScopeManager.getInstance().isInScope(bizScope, url)) {
               break highAvailCheck;
            }
            LogHelper.info("ResourceConfigUtil");
         } catch (Throwable e) {
            LogHelper.error("ResourceConfigUtil", "[isHighAvailEnabled] exception", e);
            break highAvailCheck;
         }
         final HighAvailHandler requestHandler = new HighAvailHandler(this, downloadRequest);
         requestHandler.highAvailOption = downloadRequest.highAvailOption;
         return requestHandler;
      }
      return new DefaultHandler(this, downloadRequest);
   }

   @Override
   public final HttpClientHolder getStore () {
      // A delegate that is not a ResourceManager throws ClassCastException here.
      return ((ResourceManager) this.delegate).getHttpClientHolder();
   }

   public HighAvailHandlerFactory(final Context context) {
      super(context);
   }

   public final ExecutorTask download(DownloadRequest request) {
      return performRequest(request);
   }

}
