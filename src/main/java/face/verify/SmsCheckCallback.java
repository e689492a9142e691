package face.verify;

/**
 * Callback of CheckSmsTask (the typed code was accepted or not).
 */
public interface SmsCheckCallback extends SmsCallback {
}
