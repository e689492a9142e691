// Stands in for the multimedia SDK's file helpers (com.alipay.xmedia.common.biz.utils.XFileUtils).
package com.alipay.xmedia.common.biz.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class XFileUtils {
    public static boolean checkFile(String path) {
        return path != null && checkFile(new File(path));
    }

    public static boolean checkFile(File file) {
        return file != null && file.isFile() && file.length() > 0;
    }

    /**
     * Writes data to file; false when data is empty or the write fails.
     */
    public static boolean safeCopyToFile(byte[] data, File file) {
        if (data == null || data.length == 0 || file == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Copies from to to; false when from is no file or the copy fails.
     */
    public static boolean copyFile(File from, File to) {
        if (!checkFile(from)) {
            return false;
        }
        File parent = to.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileInputStream in = new FileInputStream(from); FileOutputStream out = new FileOutputStream(to)) {
            IOUtils.copy(in, out);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Whether the file at path is there and its MD5 is md5; an empty md5 passes when emptyPasses.
     */
    public static boolean checkFileByMd5(String md5, String path, boolean emptyPasses) {
        if (!checkFile(path)) {
            return false;
        }
        if (md5 == null || md5.isEmpty()) {
            return emptyPasses;
        }
        return md5.equalsIgnoreCase(MD5Utils.getFileMD5String(new File(path)));
    }
}
