/*
 * A Kotlin Function that takes four arguments and returns one result.
 */
package unnamed;

import kotlin.Function;

public interface QuadFunction extends Function {
  Object invoke(
      Object a, Object b, Object c, Object d);
}
