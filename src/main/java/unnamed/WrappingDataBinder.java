package unnamed;

/**
 * A serializer that hands every call to the one it wraps.
 */
public final class WrappingDataBinder implements DataBinder {
    public final DataBinder delegate;

    public WrappingDataBinder(DataBinder delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object create(NetUtils decoder) {
        return delegate.create(decoder);
    }

    @Override
    public ElementType getTarget() {
        return delegate.getTarget();
    }

    @Override
    public void bind(Payload encoder, Object value) {
        delegate.bind(encoder, value);
    }
}
