/*
 * Runs one of several unrelated background jobs, chosen by the task type fixed when the object is
 * built, and carries each job's inputs in three untyped fields that each branch casts to the types
 * it expects. The jobs include decrypting a file and reporting the result, refreshing a domain's
 * stored IP records from a DNS answer, loading a stream-backed file with handler messages,
 * reacting to connectivity and SIM-state broadcasts, downloading an archive, showing a warning
 * dialog and starting an activity. Many branches catch their failures and report them through a
 * callback, a handler message, a flag or a log rather than throwing. The no-argument constructor
 * sets type 5 but no inputs, so its public fields must be filled before run is called.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.LruCache;

import com.alipay.android.phone.mobilecommon.multimedia.file.APDecryptCallback;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APDecryptReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APDecryptRsp;
import com.alipay.mobile.common.adapter.RigorousNetworkConnReceiver;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.transport.receiver.SimStateReceiver;
import com.alipay.sdk.app.PayTask;
import com.alipay.xmedia.common.biz.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;

/**
 * Each instance is a Runnable for one job. taskType selects the branch of run and cannot change,
 * while the argument fields are public and not final so callers can set them after construction.
 */
public final class TaskRunnable3 implements Runnable {
    /**
     * Values 0 to 10 pick a case; any other value, including negatives, reaches the default branch
     * that starts an activity.
     */
    public final int taskType;
    /**
     * Its role differs per type: the decrypt settings in type 0, the handler in type 5 and the
     * launch request in the default branch.
     */
    public Object thirdArg;
    /**
     * Main input of most branches: the decrypt request in type 0, the domain name in type 2 and
     * the intent to start in the default branch.
     */
    public Object firstArg;
    /**
     * Usually the result target: the decrypt callback in type 0 and the callback dispatcher in
     * type 5. In the default branch it is the monitor that is notified on failure.
     */
    public Object secondArg;
    /**
     * The same as secondArg: type 1's result callback, as its listener reads it.
     */
    public Object callback;

    /**
     * Argument order differs from field order: o goes to thirdArg, o2 to firstArg, and o3 to both
     * secondArg and callback. So new TaskRunnable3(x, y, z, 0) decrypts request y with settings x
     * and reports to callback z.
     */
    public TaskRunnable3(Object o, Object o2, Object o3, int i) {
        taskType = i;
        thirdArg = o;
        firstArg = o2;
        secondArg = o3;
        callback = o3;
    }

    /**
     * Builds the type 6 job that hands a decoded bitmap to the disk cache; callback stays null
     * here.
     */
    public TaskRunnable3(DiskCacheHolder diskCacheHolder, DownloadRequest2 downloadRequest2, Bitmap bitmap) {
        taskType = 6;
        firstArg = diskCacheHolder;
        secondArg = downloadRequest2;
        thirdArg = bitmap;
    }

    /**
     * Leaves every argument null. firstArg, secondArg and thirdArg must be assigned before run: a
     * null firstArg only makes call fail inside the catch, but a null thirdArg makes the handler
     * post throw.
     */
    public TaskRunnable3() {
        taskType = 5;
    }

    @Override
    public final void run() {
        int i = taskType;
        // Every case ends in a return, so no case falls through into the next.
        switch (i) {
            case 0: {
                APDecryptReq aPDecryptReq = (APDecryptReq) firstArg;
                // When a cloud id is given, the source path is replaced by the disk cache's path
                // for that id, but only if that file exists; otherwise the request's own
                // sourceFilePath is kept.
                if (!TextUtils.isEmpty(aPDecryptReq.cloudId)) {
                    String genPathByKey = DiskCacheHolder.getDiskCache().genPathByKey(aPDecryptReq.cloudId);
                    // With an empty file key the cached copy is looked up with the .enc suffix, so
                    // path P becomes P.enc before the existence check.
                    if (TextUtils.isEmpty(aPDecryptReq.fileKey)) {
                        genPathByKey = DebugStrings.concatTwo(genPathByKey, ".enc");
                    }
                    if (new File(genPathByKey).exists()) {
                        aPDecryptReq.sourceFilePath = genPathByKey;
                    }
                }
                // The report starts with result code 0 and is set to 6 if any step of the decrypt
                // throws. It is sent from the finally block in both cases.
                DecryptReport decryptReport = new DecryptReport();
                decryptReport.mode = 1;
                decryptReport.businessId = aPDecryptReq.businessId;
                Context context = ((FileNetSettings) thirdArg).context;
                String sourceFilePath = aPDecryptReq.sourceFilePath;
                String destFilePath = aPDecryptReq.destFilePath;
                String fileKey = aPDecryptReq.fileKey;
                Logger logger = FileNetSettings.logger;
                logger.d("FileSecurityTool", "decryptFile start....");
                long startTime = System.currentTimeMillis();
                decryptReport.resultCode = 0;
                boolean decrypted = false;
                InputStream inputStream = null;
                OutputStream outputStream = null;
                CipherOutputStream cipherOutputStream = null;
                try {
                    File destFile = new File(destFilePath);
                    // mode 2 is Cipher.DECRYPT_MODE
                    Cipher cipher = FileNetSettings.createCipher(2, fileKey, decryptReport);
                    inputStream = new FileInputStream(sourceFilePath);
                    // On a freshly opened file stream, available() gives the bytes still to read,
                    // so it is taken as the file size before any data is consumed.
                    decryptReport.fileSize = inputStream.available();
                    outputStream = new FileOutputStream(destFile);
                    cipherOutputStream = new CipherOutputStream(outputStream, cipher);
                    // The copy runs in 4096-byte chunks through the cipher stream. A 10000-byte
                    // file takes reads of 4096, 4096 and 1808 bytes before read returns -1.
                    byte[] buffer = new byte[4096];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        cipherOutputStream.write(buffer, 0, read);
                    }
                    // Set only after the loop finishes, so a throw from cipher creation, from
                    // opening either file or from a write leaves it false.
                    decrypted = true;
                } catch (Throwable th) {
                    decryptReport.resultCode = 6;
                    logger.e("Throwable.e=" + th.getMessage());
                } finally {
                    // Cost time covers cipher setup and the copy, and the report is sent before
                    // any stream is closed.
                    decryptReport.costTime = System.currentTimeMillis() - startTime;
                    decryptReport.report();
                    // Each close has its own try, so one stream failing to close does not stop the
                    // others from being closed.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            logger.e(DebugStrings.appendMessage(e, new StringBuilder("IOException.e=")));
                        }
                    }
                    // The cipher stream is closed before the underlying file stream because
                    // closing it finishes the cipher and writes its last block to that stream.
                    if (cipherOutputStream != null) {
                        try {
                            cipherOutputStream.flush();
                            cipherOutputStream.close();
                        } catch (IOException e) {
                            logger.e(DebugStrings.appendMessage(e, new StringBuilder("IOException.e=")));
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.flush();
                            outputStream.close();
                        } catch (IOException e) {
                            logger.e(DebugStrings.appendMessage(e, new StringBuilder("IOException.e=")));
                        }
                    }
                }
                if (decrypted) {
                    logger.d("FileSecurityTool", "decryptFile end.cost=" + decryptReport.costTime);
                }
                // The response carries the original request, with result 0 on success and -1 on
                // failure. The callback is optional; a null one ends the job without reporting.
                APDecryptRsp aPDecryptRsp = new APDecryptRsp();
                aPDecryptRsp.req = aPDecryptReq;
                if (decrypted) {
                    aPDecryptRsp.result = 0;
                } else {
                    aPDecryptRsp.result = -1;
                }
                APDecryptCallback aPDecryptCallback = (APDecryptCallback) secondArg;
                if (aPDecryptCallback != null) {
                    aPDecryptCallback.onDecryptFinish(aPDecryptRsp);
                    return;
                }
                return;
            }
            case 1: {
                // Schedules a type 16 TaskRunnable2 that wraps this object on the provider's
                // executor, after the delay from the task options. The follow-up work therefore
                // runs later on that executor, not on this thread.
                TaskExecutor2 executor = ((FutureProvider) firstArg).getExecutor();
                executor.execute(new TaskRunnable2(this, executor, 16, false), ((TaskConfigHolder) thirdArg).options.delay);
                return;
            }
            case 2: {
                // With the IP-rank switch off, the job only logs and stores nothing.
                if (!StringUtils2.isSwitchEnabled(ConfigKey.IPRANK_AB_SWITCH)) {
                    LogUtils.info("DNSResolve");
                    return;
                }
                // The TTL setting is multiplied by 60000 below, so it is in minutes: a value of 10
                // gives an expiry of the record time plus 600000 ms.
                int i2 = ConfigManager.getConfigReader().getInt(ConfigKey.IPRANK_TTL, ConfigKey.IPRANK_TTL.getDefaultValue());
                ImageConfig imageConfig = (ImageConfig) thirdArg;
                String str = (String) firstArg;
                InetAddress[] inetAddressArr = (InetAddress[]) secondArg;
                ArrayList arrayList;
                if (inetAddressArr != null && inetAddressArr.length != 0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    int length = inetAddressArr.length;
                    arrayList = new ArrayList(length);
                    // lbsId and the SIM-based network type are read once, so every record from
                    // this lookup shares them.
                    long lbsId = ((TimeProvider) imageConfig.timeProvider).now();
                    int simState2 = NetworkHelper.getSimState2((Context) imageConfig.context);
                    for (int i3 = 0; i3 < length; i3++) {
                        String hostAddress = inetAddressArr[i3].getHostAddress();
                        if (AddressChecker.isIp(hostAddress) && !TextUtils.equals(hostAddress, "127.0.0.1")) {
                            // The fields are first reset to defaults and then filled: ip, time,
                            // ttl, netType, lbsId and domain come from this lookup, counters stay
                            // 0 and the success times and grade stay at -1.
                            IpRankItem ipRankItem = new IpRankItem();
                            ipRankItem.ip = "";
                            ipRankItem.time = -1L;
                            ipRankItem.ttl = -1L;
                            ipRankItem.netType = -1;
                            ipRankItem.rtt = 0;
                            ipRankItem.successCount = 0;
                            ipRankItem.failCount = 0;
                            ipRankItem.feedbackSuccCount = 0;
                            ipRankItem.feedbackSuccTime = -1L;
                            ipRankItem.lastSuccTime = -1L;
                            ipRankItem.grade = -1.0F;
                            ipRankItem.lbsId = lbsId;
                            ipRankItem.domain = str;
                            ipRankItem.ip = inetAddressArr[i3].getHostAddress();
                            ipRankItem.time = currentTimeMillis;
                            ipRankItem.ttl = i2 * 60000 + currentTimeMillis;
                            ipRankItem.netType = simState2;
                            ipRankItem.rtt = 0;
                            ipRankItem.successCount = 0;
                            ipRankItem.failCount = 0;
                            ipRankItem.feedbackSuccCount = 0;
                            ipRankItem.feedbackSuccTime = -1L;
                            ipRankItem.lastSuccTime = -1L;
                            ipRankItem.grade = -1.0F;
                            arrayList.add(ipRankItem);
                        }
                    }
                } else {
                    // A null or empty answer leaves the list null. The branch below tests the same
                    // condition, so the null list is never iterated.
                    arrayList = null;
                }
                // Reads the same three arguments again; they refer to the same objects as above.
                ImageConfig imageConfig2 = (ImageConfig) thirdArg;
                String str4 = (String) firstArg;
                InetAddress[] inetAddressArr2 = (InetAddress[]) secondArg;
                if (inetAddressArr2 != null && inetAddressArr2.length != 0) {
                    try {
                        // Builds a quoted, comma-separated list of every resolved address,
                        // including loopback, which the record list skips. For addresses A and B
                        // it becomes ('A','B') once the trailing comma is cut. The list is passed
                        // with the domain to deleteOtherIps.
                        String str5 = "(";
                        for (int i4 = 0; i4 < inetAddressArr2.length; i4++) {
                            str5 = str5 + "'" + inetAddressArr2[i4].getHostAddress() + "',";
                        }
                        String ipList = str5.substring(0, str5.length() - 1) + ")";
                        ((IpRankStorage) imageConfig2.storage).deleteOtherIps(str4, ipList);
                    } catch (Throwable th) {
                        th.toString();
                        LogUtils.error("DNSResolve");
                    }
                    // For each record the store is checked under its own lock. An existing row
                    // only gets a new time and ttl, while a missing one is inserted as a new row.
                    for (int i5 = 0; i5 < arrayList.size(); i5++) {
                        IpRankItem ipRankItem2 = (IpRankItem) arrayList.get(i5);
                        IpRankStore store = (IpRankStore) ((IpRankDao) ((IpRankStorage) imageConfig2.storage).manager).store;
                        boolean exists;
                        synchronized (store) {
                            exists = store.containsRecord(ipRankItem2.lbsId, ipRankItem2.domain, ipRankItem2.ip, ipRankItem2.netType);
                        }
                        IpRankStorage ipRankStorage3 = (IpRankStorage) imageConfig2.storage;
                        if (exists) {
                            String str6 = ipRankItem2.ip;
                            int simState23 = NetworkHelper.getSimState2((Context) ipRankStorage3.context);
                            long now = ((TimeProvider) ipRankStorage3.netHelper).now();
                            // The existing row is fetched with the storage's own clock and SIM
                            // state, not with the values on the new record. It is then saved with
                            // the refreshed times.
                            IpRankItem ipRank2 = ((IpRankDao) ipRankStorage3.manager).getIpRank(now, str4, str6, simState23);
                            if (ipRank2 != null) {
                                ipRank2.time = ipRankItem2.time;
                                // The ttl is rebuilt from the new time, so time T with a 10-minute
                                // setting gives T + 600000.
                                ipRank2.ttl = ipRank2.time + i2 * 60000;
                                ((IpRankStorage) imageConfig2.storage).saveRecord(ipRank2);
                            }
                        } else {
                            IpRankStore store2 = (IpRankStore) ((IpRankDao) ipRankStorage3.manager).store;
                            // The insert holds the store's lock, the same one used for the
                            // existence check above.
                            synchronized (store2) {
                                try {
                                    SQLiteDatabase writableDatabase = ((DbOpenHelper) store2.holder).getWritableDatabase();
                                    // Each record field is written to the column of the same name,
                                    // except lbsId, which goes to lbs_id. An exception during the
                                    // insert is caught and logged as a warning.
                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put("lbs_id", Long.valueOf(ipRankItem2.lbsId));
                                    contentValues.put("domain", ipRankItem2.domain);
                                    contentValues.put("ip", ipRankItem2.ip);
                                    contentValues.put("time", Long.valueOf(ipRankItem2.time));
                                    contentValues.put("ttl", Long.valueOf(ipRankItem2.ttl));
                                    contentValues.put("netType", Integer.valueOf(ipRankItem2.netType));
                                    contentValues.put("rtt", Integer.valueOf(ipRankItem2.rtt));
                                    contentValues.put("successCount", Integer.valueOf(ipRankItem2.successCount));
                                    contentValues.put("failCount", Integer.valueOf(ipRankItem2.failCount));
                                    contentValues.put("feedbackSuccCount", Integer.valueOf(ipRankItem2.feedbackSuccCount));
                                    contentValues.put("feedbackSuccTime", Long.valueOf(ipRankItem2.feedbackSuccTime));
                                    contentValues.put("lastSuccTime", Long.valueOf(ipRankItem2.lastSuccTime));
                                    contentValues.put("grade", Float.valueOf(ipRankItem2.grade));
                                    writableDatabase.insert("ip_rank", null, contentValues);
                                    LogUtils.info("IPR_IpRankDao");
                                } catch (Exception unused) {
                                    LogUtils.warn("IPR_IpRankDao");
                                }
                            }
                        }
                    }
                    ((LruCache) ((IpRankStorage) imageConfig2.storage).cache).remove(str4);
                    ((IpRankStorage) imageConfig2.storage).reloadToCache(str4);
                    return;
                }
                return;
            }
            case 3: {
                StreamSourceBase streamSourceBase = (StreamSourceBase) secondArg;
                FileLoader fileLoader = (FileLoader) thirdArg;
                Handler handler = fileLoader.handler;
                try {
                    // Message 1 is sent before loading starts. Message 0 follows with the file on
                    // success, or message 2 on any exception; both carry the source flag in arg1
                    // and the source string under the source key.
                    handler.sendMessage(handler.obtainMessage(1));
                    File file;
                    try {
                        file = fileLoader.load((Context) firstArg, streamSourceBase);
                    } finally {
                        streamSourceBase.getClass();
                        StreamSourceBase.release();
                    }
                    Message obtainMessage = handler.obtainMessage(0);
                    obtainMessage.arg1 = streamSourceBase.getFlag();
                    obtainMessage.obj = file;
                    Bundle bundle = new Bundle();
                    bundle.putString("source", streamSourceBase.getSource());
                    obtainMessage.setData(bundle);
                    handler.sendMessage(obtainMessage);
                    return;
                } catch (Exception unused2) {
                    Message obtainMessage2 = handler.obtainMessage(2);
                    obtainMessage2.arg1 = streamSourceBase.getFlag();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("source", streamSourceBase.getSource());
                    obtainMessage2.setData(bundle2);
                    handler.sendMessage(obtainMessage2);
                    return;
                }
            }
            // Passes the second and third arguments to the PayTask's b method on this thread;
            // nothing is caught here.
            case 4:
                ((PayTask) thirdArg).b((com.alipay.sdk.m.w.a) firstArg, (String) secondArg);
                return;
            case 5: {
                Object obj = null;
                // Any exception from call is swallowed and leaves the result null. The dispatcher
                // is still posted, receiving null in that case.
                try {
                    obj = ((DbLoadTask) firstArg).call();
                } catch (Exception unused3) {
                }
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) secondArg;
                ((Handler) thirdArg).post(new TaskRunnable2(18, callbackDispatcher, obj));
                return;
            }
            case 6: {
                DiskCacheHolder diskCacheHolder = (DiskCacheHolder) firstArg;
                DownloadRequest2 downloadRequest2 = (DownloadRequest2) secondArg;
                // Stores the bitmap under the request key, together with the business id from the
                // request options.
                diskCacheHolder.applyBitmap(downloadRequest2.key, (Bitmap) thirdArg, downloadRequest2.options.getBusinessId());
                return;
            }
            case 7: {
                Context context2 = (Context) secondArg;
                RigorousNetworkConnReceiver rigorousNetworkConnReceiver = (RigorousNetworkConnReceiver) thirdArg;
                Intent intent = (Intent) firstArg;
                // Only connectivity-change broadcasts are handled; any other action ends the job
                // without effect.
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                    int receiverState = RigorousNetworkConnReceiver.d;
                    ConnectivityManager connectivityManager = (ConnectivityManager) context2.getSystemService("connectivity");
                    NetworkInfo networkInfo = null;
                    try {
                        // If getActiveNetworkInfo throws, networkInfo stays null, which is treated
                        // below as having no network.
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (Throwable th2) {
                        String message = StringUtils3.appendError(th2, new StringBuilder("getActiveNetworkInfo exception. "));
                        LoggerFactory.getTraceLogger().warn("RigorousNetworkConnReceiver", message);
                    }
                    // 0: unavailable, 1: changed and connected, 2: unchanged
                    int state = 2;
                    if (networkInfo != null) {
                        boolean isAvailable = networkInfo.isAvailable();
                        boolean isConnected = networkInfo.isConnected();
                        int type = networkInfo.getType();
                        int subtype = networkInfo.getSubtype();
                        String extraInfo = networkInfo.getExtraInfo();
                        boolean changed = true;
                        // While a or b is still -1, no earlier state is stored and the broadcast
                        // counts as new. Otherwise it is a repeat when the connected flag, type
                        // and subtype equal c, a and b, and state then stays 2.
                        if (rigorousNetworkConnReceiver.a != -1 && rigorousNetworkConnReceiver.b != -1) {
                            if (rigorousNetworkConnReceiver.c.booleanValue() == isConnected && rigorousNetworkConnReceiver.a == type && rigorousNetworkConnReceiver.b == subtype) {
                                LoggerFactory.getTraceLogger().info("RigorousNetworkConnReceiver", " Old contivity broadcast！");
                                changed = false;
                            }
                        } else {
                            LoggerFactory.getTraceLogger().info("RigorousNetworkConnReceiver", " New contivity broadcast！");
                        }
                        // On a change the connected flag, type and subtype are stored in c, a and
                        // b, so an identical later broadcast is skipped. State becomes 1 when
                        // connected and 0 when not; a connected broadcast of type 1 after a stored
                        // type 0 gives 1.
                        if (changed) {
                            rigorousNetworkConnReceiver.c = Boolean.valueOf(isConnected);
                            rigorousNetworkConnReceiver.a = type;
                            rigorousNetworkConnReceiver.b = subtype;
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(" type=[");
                            sb2.append(type);
                            sb2.append("] subType=[");
                            sb2.append(subtype);
                            sb2.append("]  available=[");
                            sb2.append(isAvailable);
                            sb2.append("] connected=[");
                            sb2.append(isConnected);
                            sb2.append("] detailedState=[");
                            sb2.append(networkInfo.getDetailedState());
                            sb2.append("] extraInfo=[");
                            sb2.append(extraInfo);
                            sb2.append("]");
                            LoggerFactory.getTraceLogger().debug("RigorousNetworkConnReceiver", sb2.toString());
                            String details = " activeNetworkInfo hashcode=" + networkInfo.hashCode() + "  activeNetworkInfo = ["
                                    + networkInfo.toString() + "]\n\n\n";
                            LoggerFactory.getTraceLogger().debug("RigorousNetworkConnReceiver", details);
                            if (rigorousNetworkConnReceiver.c.booleanValue()) {
                                state = 1;
                            } else {
                                state = 0;
                            }
                        }
                    } else {
                        LoggerFactory.getTraceLogger().info("RigorousNetworkConnReceiver", "当前无网络!");
                        rigorousNetworkConnReceiver.c = Boolean.FALSE;
                        state = 0;
                    }
                    // States 0 and 1 both call a(); state 2, a repeated broadcast, does nothing.
                    if (state == 0) {
                        LoggerFactory.getTraceLogger().debug("RigorousNetworkConnReceiver", "NetworkConnectivityReceiver#onReceive 网络不可用");
                        rigorousNetworkConnReceiver.a();
                    } else if (state == 1) {
                        LoggerFactory.getTraceLogger().debug("RigorousNetworkConnReceiver", "NetworkConnectivityReceiver#onReceive 网络变化");
                        rigorousNetworkConnReceiver.a();
                    }
                }
                return;
            }
            case 8: {
                SimStateReceiver simStateReceiver = (SimStateReceiver) thirdArg;
                Context context3 = (Context) firstArg;
                Intent intent2 = (Intent) secondArg;
                int receiverState = SimStateReceiver.b;
                try {
                    // Field a becomes 1 when the SIM is not ready and 0 when it is. Only the ready
                    // case refreshes SIM data.
                    if ("android.intent.action.SIM_STATE_CHANGED".equals(intent2.getAction())) {
                        // 5 is TelephonyManager.SIM_STATE_READY
                        if (((TelephonyManager) context3.getSystemService("phone")).getSimState() != 5) {
                            simStateReceiver.a = 1;
                        } else {
                            simStateReceiver.a = 0;
                        }
                        if (simStateReceiver.a == 0) {
                            SimStateHelper.refresh();
                            // Errors while reading the operator name are caught here, so the debug
                            // log below still runs.
                            try {
                                TelephonyManager telephonyManager = (TelephonyManager) AppContextHolder.getContext()
                                        .getSystemService("phone");
                                if (telephonyManager != null) {
                                    if (telephonyManager.getSimOperatorName().length() <= 100) {
                                        telephonyManager.getSimOperatorName();
                                    } else {
                                        telephonyManager.getSimOperatorName().substring(0, 100);
                                    }
                                }
                            } catch (Throwable th) {
                                th.toString();
                                LogUtils.error("NetworkUtils");
                            }
                            LogUtils.debug("SimStateReceiver");
                        }
                    }
                } catch (Throwable th3) {
                    th3.toString();
                    LogUtils.error("SimStateReceiver");
                }
                return;
            }
            case 9: {
                LocalWebPayManager cameraConfig = (LocalWebPayManager) thirdArg;
                String str7 = cameraConfig.tempDir;
                File file = new File(str7);
                // The temp directory is deleted with its contents and then created again before
                // each download, so files from an earlier attempt are removed.
                if (file.exists()) {
                    DataConverter.deleteDir(str7);
                }
                file.mkdir();
                // The URL comes from the holder's extra field, and the archive is written to
                // tempDir/downloading.zip.
                String str8 = (String) ((MultiTypeHolder) firstArg).extra;
                String appendPath = StringUtils3.appendPath(new StringBuilder(), ((LocalWebPayManager) thirdArg).tempDir, "/downloading.zip");
                TypedHolder typedHolder = (TypedHolder) secondArg;
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str8).openConnection();
                    httpURLConnection.connect();
                    // Only status 200 is accepted. Any other code throws an IOException, which the
                    // outer catch handles like any other failure.
                    if (httpURLConnection.getResponseCode() == 200) {
                        httpURLConnection.getContentLength();
                        File file2 = new File(appendPath);
                        if (file2.exists()) {
                            file2.delete();
                        }
                        InputStream inputStream = httpURLConnection.getInputStream();
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file2);
                            try {
                                // The body is streamed in 4096-byte chunks. onSaved is called once
                                // the body is fully written, before the output file is closed.
                                byte[] bArr = new byte[4096];
                                while (true) {
                                    int read = inputStream.read(bArr);
                                    if (read == -1) {
                                        break;
                                    }
                                    fileOutputStream.write(bArr, 0, read);
                                }
                                typedHolder.onSaved();
                            } catch (Throwable th4) {
                                try {
                                    fileOutputStream.close();
                                } catch (Throwable th5) {
                                    th4.addSuppressed(th5);
                                }
                                throw th4;
                            }
                            fileOutputStream.close();
                        } catch (Throwable th6) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable th7) {
                                    th6.addSuppressed(th7);
                                }
                            }
                            throw th6;
                        }
                        inputStream.close();
                    } else {
                        throw new IOException("Server returned HTTP " + httpURLConnection.getResponseCode());
                    }
                } catch (Throwable th8) {
                    SocketUtil.formatStackTrace(th8);
                    ((LocalWebPayManager) typedHolder.store).updating = false;
                }
                return;
            }
            case 10: {
                Activity activity = (Activity) firstArg;
                // One listener receives this object and serves the dialog's button.
                OkClickListener okClickListener = new OkClickListener(this);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                if (!TextUtils.isEmpty(null)) {
                    builder.setPositiveButton(null, okClickListener);
                }
                if (!TextUtils.isEmpty("确定")) {
                    builder.setNegativeButton("确定", okClickListener);
                }
                builder.setTitle("安全警告");
                builder.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。");
                Dialog create = builder.create();
                // Touching outside the dialog does not dismiss it, and key events go to a
                // BlockBackKeyListener.
                create.setCanceledOnTouchOutside(false);
                create.setOnKeyListener(new BlockBackKeyListener());
                // show can throw, for example when the activity's window is gone. The error is
                // logged and the job ends without a dialog.
                try {
                    create.show();
                    return;
                } catch (Throwable th9) {
                    SocketUtil.flush("mspl", "showDialog ");
                    StringWriter stringWriter = new StringWriter();
                    th9.printStackTrace(new PrintWriter(stringWriter));
                    stringWriter.toString();
                    return;
                }
            }
            // Starts the intent from the request's activity, falling back to the session's context
            // when the activity is null. With neither present, nothing starts and no error is
            // raised.
            default:
                try {
                    Activity activity2 = ((LaunchRequest) thirdArg).activity;
                    if (activity2 != null) {
                        activity2.startActivity((Intent) firstArg);
                    } else {
                        BridgeLog.recordEvent(((LaunchRequest) thirdArg).session, "biz", "ErrActNull2", "");
                        Context context4 = ((LaunchRequest) thirdArg).session.context;
                        if (context4 != null) {
                            context4.startActivity((Intent) firstArg);
                        }
                    }
                } catch (Throwable th10) {
                    BridgeLog.reportError(((LaunchRequest) thirdArg).session, "biz", "ErrActEx2", th10);
                    Activity activity3 = ((LaunchRequest) thirdArg).activity;
                    LaunchChecks.checkActivity(((LaunchRequest) thirdArg).session, activity3, "startActivityEx");
                    // secondArg must be non-null, because synchronizing on null throws. The reason
                    // is written inside the lock, so the woken waiter sees it.
                    synchronized (secondArg) {
                        try {
                            ((LaunchRequest) thirdArg).failureReason = "scheme_failed";
                            secondArg.notify();
                        } catch (Throwable th11) {
                            BridgeLog.reportError(((LaunchRequest) thirdArg).session, "biz", "BSAResultEx", th11);
                        }
                    }
                }
                return;
        }
    }

}
