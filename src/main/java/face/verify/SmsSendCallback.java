package face.verify;

/**
 * Callback of SendSmsTask (the code was sent or not).
 */
public interface SmsSendCallback extends SmsCallback {
}
