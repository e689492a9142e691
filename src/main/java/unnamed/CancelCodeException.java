package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A cancellation that carries an integer code.
 */
public final class CancelCodeException extends CancellationException {

  /**
   * This is the caller-supplied code. The message is never set, so getMessage() returns null.
   */
  public final int code;

  public CancelCodeException(int code) {
    this.code = code;
  }
}
