package unnamed;

import com.alipay.xmedia.common.biz.log.Logger;

public abstract class FileUtils {
    /**
     * Shared logger tagged FileUtils.
     */
    public static final Logger LOGGER = Logger.getLogger("FileUtils");

    /**
     * Deletes the file, or the directory with all it holds; true when nothing is left.
     */
    public static boolean delete(String path) {
        return path != null && kotlin.io.FilesKt.deleteRecursively(new java.io.File(path));
    }
}
