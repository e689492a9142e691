/*
 * Builds an AttrStore from the context, user object and adapter set, rethrowing any SdkException
 * from its constructor wrapped in a SetupException.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;

public final class ConnectionFactory {

    public static AttrStore create(Context app,
                                 Object user,
                                 LinkedHashSet adapters) throws SetupException {
        try {
            return new AttrStore(app, user, adapters);
        } catch (SdkException e) {
            throw new SetupException(e);
        }
    }
}
