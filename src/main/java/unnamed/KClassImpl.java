/*
 * Wraps a Java class as a Kotlin class reference; instance checks, names and equality all come
 * from the wrapped class.
 */
package unnamed;

/**
 * A Kotlin class reference over its Java class.
 */
public final class KClassImpl implements KotlinClassRef, KClassHolder {
    private final Class<?> jClass;

    public KClassImpl(Class<?> jClass) {
        this.jClass = jClass;
    }

    public Class getJavaClass() {
        return jClass;
    }

    @Override
    public boolean isInstance(Object value) {
        return jClass.isInstance(value);
    }

    @Override
    public String simpleName() {
        // Anonymous classes give null instead of the empty simple name Java reports for them.
        return jClass.isAnonymousClass() ? null : jClass.getSimpleName();
    }

    @Override
    public boolean equals(Object other) {
        // Equal only for the very same Class object, which hashCode matches.
        return other instanceof KClassImpl && ((KClassImpl) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return "class " + jClass.getName();
    }
}
