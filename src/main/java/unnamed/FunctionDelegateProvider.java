/*
 * Declares one method returning the Kotlin Function an implementer delegates to.
 */
package unnamed;

import kotlin.Function;

public interface FunctionDelegateProvider {    public abstract Function getFunctionDelegate();
}
