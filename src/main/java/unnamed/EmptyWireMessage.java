/*
 * Wire protocol message subclass that declares no fields or methods of its own.
 */
package unnamed;

import com.squareup.wire.Message;

public final class EmptyWireMessage extends Message {

}
