package unnamed;

// Per-scanner state of the QR scanner's analyzer.
public final class ScanHelper {
}
