/*
 * Declares one conversion method that takes a coroutine Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Converter {

    Object convert(Continuation continuation);
}
