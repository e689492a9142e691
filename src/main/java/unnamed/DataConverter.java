package unnamed;

import androidx.work.Data;

public final class DataConverter {
    private DataConverter() {
    }

    public static Data fromByteArray(byte[] bytes) {
        return Data.fromByteArray(bytes);
    }

    /**
     * Makes sure the converters are ready; they need no set-up here.
     */
    public static void init() {
    }

    public static void refresh() {
        init();
    }

    public static byte[] toByteArray(Data data) {
        return Data.toByteArrayInternal(data);
    }
}
