/*
 * Reads a check's value as a boolean: true only for Boolean true; null, other types or a
 * BufferUnderflowException give false.
 */
package unnamed;

import java.nio.BufferUnderflowException;

public final class LazyChecks {
    private LazyChecks() {
    }

    public static boolean evaluateLazily(CameraQuirksCheck check) {
        Object value;
        try {
            value = check.get();
        } catch (BufferUnderflowException e) {
            return false;
        }
        return value instanceof Boolean && (Boolean) value;
    }
}
