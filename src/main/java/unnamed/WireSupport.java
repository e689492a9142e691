/*
 * Reports whether a class is a Wire Message or a subclass of one; null gives false.
 */
package unnamed;

import com.squareup.wire.Message;

public final class WireSupport {
    public boolean isWireMessage(Class<?> cls) {
        return cls != null && Message.class.isAssignableFrom(cls);
    }
}
