/*
 * Static helpers for file tasks, built around the disk cache from CommonUtils5.getDiskCache3().
 * They derive cache and save paths from a request's cloud id, copy files into the cache and
 * register them, verify cached copies by MD5, encrypt a saved file in place and cache upload
 * results. Plain files are keyed by cloud id, and encrypted files get an ".enc" path suffix.
 * Encrypted music is keyed by cloud id plus "_" plus the auth uid. In every cache-adding method,
 * diskCache.save runs only after the file is in place, either copied or already at the target
 * path.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APCacheReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileReq;
import com.alipay.android.phone.mobilecommon.multimedia.file.data.APFileUploadRsp;
import com.alipay.xmedia.apmutils.config.Net;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.cache.api.disk.DiskCache;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.security.SecurityManager;
import com.alipay.xmedia.common.biz.utils.AESUtils;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.IOUtils;
import com.alipay.xmedia.common.biz.utils.MD5Utils;
import com.alipay.xmedia.common.biz.utils.PathUtils;
import com.alipay.xmedia.common.biz.utils.XFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

/**
 * FileTask 工具方法
 */
public abstract class FileTaskUtils {

    /**
     * Shared logger; encryptAndSaveFile shadows it with FileNetSettings.logger.
     */
    public static final Logger logger = Environment2.newLogger().setTag("FileTaskUtils");

    /**
     * 上传成功后缓存上传结果
     */
    public static void reportUploadResult(String traceId, APFileUploadRsp downloadRsp) {
        // Only a non-null response with return code 0 is cached; failures are ignored.
        if (downloadRsp != null && downloadRsp.getRetCode() == 0) {
            UploadResult result = new UploadResult();
            result.traceId = downloadRsp.getTraceId();

            String cloudId = downloadRsp.getFileReq().getCloudId();
            // The holder pairs the response's cloud id with the caller's traceId; result.traceId
            // instead comes from the response.
            TypedHolder typedHolder = new TypedHolder(4);
            typedHolder.holder = cloudId;
            typedHolder.store = traceId;
            result.typedHolder = typedHolder;

            // The result is cached under the caller's traceId argument, not the response's.
            NetUtils.cacheUploadResult(result, traceId);
        }
    }

    /**
     * 需要cache
     */
    public static String addCacheFile(APFileReq req) {
        // Returns the cache path on success, and "" when req is null, caching isn't requested, the
        // cloud id or save path is empty, the saved file is missing, or the copy fails.
        logger.d("addCacheFile req: " + req, new Object[0]);
        String newPath = "";
        String reserved = "";
        if (req != null && req.isNeedCache()
            && !TextUtils.isEmpty(req.getCloudId()) && !TextUtils.isEmpty(req.getSavePath())
            && new File(req.getSavePath()).exists()) {
            DiskCache diskCache = CommonUtils5.getDiskCache3();
            // The cache is trimmed before a new entry is added.
            diskCache.trim();
            // Encrypted music is cached per user: cloud id "abc" with no uid becomes key "abc_",
            // with the uid empty rather than null.
            if (PathUtils.isEncryptedMusic(req.getCloudId())) {
                String uid = SecurityManager.INS.getAuthUid();
                if (TextUtils.isEmpty(uid)) {
                    uid = "";
                }
                String encCloudUid = req.getCloudId() + "_" + uid;
                newPath = diskCache.genPathByKey(encCloudUid);
                //在文件系统中创建文件夹
                File newFile = new File(newPath);
                File parent = newFile.getParentFile();
                // Parent directories must exist before copyFile writes the target.
                parent.mkdirs();

                // A case-insensitive path match means the file is already in place and is not
                // copied. copyFile returns false when a different file already sits at newPath, so
                // that case returns "" without saving.
                boolean isSameFile = newPath != null && newPath.equalsIgnoreCase(req.getSavePath());
                if(isSameFile || copyFile(req.getSavePath(), newPath)) {
                    AppUtils.getApplicationContext();
                    SecurityManager ssm = SecurityManager.INS;
                    // The reserved JSON carries a "sign" field holding the key encrypted with the
                    // "mdaeskey" security key. Without that key reserved stays "", and with an
                    // empty sign it becomes "{}".
                    String aesKey = ssm.getSecurityKey("mdaeskey");
                    if(!TextUtils.isEmpty(aesKey)) {
                        String signStr = AESUtils.encryptStr(aesKey, encCloudUid);
                        JSONObject reservedJson = new JSONObject();
                        if(!TextUtils.isEmpty(signStr)) {
                            reservedJson.put("sign", signStr);
                        }
                        reserved = reservedJson.toJSONString();
                    }
                    diskCache.save(encCloudUid, newPath, 4, 2048, reserved, req.getBusinessId(), req.getExpiredTime());
                    return newPath;
                }
            } else {
                //加密文件，路径用.enc后缀区分
                newPath = genCachePath(req);
                // Non-music files take the path from genCachePath, which already has the ".enc"
                // suffix for encrypted requests.
                boolean isSameFile = newPath != null && newPath.equalsIgnoreCase(req.getSavePath());
                if(isSameFile || copyFile(req.getSavePath(), newPath)) {
                    //添加到磁盘缓存框架
                    if (req.isEncrypt()) {
                        diskCache.save(req.getCloudId(), newPath, 4, 2048, null, req.getBusinessId(), req.getExpiredTime());
                    } else {
                        diskCache.save(req.getCloudId(), 4, 2048, req.getBusinessId(), req.getExpiredTime());
                    }
                    return newPath;
                }
            }
        }

        return "";
    }

    /**
     * 返回可用的缓存路径
     */
    public static String checkCacheFile(APFileReq req) {
        // Returns the cache path only when the file passes checkFile and its MD5 matches
        // req.getMd5(); otherwise it returns null, including when there is no cloud id.
        logger.d("checkCacheFile req: " + req, new Object[0]);
        // genCachePath creates the parent directories as a side effect, even on a cache miss.
        String path = genCachePath(req);
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (XFileUtils.checkFile(new File(path))) {
            boolean cacheHit = XFileUtils.checkFileByMd5(req.getMd5(), path, true);
            if (!cacheHit) {
                logger.i("checkCacheFile  md5 not match");
                return null;
            } else {
                logger.i("checkCacheFile return true req:" + req);
                return path;
            }
        }
        return null;
    }

    /**
     * 生成cache路径
     */
    public static String genCachePath(APFileReq req) {
        // Returns null for a null request or an empty cloud id; the caller must handle null.
        if (req == null || TextUtils.isEmpty(req.getCloudId())) {
            return null;
        }

        String path = CommonUtils5.getDiskCache3().genPathByKey(req.getCloudId());
        // Encrypted and plain copies of one cloud id get distinct paths, P and "P.enc".
        if (req.isEncrypt()) {
            //加密文件，路径用.enc后缀区分
            path += ".enc";
        }

        //在文件系统中创建文件夹
        File newFile = new File(path);
        File parent = newFile.getParentFile();
        // The mkdirs result is ignored.
        parent.mkdirs();

        return path;
    }

    /**
     * 生成保存文件路径
     * @return 保存路径
     */
    public static String generateSavePath(APFileReq req) {
        // An explicit save path wins. Without one, encrypted music gets a per-user cache path and
        // other files get genCachePath. It returns "" when there is neither a save path nor a
        // cloud id.
        logger.d("generateSavePath info: " + req, new Object[0]);
        String path;
        if(req == null || TextUtils.isEmpty(req.getSavePath())) {
            //没有指定savePath，使用缓存路径
            if(req == null || TextUtils.isEmpty(req.getCloudId())) {
                return "";
            }
            //音乐文件特殊：以用户id唯一
            if(PathUtils.isEncryptedMusic(req.getCloudId())) {

                String uid = SecurityManager.INS.getAuthUid();
                if (TextUtils.isEmpty(uid)) {
                    uid = "";
                }
                String encCloudUid = req.getCloudId() + "_" + uid;
                DiskCache diskCache = CommonUtils5.getDiskCache3();
                path = diskCache.genPathByKey(encCloudUid);
                //在文件系统中创建文件夹
                File newFile = new File(path);
                File parent = newFile.getParentFile();
                parent.mkdirs();
            } else {
                path = genCachePath(req);
            }
        } else {
            path = req.getSavePath();
        }

        File savePath = new File(path);
        // Missing parent directories are created for explicit save paths too; only the mkdirs
        // result is logged.
        if(savePath.getParentFile() != null && !savePath.getParentFile().exists()) {
            boolean b = savePath.getParentFile().mkdirs();
            logger.i("generateSavePath mkdirs return : " + b);
        }
        logger.d("generateSavePath path: " + path);
        return path;
    }

    /**
     * 上传前用上传标识填充保存路径，"mm:" 开头的标识映射到缓存路径
     */
    public static void preFillUploadRequest(APFileReq req) {
        // An empty identifier leaves the save path untouched. "mm:xyz" is mapped through the cache
        // key to a cache path, and any other identifier, such as "/tmp/a.jpg", is used directly as
        // the path.
        if (!TextUtils.isEmpty(req.getUploadIdentifier())) {
            String identifier = req.getUploadIdentifier();
            String path;
            if (!TextUtils.isEmpty(identifier) && identifier.startsWith("mm:")) {
                path = CommonUtils5.getDiskCache3().genPathByKey(identifier);
            } else {
                path = identifier;
            }
            logger.d("queryCacheInfoPath identifier: " + identifier + ", result: " + path);
            req.setSavePath(path);
        }
        logger.d("preFillUploadRequest info: " + req);
    }

    /**
     * 判断http http code是否下载成功
     */
    public static boolean isSuccessHttpCode(int httpCode) {
        // 汇聚域名配置，此处未使用
        ConvergeDomainConf domainConf = NetConfig.convergeDomainConf;
        boolean isDownLoadService = new Net().getDownloadServiceHttpCodeSwitch();
        // 200 is always a success. 206 and 304 count only when the download-service switch is on,
        // so 206 with the switch off returns false.
        if (httpCode == 200) {
            return true;
        } else if (isDownLoadService) {
            if (httpCode == 206 || httpCode == 304) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取下载的key
     */
    public static String getDownloadKey(String url) {
        // The "file_dl_" and "file_up_" prefixes keep download and upload keys for the same string
        // distinct.
        return MD5Utils.getMD5String("file_dl_" + url);
    }

    /**
     * 获取上传的key
     */
    public static String getUploadKey(String filePath) {
        return MD5Utils.getMD5String("file_up_" + filePath);
    }

    /**
     * Returns false for an empty path, identical paths (case-sensitive here, unlike the callers'
     * checks), a missing or non-file source, or a target file that already exists. It never
     * overwrites.
     */
    public static boolean copyFile(String fromPath, String toPath) {
        logger.d("copyFile from " + fromPath + " to " + toPath, new Object[0]);
        if (TextUtils.isEmpty(fromPath) || TextUtils.isEmpty(toPath) || fromPath.equals(toPath)) {
            return false;
        }

        File fromFile = new File(fromPath);
        File toFile = new File(toPath);
        if (!fromFile.exists() || !fromFile.isFile()) {
            return false;
        }

        if (toFile.exists() && toFile.isFile()) {
            //目标文件已存在，则不复制
            return false;
        }

        InputStream instream = null;
        FileOutputStream fos = null;
        try {
            toFile.getParentFile().mkdirs(); // 确保目标文件的父目录存在

            instream = new FileInputStream(fromFile);
            fos = new FileOutputStream(toFile);
            // Returns true only after the whole stream has been copied; an IOException is logged
            // and leads to false.
            IOUtils.copy(instream, fos);
            return true;
        } catch (IOException e) {
            logger.e(e, "");
        } finally {
            // Both streams are closed whether the copy succeeded or failed.
            IOUtils.closeQuietly(instream);
            IOUtils.closeQuietly(fos);
        }
        return false;
    }

    /**
     * Copies only when the file is valid and the cloud id is non-empty, and skips the copy when an
     * existing cache file has the same MD5 as the local file.
     */
    public static void copyToCache(String cloudId, String path, String biz) {
        if(!TextUtils.isEmpty(cloudId) && XFileUtils.checkFile(path)) {
            DiskCache diskCache = CommonUtils5.getDiskCache3();
            // Starts true, so a missing cache file or an exception during MD5 comparison still
            // leads to a copy.
            boolean flag = true;
            String cachedPath = diskCache.genPathByKey(cloudId);
            File cachedFile = new File(cachedPath);
            File localFile = new File(path);

            try {
                if (XFileUtils.checkFile(cachedFile)) {
                    String cachedFileMd5 = MD5Utils.getFileMD5String(localFile);
                    String downloadFileMd5 = MD5Utils.getFileMD5String(cachedFile);
                    flag = !cachedFileMd5.equals(downloadFileMd5);
                }
            } catch (Exception e) {
                logger.e(e, "copyToCache cloudId: " + cloudId + ", path: " + path + ", biz: " + biz);
            }

            boolean copest = false;
            if (flag) {
                copest = XFileUtils.copyFile(new File(path), cachedFile);
                if (copest) {
                    // Registered only after a successful copy, with Long.MAX_VALUE as the expiry
                    // argument.
                    diskCache.save(cloudId, 4, 2048, biz, Long.MAX_VALUE);
                }
            }
            logger.d("copyToCache needCopy: " + flag + ", cloudId: " + cloudId + ", path: " + path + ", biz: " + biz + ", copied: " + copest);
        }
    }

    /**
     * Only existing regular files are deleted; empty paths, directories and missing files are
     * ignored, and exceptions are only logged.
     */
    public static void deleteFile(String filePath) {
        try {
            if (!TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                if (file.exists() && file.isFile()) {
                    file.delete();
                    return;
                }
            }
        } catch (Exception e) {
            logger.e(e, "deleteFile error: " + filePath, new Object[0]);
        }
    }

    /**
     * 加密并保存文件
     */
    public static boolean encryptAndSaveFile(APFileReq req) {
        // Returns false when the save path is empty or the file doesn't exist.
        String filePath = req.getSavePath();
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File originFile = new File(filePath);
        if (!originFile.exists()) {
            return false;
        }

        // The track is reported in finally on every path past this point, with error code 0 on
        // success, 5 for a missing file and 6 for any other Throwable.
        FileSecurityTrack fileSecurityTrack = new FileSecurityTrack();
        fileSecurityTrack.operation = 0;
        fileSecurityTrack.cloudId = req.getCloudId();
        fileSecurityTrack.bizId = req.getBusinessId();
        // Encrypted bytes go to a sibling ".tmp" file so the original survives a failure.
        String ecryptTmpFilePath = filePath + ".tmp";

        AppUtils.getApplicationContext();
        Logger logger = FileNetSettings.logger;
        long tbegin = System.currentTimeMillis();
        boolean result = false;
        fileSecurityTrack.errorCode = 0;

        InputStream fis = null;
        OutputStream fos = null;
        CipherInputStream cis = null;
        try {
            fis = new FileInputStream(filePath);
            // The size comes from available() on the freshly opened stream.
            fileSecurityTrack.fileSize = fis.available();
            File encryptedFile = new File(ecryptTmpFilePath);
            fos = new FileOutputStream(encryptedFile);
            //加密
            Cipher c = FileNetSettings.createCipher(Cipher.ENCRYPT_MODE, null, fileSecurityTrack);
            CipherInputStream ncis = new CipherInputStream(fis, c);
            cis = ncis;
            byte[] buffer = new byte[4096];
            int differ = -1;
            while ((differ = cis.read(buffer)) != -1) {
                fos.write(buffer, 0, differ);
                fos.flush();
            }
            result = true;

        } catch (FileNotFoundException e) {
            fileSecurityTrack.errorCode = 5;
            logger.e("FileNotFoundException.e=" + e.getMessage());
        } catch (Throwable fe) {
            fileSecurityTrack.errorCode = 6;
            logger.e("Throwable.e=" + fe.getMessage());
        } finally {
            // The cost covers opening, encrypting and writing, measured before the streams are
            // closed.
            fileSecurityTrack.costTime = (System.currentTimeMillis() - tbegin);
            fileSecurityTrack.report();
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    logger.e("IOException.e=" + e);
                }
            }
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    logger.e("IOException.e=" + e);
                }
            }
            if (cis != null) {
                try {
                    cis.close();
                } catch (IOException e) {
                    logger.e("IOException.e=" + e);
                }
            }
        }

        //替换源文件
        if (result) {
            originFile.delete();
            new File(ecryptTmpFilePath).renameTo(originFile);
        }
        return result;
    }

    /**
     * Returns 0 only when the copy and diskCache.save both succeed. It returns -1 for a missing
     * cloud id or source path, an empty generated path, an existing cache file (never
     * overwritten), or a failed copy or save.
     */
    public static int saveToCache(APCacheReq req) {
        logger.w("saveToCache " + req, new Object[0]);
        if (!TextUtils.isEmpty(req.cloudId) && !TextUtils.isEmpty(req.srcPath)) {
            String tmpNewPath = CommonUtils5.getDiskCache3().genPathByKey(req.cloudId);
            if(TextUtils.isEmpty(tmpNewPath)) {
                return -1;
            } else {
                File newFile = new File(tmpNewPath);
                if (newFile.exists()) {
                    logger.w("saveToCache cache file already exist");
                    return -1;
                } else {
                    boolean result = false;
                    try {
                        result = XFileUtils.copyFile(new File(req.srcPath), newFile);
                    } catch (Exception e) {
                        // A partial target left by a failed copy is removed so a retry isn't
                        // rejected by the exists check.
                        try {
                            File newFile2 = new File(tmpNewPath);
                            if (newFile2.exists()) {
                                newFile2.delete();
                            }
                        } catch (Exception ee) {
                            logger.w("saveToCache delete file error " + ee.getLocalizedMessage());
                        }
                    }
                    if (result) {
                        //添加到磁盘缓存框架
                        DiskCache diskCache = CommonUtils5.getDiskCache3();
                        // A null or empty extra is stored as "".
                        result = diskCache.save(req.cloudId, tmpNewPath, 4, 2048, TextUtils.isEmpty(req.extra) ? "" : req.extra, req.getBusinessId(), req.getExpiredTime());
                        logger.w("saveToCache database result " + result);
                    }
                    if (result) {
                        return 0;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Delegates to encryptAndSaveFile unchanged.
     */
    public static boolean encryptFile(APFileReq req) {
        return encryptAndSaveFile(req);
    }

    /**
     * Delegates to addCacheFile unchanged.
     */
    public static String addToCache(APFileReq req) {
        return addCacheFile(req);
    }
}
