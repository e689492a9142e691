package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ConfigUtils {
    private ConfigUtils() {
    }

    /**
     * Runs a shell command and returns its exit code, -1 when it cannot run.
     */
    public static int runCommand(String command) {
        try {
            Process process = Runtime.getRuntime().exec(command);
            return process.waitFor();
        } catch (Exception e) {
            return -1;
        }
    }

    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }

    /**
     * Set once the transport's network monitor has started.
     */
    public static volatile boolean enabled;
}
