/*
 * Forwards status and result-code conversions and result messages to CommonUtils6, and closes an
 * AutoCloseable.
 */
package unnamed;

/**
 * Payment result statuses (as CommonUtils6 has them) and a plain close.
 */
public final class Md5Util {
    private Md5Util() {
    }

    public static int toInternalStatus(int resultCode) {
        return CommonUtils6.toInternalStatus(resultCode);
    }

    public static int toResultCode(int status) {
        return CommonUtils6.toResultCode(status);
    }

    public static String getResultMessage(int status) {
        return CommonUtils6.getResultMessage(status);
    }

    /**
     * An exception from close propagates to the caller, and a null argument throws
     * NullPointerException.
     */
    public static void closeResource(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
