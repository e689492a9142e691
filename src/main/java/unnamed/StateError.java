/*
 * Immutable pair of an int code and an optional Throwable cause, compared by value.
 */
package unnamed;

public final class StateError {

    public final int code;
    public final Throwable cause;

    public StateError(int i, Throwable th) {
        this.code = i;
        this.cause = th;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StateError) {
            StateError stateError = (StateError) obj;
            if (this.code == stateError.code) {
                Throwable th = stateError.cause;
                Throwable th2 = this.cause;
                // Null causes match only each other; otherwise the cause's own equals decides.
                if (th2 != null ? th2.equals(th) : th == null) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // Example: code 0 with no cause gives 1000003 * 1000003, which wraps in int arithmetic to
        // -721379959.
        int i = (this.code ^ 1000003) * 1000003;
        Throwable th = this.cause;
        return (th == null ? 0 : th.hashCode()) ^ i;
    }

    public final String toString() {
        return "StateError{code=" + this.code + ", cause=" + this.cause + "}";
    }
}
