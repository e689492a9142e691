package unnamed;

/**
 * Function of four arguments, all typed as Object.
 */
public interface QuadFunction extends Invoker {
  Object invoke(
      Object a, Object b, Object c, Object d);
}
