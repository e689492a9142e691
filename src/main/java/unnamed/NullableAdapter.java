/*
 * Wraps a DataBinder so it accepts null: a null object is written as a null string under the
 * payload's key, and anything else goes to the delegate. Reading asks the source whether a value
 * is present and returns null when it is not. Equality and hash depend only on the delegate, so
 * two adapters over equal delegates compare equal.
 */
package unnamed;

import android.os.BaseBundle;

public final class NullableAdapter implements DataBinder {
    public final DataBinder delegate;

    public final NullableElementType descriptor;

    public NullableAdapter(DataBinder delegate) {
        this.delegate = delegate;
        // Builds a NullableElementType around the delegate's target once, at construction.
        this.descriptor = new NullableElementType(delegate.getTarget());
    }

    @Override
    public final ElementType getTarget() {
        return this.descriptor;
    }

    @Override
    public final void bind(Payload payload, Object object) {
        if (object != null) {
            payload.encodeSerializable((DataBinder) this.delegate, object);
        } else {
            BaseBundle bundle = payload.bundle;
            String key = payload.key;
            key.getClass();
            bundle.putString(key, null);
        }
    }

    @Override
    public final Object create(NetUtils keys) {
        // Delegates only when isNullable() is true; otherwise it returns null without reading
        // through the delegate.
        if (keys.isNullable()) {
            return keys.accept((DataBinder) this.delegate);
        }
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object != null && NullableAdapter.class == object.getClass()) {
                NullableAdapter other = (NullableAdapter) object;
                if (this.delegate.equals(other.delegate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
