/*
 * Walks a class and its superclasses and matches their interfaces by name, so no protobuf class
 * has to be loaded.
 */
package unnamed;

/**
 * Google protobuf messages, found by name (the runtime may be absent).
 */
public final class GoogleProtobufSupport {
    public boolean isMessageClass(Class<?> cls) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            // getInterfaces returns only the interfaces each class declares directly.
            for (Class<?> i : c.getInterfaces()) {
                if (i.getName().equals("com.google.protobuf.MessageLite") || i.getName().equals("com.google.protobuf.Message")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isMessage(Object object) {
        // A null object gives false.
        return object != null && isMessageClass(object.getClass());
    }
}
