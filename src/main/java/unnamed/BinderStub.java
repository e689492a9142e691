/*
 * Abstract binder base that also implements AidlInterface and defines a zero flag.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements AidlInterface {

    public static final int FLAG_NONE = 0;
}
