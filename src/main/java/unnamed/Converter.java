package unnamed;

public interface Converter {

    /**
     * Has one abstract method, so a lambda can implement it.
     */
    Object convert(BaseContinuation continuation);
}
