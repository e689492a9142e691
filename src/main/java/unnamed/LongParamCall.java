/*
 * Holds a kind, a key and a long value; invoke always throws UnknownKindException, whatever
 * connection it is given.
 */
package unnamed;

public final class LongParamCall implements UnaryFunction {
    public final int kind;
    public final String key;
    public final long value;

    public LongParamCall(int kind, String key, long value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object connection) {
        throw new UnknownKindException();
    }
}
