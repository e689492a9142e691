package unnamed;

import java.io.File;

/**
 * How many file descriptors the process holds, checked now and then.
 */
public final class FileCounter {
    public static final Object lock = new Object();
    public static final File directory = new File("/proc/self/fd");
    public static int checkCount = 30;
    public static long lastCheckTime;
    public static boolean underLimit = true;

    private FileCounter() {
    }
}
