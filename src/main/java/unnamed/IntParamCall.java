/*
 * Holds a string key, an int value and a kind. invoke throws UnknownKindException for every kind
 * and argument.
 */
package unnamed;

public final class IntParamCall implements UnaryFunction {
    public final String key;
    public final int value;
    public final int kind;

    public IntParamCall(String key, int value, int kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    /**
     * Takes value before key, and sets kind to 0.
     */
    public IntParamCall(int value, String key) {
        this(key, value, 0);
    }

    @Override
    public final Object invoke(Object connection) {
        throw new UnknownKindException();
    }
}
