package unnamed;

// Owns a barcode capture (zxing's CaptureManager role) that a barcode view reports to.
public interface CaptureHolder {
}
