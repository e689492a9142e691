/*
 * Builds a Throwable from a stored constructor and a given cause, choosing one of four
 * ExceptionsConstructorKt helpers by id: 0, 1 and 2 go to e, d and c, and any other id goes to a.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ExceptionFactory implements InputPortAdapter {
    public final int id;
    public final Constructor constructor;

    public ExceptionFactory(Constructor constructor, int i) {
        this.id = i;
        this.constructor = constructor;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        Constructor constructor = this.constructor;
        // The argument is cast to Throwable, so an input of another type fails with
        // ClassCastException before any helper runs.
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                return ExceptionsConstructorKt.e(constructor, th);
            case 1:
                return ExceptionsConstructorKt.d(constructor, th);
            case 2:
                return ExceptionsConstructorKt.c(constructor, th);
            default:
                return ExceptionsConstructorKt.a(constructor, th);
        }
    }
}
