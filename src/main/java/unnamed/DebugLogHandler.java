/*
 * Bridges java.util.logging to android.util.Log. publish drops null or unloggable records and
 * formats the record when a formatter is set. It tags the line with the logger name, or "JUL" when
 * there is none, and maps the level to an Android priority. flush and close have nothing to do
 * because nothing is buffered.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Sends java.util.logging records to the Android log.
 */
public final class DebugLogHandler extends Handler {
    @Override
    public void publish(LogRecord record) {
        if (record == null || !isLoggable(record)) {
            return;
        }
        // With no formatter the raw message is logged, so placeholders such as {0} are not filled
        // from the record's parameters.
        String message = getFormatter() != null ? getFormatter().format(record) : record.getMessage();
        int level = record.getLevel().intValue();
        String tag = record.getLoggerName() == null ? "JUL" : record.getLoggerName();
        // Thresholds are tested from highest to lowest, so CONFIG (700) falls past SEVERE, WARNING
        // and INFO to Log.d.
        if (level >= Level.SEVERE.intValue()) {
            Log.e(tag, message);
        } else if (level >= Level.WARNING.intValue()) {
            Log.w(tag, message);
        } else if (level >= Level.INFO.intValue()) {
            Log.i(tag, message);
        } else {
            Log.d(tag, message);
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
