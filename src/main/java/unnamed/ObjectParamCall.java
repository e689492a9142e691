/*
 * A function object whose invoke, for kind 15, puts value under key in the Map it is given and
 * returns the previous value; any other kind throws UnknownKindException.
 */
package unnamed;

import java.util.Map;

public final class ObjectParamCall implements UnaryFunction {
    public final int kind;
    public final Object value;
    public final String key;

    public ObjectParamCall(int kind, Object value, String key) {
        this.kind = kind;
        this.value = value;
        this.key = key;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (kind) {
            case 15:
                // A non-Map argument fails here with ClassCastException.
                return ((Map) connection).put(key, value);
            default:
                throw new UnknownKindException();
        }
    }
}
