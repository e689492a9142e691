package unnamed;

/**
 * Comparisons outlined from generated code.
 */
public final class ConfigSwitch {
    private ConfigSwitch() {
    }

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * -1, 0 or 1 as first is below, equal to or above second.
     */
    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    public static boolean equalValues(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * Whether a config value is on ("1" or "true"); an empty value gives defaultValue.
     */
    public static boolean isConfigOn(String key, String value, boolean defaultValue) {
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public static boolean isEnabled(String key, String value, boolean defaultValue) {
        return isConfigOn(key, value, defaultValue);
    }

    // One step of a generated hashCode: (hash(value) + accumulated) * multiplier.
    public static int hashCombineInts(int value, int accumulated, int multiplier) {
        return (Integer.hashCode(value) + accumulated) * multiplier;
    }

    /**
     * "T" is on and any other set value off; an unset switch gives defaultValue.
     */
    public static boolean isOn(ConfigKey key, boolean defaultValue) {
        String value = ConfigManager.getInstance().getString(key);
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        return "T".equals(value);
    }

    /**
     * A switch read as "T" (on) or other (off); unset gives defaultValue.
     */
    public static boolean getBoolean(ConfigKey key, boolean defaultValue) {
        return isOn(key, defaultValue);
    }

    public static boolean isEnabled(ConfigKey key, boolean defaultValue) {
        return isOn(key, defaultValue);
    }

    public static boolean getSwitch(ConfigKey key, boolean defaultValue) {
        return isOn(key, defaultValue);
    }

    /**
     * Whether version is at most maxVersion (dotted numbers); an empty maxVersion gives
     * defaultValue.
     */
    public static boolean matches(String version, String maxVersion, boolean defaultValue) {
        if (maxVersion == null || maxVersion.isEmpty()) {
            return defaultValue;
        }
        String[] a = (version == null ? "" : version).split("\\.");
        String[] b = maxVersion.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseIntOr(a[i]) : 0;
            int y = i < b.length ? parseIntOr(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return true;
    }

    /**
     * Whether the device falls in a gray-release config: "T"/"1" all, "F"/"0" none, else
     * defaultValue.
     */
    public static boolean isInGrayscale(String key, String config, boolean defaultValue) {
        if (config == null || config.isEmpty()) {
            return defaultValue;
        }
        if ("T".equals(config) || "1".equals(config)) {
            return true;
        }
        if ("F".equals(config) || "0".equals(config)) {
            return false;
        }
        return defaultValue;
    }

    private static int parseIntOr(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean matchesKey(String key, String other) {
        return key == null ? other == null : key.equals(other);
    }

    /**
     * Drops the stack frames above the last call into the named class, so the trace starts at
     * its caller.
     */
    public static Throwable sanitizeStackTrace(Throwable throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }

    /**
     * The future, except that cancelling the result does not cancel it.
     */
    public static com.google.common.util.concurrent.ListenableFuture wrap(com.google.common.util.concurrent.ListenableFuture future) {
        return androidx.camera.core.impl.utils.futures.Futures.nonCancellationPropagating(future);
    }

    public static TaskExecutor2 immediate(Object value) {
        AsyncRequest request = new AsyncRequest(new CompleterHolder());
        request.delegate.set(value);
        return request;
    }

    /**
     * A future of the function applied to the input's result, worked out on the executor.
     */
    public static DnsProvider transform(com.google.common.util.concurrent.ListenableFuture input, AsyncTransform function, java.util.concurrent.Executor executor) {
        DnsProvider output = new DnsProvider(input, function);
        output.start(executor);
        return output;
    }

    /**
     * Whether the device falls in the gray-release config (see isInGrayscale).
     */
    public static boolean match(String key, String config, boolean defaultValue) {
        return isInGrayscale(key, config, defaultValue);
    }

    /**
     * Completes the completer with the input's result (or failure) on the executor once the input
     * is done; with propagateCancellation, cancelling the completer's future cancels the input.
     */
    public static void handle(boolean propagateCancellation, com.google.common.util.concurrent.ListenableFuture input, CompleterHolder completer, java.util.concurrent.Executor executor) {
        ValueFuture output = completer.future;
        input.addListener(() -> {
            try {
                completer.set(input.get());
            } catch (java.util.concurrent.ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Throwable t) {
                completer.setException(t);
            }
        }, executor);
        if (propagateCancellation && output != null) {
            output.addListener(() -> {
                if (output.isCancelled()) {
                    input.cancel(true);
                }
            }, Runnable::run);
        }
    }
}
