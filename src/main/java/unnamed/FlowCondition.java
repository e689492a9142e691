/*
 * Two AccountInfo checks plus a Flow derived from Settings2.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FlowCondition {
    boolean appliesTo(AccountInfo workSpec);

    boolean matches(AccountInfo workSpec);

    Flow observe(Settings2 settings);
}
