/*
 * Handles either DNS feedback for one domain and IP pair (mode 0) or a cashier config refresh (any
 * other mode). owner, domain and ip are typed Object and reinterpreted per mode; in the refresh
 * they hold the config manager, a BridgeSession and a Context. On a failed lookup the DNS path
 * evicts the cached domain, stores the IP and queues a fresh resolve. On success it updates
 * counters in the stored DnsRecord and evicts the cache entry. The refresh fetches remote config,
 * applies it, persists it as JSON and reports an offcfg event, and every failure is logged and
 * swallowed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.LruCache;

import org.json.JSONObject;

public final class DomainFeedbackTask implements Runnable {
  /**
   * 0 selects DNS feedback; every other value selects the cashier config refresh.
   */
  public final int mode;

  public final Object owner;

  public final Object domain;

  public final Object ip;

  /**
   * In mode 0 this chooses cache eviction versus a record update; in the refresh it is only echoed
   * in the reported event.
   */
  public final boolean isSuccess;

  /**
   * Stored as lastCode on a successful DNS record update, and appended to the refresh's event
   * string.
   */
  public final int errorCode;

  public DomainFeedbackTask(Object owner, Object domain, Object ip, boolean isSuccess,
      int errorCode, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.domain = domain;
    this.ip = ip;
    this.isSuccess = isSuccess;
    this.errorCode = errorCode;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        {
          DnsRuntime runtime = ((DnsManager) owner).runtime;
          String domain = (String) this.domain;
          String ip = (String) this.ip;
          boolean isSuccess = this.isSuccess;
          int errorCode = this.errorCode;
          try {
            // The context half of the condition below passes when the context is not eligible, or
            // when it is neither primary nor has EnvFlags enabled.
            Context context = (Context) runtime.context;
            // only a real domain mapped to a non-loopback IP address is fed back
            if ((!ContextChecks.isPrimary(context) && !EnvFlags.isEnabled()
                    || !ContextChecks.isEligible(context))
                && (!TextUtils.isEmpty(domain) && !TextUtils.isEmpty(ip)
                    && (!IpUtils.isIpAddress(domain)
                        && (IpUtils.isIpAddress(ip) && !TextUtils.equals(ip, "127.0.0.1"))))) {
              // Without a connection the feedback is only logged and nothing is changed.
              if (!NetworkStatus.isConnected(context)) {
                LogUtils.warn("IPR_DomainFeedback");
              } else {
                LogUtils.info("IPR_DomainFeedback");
                if (!isSuccess) {
                  DnsCache dnsCache = DnsManager.getInstance().dnsCache;
                  if (!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(domain)) {
                    try {
                      LogUtils.warn("IPR_ADNSHelper");
                      ((LruCache) dnsCache.cache).remove(domain);
                      dnsCache.put(domain, ip);
                      CommonUtils4.execute(new DomainResolveTask(domain));
                    } catch (Throwable t) {
                      LogUtils.fail("IPR_ADNSHelper");
                    }
                  }
                } else {
                  int networkType = NetworkUtils.getNetworkType((Context) runtime.context);
                  // The record is identified by the network key from keyProvider together with the
                  // domain, IP and network type; the existence check holds the database's lock.
                  long key = ((NetworkKeyProvider) runtime.keyProvider).getKey();
                  DnsRecordDao dao = (DnsRecordDao) ((DnsCache) runtime.store).dao;
                  boolean exists;
                  if (TextUtils.isEmpty(domain)) {
                    exists = false;
                  } else {
                    DnsDatabase db = (DnsDatabase) dao.db;
                    synchronized (db) {
                      exists = db.contains(key, domain, ip, networkType);
                    }
                  }
                  if (exists) {
                    DnsRecord record =
                        ((DnsRecordDao) ((DnsCache) runtime.store).dao)
                            .query(key, domain, ip, networkType);
                    // The query can still return null after contains() reported the record, and
                    // that case is only logged.
                    if (record == null) {
                      LogUtils.warn("IPR_DomainFeedback");
                    } else {
                      if (isSuccess) {
                        // For example, a record with successCount 3 and useCount 7 becomes 4 and
                        // 8, with both timestamps set to now.
                        long currentTimeMillis = System.currentTimeMillis();
                        record.lastCode = errorCode;
                        record.successCount++;
                        record.lastSuccTime = currentTimeMillis;
                        record.lastUseTime = currentTimeMillis;
                        record.useCount++;
                      } else {
                        record.lastCode = 9999;
                        record.failCount++;
                      }
                      ((DnsCache) runtime.store).update(record);
                      ((LruCache) ((DnsCache) runtime.store).cache).remove(domain);
                      ((DnsCache) runtime.store).refresh(domain);
                    }
                  } else {
                    LogUtils.warn("IPR_DomainFeedback");
                  }
                }
              }
            }
          } catch (Throwable t) {
            LogUtils.fail("IPR_DomainFeedback");
          }
          return;
        }
      default:
        {
          CashierConfigManager cashierConfigManager = (CashierConfigManager) owner;
          BridgeSession session = (BridgeSession) domain;
          try {
            // The fetch uses ConfigFetcher(1) with the session and Context. A null RetryCache
            // means nothing is applied, stored or reported.
            RetryCache retryCache =
                new ConfigFetcher(1).fetch(session, (Context) ip, "");
            if (retryCache != null) {
              CashierConfigManager.updateConfig(cashierConfigManager, session,
                  (String) retryCache.content);
              try {
                JSONObject json = cashierConfigManager.toJson();
                // Persisting has its own try block, so a storage failure still lets the event be
                // reported.
                AppKeyInitializer.storeValue(
                    (String) null,
                    AppContextHolder.getInstance().context,
                    "alipay_cashier_dynamic_config",
                    json.toString());
              } catch (Exception e) {
                ErrorLogger.formatStackTrace(e);
              }
              // The event text is offcfg|isSuccess|errorCode, for example offcfg|true|0.
              final StringBuilder sb = new StringBuilder("offcfg");
              sb.append('|');
              sb.append(isSuccess);
              sb.append('|');
              sb.append(errorCode);
              final String bizEvent = sb.toString();
              BridgeLog.reportBizEvent(session, bizEvent);
            }
          } catch (Throwable expr) {
            ErrorLogger.formatStackTrace(expr);
          }
        }
    }
  }
}
