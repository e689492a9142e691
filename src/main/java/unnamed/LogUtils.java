package unnamed;

public class LogUtils {
    public static Neighbors neighborsAt(QrMatrix matrix, int x, int y) {
        return NeighborUtils.neighborsOf(matrix, x, y);
    }

    public static void debug(String tag, Object... parts) {
        android.util.Log.d(tag, join(parts));
    }

    public static void info(String tag, Object... parts) {
        android.util.Log.i(tag, join(parts));
    }

    public static void warn(String tag, Object... parts) {
        android.util.Log.w(tag, join(parts));
    }

    public static void error(String tag, Object... parts) {
        android.util.Log.e(tag, join(parts));
    }

    /**
     * Opens a trace section named tag; end() closes it.
     */
    public static void begin(String tag) {
        android.os.Trace.beginSection(tag);
    }

    public static void end() {
        android.os.Trace.endSection();
    }

    private static String join(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part).append(' ');
        }
        return sb.toString().trim();
    }
}
