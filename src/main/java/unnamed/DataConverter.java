package unnamed;

import androidx.work.Data;

public final class DataConverter {
    private DataConverter() {
    }

    public static Data fromByteArray(byte[] bytes) {
        return Data.fromByteArray(bytes);
    }
}
