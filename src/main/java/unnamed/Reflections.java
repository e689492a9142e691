/*
 * Wraps a Java class in a new KClassImpl; createClass and classRef do the same.
 */
package unnamed;

public final class Reflections {
    private Reflections() {
    }

    public static KotlinClassRef createClass(Class cls) {
        return new KClassImpl(cls);
    }

    public static KotlinClassRef classRef(Class cls) {
        return new KClassImpl(cls);
    }
}
