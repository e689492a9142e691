/*
 * Ignores every signal it is given, replacing the default action.
 */
package unnamed;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class QuietSignalHandler implements SignalHandler {

    @Override
    public void handle(Signal signal) {
        // do nothing
    }

}
