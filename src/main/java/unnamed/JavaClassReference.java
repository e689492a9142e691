/*
 * Wraps a non-null Java class. Two wrappers are equal when they wrap the same class, and hashCode
 * uses the class's hash, which keeps the two consistent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JavaClassReference implements JavaClassHolder {
    public final Class<?> jClass;

    public JavaClassReference(Class<?> cls) {
        cls.getClass();
        this.jClass = cls;
    }

    @Override
    public final Class<?> getJClass() {
        return this.jClass;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof JavaClassReference) && Intrinsics.areEqual(this.jClass, ((JavaClassReference) obj).jClass);
    }

    public final int hashCode() {
        return this.jClass.hashCode();
    }

    public final String toString() {
        return String.valueOf(this.jClass) + " (Kotlin reflection is not available)";
    }
}
