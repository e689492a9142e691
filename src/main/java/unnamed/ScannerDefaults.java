package unnamed;

// The QR scanner's default options.
public final class ScannerDefaults {
    public static volatile Object config;

    private ScannerDefaults() {
    }
}
